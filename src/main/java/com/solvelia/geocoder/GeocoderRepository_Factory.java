package com.solvelia.geocoder;

import Nl.c_2;

import app.data.repository.DataManager;

public final class GeocoderRepository_Factory implements Nl.b {
  private final c_2 dataManagerProvider;

  private final c_2 geocoderApiFetcherProvider;

  public GeocoderRepository_Factory(c_2 dataManagerProvider,
      c_2 geocoderApiFetcherProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.geocoderApiFetcherProvider = geocoderApiFetcherProvider;
  }

  @Override
  public GeocoderRepository get() {
    // Both providers are resolved on each call, data manager first. This order matches the
    // GeocoderRepository constructor: data manager, then fetcher.
    return newInstance((DataManager) dataManagerProvider.get(), (GeocoderApiFetcher) geocoderApiFetcherProvider.get());
  }

  public static GeocoderRepository_Factory create(c_2 dataManagerProvider,
      c_2 geocoderApiFetcherProvider) {
    return new GeocoderRepository_Factory(dataManagerProvider, geocoderApiFetcherProvider);
  }

  public static GeocoderRepository newInstance(DataManager dataManager,
      GeocoderApiFetcher geocoderApiFetcher) {
    return new GeocoderRepository(dataManager, geocoderApiFetcher);
  }
}
