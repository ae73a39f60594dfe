/*
 * Renders PuntosPesos for a CMR credit card with removal enabled, isLTRLayout set to false, plain
 * "5.000" and "24.000" strings and an empty disabled reason list.
 */
package com.welderel.checkout.payment.ui.compose.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.welderel.checkout.payment.models.InvoiceUiState
import core.mobile.payment.converters.PaymentOptionType
import app.ui5.Z4_2

internal object CmrPuntosLambda18 {
    @Composable
    operator fun invoke() {
        // The modifier comes from Z4_2.b called with Modifier, 0f, null and 30; this call pairs
        // removal enabled with both change card flags false and no-op callbacks.
        PuntosPesos(
            modifier = Z4_2.b(Modifier, 0f, null, 30),
            isShowChangeCardButton = false,
            min = "5.000",
            puntosMessage = "24.000",
            isChangeCardVisible = false,
            isRemoveEnabled = true,
            disabledReason = emptyList(),
            paymentOptionsType = PaymentOptionType.CMR_CREDIT_CARD,
            invoiceUiState = InvoiceUiState(),
            onPrimaryClick = {},
            isLTRLayout = false,
            onSecondaryClick = {},
            onToggleChanged = {}
        )
    }
}
