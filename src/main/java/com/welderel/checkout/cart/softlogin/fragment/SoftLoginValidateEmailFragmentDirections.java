package com.welderel.checkout.cart.softlogin.fragment;

import H2.E_2;

import androidx.annotation.NonNull;

import com.welderel.checkout.R;

public class SoftLoginValidateEmailFragmentDirections {
    private SoftLoginValidateEmailFragmentDirections() {
    }

    /**
     * Each call builds a new action object for a fixed destination id and never returns null.
     */
    @NonNull
    public static E_2 actionSoftLoginValidateFragmentToShippingNavGraph() {
        return new H2.a_2(R.id.action_softLoginValidateFragment_to_shipping_nav_graph);
    }

    @NonNull
    public static E_2 actionSoftLoginValidateFragmentToSoftLoginFragment() {
        return new H2.a_2(R.id.action_softLoginValidateFragment_to_softLoginFragment);
    }
}
