/*
 * Navigation directions from the checkout fragment; the one action takes no arguments, so it is an
 * ActionOnlyNavDirections holding only its id.
 */
package com.solvelia.checkoutv2.presentation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.solvelia.checkoutv2.R

class CheckoutFragmentV2Directions private constructor()
    {
    public companion object {
      public fun actionCheckoutFragmentV2ToProductDetailsFragmentV2(): NavDirections = ActionOnlyNavDirections(R.id.actionCheckoutFragmentV2ToProductDetailsFragmentV2)
        }
    }
