/*
 * Holds a stored composable lambda that only shows ProblemLoadingMap, with no arguments.
 */
package com.solvelia.addressv2.addressmap.presentation.composable

import androidx.compose.runtime.Composable

object ComposableSingletonsProblemLoadingMapKt {
    @Suppress("ObjectPropertyName")
    internal val `lambda-1`: @Composable () -> Unit = {
        ProblemLoadingMap()
    }
}
