/*
 * Builds a GeocoderApiFetcher around an android.location.Geocoder taken from its provider, making
 * one new fetcher per get() call.
 */
package com.solvelia.geocoder;

import dagger.internal.Provider;

import android.location.Geocoder;

public final class GeocoderApiFetcher_Factory implements dagger.internal.Factory {
  private final Provider geocoderProvider;

  public GeocoderApiFetcher_Factory(Provider geocoderProvider) {
    this.geocoderProvider = geocoderProvider;
  }

  @Override
  public GeocoderApiFetcher get() {
    // A provided value that is not a Geocoder fails here with ClassCastException.
    return newInstance((Geocoder) geocoderProvider.get());
  }

  public static GeocoderApiFetcher_Factory create(Provider geocoderProvider) {
    return new GeocoderApiFetcher_Factory(geocoderProvider);
  }

  public static GeocoderApiFetcher newInstance(Geocoder geocoder) {
    return new GeocoderApiFetcher(geocoder);
  }
}
