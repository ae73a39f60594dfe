/*
 * Supplies ResetPasswordApiService objects by passing a Retrofit.Builder from its provider into
 * the providesResetPasswordApiService method of a stored ResetPasswordActivityModule. Each get
 * resolves a builder again and calls the module again, while the module instance stays the same
 * for every call.
 */
package com.solvelia.ui.forgotpassword.resetpassword.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.solvelia.ui.forgotpassword.resetpassword.ResetPasswordApiService;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class ResetPasswordActivityModule_ProvidesResetPasswordApiServiceFactory implements Factory<ResetPasswordApiService> {
  private final ResetPasswordActivityModule module;

  private final Provider<Retrofit.Builder> retrofitProvider;

  public ResetPasswordActivityModule_ProvidesResetPasswordApiServiceFactory(
      ResetPasswordActivityModule module,
      Provider<Retrofit.Builder> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ResetPasswordApiService get() {
    // The builder provider is resolved before the module is called, so a provider that throws
    // stops the call before the module runs.
    return providesResetPasswordApiService(module, retrofitProvider.get());
  }

  public static ResetPasswordActivityModule_ProvidesResetPasswordApiServiceFactory create(
      ResetPasswordActivityModule module, Provider<Retrofit.Builder> retrofitProvider) {
    return new ResetPasswordActivityModule_ProvidesResetPasswordApiServiceFactory(module, retrofitProvider);
  }

  /**
   * The argument is a builder, not a built Retrofit, and it reaches the module method unchanged.
   * The module's result goes through Preconditions.checkNotNull before being returned.
   */
  public static ResetPasswordApiService providesResetPasswordApiService(
      ResetPasswordActivityModule instance, Retrofit.Builder retrofit) {
    ResetPasswordApiService service = instance.providesResetPasswordApiService(retrofit);
    // A null service from the module makes this throw NullPointerException, so get never returns
    // null.
    Preconditions.checkNotNull(service);
    return service;
  }
}
