/*
 * Adapts a fragment to a no-argument Kotlin function: the type code fixed at construction picks
 * which of three static fragment methods runs on invoke, passing the held fragment and returning
 * that method's result.
 */
package com.welderel.checkout.shipping.address.autocomplete;

import kotlin.jvm.functions.Function0;

public final class AddressAutoCompleteFragmentCallable implements Function0 {
  public final int type;

  public final AddressAutoCompleteFragment fragment;

  public AddressAutoCompleteFragmentCallable(AddressAutoCompleteFragment fragment, int type) {
    this.type = type;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    // Any code other than 0 or 1 falls through to the tertiary action.
    switch (this.type) {
      case 0:
        return AddressAutoCompleteFragment.runPrimaryAction(this.fragment);
      case 1:
        return AddressAutoCompleteFragment.runSecondaryAction(this.fragment);
      default:
        return AddressAutoCompleteFragment.runTertiaryAction(this.fragment);
    }
  }
}
