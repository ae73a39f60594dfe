/*
 * Creates a ForgotPasswordApiService for the activity graph from a Retrofit.Builder obtained
 * through retrofitProvider. It delegates construction to the module and rejects a null service.
 */
package com.solvelia.ui.forgotpassword.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.solvelia.ui.forgotpassword.ForgotPasswordApiService;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class ForgotPasswordActivityModule_ProvidesForgotPasswordApiServiceFactory implements Factory {
  private final ForgotPasswordActivityModule module;

  /**
   * Must supply a Retrofit.Builder, not a Retrofit, because get() casts its value to
   * Retrofit.Builder.
   */
  private final Provider retrofitProvider;

  public ForgotPasswordActivityModule_ProvidesForgotPasswordApiServiceFactory(
      ForgotPasswordActivityModule module, Provider retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ForgotPasswordApiService get() {
    // Each call asks for a new builder and a new service unless the provider or the module caches.
    return providesForgotPasswordApiService(module, (Retrofit.Builder) retrofitProvider.get());
  }

  public static ForgotPasswordActivityModule_ProvidesForgotPasswordApiServiceFactory create(
      ForgotPasswordActivityModule module,
      Provider retrofitProvider) {
    return new ForgotPasswordActivityModule_ProvidesForgotPasswordApiServiceFactory(module, retrofitProvider);
  }

  public static ForgotPasswordApiService providesForgotPasswordApiService(
      ForgotPasswordActivityModule instance, Retrofit.Builder retrofit) {
    ForgotPasswordApiService service = instance.providesForgotPasswordApiService(retrofit);
    // Guards against the module returning null: a null throws a NullPointerException instead of
    // being injected.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
