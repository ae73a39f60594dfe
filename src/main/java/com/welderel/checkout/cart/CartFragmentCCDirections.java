/*
 * Static factories for navigation actions that leave the cart fragment. Each returns an
 * ActionOnlyNavDirections holding only an action id from R, with no arguments.
 */
package com.welderel.checkout.cart;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.welderel.checkout.R;

public class CartFragmentCCDirections {
    /**
     * The private constructor blocks instances; the class is used only through its static methods.
     */
    private CartFragmentCCDirections() {
    }

    @NonNull
    public static NavDirections actionCartFragmentToCreateAddressFragment3() {
        // Navigating with this directions object throws IllegalArgumentException if the current
        // destination does not define the action id.
        return new ActionOnlyNavDirections(R.id.action_cartFragment_to_createAddressFragment3);
    }

    @NonNull
    public static NavDirections actionCartFragmentToOnePageCheckoutFragment() {
        return new ActionOnlyNavDirections(R.id.action_cartFragment_to_onePageCheckoutFragment);
    }

    @NonNull
    public static NavDirections actionCartFragmentToShippingNavGraph() {
        return new ActionOnlyNavDirections(R.id.action_cartFragment_to_shipping_nav_graph);
    }

    @NonNull
    public static NavDirections actionCartFragmentToSoftLoginValidateFragment() {
        return new ActionOnlyNavDirections(R.id.action_cartFragment_to_softLoginValidateFragment);
    }

    @NonNull
    public static NavDirections actionCartFragmentToWebViewFragment() {
        return new ActionOnlyNavDirections(R.id.action_cartFragment_to_webViewFragment);
    }
}
