/*
 * Offers the same three navigation actions as the other directions class in this package, each
 * passing its arguments unchanged to the same-named method on ShippingNavGraphCcDirections and
 * returning that method's action object. The static methods and the private constructor work the
 * same way here, so callers use this class only through those methods.
 */
package com.welderel.checkout.shipping.specialproducts.ui;

import androidx.annotation.NonNull;

import com.welderel.checkout.ShippingNavGraphCcDirections;
import com.belnefen.address.myaccount.SaveAddressRequest;

import core.mobile.address.model.ui.DeliveryAddress;
import core.mobile.shipping.model.DeliveryMethodViewState;
import core.mobile.shipping.model.ShippingProductViewState;

public class SpecialProductDonateEmailFragmentDirections {
  private SpecialProductDonateEmailFragmentDirections() {
  }

  @NonNull
  public static ShippingNavGraphCcDirections.ActionShippingHomeFragmentToShippingAddressMapFragment actionShippingHomeFragmentToShippingAddressMapFragment(
      @NonNull SaveAddressRequest saveAddressRequest) {
    // The save-address request is the only value passed along.
    return ShippingNavGraphCcDirections.actionShippingHomeFragmentToShippingAddressMapFragment(saveAddressRequest);
  }

  @NonNull
  public static ShippingNavGraphCcDirections.ActionShippingHomeFragmentToSpecialProductDonateFragment actionShippingHomeFragmentToSpecialProductDonateFragment(
      @NonNull DeliveryMethodViewState dateRangeDelivery, DeliveryAddress shippingAddress,
      @NonNull ShippingProductViewState products) {
    // Nullability matches the argument holder: dateRangeDelivery and products are non-null, while
    // shippingAddress may be null.
    return ShippingNavGraphCcDirections.actionShippingHomeFragmentToSpecialProductDonateFragment(dateRangeDelivery, shippingAddress, products);
  }

  @NonNull
  public static ShippingNavGraphCcDirections.ActionShippingHomeFragmentToSpecialIntangiblesDetailsFragment actionShippingHomeFragmentToSpecialIntangiblesDetailsFragment(
      @NonNull DeliveryMethodViewState dateRangeDelivery, DeliveryAddress shippingAddress) {
    // This action takes no products argument.
    return ShippingNavGraphCcDirections.actionShippingHomeFragmentToSpecialIntangiblesDetailsFragment(dateRangeDelivery, shippingAddress);
  }
}
