/*
 * Supplies the navigation action from the out-of-coverage screen to the create-address-map screen;
 * it carries no arguments, so only the action ID is stored.
 */
package com.solvelia.addressv2.addressoutofcoverage.presentation

import com.solvelia.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class OutOfCoverageFragmentDirections private constructor() {
  companion object {
    public fun actionOutOfCoverageFragmentToCreateAddressMapFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_out_of_coverage_fragment_to_create_address_map_fragment)
  }
}
