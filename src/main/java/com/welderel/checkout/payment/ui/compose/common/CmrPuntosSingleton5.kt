/*
 * Previews PuntosPromotion for a checked CMR credit card with additive set to true, no errors and
 * a default InvoiceUiState.
 */
package com.welderel.checkout.payment.ui.compose.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.welderel.checkout.payment.models.InvoiceUiState
import core.mobile.payment.converters.PaymentOptionType

@Preview
@Composable
private fun CmrPuntosSingleton5() {
    // Everything after the two Modifiers is named, so onToggle can sit after invoiceUiState
    // without changing the call.
    PuntosPromotion(
        Modifier,
        Modifier,
        checked = true,
        discountLabel = "59.000",
        disabled = false,
        additive = true,
        paymentOptionType = PaymentOptionType.CMR_CREDIT_CARD,
        errors = emptyList(),
        invoiceUiState = InvoiceUiState(),
        onToggle = { },
        onClick = { }
        )
}
