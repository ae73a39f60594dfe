package com.solvelia.geocoder;

import Nl.c_2;

public final class GeoCoderViewModel_Factory implements Nl.b {
  private final c_2 geocoderRepositoryProvider;

  public GeoCoderViewModel_Factory(c_2 geocoderRepositoryProvider) {
    this.geocoderRepositoryProvider = geocoderRepositoryProvider;
  }

  @Override
  public GeoCoderViewModel get() {
    // The provider must yield a GeocoderRepository or the cast throws. Each call builds a new view
    // model.
    return newInstance((GeocoderRepository) geocoderRepositoryProvider.get());
  }

  public static GeoCoderViewModel_Factory create(
      c_2 geocoderRepositoryProvider) {
    return new GeoCoderViewModel_Factory(geocoderRepositoryProvider);
  }

  public static GeoCoderViewModel newInstance(GeocoderRepository geocoderRepository) {
    return new GeoCoderViewModel(geocoderRepository);
  }
}
