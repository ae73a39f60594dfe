/*
 * Exposes the form screen's two navigation actions as NavDirections without arguments, built from
 * action ids in R. The private constructor leaves the companion functions as the only way in.
 */
package com.solvelia.addressv2.addressform.presentation

import com.solvelia.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

public class CreateAddressFormFragmentDirections private constructor() {
  public companion object {
    public fun actionCreateAddressFormFragmentToCreateAddressMapFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_createAddressFormFragment_to_createAddressMapFragment)

    public fun actionCreateAddressFormFragmentToOutOfCoverageFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_createAddressFormFragment_to_outOfCoverageFragment)
  }
}
