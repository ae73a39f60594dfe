/*
 * Holds composable lambdas as vals inside nested objects, so each is created once and the same
 * instance is reused on every recomposition. They are grouped by the view they belong to: an info
 * icon and a PaymentDetailView built with fixed data, plus a PaymentPriceView with a fixed price.
 */
package com.welderel.checkout.onepagecheckout.paymentcomponent

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource

import com.welderel.base.views.base.compose.theme.dp_5
import com.welderel.checkout.R
import com.welderel.checkout.onepagecheckout.api.model.ui.OnePagePaymentData

import core.mobile.payment.converters.PaymentOptionType
import core.mobile.payment.viewstate.CartLinesCreditCardQuotaPromotion

import theme.AppTheme

object ComposableSingletons {
    object PaymentDetailViewKt {
        /**
         * The caller's modifier is applied first, then 5 dp of start padding. The null
         * contentDescription keeps the icon out of accessibility announcements, and the tint
         * follows the current theme.
         */
        internal val lambda_1: @Composable (Modifier) -> Unit = { modifier ->
            Image(
                painter = painterResource(R.drawable.ic_information_down),
                contentDescription = null,
                modifier = Modifier.then(modifier).padding(start = dp_5),
                colorFilter = ColorFilter.tint(AppTheme.current.colors.iconTint)
            )
        }

        /**
         * The data comes from EMPTY with only the card type, last digits and one empty quota
         * promotion changed. The callbacks are empty, so the view can render without real checkout
         * state.
         */
        internal val lambda_2: @Composable () -> Unit = {
            PaymentDetailView(
                modifier = OnePagePaymentData.EMPTY.copy(
                    paymentMethodType = PaymentOptionType.CMR_CREDIT_CARD,
                    cardLastDigits = "4444",
                    cardQuotaPromotion = listOf(CartLinesCreditCardQuotaPromotion.EMPTY)
                ),
                onePagePaymentData = {
                },
                getCmrInstallments = {
                }
            )
        }
    }

    object PaymentPriceViewKt {
        /**
         * Renders the price view with a fixed string value.
         */
        internal val lambda_1: @Composable () -> Unit = {
            PaymentPriceView("25")
        }
    }
}
