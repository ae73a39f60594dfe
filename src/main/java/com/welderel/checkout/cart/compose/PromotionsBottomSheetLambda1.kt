/*
 * Shows the given alert state as an AppToast with the default Modifier and two positional flags
 * both set to true.
 */
package com.welderel.checkout.cart.compose

import app.alert.AlertState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.dialpad.AppToast

@Composable
fun PromotionsBottomSheetLambda1(toastData: AlertState) {
    AppToast(
        toastData,
        Modifier,
        true,
        true
    )
}
