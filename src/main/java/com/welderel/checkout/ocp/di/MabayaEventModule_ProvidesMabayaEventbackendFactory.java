package com.welderel.checkout.ocp.di;

import Nl.b;
import Nl.c_2;

import com.welderel.checkout.ocp.api.MabayaEventBackend;
import com.welderel.checkout.ocp.helper.MabayaSponseredEventUtilsHelper;

import app.ui5.g6_2;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * The Retrofit.Builder, OkHttpClient and helper are fetched anew on each get() and handed to the
 * module method together.
 */
public final class MabayaEventModule_ProvidesMabayaEventbackendFactory implements b {
  private final MabayaEventModule module;

  private final c_2 retrofitProvider;

  private final c_2 okHttpClientProvider;

  private final c_2 maMabayaSponseredEventUtilsHelperProvider;

  public MabayaEventModule_ProvidesMabayaEventbackendFactory(MabayaEventModule module,
      c_2 retrofitProvider, c_2 okHttpClientProvider,
      c_2 maMabayaSponseredEventUtilsHelperProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.maMabayaSponseredEventUtilsHelperProvider = maMabayaSponseredEventUtilsHelperProvider;
  }

  public static MabayaEventModule_ProvidesMabayaEventbackendFactory create(MabayaEventModule module,
      c_2 retrofitProvider, c_2 okHttpClientProvider,
      c_2 maMabayaSponseredEventUtilsHelperProvider) {
    return new MabayaEventModule_ProvidesMabayaEventbackendFactory(module, retrofitProvider, okHttpClientProvider, maMabayaSponseredEventUtilsHelperProvider);
  }

  public static MabayaEventBackend providesMabayaEventbackend(MabayaEventModule instance,
      Retrofit.Builder retrofit, OkHttpClient okHttpClient,
      MabayaSponseredEventUtilsHelper mabayaSponseredEventUtilsHelper) {
    MabayaEventBackend backend = instance.providesMabayaEventbackend(retrofit, okHttpClient, mabayaSponseredEventUtilsHelper);
    g6_2.c(backend);
    return backend;
  }

  @Override
  public MabayaEventBackend get() {
    // Arguments are fetched in parameter order. A field holding a different type fails here at the
    // cast, not when the factory is created.
    return providesMabayaEventbackend(module, (Retrofit.Builder) retrofitProvider.get(), (OkHttpClient) okHttpClientProvider.get(), (MabayaSponseredEventUtilsHelper) maMabayaSponseredEventUtilsHelperProvider.get());
  }
}
