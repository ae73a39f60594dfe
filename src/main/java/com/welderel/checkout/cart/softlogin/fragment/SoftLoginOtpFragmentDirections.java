/*
 * Builds the four argument-free navigation actions that leave the soft-login OTP screen: to user
 * migration, the shipping graph, profile data update and password update, each by its R action id.
 */
package com.welderel.checkout.cart.softlogin.fragment;

import androidx.navigation.ActionOnlyNavDirections;

import androidx.navigation.NavDirections;

import androidx.annotation.NonNull;

import com.welderel.checkout.R;

public class SoftLoginOtpFragmentDirections {
    private SoftLoginOtpFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionSoftLoginOtpFragmentToCheckOutUserMigrationFragment() {
        return new ActionOnlyNavDirections(R.id.action_softLoginOtpFragment_to_checkOutUserMigrationFragment);
    }

    @NonNull
    public static NavDirections actionSoftLoginOtpFragmentToShippingNavGraph() {
        return new ActionOnlyNavDirections(R.id.action_softLoginOtpFragment_to_shipping_nav_graph);
    }

    @NonNull
    public static NavDirections actionSoftLoginOtpFragmentToUpdateDataProfileFragment() {
        return new ActionOnlyNavDirections(R.id.action_softLoginOtpFragment_to_updateDataProfileFragment);
    }

    @NonNull
    public static NavDirections actionSoftLoginOtpFragmentToUpdatePasswordFragment() {
        return new ActionOnlyNavDirections(R.id.action_softLoginOtpFragment_to_updatePasswordFragment);
    }
}
