/*
 * Static factory methods returning navigation directions for actions that leave the store map
 * screen. One wraps a bare action id with no arguments. The other three pass their arguments
 * unchanged to ShippingNavGraphCcDirections and return its action objects, so those actions are
 * defined once at graph level.
 */
package com.welderel.checkout.shipping.fragment;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import androidx.annotation.NonNull;

import com.welderel.checkout.CheckoutResourceIds;
import com.welderel.checkout.ShippingNavGraphCcDirections;
import com.belnefen.address.myaccount.SaveAddressRequest;

import core.mobile.address.model.ui.DeliveryAddress;
import core.mobile.shipping.model.DeliveryMethodViewState;
import core.mobile.shipping.model.ShippingProductViewState;

public class StoreMapCCFragmentDirections {
    /**
     * Private, so the class is never instantiated; it holds only static methods.
     */
    private StoreMapCCFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionFilterMapFragmentToStoreWhoCollectsFragment() {
        // Carries only the action id, so the destination receives no arguments.
        return new ActionOnlyNavDirections(CheckoutResourceIds.ViewIds.action_filterMapFragment_to_storeWhoCollectsFragment);
    }

    @NonNull
    public static ShippingNavGraphCcDirections.ActionShippingHomeFragmentToShippingAddressMapFragment actionShippingHomeFragmentToShippingAddressMapFragment(@NonNull SaveAddressRequest saveAddressRequest) {
        // Returns the graph-level action object exactly as built there.
        return ShippingNavGraphCcDirections.actionShippingHomeFragmentToShippingAddressMapFragment(saveAddressRequest);
    }

    @NonNull
    public static ShippingNavGraphCcDirections.ActionShippingHomeFragmentToSpecialIntangiblesDetailsFragment actionShippingHomeFragmentToSpecialIntangiblesDetailsFragment(@NonNull DeliveryMethodViewState deliveryMethodViewState, DeliveryAddress deliveryAddress) {
        return ShippingNavGraphCcDirections.actionShippingHomeFragmentToSpecialIntangiblesDetailsFragment(deliveryMethodViewState, deliveryAddress);
    }

    @NonNull
    public static ShippingNavGraphCcDirections.ActionShippingHomeFragmentToSpecialProductDonateFragment actionShippingHomeFragmentToSpecialProductDonateFragment(@NonNull DeliveryMethodViewState deliveryMethodViewState, DeliveryAddress deliveryAddress, @NonNull ShippingProductViewState shippingProductViewState) {
        return ShippingNavGraphCcDirections.actionShippingHomeFragmentToSpecialProductDonateFragment(deliveryMethodViewState, deliveryAddress, shippingProductViewState);
    }
}
