/*
 * Renders GiftCardPaymentOption with a no-op click handler, false as the second argument and a
 * one-entry list.
 */
package com.welderel.checkout.payment.ui.compose.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Preview of GiftCardPaymentOption with an unsupported gift card product.
 */
internal object GiftCardPreview5 {
    
    @Composable
    fun Content() {
        val unsupportedGtins = listOf("UNSUPPORTED_GIFT_CARD_PRODUCT")
        
        // remember returns the same empty lambda on each recomposition.
        val noOpClick = remember {
            {}
        }
        
        GiftCardPaymentOption(
            noOpClick,
            false,
            unsupportedGtins
        )
    }
}
