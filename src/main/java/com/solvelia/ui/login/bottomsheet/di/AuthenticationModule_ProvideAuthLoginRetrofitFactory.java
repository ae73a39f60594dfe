/*
 * Builds the AuthApiService used for login by passing a Moshi instance and a CountryUrlProvider to
 * AuthenticationModule.provideAuthLoginRetrofit. The instance path reads both values from their
 * providers on every get() call. The static method lets callers pass the values in directly. Both
 * paths run the same null check.
 */
package com.solvelia.ui.login.bottomsheet.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.injection3.CountryUrlProvider;

import com.solvelia.ui.login.AuthApiService;

import dagger.internal.Preconditions;

import com.squareup.moshi.Moshi;

public final class AuthenticationModule_ProvideAuthLoginRetrofitFactory implements Factory {
  private final AuthenticationModule module;

  private final Provider moshiProvider;

  private final Provider baseUrlProvider;

  public AuthenticationModule_ProvideAuthLoginRetrofitFactory(AuthenticationModule module,
      Provider moshiProvider, Provider baseUrlProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  public static AuthenticationModule_ProvideAuthLoginRetrofitFactory create(
      AuthenticationModule module, Provider moshiProvider, Provider baseUrlProvider) {
    return new AuthenticationModule_ProvideAuthLoginRetrofitFactory(module, moshiProvider, baseUrlProvider);
  }

  public static AuthApiService provideAuthLoginRetrofit(AuthenticationModule module,
      Moshi moshi, CountryUrlProvider baseUrl) {
    AuthApiService service = module.provideAuthLoginRetrofit(moshi, baseUrl);
    // Throws if the module returned null, so get() never hands out a null service.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }

  @Override
  public AuthApiService get() {
    return provideAuthLoginRetrofit(module, (Moshi) moshiProvider.get(), (CountryUrlProvider) baseUrlProvider.get());
  }
}
