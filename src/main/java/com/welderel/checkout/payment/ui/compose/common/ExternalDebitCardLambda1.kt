/*
 * Keeps a single composable that calls ExternalDebitCardPaymentOption with fixed, unselected
 * Diners Club arguments and an empty selection callback.
 */
package com.welderel.checkout.payment.ui.compose.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import core.mobile.payment.converters.CardProviderType

/**
 * Internal singleton; remember keeps the same empty callback across recompositions.
 */
internal object ExternalDebitCardLambda1 {
    // Sample Diners Club debit payment option with a no-op callback
    val lambda1: @Composable () -> Unit = {
        ExternalDebitCardPaymentOption(
            showOuIcon = false,
            ouDiscount = "",
            isSelected = false,
            isEnabled = true,
            providerType = CardProviderType.DINERS_CLUB,
            onSelectPaymentOption = remember { {} }
        )
    }
}
