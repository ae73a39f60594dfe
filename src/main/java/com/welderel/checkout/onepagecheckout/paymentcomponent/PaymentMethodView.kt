/*
 * Renders one payment option as a full-width row: an icon picked from the option's type and
 * provider, then a detail area beside it. The payment data and both installment callbacks go
 * unchanged to PaymentDetailView, so this composable holds no state and starts no loading itself.
 */
package com.welderel.checkout.onepagecheckout.paymentcomponent

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.welderel.base.views.base.compose.theme.dp_30
import com.welderel.base.views.base.compose.theme.dp_8
import com.welderel.checkout.onepagecheckout.api.model.ui.OnePagePaymentData
import com.welderel.checkout.payment.util.PaymentUtil

@Composable
fun PaymentMethodView(
    modifier: Modifier = Modifier,
    onePagePaymentData: OnePagePaymentData,
    getCmrInstallments: () -> Unit,
    getExternalCreditCardInstallments: () -> Unit
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
    ) {
        // PaymentUtil maps paymentOptionType and provider to a drawable resource.
        // Color.Unspecified keeps the drawable's own colours, and the null description leaves the
        // icon out of accessibility readout.
        Icon(
            painter = painterResource(
                PaymentUtil.getPaymentOptionIcon(
                    onePagePaymentData.paymentOptionType,
                    onePagePaymentData.provider
                )
            ),
            contentDescription = null,
            modifier = Modifier.size(dp_30),
            tint = Color.Unspecified
        )
        // weight(1f) gives the details all the width left after the 30 dp icon and the 8 dp gap.
        // The callbacks are passed in the order they were received.
        PaymentDetailView(
            modifier = Modifier
                .padding(start = dp_8)
                .weight(1f),
            onePagePaymentData = onePagePaymentData,
            getCmrInstallments,
            getExternalCreditCardInstallments
        )
    }
}
