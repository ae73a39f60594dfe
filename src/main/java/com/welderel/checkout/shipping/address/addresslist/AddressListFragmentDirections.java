/*
 * Supplies navigation actions for the address list screen. Each method forwards its arguments
 * unchanged to the matching static factory in ShippingNavGraphCcDirections, so the returned action
 * objects are that shared graph class's nested types. The private constructor keeps the class a
 * static holder.
 */
package com.welderel.checkout.shipping.address.addresslist;

import androidx.annotation.NonNull;

import com.welderel.checkout.ShippingNavGraphCcDirections;
import com.belnefen.address.myaccount.SaveAddressRequest;

import core.mobile.address.model.ui.DeliveryAddress;
import core.mobile.shipping.model.DeliveryMethodViewState;
import core.mobile.shipping.model.ShippingProductViewState;

public class AddressListFragmentDirections {
  private AddressListFragmentDirections() {
  }

  @NonNull
  public static ShippingNavGraphCcDirections.ActionShippingHomeFragmentToShippingAddressMapFragment actionShippingHomeFragmentToShippingAddressMapFragment(
      @NonNull SaveAddressRequest request) {
    return ShippingNavGraphCcDirections.actionShippingHomeFragmentToShippingAddressMapFragment(request);
  }

  @NonNull
  public static ShippingNavGraphCcDirections.ActionShippingHomeFragmentToSpecialIntangiblesDetailsFragment actionShippingHomeFragmentToSpecialIntangiblesDetailsFragment(
      @NonNull DeliveryMethodViewState deliveryMethod, DeliveryAddress deliveryAddress) {
    return ShippingNavGraphCcDirections.actionShippingHomeFragmentToSpecialIntangiblesDetailsFragment(deliveryMethod, deliveryAddress);
  }

  /**
   * Adds the product view state as a third argument. All three are passed in the order the shared
   * factory declares them.
   */
  @NonNull
  public static ShippingNavGraphCcDirections.ActionShippingHomeFragmentToSpecialProductDonateFragment actionShippingHomeFragmentToSpecialProductDonateFragment(
      @NonNull DeliveryMethodViewState deliveryMethod, DeliveryAddress deliveryAddress,
      @NonNull ShippingProductViewState shippingProductViewState) {
    return ShippingNavGraphCcDirections.actionShippingHomeFragmentToSpecialProductDonateFragment(deliveryMethod, deliveryAddress, shippingProductViewState);
  }
}
