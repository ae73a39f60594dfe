/*
 * Renders PuntosPesos once with fixed inputs: a CMR credit card option disabled for an unsupported
 * gift card product, with change card hidden, removal off and every callback doing nothing.
 */
package com.welderel.checkout.payment.ui.compose.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.welderel.checkout.R
import com.welderel.checkout.payment.models.InvoiceUiState
import com.welderel.checkout.payment.util.PaymentUtil
import core.mobile.payment.converters.CmrPuntosDisabledReasonType
import core.mobile.payment.converters.PaymentOptionType
import core.mobile.payment.viewstate.DisabledReasonViewState

/**
 * The disabled list maps a single reason type into one DisabledReasonViewState built with 1000 as
 * its second argument.
 */
internal object CmrPuntosLambda12 {
    @Composable
    operator fun invoke() {
        // min inserts "5.000" into the puntos_text_title format string, while puntosMessage calls
        // PaymentUtil with the current Context and "24.000" and calls toString on its result.
        PuntosPesos(
            modifier = Modifier,
            isShowChangeCardButton = false,
            min = String.format(stringResource(R.string.puntos_text_title), "5.000"),
            puntosMessage = PaymentUtil.getPuntosCardSubTextMessage(LocalContext.current, "24.000").toString(),
            isChangeCardVisible = false,
            isRemoveEnabled = false,
            disabledReason = listOf(CmrPuntosDisabledReasonType.UNSUPPORTED_GIFT_CARD_PRODUCT).map { DisabledReasonViewState(it, 1000) },
            paymentOptionsType = PaymentOptionType.CMR_CREDIT_CARD,
            invoiceUiState = InvoiceUiState(),
            onPrimaryClick = {},
            isLTRLayout = true,
            onSecondaryClick = {},
            onToggleChanged = {}
        )
    }
}
