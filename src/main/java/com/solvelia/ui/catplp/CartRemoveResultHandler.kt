/*
 * Handles the result of removing a line item from the cart: on success it shows the cart alert for
 * that item if the returned carts carry one, otherwise a removal message; on error it forwards to
 * the fragment's error handling and analytics.
 */
package com.solvelia.ui.catplp

import com.solvelia.R
import com.solvelia.cart.model.CartsListResponse

import app.address.util.EmptyMarker
import app.address.util.ErrorResult
import app.address.util.Marker
import app.address.util.Success

import kotlin.jvm.internal.Ref

internal class CartRemoveResultHandler(
    private val fragment: BelroNexFragment,
    private val lineItemId: Ref.ObjectRef<String>,
) : (Marker) -> Unit {
    override fun invoke(it: Marker) {
        when (it) {
            EmptyMarker -> {}
            is Success -> {
                fragment.dismissProgressDialog()
                // lineItemId.element is read when the result arrives, not when the handler was
                // built, so the id current at that moment is checked.
                if (fragment.cartViewModel.isLineItemHasAlert(it.data as CartsListResponse, lineItemId.element)) {
                    fragment.showCartAlert(it.data as CartsListResponse, lineItemId.element)
                } else {
                    fragment.showMessage(R.string.remove_from_cart)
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
