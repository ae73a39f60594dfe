package com.solvelia.geocoder.di;

import Nl.b;
import Nl.c_2;

import app.data.repository.DataManager;

import com.solvelia.geocoder.GeocoderApiFetcher;
import com.solvelia.geocoder.GeocoderRepository;

import app.ui5.g6_2;

public final class GeocoderModule_ProvidesGeocoderRepositoryFactory implements b {
  private final GeocoderModule module;

  private final c_2 geocoderApiFetcherProvider;

  private final c_2 dataManagerProvider;

  public GeocoderModule_ProvidesGeocoderRepositoryFactory(GeocoderModule module,
      c_2 geocoderApiFetcherProvider,
      c_2 dataManagerProvider) {
    this.module = module;
    this.geocoderApiFetcherProvider = geocoderApiFetcherProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public GeocoderRepository get() {
    // Arguments follow the module method's order, fetcher then data manager. This is the reverse
    // of the constructor order used by GeocoderRepository_Factory.
    return providesGeocoderRepository(module, (GeocoderApiFetcher) geocoderApiFetcherProvider.get(), (DataManager) dataManagerProvider.get());
  }

  public static GeocoderModule_ProvidesGeocoderRepositoryFactory create(GeocoderModule module,
      c_2 geocoderApiFetcherProvider,
      c_2 dataManagerProvider) {
    return new GeocoderModule_ProvidesGeocoderRepositoryFactory(module, geocoderApiFetcherProvider, dataManagerProvider);
  }

  public static GeocoderRepository providesGeocoderRepository(GeocoderModule instance,
      GeocoderApiFetcher geocoderApiFetcher, DataManager dataManager) {
    // Shared by get() and by direct callers, so the result always passes through g6_2.c before it
    // is returned.
    GeocoderRepository repository = instance.providesGeocoderRepository(geocoderApiFetcher, dataManager);
    g6_2.c(repository);
    return repository;
  }
}
