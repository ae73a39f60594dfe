/*
 * Offers the single navigation action from the registration-success screen, which leads to the
 * shipping graph. It takes no arguments, so only the action id is carried.
 */
package com.welderel.checkout.cart.softlogin.success;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.welderel.checkout.R;

public class SessionRegistrationSuccessFragmentDirections {
    private SessionRegistrationSuccessFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionSessionRegistrationSuccessFragmentToShippingNavGraph() {
        return new ActionOnlyNavDirections(R.id.action_sessionRegistrationSuccessFragment_to_shipping_nav_graph);
    }
}
