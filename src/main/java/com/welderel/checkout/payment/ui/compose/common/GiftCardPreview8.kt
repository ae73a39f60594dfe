/*
 * Renders GiftCard with false, an empty string, "CL" and an empty list among its positional
 * arguments, plus three no-op callbacks.
 */
package com.welderel.checkout.payment.ui.compose.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Preview of GiftCard for CL with no invalid products.
 */
internal object GiftCardPreview8 {
    
    @Composable
    fun Content() {
        val emptyInvalidGtins = listOf<String>()
        
        // Each callback is remembered, so recomposition reuses the same lambda instead of passing
        // a new one to GiftCard.
        val onAdditionalPaymentActionClick = remember {
            {}
        }
        
        val onManualApplyClick = remember {
            {}
        }
        
        val onRemoveGiftCard = remember {
            {}
        }
        
        GiftCard(
            false,
            "",
            "$98.990",
            "CL",
            "4546 5434 2345",
            true,
            true,
            emptyInvalidGtins,
            onAdditionalPaymentActionClick,
            onManualApplyClick,
            onRemoveGiftCard
        )
    }
}
