/*
 * Holds a stored composable lambda that shows an AlertState as toast content. The toast cannot be
 * dismissed directly, but it can be swiped vertically.
 */
package com.solvelia.addressv2.addressmap.presentation.composable

import app.alert.AlertState
import androidx.compose.runtime.Composable
import toast.ToastContent

object ComposableSingletonsCreateMapAddressUIKt {
    @Suppress("ObjectPropertyName")
    internal val `lambda-1`: @Composable (AlertState) -> Unit = { toastData ->
        ToastContent(
            toastData = toastData,
            dismissible = false,
            swipeableVertical = true,
        )
    }
}
