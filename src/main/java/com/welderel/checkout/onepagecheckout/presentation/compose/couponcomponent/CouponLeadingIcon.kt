/*
 * Draws the ic_promotion_small drawable tinted with label_black, as a decorative image that
 * accessibility services skip because it has no content description.
 */
package com.welderel.checkout.onepagecheckout.presentation.compose.couponcomponent

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import com.welderel.base.views.base.compose.theme.dp_20
import com.welderel.base.views.base.compose.theme.dp_4
import com.welderel.checkout.R

@Composable
fun CouponLeadingIcon(modifier: Modifier) {
    val painter = painterResource(R.drawable.ic_promotion_small)
    // The caller's modifier comes first, then size fixes a 20 by 20 dp box and the 4 dp start
    // padding insets the content, so the drawable fits into about 16 by 20 dp.
    val imageModifier = modifier.size(dp_20).padding(start = dp_4)
    Image(
        painter = painter,
        contentDescription = null,
        modifier = imageModifier,
        colorFilter = ColorFilter.tint(colorResource(R.color.label_black)),
    )
}
