/*
 * Previews PuntosPromotion like the mixed party item preview, but with
 * CANJEA_MULTIPLE_QUANTITY_NOT_SUPPORTED as the single disabled reason.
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
private fun CmrPuntosSingleton7() {
    PuntosPromotion(
        Modifier,
        Modifier,
        checked = true,
        discountLabel = "59.000",
        disabled = false,
        additive = false,
        paymentOptionType = PaymentOptionType.CMR_CREDIT_CARD,
        errors = listOf(
            CmrPuntosDisabledReasonType.CANJEA_MULTIPLE_QUANTITY_NOT_SUPPORTED
        ).map {
            // map turns the one-element reason list into a single DisabledReasonViewState with
            // second argument 1000; each type added to listOf adds one entry to errors.
            DisabledReasonViewState(type = it, 1000)
        },
        invoiceUiState = InvoiceUiState(),
        onToggle = { },
        onClick = { },
    )
}
