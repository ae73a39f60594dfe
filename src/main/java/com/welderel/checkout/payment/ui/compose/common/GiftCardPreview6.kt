/*
 * Renders GiftCard with the same positional values as GiftCardPreview8, except that the list holds
 * one entry instead of none.
 */
package com.welderel.checkout.payment.ui.compose.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Preview of GiftCard with an unsupported gift card product.
 */
internal object GiftCardPreview6 {
    
    @Composable
    fun Content() {
        val unsupportedGtins = listOf("UNSUPPORTED_GIFT_CARD_PRODUCT")
        
        val onAdditionalPaymentActionClick = remember {
            {}
        }
        
        val onManualApplyClick = remember {
            {}
        }
        
        val onRemoveGiftCard = remember {
            {}
        }
        
        // Here the first argument is false and the second is an empty string, unlike the previews
        // that pass true and "3232". The dollar-sign amount is literal text, not a template.
        GiftCard(
            false,
            "",
            "$98.990",
            "CL",
            "4546 5434 2345",
            true,
            true,
            unsupportedGtins,
            onAdditionalPaymentActionClick,
            onManualApplyClick,
            onRemoveGiftCard
        )
    }
}
