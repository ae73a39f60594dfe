/*
 * Holds fixed composable lambdas for the coupon entry area. Four slots render CouponView or
 * CouponDisabled with callbacks that do nothing. One slot draws an info icon, and another draws a
 * dimmed row marking the coupon field as unavailable, with a tooltip. The tooltip in that row
 * receives lambda5 as its closeContent, so the two are linked. Object properties are initialized
 * in declaration order, so lambda5 exists before lambda6 can run. Each val is built once and
 * returns the same instance on every read.
 */
package com.welderel.checkout.payment.ui.compose.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.welderel.base.views.base.compose.theme.dp_10
import com.welderel.base.views.base.compose.theme.dp_2
import com.welderel.base.views.base.compose.theme.dp_30
import com.welderel.base.views.base.compose.theme.dp_5
import com.welderel.base.views.base.compose.theme.dp_8
import com.welderel.checkout.R
import app.alert.TooltipPosition
import app.checkout.theme.AppTheme
import tooltip.headingTooltip

/**
 * The first read of any member initializes the whole object, and every lambda is shared after
 * that.
 */
internal object ComposableSingletonsCouponViewKt {

    /**
     * Baseline CouponView state: no error flag, an empty related-coupons list, and empty apply and
     * delete callbacks, so taps change nothing.
     */
    internal val lambda1: @Composable () -> kotlin.Unit = {
        CouponView(message = "", isCouponError = false, onApply = {}, onDelete = {}, relatedCoupons = listOf())
    }


    /**
     * Same inputs as lambda1 except for a non-empty message, so the two differ only in the text
     * CouponView receives.
     */
    internal val lambda2: @Composable () -> kotlin.Unit = {
        CouponView(message = "CUPON##\$#\$#", isCouponError = false, onApply = {}, onDelete = {}, relatedCoupons = listOf())
    }


    /**
     * Calls CouponDisabled with no arguments; unlike the other states, it gets no message, flag or
     * callbacks.
     */
    internal val lambda3: @Composable () -> kotlin.Unit = {
        CouponDisabled()
    }


    /**
     * Same inputs as lambda1 but with isCouponError set to true; it is the only error state among
     * these slots.
     */
    internal val lambda4: @Composable () -> kotlin.Unit = {
        CouponView(message = "", isCouponError = true, onApply = {}, onDelete = {}, relatedCoupons = listOf())
    }


    /**
     * Takes the caller's modifier and appends size dp_30 and then start padding dp_2, so the
     * padding falls inside the 30 dp box rather than enlarging it. With a null contentDescription,
     * accessibility services treat the icon as decorative.
     */
    internal val lambda5: @Composable (Modifier) -> kotlin.Unit = { it: Modifier ->
        Image(painterResource(R.drawable.ic_info_dark_blue), contentDescription = null,
            modifier = it.size(dp_30).padding(start = dp_2))
    }


    // Coupon row shown as not available, with an explanatory tooltip.
    internal val lambda6: @Composable () -> kotlin.Unit = {
        Row(modifier = Modifier.fillMaxWidth(1.0f).padding(dp_8), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically,
            content = {
                Image(painterResource(2131232065), contentDescription = null,
                    modifier = Modifier.alpha(0.5f).size(dp_30))
                Spacer(modifier = Modifier.width(dp_5))
                Column(modifier = Modifier.weight(1.0f).alpha(0.5f).align(Alignment.CenterVertically).padding(start = dp_10),
                    content = {
                        Text(text = stringResource(R.string.add_a_discount_cuopon),
                            color = colorResource(R.color.black),
                            style = AppTheme.typography.subtitleMDBold)
                    })
                Spacer(modifier = Modifier.width(dp_10))
                Row(modifier = Modifier.align(Alignment.CenterVertically), verticalAlignment = Alignment.CenterVertically,
                    content = {
                        Text(text = stringResource(R.string.no_disponible),
                            color = AppTheme.colors.globalColors.unavailableText,
                            style = AppTheme.typography.bodyMDBold)

                        headingTooltip(
                            heading = "",
                            text = stringResource(R.string.txt_coupon_not_available_to_purchase_gc),
                            showOnLeft = false,
                            showOnRight = false,
                            tooltipPosition = TooltipPosition.BOTTOM,
                            darkBackground = false,
                            autoDismissAfterMillis = 3000L,
                            closeContent = lambda5)
                    })

            })

    }


}
