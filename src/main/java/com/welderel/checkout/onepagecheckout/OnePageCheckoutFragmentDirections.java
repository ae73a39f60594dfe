/*
 * Navigation actions leaving the one-page checkout screen; its single method builds an
 * argument-free NavDirections carrying the shipping-home action id.
 */
package com.welderel.checkout.onepagecheckout;

import androidx.navigation.NavDirections;
import androidx.navigation.ActionOnlyNavDirections;

import androidx.annotation.NonNull;

import com.welderel.checkout.R;

public class OnePageCheckoutFragmentDirections {
    private OnePageCheckoutFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionOnePageCheckoutFragmentToShippingHomeFragment() {
        return new ActionOnlyNavDirections(R.id.action_onePageCheckoutFragment_to_ShippingHomeFragment);
    }
}
