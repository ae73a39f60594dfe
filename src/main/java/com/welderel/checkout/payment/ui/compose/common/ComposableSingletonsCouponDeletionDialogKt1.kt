/*
 * Defines a parameterless composable that shows CouponNotSupportedErrorDialog with the
 * txt_eliminate_coupon_for_gc text, fixed literal arguments and four empty callbacks, so any
 * callback it fires does nothing.
 */
package com.welderel.checkout.payment.ui.compose.common

import androidx.compose.ui.res.stringResource
import androidx.compose.runtime.Composable
import com.welderel.checkout.R

@JvmField
val eliminateCouponForGiftCardDialog: @Composable () -> Unit = {
    CouponNotSupportedErrorDialog(
        stringResource(R.string.txt_eliminate_coupon_for_gc),
        "80166936-213a-4c41-958e-8b082b64d2c8-24-04-2024",
        "09:16:33",
        false,
        {},
        {},
        {},
        {}
    )
}
