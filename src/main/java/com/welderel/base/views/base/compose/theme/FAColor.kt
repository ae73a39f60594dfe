/*
 * Bundles nine named Compose colors into one value that a theme can pass down together.
 */
package com.welderel.base.views.base.compose.theme

import androidx.compose.ui.graphics.Color

data class FAColor(
    val primary: Color,
    val secondary: Color,
    val black: Color,
    val gray: Color,
    val yellow: Color,
    val gray_dark: Color,
    val dark: Color,
    val green_light: Color,
    val gray_background: Color)
