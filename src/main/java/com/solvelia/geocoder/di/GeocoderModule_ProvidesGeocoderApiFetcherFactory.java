/*
 * Supplies a GeocoderApiFetcher made by GeocoderModule from a GeocoderApiService and a Context.
 * get() resolves both providers on each call and routes through the static
 * providesGeocoderApiFetcher, so the module passed to the constructor does the building and its
 * result is null-checked. Unlike GeocoderApiFetcher_Factory, which wraps an
 * android.location.Geocoder, this path builds the fetcher from the service and the context.
 */
package com.solvelia.geocoder.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.solvelia.geocoder.GeocoderApiFetcher;
import com.solvelia.geocoder.GeocoderApiService;

import dagger.internal.Preconditions;

public final class GeocoderModule_ProvidesGeocoderApiFetcherFactory implements Factory {
  private final GeocoderModule module;

  private final Provider geocoderApiServiceProvider;

  private final Provider contextProvider;

  public GeocoderModule_ProvidesGeocoderApiFetcherFactory(GeocoderModule module,
      Provider geocoderApiServiceProvider,
      Provider contextProvider) {
    this.module = module;
    this.geocoderApiServiceProvider = geocoderApiServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GeocoderApiFetcher get() {
    // The service provider is resolved before the context provider. Either value failing its cast
    // throws ClassCastException.
    return providesGeocoderApiFetcher(module, (GeocoderApiService) geocoderApiServiceProvider.get(), (Context) contextProvider.get());
  }

  public static GeocoderModule_ProvidesGeocoderApiFetcherFactory create(GeocoderModule module,
      Provider geocoderApiServiceProvider,
      Provider contextProvider) {
    return new GeocoderModule_ProvidesGeocoderApiFetcherFactory(module, geocoderApiServiceProvider, contextProvider);
  }

  public static GeocoderApiFetcher providesGeocoderApiFetcher(GeocoderModule instance,
      GeocoderApiService geocoderApiService, Context context) {
    // get() goes through this method too, so every fetcher from the module is passed to Preconditions.checkNotNullFromProvides
    // before it is returned.
    GeocoderApiFetcher fetcher = instance.providesGeocoderApiFetcher(geocoderApiService, context);
    // A null fetcher makes this throw NullPointerException instead of returning null to the
    // caller.
    Preconditions.checkNotNullFromProvides(fetcher);
    return fetcher;
  }
}
