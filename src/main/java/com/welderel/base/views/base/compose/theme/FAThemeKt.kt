/*
 * Supplies the given colors, typography and dimensions to every descendant composable through
 * composition locals.
 */
@file:JvmName("FAThemeKt")

package com.welderel.base.views.base.compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

/**
 * Each parameter defaults to the value read from FATheme, so a caller can override one part, such
 * as typography, and keep the others.
 */
@Composable
fun FATheme(
    color: FAColor = FATheme.colors,
    typography: FATypography = FATheme.typography,
    dimension: FADimension = FATheme.dimension,
    content: @Composable () -> Unit
) {
    CompositionLocalProvider(
        LocalFaColors provides color,
        LocalFaTypography provides typography,
        LocalFaDimension provides dimension,
        content = content
    )
}
