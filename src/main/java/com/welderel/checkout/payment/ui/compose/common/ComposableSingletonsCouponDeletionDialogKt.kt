/*
 * Holds fixed composable lambdas for the coupon-removal dialog. Two slots take no receiver and
 * each call one dialog composable. Three slots have a RowScope receiver and render button labels.
 * Because each lambda is a val of an object, it is created once and the same instance is returned
 * on every read.
 */
package com.welderel.checkout.payment.ui.compose.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.welderel.checkout.R
import app.checkout.theme.AppTheme

internal object ComposableSingletonsCouponDeletionDialogKt {

    internal val lambda1: @Composable () -> kotlin.Unit = {
        eliminateCouponForGiftCardDialog()
    }


    internal val lambda2: @Composable () -> kotlin.Unit = {
        couponDoesNotApplyDialog()
    }


    /**
     * Declared with a RowScope receiver so it can be passed where a row-content slot is expected,
     * as in a button body.
     */
    internal val lambda3: @Composable RowScope.() -> kotlin.Unit = {
        removeGiftCardButtonLabel()
    }


    internal val lambda4: @Composable RowScope.() -> kotlin.Unit = {
        continueWithoutCouponButtonLabel()
    }


    /**
     * Unlike the other label slots, this one builds its Text inline from the payment_accept
     * string, in white, with the theme's bold body style.
     */
    internal val lambda5: @Composable RowScope.() -> kotlin.Unit = {
        Text(text = stringResource(R.string.payment_accept),
            color = colorResource(R.color.white),
            style = AppTheme.typography.bodyMDBold)
    }


}
