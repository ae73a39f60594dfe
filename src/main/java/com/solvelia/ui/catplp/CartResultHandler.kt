package com.solvelia.ui.catplp

import com.solvelia.cart.model.CartsListResponse

import common.Resource

import kotlin.jvm.internal.Ref

/**
 * Handles the result of a cart update for the given line item
 */
internal class CartResultHandler(
    private val fragment: BelroNexFragment,
    private val lineItemId: Ref.ObjectRef<String>,
) : (Resource<CartsListResponse>) -> Unit {
    override fun invoke(it: Resource<CartsListResponse>) {
        // Loading is ignored, so the progress dialog is dismissed only by a final Success or
        // Error.
        when (it) {
            is Resource.Loading -> {}
            is Resource.Success -> {
                fragment.dismissProgressDialog()
                // The ref is read when the result arrives, so it uses the line item id current at
                // that moment.
                if (fragment.cartViewModel.isLineItemHasAlert(it.data, lineItemId.element)) {
                    fragment.showCartAlert(it.data, lineItemId.element)
                }
            }
            is Resource.Error<CartsListResponse> -> {
                fragment.dismissProgressDialog()
                fragment.handleCartError(it.error)
                // The error is shown to the user before it is tracked.
                fragment.appAnalyticsManager.trackCartError()
            }
        }
    }
}
