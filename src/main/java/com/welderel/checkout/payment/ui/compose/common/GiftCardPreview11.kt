/*
 * Renders GiftCard with the same sample values as GiftCardPreview10, except that the sixth
 * argument is false instead of true.
 */
package com.welderel.checkout.payment.ui.compose.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal object GiftCardPreview11 {

    @Composable
    fun Content() {
        val invalidGtins = listOf<String>()
        
        // Each callback is wrapped in remember, so the same no-op lambda survives recomposition.
        val onAdditionalPaymentActionClick = remember {
            {}
        }
        
        val onManualApplyClick = remember {
            {}
        }
        
        val onRemoveGiftCard = remember {
            {}
        }
        
        // None of the arguments are named, so their order must match GiftCard's parameter order;
        // swapping the two booleans would change which one is false.
        GiftCard(
            true,
            "3232",
            "$98.990",
            "PE",
            "4546 5434 2345",
            false,
            true,
            invalidGtins,
            onAdditionalPaymentActionClick,
            onManualApplyClick,
            onRemoveGiftCard
        )
    }
}
