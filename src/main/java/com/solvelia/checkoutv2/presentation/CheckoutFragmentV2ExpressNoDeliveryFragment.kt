/*
 * Lambda that returns ExpressNoDeliveryFragment.getInstance each time it is invoked.
 */
package com.solvelia.checkoutv2.presentation

import com.solvelia.checkoutv2.presentation.expresstimeslot.ExpressNoDeliveryFragment

internal val CheckoutFragmentV2ExpressNoDeliveryFragment = {
    ExpressNoDeliveryFragment.getInstance()
}
