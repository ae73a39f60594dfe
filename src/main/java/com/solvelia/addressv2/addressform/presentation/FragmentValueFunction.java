/*
 * Wraps a CreateAddressFormFragment as a no-argument Kotlin function, so one class serves as two
 * different callbacks over the same fragment.
 */
package com.solvelia.addressv2.addressform.presentation;

import kotlin.jvm.functions.Function0;

public final class FragmentValueFunction implements Function0 {
  public final CreateAddressFormFragment fragment;

  public final int selector;

  public FragmentValueFunction(CreateAddressFormFragment fragment, int selector) {
    this.fragment = fragment;
    this.selector = selector;
  }

  // selector picks which fragment callback this instance runs
  @Override
  public final Object invoke() {
    switch (selector) {
      case 0:
        return CreateAddressFormFragment.resolveViewModelFactory(fragment);
      // Any selector other than 0 lands here, so 1 and 7 both open the address map.
      default:
        return CreateAddressFormFragment.openAddressMapWithState(fragment);
    }
  }
}
