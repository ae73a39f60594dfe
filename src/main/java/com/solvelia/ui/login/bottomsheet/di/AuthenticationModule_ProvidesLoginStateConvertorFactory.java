/*
 * Builds the LoginViewStateConvertor on top of an AccessTokenParserHelper, which it takes from a
 * provider and passes to AuthenticationModule.providesLoginStateConvertor. Each get() asks the
 * provider for a helper before calling the module. The static method does the module call and the
 * null check, both for that path and for direct callers.
 */
package com.solvelia.ui.login.bottomsheet.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.solvelia.ui.login.LoginViewStateConvertor;
import com.solvelia.ui.login.helper.AccessTokenParserHelper;

import dagger.internal.Preconditions;

public final class AuthenticationModule_ProvidesLoginStateConvertorFactory implements Factory {
  private final AuthenticationModule module;

  private final Provider accessTokenParserHelperProvider;

  public AuthenticationModule_ProvidesLoginStateConvertorFactory(AuthenticationModule module,
      Provider accessTokenParserHelperProvider) {
    this.module = module;
    this.accessTokenParserHelperProvider = accessTokenParserHelperProvider;
  }

  public static AuthenticationModule_ProvidesLoginStateConvertorFactory create(
      AuthenticationModule module, Provider accessTokenParserHelperProvider) {
    return new AuthenticationModule_ProvidesLoginStateConvertorFactory(module, accessTokenParserHelperProvider);
  }

  public static LoginViewStateConvertor providesLoginStateConvertor(
      AuthenticationModule module, AccessTokenParserHelper accessTokenParserHelper) {
    LoginViewStateConvertor convertor = module.providesLoginStateConvertor(accessTokenParserHelper);
    Preconditions.checkNotNullFromProvides(convertor);
    return convertor;
  }

  @Override
  public LoginViewStateConvertor get() {
    // The helper is fetched before the module runs, so if the helper provider fails, construction
    // stops before the module is reached.
    return providesLoginStateConvertor(module, (AccessTokenParserHelper) accessTokenParserHelperProvider.get());
  }
}
