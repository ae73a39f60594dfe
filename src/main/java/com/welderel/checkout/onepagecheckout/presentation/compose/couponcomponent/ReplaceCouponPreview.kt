/*
 * IDE preview of ReplaceCouponView, given a no-op callback so it renders without any real
 * handling.
 */
package com.welderel.checkout.onepagecheckout.presentation.compose.couponcomponent

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true)
@Composable
fun ReplaceCouponPreview() {
    ReplaceCouponView(::doNothing)
}

private fun doNothing() {

}
