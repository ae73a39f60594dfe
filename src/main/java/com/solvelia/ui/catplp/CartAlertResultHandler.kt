/*
 * Turns a cart result marker into UI feedback for one line item: on success it shows an alert if
 * the returned carts flag that item, and on error it hands the error to the fragment and tracks
 * it.
 */
package com.solvelia.ui.catplp

import com.solvelia.cart.model.CartsListResponse

import app.address.util.EmptyMarker
import app.address.util.ErrorResult
import app.address.util.Marker
import app.address.util.Success

import kotlin.jvm.internal.Ref

internal class CartAlertResultHandler(
    private val fragment: BelroNexFragment,
    private val lineItemId: Ref.ObjectRef<String>,
) : (Marker) -> Unit {
    override fun invoke(it: Marker) {
        when (it) {
            // An empty marker changes nothing, so any progress dialog stays up.
            EmptyMarker -> {}
            is Success -> {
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
