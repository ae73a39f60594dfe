/*
 * Exposes three navigation actions. Each method forwards the same arguments to the same-named
 * method on ShippingNavGraphCcDirections and returns that action unchanged. The private
 * constructor leaves the static methods as the only way to use the class.
 */
package com.welderel.checkout.shipping.fragment;

import androidx.annotation.NonNull;

import com.welderel.checkout.ShippingNavGraphCcDirections;
import com.belnefen.address.myaccount.SaveAddressRequest;

import core.mobile.address.model.ui.DeliveryAddress;
import core.mobile.shipping.model.DeliveryMethodViewState;
import core.mobile.shipping.model.ShippingProductViewState;

public class StoreWhoCollectsFragmentDirections {
  private StoreWhoCollectsFragmentDirections() {
  }

  @NonNull
  public static ShippingNavGraphCcDirections.ActionShippingHomeFragmentToShippingAddressMapFragment actionShippingHomeFragmentToShippingAddressMapFragment(
      @NonNull SaveAddressRequest saveAddressRequest) {
    return ShippingNavGraphCcDirections.actionShippingHomeFragmentToShippingAddressMapFragment(saveAddressRequest);
  }

  @NonNull
  public static ShippingNavGraphCcDirections.ActionShippingHomeFragmentToSpecialIntangiblesDetailsFragment actionShippingHomeFragmentToSpecialIntangiblesDetailsFragment(
      @NonNull DeliveryMethodViewState deliveryMethodViewState,
      DeliveryAddress currentDeliveryAddress) {
    return ShippingNavGraphCcDirections.actionShippingHomeFragmentToSpecialIntangiblesDetailsFragment(deliveryMethodViewState, currentDeliveryAddress);
  }

  @NonNull
  public static ShippingNavGraphCcDirections.ActionShippingHomeFragmentToSpecialProductDonateFragment actionShippingHomeFragmentToSpecialProductDonateFragment(
      @NonNull DeliveryMethodViewState deliveryMethodViewState,
      DeliveryAddress currentDeliveryAddress,
      @NonNull ShippingProductViewState shippingProductPojo) {
    return ShippingNavGraphCcDirections.actionShippingHomeFragmentToSpecialProductDonateFragment(deliveryMethodViewState, currentDeliveryAddress, shippingProductPojo);
  }
}
