package com.solvelia.ui.login.bottomsheet.di;

import com.solvelia.ui.login.LoginApiService;

import dagger.internal.Provider;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginBottomSheetFragmentModule_ProvidesLoginApiServiceFactory implements Factory<LoginApiService> {
  private final LoginBottomSheetFragmentModule module;

  private final Provider<Retrofit> retrofitProvider;

  public LoginBottomSheetFragmentModule_ProvidesLoginApiServiceFactory(
      LoginBottomSheetFragmentModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoginApiService get() {
    return providesLoginApiService(module, retrofitProvider.get());
  }

  public static LoginBottomSheetFragmentModule_ProvidesLoginApiServiceFactory create(
      LoginBottomSheetFragmentModule module, Provider<Retrofit> retrofitProvider) {
    return new LoginBottomSheetFragmentModule_ProvidesLoginApiServiceFactory(module, retrofitProvider);
  }

  public static LoginApiService providesLoginApiService(
      LoginBottomSheetFragmentModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesLoginApiService(retrofit));
  }
}
