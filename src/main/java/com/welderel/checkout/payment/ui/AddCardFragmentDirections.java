/*
 * Builds the navigation action from the add-card screen to the save-external-credit screen; the
 * action carries no arguments, so its bundle is empty.
 */
package com.welderel.checkout.payment.ui;

import androidx.annotation.NonNull;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.welderel.checkout.R;

public class AddCardFragmentDirections {
  private AddCardFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionAddCardFragmentToSaveExternalCreditFragment() {
    return new ActionOnlyNavDirections(R.id.action_addCardFragment_to_saveExternalCreditFragment);
  }
}
