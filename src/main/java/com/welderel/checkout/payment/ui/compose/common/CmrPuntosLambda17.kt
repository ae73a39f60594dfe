/*
 * Renders PuntosPesos for a CMR credit card with isChangeCardVisible true while
 * isShowChangeCardButton stays false, plain amount strings, no disabled reasons and removal turned
 * off.
 */
package com.welderel.checkout.payment.ui.compose.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.welderel.checkout.payment.models.InvoiceUiState
import core.mobile.payment.converters.PaymentOptionType

internal object CmrPuntosLambda17 {
    @Composable
    operator fun invoke() {
        // The bare Modifier leaves size and padding to PuntosPesos itself, and the empty callbacks
        // mean interactions change nothing here.
        PuntosPesos(
            modifier = Modifier,
            isShowChangeCardButton = false,
            min = "5.000",
            puntosMessage = "24.000",
            isChangeCardVisible = true,
            isRemoveEnabled = false,
            disabledReason = emptyList(),
            paymentOptionsType = PaymentOptionType.CMR_CREDIT_CARD,
            invoiceUiState = InvoiceUiState(),
            onPrimaryClick = {},
            isLTRLayout = true,
            onSecondaryClick = {},
            onToggleChanged = {}
        )
    }
}
