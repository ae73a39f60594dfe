/*
 * Holds one fixed composable that calls ExternalCreditCard with hard-coded card, amount,
 * installment and country values, empty URLs and empty callbacks, so the call can be drawn without
 * any caller supplying state.
 */
package com.welderel.checkout.payment.ui.compose.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import core.mobile.payment.converters.CardProviderType

/**
 * The lambda is built once when this internal singleton initializes, and each remember keeps one
 * empty callback instance across recompositions.
 */
internal object ExternalCreditCardLambda5 {
    // Sample Visa credit card with no-op callbacks
    val lambda5: @Composable () -> Unit = {
        ExternalCreditCard(
            isToggled = false,
            isEnabled = true,
            isSelected = false,
            cardNumber = "3232",
            cardType = CardProviderType.getCardProviderType("VISA"),
            amount = "30.000",
            isPreLiquidated = true,
            totalInstallmentsNumber = 1,
            tableUrl = "",
            isExpandable = false,
            panUrl = "",
            countryIso = "CL",
            provideTagSinglePayment = remember { {} },
            provideTagAmex = remember { {} },
            provideViewAllSinglePayment = remember { {} },
            provideTableUrl = remember { {} }
        )
    }
}
