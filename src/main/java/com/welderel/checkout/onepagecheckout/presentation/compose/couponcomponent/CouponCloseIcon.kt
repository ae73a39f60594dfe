/*
 * Draws the close icon from the ic_black_close drawable, with the cd_close string as its
 * accessibility description.
 */
package com.welderel.checkout.onepagecheckout.presentation.compose.couponcomponent

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.welderel.checkout.R

@Composable
fun CouponCloseIcon() {
    Icon(
        painter = painterResource(R.drawable.ic_black_close),
        contentDescription = stringResource(R.string.cd_close),
    )
}
