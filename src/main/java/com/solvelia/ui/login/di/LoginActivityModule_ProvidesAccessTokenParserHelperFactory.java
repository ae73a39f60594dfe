package com.solvelia.ui.login.di;

import com.solvelia.ui.login.helper.AccessTokenParserHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginActivityModule_ProvidesAccessTokenParserHelperFactory implements Factory<AccessTokenParserHelper> {
  private final LoginActivityModule module;

  public LoginActivityModule_ProvidesAccessTokenParserHelperFactory(LoginActivityModule module) {
    this.module = module;
  }

  @Override
  public AccessTokenParserHelper get() {
    return providesAccessTokenParserHelper(module);
  }

  public static LoginActivityModule_ProvidesAccessTokenParserHelperFactory create(
      LoginActivityModule module) {
    return new LoginActivityModule_ProvidesAccessTokenParserHelperFactory(module);
  }

  public static AccessTokenParserHelper providesAccessTokenParserHelper(
      LoginActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesAccessTokenParserHelper());
  }
}
