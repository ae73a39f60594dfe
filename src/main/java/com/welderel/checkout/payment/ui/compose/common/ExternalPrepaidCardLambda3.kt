/*
 * Keeps a single composable that calls ExternalPrepaidCard disabled, unselected and toggled, with
 * cardNumber "3232" and Mastercard as cardType.
 */
package com.welderel.checkout.payment.ui.compose.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import core.mobile.payment.converters.CardProviderType

/**
 * All three tag callbacks are empty lambdas wrapped in remember, so recomposition reuses the same
 * instances rather than allocating new ones.
 */
internal object ExternalPrepaidCardLambda3 {
    // Sample Mastercard prepaid card with no-op callbacks
    val lambda3: @Composable () -> Unit = {
        ExternalPrepaidCard(
            isEnabled = false,
            isSelected = false,
            isToggled = true,
            cardNumber = "3232",
            provideTag = remember { {} },
            provideTagGreen = remember { {} },
            provideTagOffer = remember { {} },
            cardType = CardProviderType.MASTER_CARD
        )
    }
}
