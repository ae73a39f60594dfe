/*
 * Keeps a single composable that calls ExternalDebitCardPaymentOption in its selected state, with
 * showOuIcon on and ouDiscount set to "20".
 */
package com.welderel.checkout.payment.ui.compose.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import core.mobile.payment.converters.CardProviderType

/**
 * remember holds one empty callback instance between recompositions.
 */
internal object ExternalDebitCardLambda2 {
    // Sample American Express debit payment option with a no-op callback
    val lambda2: @Composable () -> Unit = {
        ExternalDebitCardPaymentOption(
            showOuIcon = true,
            ouDiscount = "20",
            isSelected = true,
            isEnabled = true,
            providerType = CardProviderType.AMERICAN_EXPRESS,
            onSelectPaymentOption = remember { {} }
        )
    }
}
