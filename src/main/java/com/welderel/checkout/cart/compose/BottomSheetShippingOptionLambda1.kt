package com.welderel.checkout.cart.compose

import androidx.compose.runtime.Composable
import components.getColorValue
import divider.DividerComponents
import tokens.ColorToken

/**
 * The colour is resolved from the STONE05 token instead of a fixed value.
 */
@Composable
fun BottomSheetShippingOptionLambda1() {
    DividerComponents.Divider(
        color = ColorToken.STONE05.getColorValue()
    )
}
