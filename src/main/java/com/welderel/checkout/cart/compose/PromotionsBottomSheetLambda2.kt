/*
 * Declares a composable that takes no arguments and draws nothing.
 */
package com.welderel.checkout.cart.compose

import androidx.compose.runtime.Composable

@Composable
fun PromotionsBottomSheetLambda2() {
}
