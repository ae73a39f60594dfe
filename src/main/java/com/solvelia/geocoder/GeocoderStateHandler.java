/*
 * Hands a GeocoderResultViewState, with the stored view model and callback, to one of two static
 * GeoCoderViewModel state handlers and returns that handler's result, so it can be used as a
 * Kotlin one-argument function.
 */
package com.solvelia.geocoder;

import com.solvelia.geocoder.viewstate.geocoder.GeocoderResultViewState;

import kotlin.jvm.functions.Function1;

public final class GeocoderStateHandler implements Function1 {
  // Selects which view-model handler receives the result.
  public final int id;

  public final GeoCoderViewModel viewModel;

  public final GeocoderCallback callback;

  public GeocoderStateHandler(GeoCoderViewModel remoteConfigProvider, GeocoderCallback addressTransformUseCaseProvider, int id) {
    this.id = id;
    this.viewModel = remoteConfigProvider;
    this.callback = addressTransformUseCaseProvider;
  }

  @Override
  public final Object invoke(Object p1) {
    switch (this.id) {
    // id 0 selects handleLatLngState, and every other id selects handleAddressState. An argument
    // that is not a GeocoderResultViewState throws ClassCastException.
    case 0:
      p1 = GeoCoderViewModel.handleLatLngState(this.viewModel, this.callback, (GeocoderResultViewState)p1);
      break;
    default:
      p1 = GeoCoderViewModel.handleAddressState(this.viewModel, this.callback, (GeocoderResultViewState)p1);
      break;
    }
    return p1;
  }
}
