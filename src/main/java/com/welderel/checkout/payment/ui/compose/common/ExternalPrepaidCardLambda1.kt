/*
 * Keeps a single composable that calls ExternalPrepaidCardPaymentOption disabled, toggled and
 * unselected, with an empty cardNumber and Visa as cardType.
 */
package com.welderel.checkout.payment.ui.compose.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import core.mobile.payment.converters.CardProviderType

/**
 * provideTag is a remembered empty lambda, stable across recompositions.
 */
internal object ExternalPrepaidCardLambda1 {
    // Sample Visa prepaid payment option with a no-op callback
    val lambda1: @Composable () -> Unit = {
        ExternalPrepaidCardPaymentOption(
            isEnabled = false,
            cardNumber = "",
            isSelected = false,
            isToggled = true,
            provideTag = remember { {} },
            cardType = CardProviderType.VISA
        )
    }
}
