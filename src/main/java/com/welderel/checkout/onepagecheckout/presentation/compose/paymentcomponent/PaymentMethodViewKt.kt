/*
 * Lays out one payment option as a full-width row, with the option's icon at the start and
 * PaymentDetailView filling the remaining width. The two installment callbacks are passed through
 * unchanged, so all installment requests originate in the detail view's button.
 */
package com.welderel.checkout.onepagecheckout.presentation.compose.paymentcomponent

import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.welderel.base.views.base.compose.theme.dp_30
import com.welderel.base.views.base.compose.theme.dp_8
import com.welderel.checkout.onepagecheckout.api.model.ui.OnePagePaymentData
import com.welderel.checkout.payment.util.PaymentUtil

/**
 * The caller's modifier is extended with fillMaxWidth, so the row always spans the available
 * width.
 */
@Composable
fun PaymentMethodView(
    modifier: Modifier = Modifier,
    onePagePaymentData: OnePagePaymentData,
    getCmrInstallments: () -> Unit,
    getExternalCreditCardInstallments: () -> Unit
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // PaymentUtil picks the drawable from both the option type and the provider, and an
        // unspecified tint keeps the drawable's own colours instead of the default icon tint.
        Icon(
            painter = painterResource(
                PaymentUtil.getPaymentOptionIcon(
                    onePagePaymentData.paymentOptionType,
                    onePagePaymentData.provider
                )
            ),
            contentDescription = null,
            modifier = Modifier
                .size(dp_30),
            tint = Color.Unspecified
        )
        // The start padding separates the details from the 30dp icon, and a weight of 1f gives
        // them all the remaining row width.
        PaymentDetailView(
            modifier = Modifier
                .padding(start = dp_8)
                .weight(1f),
            onePagePaymentData = onePagePaymentData,
            getCmrInstallments = getCmrInstallments,
            getExternalCreditCardInstallments = getExternalCreditCardInstallments
        )
    }
}
