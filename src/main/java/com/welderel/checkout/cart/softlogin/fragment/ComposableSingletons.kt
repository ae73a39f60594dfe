/*
 * Holds one shared composable lambda that shows an AlertState as an AppToast with a plain Modifier
 * and link styling off.
 */
package com.welderel.checkout.cart.softlogin.fragment

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import app.alert.AlertState
import app.dialpad.AppToast

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletons {
    val lambda1: @Composable (AlertState) -> Unit = { toastData ->
        AppToast(
            toastData = toastData,
            modifier = Modifier,
            isLink = false,
        )
    }
}
