/*
 * Adapts a fragment to a one-argument Kotlin function, casting the incoming argument to what the
 * chosen fragment method expects: a place prediction for code 0, a Boolean for code 1 and a list
 * for any other code.
 */
package com.welderel.checkout.shipping.address.autocomplete;

import com.google.android.libraries.places.api.model.AutocompletePrediction;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class AddressAutoCompleteFragmentFunction implements Function1 {
  public final int type;

  public final AddressAutoCompleteFragment fragment;

  public AddressAutoCompleteFragmentFunction(AddressAutoCompleteFragment fragment, int type) {
    this.type = type;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object obj) {
    // An argument of the wrong runtime type makes the cast throw ClassCastException before the
    // fragment method runs.
    switch (this.type) {
      case 0:
        return AddressAutoCompleteFragment.onPredictionSelected(this.fragment, (AutocompletePrediction) obj);
      case 1:
        return AddressAutoCompleteFragment.onFlagChanged(this.fragment, (Boolean) obj);
      default:
        return AddressAutoCompleteFragment.onListChanged(this.fragment, (List) obj);
    }
  }
}
