/*
 * Produces the PaymentBackend by handing a Retrofit.Builder and an OkHttpClient to
 * PaymentModule.providesPaymentBackend and returning the non-null backend the module builds from
 * them.
 */
package com.welderel.checkout.payment.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import core.mobile.payment.api.PaymentBackend;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class PaymentModule_ProvidesPaymentBackendFactory implements Factory<PaymentBackend> {
  private final PaymentModule module;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Stores the module and both providers; neither provider is queried until get().
   */
  public PaymentModule_ProvidesPaymentBackendFactory(PaymentModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static PaymentModule_ProvidesPaymentBackendFactory create(PaymentModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new PaymentModule_ProvidesPaymentBackendFactory(module, retrofitBuilderProvider, okHttpClientProvider);
  }

  public static PaymentBackend providesPaymentBackend(PaymentModule instance,
      Retrofit.Builder retrofitBuilder, OkHttpClient okHttpClient) {
    PaymentBackend backend = instance.providesPaymentBackend(retrofitBuilder, okHttpClient);
    // A null backend throws NullPointerException here.
    Preconditions.checkNotNull(backend);
    return backend;
  }

  @Override
  public PaymentBackend get() {
    // The builder and client are resolved on every call, builder first, and passed straight
    // through with no caching in this factory.
    return providesPaymentBackend(module, retrofitBuilderProvider.get(), okHttpClientProvider.get());
  }
}
