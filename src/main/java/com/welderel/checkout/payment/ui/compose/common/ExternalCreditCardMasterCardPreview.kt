/*
 * Renders ExternalCreditCardPaymentOption for a MasterCard, with the flag false and both text
 * fields empty, contrasting with the Amex sample's filled values.
 */
package com.welderel.checkout.payment.ui.compose.common

import androidx.compose.runtime.Composable
import core.mobile.payment.converters.CardProviderType

object ExternalCreditCardMasterCardPreview : @Composable (() -> Unit) {

    @Composable
    override fun invoke() {
        val cardProviderType = CardProviderType.getCardProviderType("MasterCard")
        ExternalCreditCardPaymentOption(
            false,
            "",
            cardProviderType,
            "",
            {}
        )
    }
}
