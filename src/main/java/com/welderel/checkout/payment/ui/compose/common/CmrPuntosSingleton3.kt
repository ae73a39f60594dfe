/*
 * Previews PuntosPromotion for a checked, enabled, non-additive CMR credit card, with an empty
 * errors list and a default InvoiceUiState.
 */
package com.welderel.checkout.payment.ui.compose.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.welderel.checkout.payment.models.InvoiceUiState
import core.mobile.payment.converters.PaymentOptionType

@Preview
@Composable
private fun CmrPuntosSingleton3() {
    // The two plain Modifier arguments are positional, so they must stay ahead of the named
    // arguments.
    PuntosPromotion(
        Modifier,
        Modifier,
        checked = true,
        discountLabel = "59.000",
        onToggle = { },
        disabled = false,
        additive = false,
        paymentOptionType = PaymentOptionType.CMR_CREDIT_CARD,
        errors = emptyList(),
        invoiceUiState = InvoiceUiState(),
        onClick = { }
    )
}
