/*
 * Renders GiftCard with fixed sample values and do-nothing callbacks, so the card can be drawn
 * without any checkout state behind it.
 */
package com.welderel.checkout.payment.ui.compose.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal object GiftCardPreview10 {

    @Composable
    fun Content() {
        val invalidGtins = listOf<String>()
        
        // remember keeps one lambda instance across recompositions, so GiftCard gets the same
        // callback object each time; the lambda does nothing when invoked.
        val onAdditionalPaymentActionClick = remember {
            {}
        }
        
        val onManualApplyClick = remember {
            {}
        }
        
        val onRemoveGiftCard = remember {
            {}
        }
        
        // Arguments are positional; "$98.990" stays literal text because a dollar sign followed by
        // a digit does not start a Kotlin string template.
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
