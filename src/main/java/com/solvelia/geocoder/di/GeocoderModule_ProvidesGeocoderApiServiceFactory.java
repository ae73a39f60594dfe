/*
 * Supplies the GeocoderApiService built by GeocoderModule from a Retrofit.Builder. Each get()
 * reads the builder provider, lets the stored module create the service and checks it for null
 * before returning it.
 */
package com.solvelia.geocoder.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.solvelia.geocoder.GeocoderApiService;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class GeocoderModule_ProvidesGeocoderApiServiceFactory implements Factory {
  private final GeocoderModule module;

  private final Provider retrofitProvider;

  public GeocoderModule_ProvidesGeocoderApiServiceFactory(GeocoderModule module,
      Provider retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GeocoderApiService get() {
    // The provider must yield a Retrofit.Builder, not a built Retrofit, or the cast throws
    // ClassCastException.
    return providesGeocoderApiService(module, (Retrofit.Builder) retrofitProvider.get());
  }

  public static GeocoderModule_ProvidesGeocoderApiServiceFactory create(GeocoderModule module,
      Provider retrofitProvider) {
    return new GeocoderModule_ProvidesGeocoderApiServiceFactory(module, retrofitProvider);
  }

  public static GeocoderApiService providesGeocoderApiService(GeocoderModule instance,
      Retrofit.Builder retrofit) {
    // get() uses this method as well, so both paths send the module's service through Preconditions.checkNotNullFromProvides.
    GeocoderApiService service = instance.providesGeocoderApiService(retrofit);
    // Throws NullPointerException if the module returned null.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
