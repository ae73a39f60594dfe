/*
 * Offers one static factory giving argument-free directions from the user-migration screen into
 * the shipping graph; the private constructor keeps the class from being instantiated.
 */
package com.welderel.checkout.cart.softlogin.usermigration.fragment;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import androidx.annotation.NonNull;

import com.welderel.checkout.R;

public class UserMigrationFragmentDirections {
  private UserMigrationFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionUserMigrationFragmentToShippingNavGraph() {
    return new ActionOnlyNavDirections(R.id.action_userMigrationFragment_to_shipping_nav_graph);
  }
}
