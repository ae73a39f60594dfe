/*
 * Renders CouponView with two no-op callbacks, a bare Modifier, empty text and a false flag.
 */
package com.welderel.checkout.onepagecheckout.presentation.compose.couponcomponent

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun CouponDisabledPreview() {
    CouponView(::doNothing, ::doNothingElse, Modifier, "", false)
}

private fun doNothing() {

}

private fun doNothingElse() {

}
