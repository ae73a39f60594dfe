/*
 * Supplies a GeocoderRepository created by GeocoderModule from a GeocoderApiFetcher and a
 * DataManager. get() reads both providers on each call and passes them, with the module held since
 * construction, to the static providesGeocoderRepository, which null-checks the result.
 * GeocoderRepository_Factory builds the same type from the same two inputs through the
 * constructor, with the arguments in the opposite order.
 */
package com.solvelia.geocoder.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.data.repository.DataManager;

import com.solvelia.geocoder.GeocoderApiFetcher;
import com.solvelia.geocoder.GeocoderRepository;

import dagger.internal.Preconditions;

public final class GeocoderModule_ProvidesGeocoderRepositoryFactory implements Factory {
  private final GeocoderModule module;

  private final Provider geocoderApiFetcherProvider;

  private final Provider dataManagerProvider;

  public GeocoderModule_ProvidesGeocoderRepositoryFactory(GeocoderModule module,
      Provider geocoderApiFetcherProvider,
      Provider dataManagerProvider) {
    this.module = module;
    this.geocoderApiFetcherProvider = geocoderApiFetcherProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public GeocoderRepository get() {
    // The fetcher is read first and then the data manager, matching the module method's parameter
    // order. A value of the wrong type throws ClassCastException.
    return providesGeocoderRepository(module, (GeocoderApiFetcher) geocoderApiFetcherProvider.get(), (DataManager) dataManagerProvider.get());
  }

  public static GeocoderModule_ProvidesGeocoderRepositoryFactory create(GeocoderModule module,
      Provider geocoderApiFetcherProvider,
      Provider dataManagerProvider) {
    return new GeocoderModule_ProvidesGeocoderRepositoryFactory(module, geocoderApiFetcherProvider, dataManagerProvider);
  }

  public static GeocoderRepository providesGeocoderRepository(GeocoderModule instance,
      GeocoderApiFetcher geocoderApiFetcher, DataManager dataManager) {
    // Shared by get() and by direct callers, so the result always passes through Preconditions.checkNotNullFromProvides before it
    // is returned.
    GeocoderRepository repository = instance.providesGeocoderRepository(geocoderApiFetcher, dataManager);
    // A null repository from the module throws NullPointerException here.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
