/*
 * Gives composables one entry point to the theme's colors, typography and dimensions, each read
 * from its composition local.
 */
package com.welderel.base.views.base.compose.theme

import androidx.compose.runtime.Composable

object FATheme {
    val colors: FAColor
        @Composable
        get() = LocalFaColors.current

    val typography: FATypography
        @Composable
        get() = LocalFaTypography.current

    val dimension: FADimension
        @Composable
        get() = LocalFaDimension.current
}
