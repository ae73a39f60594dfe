/*
 * Screen state for the pre-cart view. It mirrors the response fields without nulls and adds a
 * tutorial flag and a checkout summary config.
 */
package com.solvelia.dalbelix.precartfragment.domain.model

import com.welderel.checkout.cart.model.CheckoutSummaryConfig

import core.mobile.cart.viewstate.FACartViewState

data class DalbeLixViewState(
    val expressCartViewState: FACartViewState,
    val standardCartViewState: FACartViewState,
    val defaultCart: String,
    val showDalbeLix: Boolean,
    val totalProductsCount: Int,
    val showTutorial: Boolean,
    val checkoutSummaryConfig: CheckoutSummaryConfig
) {
    companion object {
        /**
         * Blank state with both carts empty, the view hidden, zero products, no tutorial, and a
         * summary config built from false, empty and false.
         */
        val EMPTY = DalbeLixViewState(
            expressCartViewState = FACartViewState.EMPTY,
            standardCartViewState = FACartViewState.EMPTY,
            defaultCart = "",
            showDalbeLix = false,
            totalProductsCount = 0,
            showTutorial = false,
            checkoutSummaryConfig = CheckoutSummaryConfig(false, "", false)
        )
    }
}
