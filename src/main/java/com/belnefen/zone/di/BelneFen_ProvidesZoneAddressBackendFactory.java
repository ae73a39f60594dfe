/*
 * Supplies a ZoneAddressBackend. It fetches a Retrofit.Builder and an OkHttpClient from their
 * providers, passes both to the BelneFen module method, and rejects a null result.
 */
package com.belnefen.zone.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.belnefen.ZoneAddressBackend;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Builds ZoneAddressBackend via BelneFen from a Retrofit.Builder and an OkHttpClient; no
 * instance is kept between get() calls.
 */
public final class BelneFen_ProvidesZoneAddressBackendFactory implements Factory {
  private final BelneFen module;

  private final Provider retrofitBuilderProvider;

  private final Provider okHttpClientProvider;

  public BelneFen_ProvidesZoneAddressBackendFactory(BelneFen module,
      Provider retrofitBuilderProvider, Provider okHttpClientProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ZoneAddressBackend get() {
    // Java evaluates arguments left to right, so the builder provider is asked before the client
    // provider. Both are resolved again on each call.
    return providesZoneAddressBackend(module, (Retrofit.Builder) retrofitBuilderProvider.get(), (OkHttpClient) okHttpClientProvider.get());
  }

  public static BelneFen_ProvidesZoneAddressBackendFactory create(BelneFen module,
      Provider retrofitBuilderProvider, Provider okHttpClientProvider) {
    return new BelneFen_ProvidesZoneAddressBackendFactory(module, retrofitBuilderProvider, okHttpClientProvider);
  }

  /**
   * Static, so a caller that already holds both dependencies can build a backend without a factory
   * instance. The builder is handed to the module exactly as received.
   */
  public static ZoneAddressBackend providesZoneAddressBackend(BelneFen instance,
      Retrofit.Builder retrofitBuilder, OkHttpClient okHttpClient) {
    ZoneAddressBackend backend = instance.providesZoneAddressBackend(retrofitBuilder, okHttpClient);
    Preconditions.checkNotNull(backend);
    return backend;
  }
}
