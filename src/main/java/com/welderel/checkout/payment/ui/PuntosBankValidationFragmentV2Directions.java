/*
 * Offers the one navigation action out of PuntosBankValidationFragmentV2, to the payment landing
 * page, as a NavDirections value.
 */
package com.welderel.checkout.payment.ui;

import androidx.annotation.NonNull;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.welderel.checkout.R;

public class PuntosBankValidationFragmentV2Directions {
  private PuntosBankValidationFragmentV2Directions() {
  }

  @NonNull
  public static NavDirections actionPuntosBankValidationFragmentV2ToPaymentLandingPageFragmentV2() {
    // ActionOnlyNavDirections carries only the action id and an empty argument Bundle.
    return new ActionOnlyNavDirections(R.id.action_puntosBankValidationFragmentV2_to_paymentLandingPageFragmentV2);
  }
}
