/*
 * Opens the multi-seller cart screen through SessionNavigator from the fragment's context, passing
 * clearTask as true.
 */
package com.solvelia.ui.catplp

import app.ui5.SessionNavigator
import app.ui.base.CartMode as CartType

internal class MultiSellerCartClickAction(private val fragment: BelroNexFragment) : () -> Unit {
    override fun invoke() {
        SessionNavigator.launchActivity(
            fragment.requireContext(),
            CartType.MULTI_SELLER_CART,
            clearTask = true,
        )
    }
}
