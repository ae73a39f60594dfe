/*
 * Renders PuntosPesos with dp_10 padding applied horizontally and vertically, the change card
 * button flag on, raw "5.000" and "24.000" strings instead of formatted text, and the
 * pay-at-agency option type.
 */
package com.welderel.checkout.payment.ui.compose.common

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.welderel.base.views.base.compose.theme.dp_10
import com.welderel.checkout.payment.models.InvoiceUiState
import core.mobile.payment.converters.PaymentOptionType

internal object CmrPuntosLambda16 {
    @Composable
    operator fun invoke() {
        // The disabledReason list is empty, and all three callbacks are empty lambdas, so clicks
        // and the toggle have no effect on this rendering.
        PuntosPesos(
            modifier = Modifier.padding(horizontal = dp_10, vertical = dp_10),
            isShowChangeCardButton = true,
            min = "5.000",
            puntosMessage = "24.000",
            isChangeCardVisible = false,
            isRemoveEnabled = false,
            disabledReason = emptyList(),
            paymentOptionsType = PaymentOptionType.PAY_AT_AGENCY,
            invoiceUiState = InvoiceUiState(),
            onPrimaryClick = {},
            isLTRLayout = true,
            onSecondaryClick = {},
            onToggleChanged = {}
        )
    }
}
