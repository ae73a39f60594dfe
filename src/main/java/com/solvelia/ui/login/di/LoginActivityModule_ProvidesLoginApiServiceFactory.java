package com.solvelia.ui.login.di;

import com.solvelia.ui.login.LoginApiService;

import dagger.internal.Provider;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginActivityModule_ProvidesLoginApiServiceFactory implements Factory<LoginApiService> {
  private final LoginActivityModule module;

  private final Provider<Retrofit> retrofitProvider;

  public LoginActivityModule_ProvidesLoginApiServiceFactory(LoginActivityModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoginApiService get() {
    return providesLoginApiService(module, retrofitProvider.get());
  }

  public static LoginActivityModule_ProvidesLoginApiServiceFactory create(LoginActivityModule module,
      Provider<Retrofit> retrofitProvider) {
    return new LoginActivityModule_ProvidesLoginApiServiceFactory(module, retrofitProvider);
  }

  public static LoginApiService providesLoginApiService(LoginActivityModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesLoginApiService(retrofit));
  }
}
