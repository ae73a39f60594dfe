/*
 * Gives the other-person-pickup screen navigation actions that belong to the shipping graph. Each
 * static method forwards its arguments unchanged to the matching ShippingNavGraphCcDirections
 * method and returns the action built there, so what each action carries is decided by that class.
 */
package com.welderel.checkout.shipping.otherpersonpickup;

import androidx.annotation.NonNull;

import com.welderel.checkout.ShippingNavGraphCcDirections;
import com.belnefen.address.myaccount.SaveAddressRequest;

import core.mobile.address.model.ui.DeliveryAddress;
import core.mobile.shipping.model.DeliveryMethodViewState;
import core.mobile.shipping.model.ShippingProductViewState;

public class OtherPersonPickupFragmentDirections {
  /**
   * The private constructor keeps the class a holder of static methods that is never instantiated.
   */
  private OtherPersonPickupFragmentDirections() {
  }

  @NonNull
  public static ShippingNavGraphCcDirections.ActionShippingHomeFragmentToSpecialIntangiblesDetailsFragment actionShippingHomeFragmentToSpecialIntangiblesDetailsFragment(
      @NonNull DeliveryMethodViewState state, DeliveryAddress address) {
    // The address parameter carries no @NonNull annotation, unlike the delivery method state, and
    // is passed through as received.
    return ShippingNavGraphCcDirections.actionShippingHomeFragmentToSpecialIntangiblesDetailsFragment(state, address);
  }

  @NonNull
  public static ShippingNavGraphCcDirections.ActionShippingHomeFragmentToSpecialProductDonateFragment actionShippingHomeFragmentToSpecialProductDonateFragment(
      @NonNull DeliveryMethodViewState state, DeliveryAddress address,
      @NonNull ShippingProductViewState state1) {
    // Two view states are taken: the delivery method state first and the product state third, with
    // the address between them, in the same order the graph method expects.
    return ShippingNavGraphCcDirections.actionShippingHomeFragmentToSpecialProductDonateFragment(state, address, state1);
  }

  @NonNull
  public static ShippingNavGraphCcDirections.ActionShippingHomeFragmentToShippingAddressMapFragment actionShippingHomeFragmentToShippingAddressMapFragment(
      @NonNull SaveAddressRequest request) {
    return ShippingNavGraphCcDirections.actionShippingHomeFragmentToShippingAddressMapFragment(request);
  }
}
