/*
 * Keeps a single composable that calls ExternalPrepaidCardPaymentOption enabled, selected and
 * toggled, with cardNumber "20" and Mastercard as cardType.
 */
package com.welderel.checkout.payment.ui.compose.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import core.mobile.payment.converters.CardProviderType

/**
 * Compared with ExternalPrepaidCardLambda1, isEnabled, isSelected, cardNumber and cardType change,
 * while provideTag stays a remembered empty lambda.
 */
internal object ExternalPrepaidCardLambda2 {
    // Sample Mastercard prepaid payment option with a no-op callback
    val lambda2: @Composable () -> Unit = {
        ExternalPrepaidCardPaymentOption(
            isEnabled = true,
            cardNumber = "20",
            isSelected = true,
            isToggled = true,
            provideTag = remember { {} },
            cardType = CardProviderType.MASTER_CARD
        )
    }
}
