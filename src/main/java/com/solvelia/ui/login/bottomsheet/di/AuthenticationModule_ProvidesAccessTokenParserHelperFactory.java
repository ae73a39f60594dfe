/*
 * Supplies an AccessTokenParserHelper by asking AuthenticationModule for one; it needs no other
 * inputs, so get() just delegates to the static method with the stored module.
 */
package com.solvelia.ui.login.bottomsheet.di;

import dagger.internal.Factory;

import com.solvelia.ui.login.helper.AccessTokenParserHelper;

import dagger.internal.Preconditions;

public final class AuthenticationModule_ProvidesAccessTokenParserHelperFactory implements Factory {
  private final AuthenticationModule module;

  public AuthenticationModule_ProvidesAccessTokenParserHelperFactory(AuthenticationModule module) {
    this.module = module;
  }

  public static AuthenticationModule_ProvidesAccessTokenParserHelperFactory create(
      AuthenticationModule module) {
    return new AuthenticationModule_ProvidesAccessTokenParserHelperFactory(module);
  }

  public static AccessTokenParserHelper providesAccessTokenParserHelper(
      AuthenticationModule module) {
    AccessTokenParserHelper helper = module.providesAccessTokenParserHelper();
    // Throws if the module returned null. Each get() calls the module method again, and that
    // method decides whether a new helper is created.
    Preconditions.checkNotNullFromProvides(helper);
    return helper;
  }

  @Override
  public AccessTokenParserHelper get() {
    return providesAccessTokenParserHelper(module);
  }
}
