/*
 * Preview of CouponView with two no-op callbacks, empty text and a true flag, drawn over a
 * background in the IDE preview pane.
 */
package com.welderel.checkout.onepagecheckout.presentation.compose.couponcomponent

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true)
@Composable
fun CouponEnabledPreview() {
    CouponView(::doNothing, ::doNothingElse, Modifier, "", true)
}

private fun doNothing() {

}

private fun doNothingElse() {

}
