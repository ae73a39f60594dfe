/*
 * Forwards a Throwable, together with the stored callback, to one of two static GeoCoderViewModel
 * error handlers and returns that handler's result, so it can be passed where a Kotlin
 * one-argument function is expected.
 */
package com.solvelia.geocoder;

import kotlin.jvm.functions.Function1;

public final class GeocoderErrorHandler implements Function1 {
  // Selects which view-model handler receives the error.
  public final int id;

  public final GeocoderCallback callback;

  public GeocoderErrorHandler(GeocoderCallback remoteConfigProvider, int addressTransformUseCaseProvider) {
    this.id = addressTransformUseCaseProvider;
    this.callback = remoteConfigProvider;
  }

  @Override
  public final Object invoke(Object p1) {
    switch (this.id) {
    // id 0 picks handleLatLngError; any other id, negative ones included, picks
    // handleAddressError. An argument that is not a Throwable throws ClassCastException.
    case 0:
      p1 = GeoCoderViewModel.handleLatLngError(this.callback, (Throwable)p1);
      break;
    default:
      p1 = GeoCoderViewModel.handleAddressError(this.callback, (Throwable)p1);
      break;
    }
    return p1;
  }
}
