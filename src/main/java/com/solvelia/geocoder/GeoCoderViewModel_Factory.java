/*
 * Creates GeoCoderViewModel instances whose only dependency is a GeocoderRepository. get()
 * resolves the repository provider on every call and builds a new view model through newInstance.
 */
package com.solvelia.geocoder;

import dagger.internal.Provider;

public final class GeoCoderViewModel_Factory implements dagger.internal.Factory {
  private final Provider geocoderRepositoryProvider;

  public GeoCoderViewModel_Factory(Provider geocoderRepositoryProvider) {
    this.geocoderRepositoryProvider = geocoderRepositoryProvider;
  }

  @Override
  public GeoCoderViewModel get() {
    // The provider must yield a GeocoderRepository, or the cast throws ClassCastException.
    return newInstance((GeocoderRepository) geocoderRepositoryProvider.get());
  }

  public static GeoCoderViewModel_Factory create(
      Provider geocoderRepositoryProvider) {
    return new GeoCoderViewModel_Factory(geocoderRepositoryProvider);
  }

  public static GeoCoderViewModel newInstance(GeocoderRepository geocoderRepository) {
    return new GeoCoderViewModel(geocoderRepository);
  }
}
