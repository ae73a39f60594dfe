/*
 * Previews PuntosPromotion for a checked CMR credit card with one disabled reason, the mixed party
 * item case, while disabled itself stays false.
 */
package com.welderel.checkout.payment.ui.compose.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.welderel.checkout.payment.models.InvoiceUiState
import core.mobile.payment.converters.CmrPuntosDisabledReasonType
import core.mobile.payment.converters.PaymentOptionType
import core.mobile.payment.viewstate.DisabledReasonViewState

@Preview
@Composable
private fun CmrPuntosSingleton6() {
    PuntosPromotion(
        Modifier,
        Modifier,
        checked = true,
        discountLabel = "59.000",
        disabled = false,
        additive = false,
        paymentOptionType = PaymentOptionType.CMR_CREDIT_CARD,
        errors = listOf(
            CmrPuntosDisabledReasonType.CANJEA_MIXED_PARTY_ITEM_IN_THE_CART
        ).map {
            // map wraps each reason type in a DisabledReasonViewState with the same positional
            // second argument 1000, so the one listed type yields a one-element errors list.
            DisabledReasonViewState(type = it, 1000)
        },
        invoiceUiState = InvoiceUiState(),
        onToggle = { },
        onClick = { }
    )
}
