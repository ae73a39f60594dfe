/*
 * Offers one navigation action that takes no arguments: it wraps the action id from R in an
 * ActionOnlyNavDirections, whose argument Bundle is empty.
 */
package com.welderel.checkout.shipping.specialproducts.ui;

import androidx.navigation.NavDirections;

import androidx.annotation.NonNull;

import androidx.navigation.ActionOnlyNavDirections;

import com.welderel.checkout.R;

public class SpecialProductIntangiblesFragmentDirections {
    private SpecialProductIntangiblesFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionSpecialProductIntangiblesFragmentToSpecialIntangiblesDetailsFragment() {
        return new ActionOnlyNavDirections(R.id.action_specialProductIntangiblesFragment_to_specialIntangiblesDetailsFragment);
    }
}
