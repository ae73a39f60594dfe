/*
 * Wraps a CreateAddressFragment and a fixed actionId in a Kotlin Function0, so a fragment step can
 * be passed around as a no-argument lambda. invoke() returns whatever the chosen static fragment
 * method returns.
 */
package com.welderel.checkout.shipping.address.createaddress;

import kotlin.jvm.functions.Function0;

// Runs one of the fragment's parameterless callbacks, chosen by actionId.
public final class FragmentActionInvoker implements Function0 {
  /**
   * Ids 0–15 each have their own branch. Any other value runs normaliseSubmittedAddress, so 16 and
   * every out-of-range id behave the same way.
   */
  public final int actionId;
  public final CreateAddressFragment fragment;

  public FragmentActionInvoker(CreateAddressFragment createAddressFragment, int actionId) {
    this.actionId = actionId;
    this.fragment = createAddressFragment;
  }

  /**
   * Ids 11–15 call the fragment's view-model-factory methods, while the other ids run refetch,
   * retry, pop or navigation steps. The result is handed back unchanged to whoever invokes the
   * lambda.
   */
  @Override
  public final Object invoke() {
    switch (this.actionId) {
      case 0:
        return CreateAddressFragment.refetchComuna(this.fragment);
      case 1:
        return CreateAddressFragment.popToCartFragment(this.fragment);
      case 2:
        return CreateAddressFragment.retryFetchComuna(this.fragment);
      case 3:
        return CreateAddressFragment.refetchRegionAfterLogin(this.fragment);
      case 4:
        return CreateAddressFragment.popToCartAfterRegions(this.fragment);
      case 5:
        return CreateAddressFragment.retryFetchRegion(this.fragment);
      case 6:
        return CreateAddressFragment.navigateHomeAfterNormalise(this.fragment);
      case 7:
        return CreateAddressFragment.navigateHomeOnError(this.fragment);
      case 8:
        return CreateAddressFragment.refetchCounties(this.fragment);
      case 9:
        return CreateAddressFragment.popToCartAfterCounties(this.fragment);
      case 10:
        return CreateAddressFragment.retryFetchCountiesAfterLogin(this.fragment);
      case 11:
        return CreateAddressFragment.createAddressViewModelFactory(this.fragment);
      case 12:
        return CreateAddressFragment.geoCoderViewModelFactory(this.fragment);
      case 13:
        return CreateAddressFragment.zoneSelectionViewModelFactory(this.fragment);
      case 14:
        return CreateAddressFragment.shippingAddressViewModelFactory(this.fragment);
      case 15:
        return CreateAddressFragment.deliveryOptionsViewModelFactory(this.fragment);
      default:
        return CreateAddressFragment.normaliseSubmittedAddress(this.fragment);
    }
  }
}
