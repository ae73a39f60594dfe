/*
 * Holds one composable lambda that shows the given alert state as an AppToast.
 */
package com.welderel.checkout.payment.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.alert.AlertState
import app.dialpad.AppToast

internal val paymentOptionsToastLambda: @Composable
(AlertState) -> Unit = { toastData ->
    AppToast(
    toastData, Modifier, false, true
    )
}
