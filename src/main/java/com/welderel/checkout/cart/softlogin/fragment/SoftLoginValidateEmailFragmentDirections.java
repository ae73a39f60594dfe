/*
 * Builds navigation actions away from the e-mail validation screen. Each method wraps a single
 * action id with no arguments, so the navigation graph must define that action for the current
 * destination.
 */
package com.welderel.checkout.cart.softlogin.fragment;

import androidx.navigation.NavDirections;

import androidx.annotation.NonNull;

import com.welderel.checkout.R;

public class SoftLoginValidateEmailFragmentDirections {
    /**
     * The private constructor blocks instances; only the static methods are reachable.
     */
    private SoftLoginValidateEmailFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionSoftLoginValidateFragmentToShippingNavGraph() {
        // Leads into the shipping navigation graph; no arguments travel with the action.
        return new androidx.navigation.ActionOnlyNavDirections(R.id.action_softLoginValidateFragment_to_shipping_nav_graph);
    }

    @NonNull
    public static NavDirections actionSoftLoginValidateFragmentToSoftLoginFragment() {
        return new androidx.navigation.ActionOnlyNavDirections(R.id.action_softLoginValidateFragment_to_softLoginFragment);
    }
}
