package com.solvelia.geocoder.di;

import Nl.b;
import Nl.c_2;

import com.solvelia.geocoder.GeocoderApiService;

import app.ui5.g6_2;

import retrofit2.Retrofit;

public final class GeocoderModule_ProvidesGeocoderApiServiceFactory implements b {
  private final GeocoderModule module;

  private final c_2 retrofitProvider;

  public GeocoderModule_ProvidesGeocoderApiServiceFactory(GeocoderModule module,
      c_2 retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GeocoderApiService get() {
    // The provider must yield a Retrofit.Builder, not a built Retrofit, or the cast fails.
    return providesGeocoderApiService(module, (Retrofit.Builder) retrofitProvider.get());
  }

  public static GeocoderModule_ProvidesGeocoderApiServiceFactory create(GeocoderModule module,
      c_2 retrofitProvider) {
    return new GeocoderModule_ProvidesGeocoderApiServiceFactory(module, retrofitProvider);
  }

  public static GeocoderApiService providesGeocoderApiService(GeocoderModule instance,
      Retrofit.Builder retrofit) {
    // get() uses this method as well, so both paths send the module's service through g6_2.c.
    GeocoderApiService service = instance.providesGeocoderApiService(retrofit);
    g6_2.c(service);
    return service;
  }
}
