/*
 * Offers one navigation action with no arguments: it returns an ActionOnlyNavDirections holding
 * the R action id, so navigating carries an empty argument Bundle.
 */
package com.welderel.checkout.shipping.specialproducts.ui;

import androidx.navigation.NavDirections;

import androidx.annotation.NonNull;

import androidx.navigation.ActionOnlyNavDirections;

import com.welderel.checkout.R;

public class SpecialProductNoviosFragmentDirections {
    private SpecialProductNoviosFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionSpecialProductNoviosFragmentToSpecialNoviosDetailsFragment() {
        return new ActionOnlyNavDirections(R.id.action_specialProductNoviosFragment_to_specialNoviosDetailsFragment);
    }
}
