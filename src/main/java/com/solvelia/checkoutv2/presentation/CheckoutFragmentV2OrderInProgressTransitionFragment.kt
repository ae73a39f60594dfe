/*
 * Lambda that returns OrderInProgressTransitionFragmentV2.getInstance each time it is invoked.
 */
package com.solvelia.checkoutv2.presentation

internal val CheckoutFragmentV2OrderInProgressTransitionFragment = {
    OrderInProgressTransitionFragmentV2.getInstance()
}
