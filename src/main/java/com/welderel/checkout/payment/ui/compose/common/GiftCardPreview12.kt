/*
 * Renders GiftCardSplitPayment with two fixed sample strings and no other inputs.
 */
package com.welderel.checkout.payment.ui.compose.common

import androidx.compose.runtime.Composable

internal object GiftCardPreview12 {

    @Composable
    fun Content() {
        GiftCardSplitPayment(
            "$98.990",
            "4546 5434 2345"
        )
    }
}
