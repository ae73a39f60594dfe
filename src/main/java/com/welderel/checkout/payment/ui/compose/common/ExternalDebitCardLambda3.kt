/*
 * Keeps a single composable that calls ExternalDebitCard disabled, toggled and unselected for
 * country PE, differing from ExternalDebitCardLambda4 only in isEnabled and cardType.
 */
package com.welderel.checkout.payment.ui.compose.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import core.mobile.payment.converters.CardProviderType

/**
 * Each of the three tag callbacks is an empty lambda kept across recompositions by remember.
 */
internal object ExternalDebitCardLambda3 {
    // Sample disabled Mastercard debit card with no-op callbacks
    val lambda3: @Composable () -> Unit = {
        ExternalDebitCard(
            isEnabled = false,
            isSelected = false,
            isToggled = true,
            cardNumber = "3232",
            countryIso = "PE",
            cardType = CardProviderType.MASTER_CARD,
            provideTag = remember { {} },
            provideTagGreen = remember { {} },
            provideTagOffer = remember { {} }
        )
    }
}
