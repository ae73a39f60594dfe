/*
 * Builds the navigation actions that leave the soft-login screen, each wrapping one action id from
 * R with no arguments; the private constructor keeps the class a holder of static methods only.
 */
package com.welderel.checkout.cart.softlogin.fragment;

import androidx.navigation.ActionOnlyNavDirections;

import androidx.navigation.NavDirections;

import androidx.annotation.NonNull;

import com.welderel.checkout.R;

public class SoftLoginFragmentDirections {
    private SoftLoginFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionSoftLoginFragmentToConfirmLoginFragment() {
        return new ActionOnlyNavDirections(R.id.action_softLoginFragment_to_confirmLoginFragment);
    }

    @NonNull
    public static NavDirections actionSoftLoginFragmentToShippingNavGraph() {
        return new ActionOnlyNavDirections(R.id.action_softLoginFragment_to_shipping_nav_graph);
    }

    @NonNull
    public static NavDirections actionSoftLoginFragmentToSoftLoginOtpFragment() {
        return new ActionOnlyNavDirections(R.id.action_softLoginFragment_to_softLoginOtpFragment);
    }
}
