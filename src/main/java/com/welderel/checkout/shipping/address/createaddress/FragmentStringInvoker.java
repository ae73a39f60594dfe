/*
 * Binds a fragment, a message string and an actionId into a Kotlin Function0, so a fragment step
 * that needs a message can run later with no arguments.
 */
package com.welderel.checkout.shipping.address.createaddress;

import kotlin.jvm.functions.Function0;

// Runs one of the fragment's message callbacks, chosen by actionId.
public final class FragmentStringInvoker implements Function0 {
  public final int actionId;
  public final CreateAddressFragment fragment;
  /**
   * Captured once at construction and passed unchanged as the second argument. Any id other than 0
   * or 1 uses closeWithErrorMessage.
   */
  public final String message;

  public FragmentStringInvoker(CreateAddressFragment createAddressFragment, String str, int actionId) {
    this.actionId = actionId;
    this.fragment = createAddressFragment;
    this.message = str;
  }

  @Override
  public final Object invoke() {
    switch (this.actionId) {
      case 0:
        return CreateAddressFragment.showErrorMessage(this.fragment, this.message);
      case 1:
        return CreateAddressFragment.retryWithErrorMessage(this.fragment, this.message);
      default:
        return CreateAddressFragment.closeWithErrorMessage(this.fragment, this.message);
    }
  }
}
