package com.solvelia.ui.catplp

import com.solvelia.cart.model.CartsListResponse

import common.Resource

import kotlin.jvm.internal.Ref

internal class CartAlertResultHandler(
    private val fragment: BelroNexFragment,
    private val lineItemId: Ref.ObjectRef<String>,
) : (Resource<CartsListResponse>) -> Unit {
    override fun invoke(it: Resource<CartsListResponse>) {
        when (it) {
            is Resource.Loading -> {}
            is Resource.Success -> {
                fragment.dismissProgressDialog()
                // A success without an alert on the line item shows nothing further.
                if (fragment.cartViewModel.isLineItemHasAlert(it.data, lineItemId.element)) {
                    fragment.showCartAlert(it.data, lineItemId.element)
                }
            }
            is Resource.Error<CartsListResponse> -> {
                // The progress dialog is closed before error handling, matching the success path.
                fragment.dismissProgressDialog()
                fragment.handleCartError(it.error)
                fragment.appAnalyticsManager.trackCartError()
            }
        }
    }
}
