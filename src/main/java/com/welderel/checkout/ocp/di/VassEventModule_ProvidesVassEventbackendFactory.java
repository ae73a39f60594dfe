/*
 * Lets Dagger obtain a VassEventBackend from a VassEventModule. The module's
 * providesVassEventbackend method is fed a Retrofit builder, an OkHttpClient and the Vass
 * sponsored-event utils helper. create stores the module and the three providers. get reads one
 * value from each provider in that order and passes them to the static method, which calls the
 * module and checks the result is not null.
 */
package com.welderel.checkout.ocp.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.welderel.checkout.ocp.api.VassEventBackend;
import com.welderel.checkout.ocp.helper.VassSponsoredEventUtilsHelper;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class VassEventModule_ProvidesVassEventbackendFactory implements Factory {
  private final VassEventModule module;

  /**
   * get casts this provider's value to Retrofit.Builder, so the binding must yield a builder
   * rather than a finished Retrofit.
   */
  private final Provider retrofitProvider;

  private final Provider okHttpClientProvider;

  private final Provider vassSponsoredEventUtilsHelperProvider;

  public VassEventModule_ProvidesVassEventbackendFactory(VassEventModule module,
      Provider retrofitProvider, Provider okHttpClientProvider,
      Provider vassSponsoredEventUtilsHelperProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.vassSponsoredEventUtilsHelperProvider = vassSponsoredEventUtilsHelperProvider;
  }

  public static VassEventModule_ProvidesVassEventbackendFactory create(VassEventModule module,
      Provider retrofitProvider, Provider okHttpClientProvider,
      Provider vassSponsoredEventUtilsHelperProvider) {
    return new VassEventModule_ProvidesVassEventbackendFactory(module, retrofitProvider, okHttpClientProvider, vassSponsoredEventUtilsHelperProvider);
  }

  public static VassEventBackend providesVassEventbackend(VassEventModule instance,
      Retrofit.Builder retrofit, OkHttpClient okHttpClient,
      VassSponsoredEventUtilsHelper vassSponsoredEventUtilsHelper) {
    VassEventBackend backend = instance.providesVassEventbackend(retrofit, okHttpClient, vassSponsoredEventUtilsHelper);
    // A null backend from the module throws NullPointerException here instead of being handed on.
    Preconditions.checkNotNullFromProvides(backend);
    return backend;
  }

  @Override
  public VassEventBackend get() {
    return providesVassEventbackend(module, (Retrofit.Builder) retrofitProvider.get(), (OkHttpClient) okHttpClientProvider.get(), (VassSponsoredEventUtilsHelper) vassSponsoredEventUtilsHelperProvider.get());
  }
}
