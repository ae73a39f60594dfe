package com.welderel.checkout.ocp.di;

import Nl.b;
import Nl.c_2;

import com.welderel.checkout.ocp.api.VassEventBackend;
import com.welderel.checkout.ocp.helper.VassSponsoredEventUtilsHelper;

import app.ui5.g6_2;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * The Retrofit.Builder, OkHttpClient and helper are fetched anew on each get() and handed to the
 * module method together.
 */
public final class VassEventModule_ProvidesVassEventbackendFactory implements b {
  private final VassEventModule module;

  private final c_2 retrofitProvider;

  private final c_2 okHttpClientProvider;

  private final c_2 vassSponsoredEventUtilsHelperProvider;

  public VassEventModule_ProvidesVassEventbackendFactory(VassEventModule module,
      c_2 retrofitProvider, c_2 okHttpClientProvider,
      c_2 vassSponsoredEventUtilsHelperProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.vassSponsoredEventUtilsHelperProvider = vassSponsoredEventUtilsHelperProvider;
  }

  public static VassEventModule_ProvidesVassEventbackendFactory create(VassEventModule module,
      c_2 retrofitProvider, c_2 okHttpClientProvider,
      c_2 vassSponsoredEventUtilsHelperProvider) {
    return new VassEventModule_ProvidesVassEventbackendFactory(module, retrofitProvider, okHttpClientProvider, vassSponsoredEventUtilsHelperProvider);
  }

  public static VassEventBackend providesVassEventbackend(VassEventModule instance,
      Retrofit.Builder retrofit, OkHttpClient okHttpClient,
      VassSponsoredEventUtilsHelper vassSponsoredEventUtilsHelper) {
    VassEventBackend backend = instance.providesVassEventbackend(retrofit, okHttpClient, vassSponsoredEventUtilsHelper);
    g6_2.c(backend);
    return backend;
  }

  @Override
  public VassEventBackend get() {
    // Arguments are fetched in parameter order. A field holding a different type fails at the
    // cast, not at construction.
    return providesVassEventbackend(module, (Retrofit.Builder) retrofitProvider.get(), (OkHttpClient) okHttpClientProvider.get(), (VassSponsoredEventUtilsHelper) vassSponsoredEventUtilsHelperProvider.get());
  }
}
