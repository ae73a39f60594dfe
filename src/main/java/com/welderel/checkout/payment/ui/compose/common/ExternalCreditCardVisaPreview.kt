/*
 * Renders ExternalCreditCard for a Visa card with the first three flags false and an empty amount,
 * contrasting with the OTRO sample.
 */
package com.welderel.checkout.payment.ui.compose.common

import androidx.compose.runtime.Composable
import core.mobile.payment.converters.CardProviderType

object ExternalCreditCardVisaPreview : @Composable (() -> Unit) {

    @Composable
    override fun invoke() {
        val cardProviderType = CardProviderType.getCardProviderType("Visa")
        // Being positional, this call breaks if ExternalCreditCard's parameter order changes.
        ExternalCreditCard(
            false,
            false,
            false,
            "3232",
            cardProviderType,
            "",
            false,
            1,
            "2, 4 o 6",
            true,
            "20",
            "PE",
            {},
            {},
            {},
            {})
    }
}
