/*
 * Adapts a view model to a no-argument Kotlin function: on invoke, the stored type code selects
 * one of three static view model methods, which receives the held view model and whose result is
 * returned.
 */
package com.welderel.checkout.shipping.address.autocomplete;

import kotlin.jvm.functions.Function0;

public final class AddressAutoCompleteViewModelCallable implements Function0 {
  public final int type;

  public final AddressAutoCompleteViewModel viewModel;

  public AddressAutoCompleteViewModelCallable(AddressAutoCompleteViewModel viewModel, int type) {
    this.type = type;
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke() {
    // Codes other than 0 and 1 all reach the tertiary value.
    switch (this.type) {
      case 0:
        return AddressAutoCompleteViewModel.computePrimaryValue(this.viewModel);
      case 1:
        return AddressAutoCompleteViewModel.computeSecondaryValue(this.viewModel);
      default:
        return AddressAutoCompleteViewModel.computeTertiaryValue(this.viewModel);
    }
  }
}
