package com.solvelia.geocoder;

import Nl.c_2;

import android.location.Geocoder;

public final class GeocoderApiFetcher_Factory implements Nl.b {
  private final c_2 geocoderProvider;

  public GeocoderApiFetcher_Factory(c_2 geocoderProvider) {
    this.geocoderProvider = geocoderProvider;
  }

  @Override
  public GeocoderApiFetcher get() {
    // Resolves the Geocoder on every call and wraps it in a new fetcher. A value of the wrong type
    // fails the cast.
    return newInstance((Geocoder) geocoderProvider.get());
  }

  public static GeocoderApiFetcher_Factory create(c_2 geocoderProvider) {
    return new GeocoderApiFetcher_Factory(geocoderProvider);
  }

  public static GeocoderApiFetcher newInstance(Geocoder geocoder) {
    return new GeocoderApiFetcher(geocoder);
  }
}
