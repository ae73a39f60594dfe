/*
 * Keeps a single composable that calls ExternalDebitCard with enabled Visa arguments; apart from
 * isEnabled and cardType it passes the same values as ExternalDebitCardLambda3.
 */
package com.welderel.checkout.payment.ui.compose.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import core.mobile.payment.converters.CardProviderType

/**
 * The three tag callbacks are remembered empty lambdas, so they keep identity between
 * recompositions.
 */
internal object ExternalDebitCardLambda4 {
    // Sample enabled Visa debit card with no-op callbacks
    val lambda4: @Composable () -> Unit = {
        ExternalDebitCard(
            isEnabled = true,
            isSelected = false,
            isToggled = true,
            cardNumber = "3232",
            countryIso = "PE",
            cardType = CardProviderType.VISA,
            provideTag = remember { {} },
            provideTagGreen = remember { {} },
            provideTagOffer = remember { {} }
        )
    }
}
