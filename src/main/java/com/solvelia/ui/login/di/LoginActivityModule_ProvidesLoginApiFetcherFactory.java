package com.solvelia.ui.login.di;

import com.solvelia.ui.login.LoginApiFetcher;
import com.solvelia.ui.login.LoginApiService;

import dagger.internal.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginActivityModule_ProvidesLoginApiFetcherFactory implements Factory<LoginApiFetcher> {
  private final LoginActivityModule module;

  private final Provider<LoginApiService> loginApiServiceProvider;

  public LoginActivityModule_ProvidesLoginApiFetcherFactory(LoginActivityModule module,
      Provider<LoginApiService> loginApiServiceProvider) {
    this.module = module;
    this.loginApiServiceProvider = loginApiServiceProvider;
  }

  @Override
  public LoginApiFetcher get() {
    return providesLoginApiFetcher(module, loginApiServiceProvider.get());
  }

  public static LoginActivityModule_ProvidesLoginApiFetcherFactory create(LoginActivityModule module,
      Provider<LoginApiService> loginApiServiceProvider) {
    return new LoginActivityModule_ProvidesLoginApiFetcherFactory(module, loginApiServiceProvider);
  }

  public static LoginApiFetcher providesLoginApiFetcher(LoginActivityModule instance,
      LoginApiService loginApiService) {
    return Preconditions.checkNotNullFromProvides(instance.providesLoginApiFetcher(loginApiService));
  }
}
