/*
 * Holds a stored composable lambda that shows AddressTextField with default arguments for its
 * preview.
 */
package com.solvelia.addressv2.addressmap.presentation.composable

import androidx.compose.runtime.Composable

object ComposableSingletonsAddressTextFieldKt {
    @Suppress("ObjectPropertyName")
    internal val `lambda-1`: @Composable () -> Unit = {
        AddressTextField()
    }
}
