/*
 * Builds a GeocoderRepository from a DataManager and a GeocoderApiFetcher, each read from its own
 * provider on every get() call. create() wraps two providers into a factory, and newInstance()
 * builds the repository directly from ready values.
 */
package com.solvelia.geocoder;

import dagger.internal.Provider;

import app.data.repository.DataManager;

public final class GeocoderRepository_Factory implements dagger.internal.Factory {
  private final Provider dataManagerProvider;

  private final Provider geocoderApiFetcherProvider;

  public GeocoderRepository_Factory(Provider dataManagerProvider,
      Provider geocoderApiFetcherProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.geocoderApiFetcherProvider = geocoderApiFetcherProvider;
  }

  @Override
  public GeocoderRepository get() {
    // The data manager provider is read before the fetcher provider. Each value must match its
    // cast, or a ClassCastException is thrown.
    return newInstance((DataManager) dataManagerProvider.get(), (GeocoderApiFetcher) geocoderApiFetcherProvider.get());
  }

  public static GeocoderRepository_Factory create(Provider dataManagerProvider,
      Provider geocoderApiFetcherProvider) {
    return new GeocoderRepository_Factory(dataManagerProvider, geocoderApiFetcherProvider);
  }

  public static GeocoderRepository newInstance(DataManager dataManager,
      GeocoderApiFetcher geocoderApiFetcher) {
    return new GeocoderRepository(dataManager, geocoderApiFetcher);
  }
}
