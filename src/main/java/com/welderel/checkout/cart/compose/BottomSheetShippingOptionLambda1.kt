/*
 * Draws a single horizontal divider tinted with the STONE05 color token, taking no parameters.
 */
package com.welderel.checkout.cart.compose

import androidx.compose.runtime.Composable
import androidx.compose.material3.HorizontalDivider
import tokens.ColorToken

@Composable
fun BottomSheetShippingOptionLambda1() {
    HorizontalDivider(
        color = ColorToken.STONE05.color
    )
}
