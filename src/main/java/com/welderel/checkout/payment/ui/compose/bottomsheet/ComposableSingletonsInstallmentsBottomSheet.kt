/*
 * Holds an empty composable lambda that emits no UI when invoked.
 */
package com.welderel.checkout.payment.ui.compose.bottomsheet

import androidx.compose.runtime.Composable

internal val installmentsLambda1: @Composable () -> Unit = {
}
