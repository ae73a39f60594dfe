/*
 * Exposes static navigation-action factories for the special intangibles details screen. Each one
 * forwards its arguments unchanged to the same-named factory in ShippingNavGraphCcDirections and
 * returns that class's action type. No state is kept.
 */
package com.welderel.checkout.shipping.specialproducts.ui;

import androidx.annotation.NonNull;

import com.welderel.checkout.ShippingNavGraphCcDirections;
import com.belnefen.address.myaccount.SaveAddressRequest;

import core.mobile.address.model.ui.DeliveryAddress;
import core.mobile.shipping.model.DeliveryMethodViewState;
import core.mobile.shipping.model.ShippingProductViewState;

public class SpecialIntangiblesDetailsFragmentDirections {
    /**
     * Private and empty, so the class is used only through its static methods.
     */
    private SpecialIntangiblesDetailsFragmentDirections() {
    }

    @NonNull
    public static ShippingNavGraphCcDirections.ActionShippingHomeFragmentToShippingAddressMapFragment actionShippingHomeFragmentToShippingAddressMapFragment(@NonNull SaveAddressRequest saveAddressRequest) {
        // Needs only a non-null SaveAddressRequest, with no shipping state attached.
        return ShippingNavGraphCcDirections.actionShippingHomeFragmentToShippingAddressMapFragment(saveAddressRequest);
    }

    @NonNull
    public static ShippingNavGraphCcDirections.ActionShippingHomeFragmentToSpecialIntangiblesDetailsFragment actionShippingHomeFragmentToSpecialIntangiblesDetailsFragment(@NonNull DeliveryMethodViewState deliveryMethodViewState, DeliveryAddress deliveryAddress) {
        // Passes on the delivery state, marked non-null, together with an address that may be
        // null.
        return ShippingNavGraphCcDirections.actionShippingHomeFragmentToSpecialIntangiblesDetailsFragment(deliveryMethodViewState, deliveryAddress);
    }

    @NonNull
    public static ShippingNavGraphCcDirections.ActionShippingHomeFragmentToSpecialProductDonateFragment actionShippingHomeFragmentToSpecialProductDonateFragment(@NonNull DeliveryMethodViewState deliveryMethodViewState, DeliveryAddress deliveryAddress, @NonNull ShippingProductViewState shippingProductViewState) {
        // Adds a non-null product state to the same two shipping values; the address is the only
        // parameter not marked non-null.
        return ShippingNavGraphCcDirections.actionShippingHomeFragmentToSpecialProductDonateFragment(deliveryMethodViewState, deliveryAddress, shippingProductViewState);
    }
}
