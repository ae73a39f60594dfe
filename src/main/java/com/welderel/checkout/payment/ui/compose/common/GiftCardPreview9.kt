/*
 * Renders GiftCard with exactly the arguments used by GiftCardPreview10: true, "3232", "PE", two
 * true flags and an empty list.
 */
package com.welderel.checkout.payment.ui.compose.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Preview of GiftCard for PE with no invalid products.
 */
internal object GiftCardPreview9 {
    
    @Composable
    fun Content() {
        val invalidGtins = listOf<String>()
        
        // Callbacks are created once per composition through remember and ignore every invocation.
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
            true,
            "3232",
            "$98.990",
            "PE",
            "4546 5434 2345",
            true,
            true,
            invalidGtins,
            onAdditionalPaymentActionClick,
            onManualApplyClick,
            onRemoveGiftCard
        )
    }
}
