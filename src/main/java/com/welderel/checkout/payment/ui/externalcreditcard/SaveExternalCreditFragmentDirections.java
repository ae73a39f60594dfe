/*
 * Gives navigation code a NavDirections for the one action from the save external credit screen to
 * the payment landing page, built from the action id with no arguments.
 */
package com.welderel.checkout.payment.ui.externalcreditcard;

import androidx.navigation.NavDirections;

import androidx.annotation.NonNull;

import com.welderel.checkout.CheckoutResourceIds;

public class SaveExternalCreditFragmentDirections {
    private SaveExternalCreditFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionSaveExternalCreditFragmentToPaymentLandingPageFragmentV2() {
        return new androidx.navigation.ActionOnlyNavDirections(CheckoutResourceIds.ViewIds.action_saveExternalCreditFragment_to_paymentLandingPageFragmentV2);
    }
}
