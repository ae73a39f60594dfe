/*
 * Static entry points for three navigation actions, each forwarding its arguments unchanged to
 * ShippingNavGraphCcDirections and returning that class's action object. The private constructor
 * keeps the class from being instantiated.
 */
package com.welderel.checkout.shipping.specialproducts.ui;

import androidx.annotation.NonNull;

import com.welderel.checkout.ShippingNavGraphCcDirections;
import com.belnefen.address.myaccount.SaveAddressRequest;

import core.mobile.address.model.ui.DeliveryAddress;
import core.mobile.shipping.model.DeliveryMethodViewState;
import core.mobile.shipping.model.ShippingProductViewState;

public class SpecialProductDonateFragmentDirections {
    private SpecialProductDonateFragmentDirections() {
    }

    /**
     * Takes the same three values as SpecialProductDonateFragmentArgs.Builder, with only
     * shippingAddress allowed to be null.
     */
    @NonNull
    public static ShippingNavGraphCcDirections.ActionShippingHomeFragmentToSpecialProductDonateFragment actionShippingHomeFragmentToSpecialProductDonateFragment(
            @NonNull DeliveryMethodViewState dateRangeDelivery, DeliveryAddress shippingAddress,
            @NonNull ShippingProductViewState products) {
        return ShippingNavGraphCcDirections.actionShippingHomeFragmentToSpecialProductDonateFragment(dateRangeDelivery, shippingAddress, products);
    }

    /**
     * Passes only the delivery method and the address; no product state is forwarded.
     */
    @NonNull
    public static ShippingNavGraphCcDirections.ActionShippingHomeFragmentToSpecialIntangiblesDetailsFragment actionShippingHomeFragmentToSpecialIntangiblesDetailsFragment(
            @NonNull DeliveryMethodViewState dateRangeDelivery, DeliveryAddress shippingAddress) {
        return ShippingNavGraphCcDirections.actionShippingHomeFragmentToSpecialIntangiblesDetailsFragment(dateRangeDelivery, shippingAddress);
    }

    /**
     * The only action here that takes a SaveAddressRequest instead of delivery data.
     */
    @NonNull
    public static ShippingNavGraphCcDirections.ActionShippingHomeFragmentToShippingAddressMapFragment actionShippingHomeFragmentToShippingAddressMapFragment(
            @NonNull SaveAddressRequest saveAddressRequest) {
        return ShippingNavGraphCcDirections.actionShippingHomeFragmentToShippingAddressMapFragment(saveAddressRequest);
    }
}
