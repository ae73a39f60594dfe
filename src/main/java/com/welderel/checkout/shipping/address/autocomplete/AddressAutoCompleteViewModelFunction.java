/*
 * Adapts a view model to a one-argument Kotlin function for a place autocomplete request. Code 0
 * treats the argument as a predictions response, and the result comes from the view model's
 * response handler.
 */
package com.welderel.checkout.shipping.address.autocomplete;

import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;

import kotlin.jvm.functions.Function1;

public final class AddressAutoCompleteViewModelFunction implements Function1 {
  public final int type;

  public final AddressAutoCompleteViewModel viewModel;

  public AddressAutoCompleteViewModelFunction(AddressAutoCompleteViewModel viewModel, int type) {
    this.type = type;
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke(Object obj) {
    // Only code 0 takes the success path. Every other code casts the argument to Throwable and
    // sends it to the error handler.
    switch (this.type) {
      case 0:
        return AddressAutoCompleteViewModel.onPredictionsResponse(this.viewModel, (FindAutocompletePredictionsResponse) obj);
      default:
        return AddressAutoCompleteViewModel.onPredictionsError(this.viewModel, (Throwable) obj);
    }
  }
}
