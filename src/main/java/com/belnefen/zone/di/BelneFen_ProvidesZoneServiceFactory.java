/*
 * Produces a ZoneService through BelneFen. get() obtains a Retrofit.Builder and an OkHttpClient
 * from their providers, and the static providesZoneService hands both to the module and then
 * rejects a null result.
 */
package com.belnefen.zone.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.belnefen.zone.api.service.ZoneService;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class BelneFen_ProvidesZoneServiceFactory implements Factory<ZoneService> {
  private final BelneFen module;

  /**
   * Provides a Retrofit.Builder rather than a built Retrofit; the module receives this builder
   * together with the client.
   */
  private final Provider<Retrofit.Builder> retrofitProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public BelneFen_ProvidesZoneServiceFactory(BelneFen module,
      Provider<Retrofit.Builder> retrofitProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ZoneService get() {
    // The builder and the client are fetched again on every get(), since nothing here is cached.
    return providesZoneService(module, retrofitProvider.get(), okHttpClientProvider.get());
  }

  public static BelneFen_ProvidesZoneServiceFactory create(BelneFen module,
      Provider<Retrofit.Builder> retrofitProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new BelneFen_ProvidesZoneServiceFactory(module, retrofitProvider, okHttpClientProvider);
  }

  public static ZoneService providesZoneService(BelneFen instance, Retrofit.Builder retrofit,
      OkHttpClient okHttpClient) {
    ZoneService service = instance.providesZoneService(retrofit, okHttpClient);
    // A null service from the module throws here rather than at first use.
    Preconditions.checkNotNull(service);
    return service;
  }
}
