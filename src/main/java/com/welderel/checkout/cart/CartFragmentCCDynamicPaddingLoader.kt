package com.welderel.checkout.cart

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import core.mobile.cart.model.CheckoutSummary

/**
 * Collects the checkout summary changes and updates the product list padding.
 */
internal class CartFragmentCCDynamicPaddingLoader(
    private val fragment: CartFragmentCC,
    private val discountPadding: Int,
    private val defaultPadding: Int
) {
    /**
     * Suspends while collecting. snapshotFlow emits again only when snapshot state read inside its
     * block changes, so the summary has to be read there.
     */
    suspend fun load() {
        snapshotFlow { fragment.getCheckoutSummary() }.distinctUntilChanged().collect(
            CartFragmentCCDynamicPaddingCollector(fragment, discountPadding, defaultPadding)
        )
    }

    private companion object {
        /** Reads the current checkout summary held by the cart view model. */
        fun CartFragmentCC.getCheckoutSummary(): CheckoutSummary? =
            cartViewModel.checkoutSummaryData.value
    }
}
