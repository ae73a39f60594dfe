package com.solvelia.ui.login.di;

import com.solvelia.ui.login.LoginViewStateConvertor;
import com.solvelia.ui.login.helper.AccessTokenParserHelper;

import dagger.internal.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginActivityModule_ProvidesLoginStateConvertorFactory implements Factory<LoginViewStateConvertor> {
  private final LoginActivityModule module;

  private final Provider<AccessTokenParserHelper> accessTokenParserHelperProvider;

  public LoginActivityModule_ProvidesLoginStateConvertorFactory(LoginActivityModule module,
      Provider<AccessTokenParserHelper> accessTokenParserHelperProvider) {
    this.module = module;
    this.accessTokenParserHelperProvider = accessTokenParserHelperProvider;
  }

  @Override
  public LoginViewStateConvertor get() {
    return providesLoginStateConvertor(module, accessTokenParserHelperProvider.get());
  }

  public static LoginActivityModule_ProvidesLoginStateConvertorFactory create(
      LoginActivityModule module,
      Provider<AccessTokenParserHelper> accessTokenParserHelperProvider) {
    return new LoginActivityModule_ProvidesLoginStateConvertorFactory(module, accessTokenParserHelperProvider);
  }

  public static LoginViewStateConvertor providesLoginStateConvertor(LoginActivityModule instance,
      AccessTokenParserHelper accessTokenParserHelper) {
    return Preconditions.checkNotNullFromProvides(instance.providesLoginStateConvertor(accessTokenParserHelper));
  }
}
