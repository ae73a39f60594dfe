package com.solvelia.ui.forgotpassword.di;

import Nl.b;
import Nl.c_2;

import com.solvelia.ui.forgotpassword.ForgotPasswordApiService;

import app.ui5.g6_2;

import retrofit2.Retrofit;

/**
 * Supplies ForgotPasswordApiService for the activity module from a Retrofit.Builder, calling the
 * module anew on each get().
 */
public final class ForgotPasswordActivityModule_ProvidesForgotPasswordApiServiceFactory implements b {
  private final ForgotPasswordActivityModule module;

  private final c_2 retrofitProvider;

  public ForgotPasswordActivityModule_ProvidesForgotPasswordApiServiceFactory(
      ForgotPasswordActivityModule module, c_2 retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ForgotPasswordApiService get() {
    // The provider's value must be a Retrofit.Builder. A built Retrofit would fail this cast.
    return providesForgotPasswordApiService(module, (Retrofit.Builder) retrofitProvider.get());
  }

  public static ForgotPasswordActivityModule_ProvidesForgotPasswordApiServiceFactory create(
      ForgotPasswordActivityModule module,
      c_2 retrofitProvider) {
    return new ForgotPasswordActivityModule_ProvidesForgotPasswordApiServiceFactory(module, retrofitProvider);
  }

  public static ForgotPasswordApiService providesForgotPasswordApiService(
      ForgotPasswordActivityModule instance, Retrofit.Builder retrofit) {
    ForgotPasswordApiService service = instance.providesForgotPasswordApiService(retrofit);
    g6_2.c(service);
    return service;
  }
}
