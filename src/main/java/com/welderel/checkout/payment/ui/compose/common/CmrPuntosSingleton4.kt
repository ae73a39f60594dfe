/*
 * Previews PuntosPromotion for a checked, enabled, non-additive external credit card, with no
 * errors and a default InvoiceUiState.
 */
package com.welderel.checkout.payment.ui.compose.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.welderel.checkout.payment.models.InvoiceUiState
import core.mobile.payment.converters.PaymentOptionType

@Preview
@Composable
private fun CmrPuntosSingleton4() {
    // Every other argument matches the CMR credit card preview, so paymentOptionType is the only
    // difference between the two.
    PuntosPromotion(
        Modifier,
        Modifier,
        checked = true,
        discountLabel = "59.000",
        onToggle = { },
        disabled = false,
        additive = false,
        paymentOptionType = PaymentOptionType.EXTERNAL_CREDIT_CARD,
        errors = emptyList(),
        invoiceUiState = InvoiceUiState(),
        onClick = { }
        )
}
