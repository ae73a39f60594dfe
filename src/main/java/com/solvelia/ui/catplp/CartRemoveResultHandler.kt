package com.solvelia.ui.catplp

import com.solvelia.R
import com.solvelia.cart.model.CartsListResponse

import common.Resource

import kotlin.jvm.internal.Ref

internal class CartRemoveResultHandler(
    private val fragment: BelroNexFragment,
    private val lineItemId: Ref.ObjectRef<String>,
) : (Resource<CartsListResponse>) -> Unit {
    override fun invoke(it: Resource<CartsListResponse>) {
        when (it) {
            is Resource.Loading -> {}
            is Resource.Success -> {
                fragment.dismissProgressDialog()
                // An alert on the line item replaces the removal confirmation. The message appears
                // only when there is no alert.
                if (fragment.cartViewModel.isLineItemHasAlert(it.data, lineItemId.element)) {
                    fragment.showCartAlert(it.data, lineItemId.element)
                } else {
                    fragment.showMessage(R.string.remove_from_cart)
                }
            }
            is Resource.Error<CartsListResponse> -> {
                fragment.dismissProgressDialog()
                // On failure no removal message is shown; only the error handling and tracking
                // run.
                fragment.handleCartError(it.error)
                fragment.appAnalyticsManager.trackCartError()
            }
        }
    }
}
