/*
 * Applies a cart update result for the line item held in lineItemId, read when the result arrives:
 * success shows an alert only if the carts flag that item, and failure reports and tracks the
 * error.
 */
package com.solvelia.ui.catplp

import com.solvelia.cart.model.CartsListResponse

import app.address.util.EmptyMarker
import app.address.util.ErrorResult
import app.address.util.Marker
import app.address.util.Success

import kotlin.jvm.internal.Ref

/**
 * Handles the result of a cart update for the given line item
 */
internal class CartResultHandler(
    private val fragment: BelroNexFragment,
    private val lineItemId: Ref.ObjectRef<String>,
) : (Marker) -> Unit {
    override fun invoke(it: Marker) {
        when (it) {
            EmptyMarker -> {}
            is Success -> {
                // The progress dialog is dismissed first in both outcomes, before any alert or
                // error UI appears.
                fragment.dismissProgressDialog()
                if (fragment.cartViewModel.isLineItemHasAlert(it.data as CartsListResponse, lineItemId.element)) {
                    fragment.showCartAlert(it.data as CartsListResponse, lineItemId.element)
                }
            }
            is ErrorResult -> {
                fragment.dismissProgressDialog()
                fragment.handleCartError(it.data)
                fragment.appAnalyticsManager.trackCartError()
            }
        }
    }
}
