package com.solvelia.geocoder.di;

import Nl.b;
import Nl.c_2;

import android.content.Context;

import com.solvelia.geocoder.GeocoderApiFetcher;
import com.solvelia.geocoder.GeocoderApiService;

import app.ui5.g6_2;

public final class GeocoderModule_ProvidesGeocoderApiFetcherFactory implements b {
  private final GeocoderModule module;

  private final c_2 geocoderApiServiceProvider;

  private final c_2 contextProvider;

  public GeocoderModule_ProvidesGeocoderApiFetcherFactory(GeocoderModule module,
      c_2 geocoderApiServiceProvider,
      c_2 contextProvider) {
    this.module = module;
    this.geocoderApiServiceProvider = geocoderApiServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GeocoderApiFetcher get() {
    // Calls the module on every get(), so nothing is cached in this factory. The service and the
    // context are resolved first, in that order.
    return providesGeocoderApiFetcher(module, (GeocoderApiService) geocoderApiServiceProvider.get(), (Context) contextProvider.get());
  }

  public static GeocoderModule_ProvidesGeocoderApiFetcherFactory create(GeocoderModule module,
      c_2 geocoderApiServiceProvider,
      c_2 contextProvider) {
    return new GeocoderModule_ProvidesGeocoderApiFetcherFactory(module, geocoderApiServiceProvider, contextProvider);
  }

  public static GeocoderApiFetcher providesGeocoderApiFetcher(GeocoderModule instance,
      GeocoderApiService geocoderApiService, Context context) {
    // get() goes through this method too, so every fetcher from the module is passed to g6_2.c
    // before it is returned.
    GeocoderApiFetcher fetcher = instance.providesGeocoderApiFetcher(geocoderApiService, context);
    g6_2.c(fetcher);
    return fetcher;
  }
}
