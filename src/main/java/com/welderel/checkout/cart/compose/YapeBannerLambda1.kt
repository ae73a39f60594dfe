/*
 * Shows a YapeBanner whose text is the yape_cart_banner_text string resource, resolved for the
 * current locale.
 */
package com.welderel.checkout.cart.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.welderel.checkout.R

@Composable
fun YapeBannerLambda1() {
    YapeBanner(
        text = stringResource(R.string.yape_cart_banner_text)
    )
}
