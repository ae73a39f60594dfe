/*
 * Defines raw color constants, builds the default FAColor palette from some of them, and exposes
 * it through a composition local.
 */
package com.welderel.base.views.base.compose.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

val primary = Color(0xFFFF6200)
val secondary = Color(0xFF495867)
val yellow = Color(0xFFFFF176)
val black = Color.Black
val dark = Color(0xFF333333)
val gray =  Color(0xFF68717D)
/**
 * Aliases secondary, so both palette slots hold the same color and change together.
 */
val gray_dark =  secondary
val gray_xlight = Color(0xFF717171)
val gray_light = Color(0xFFE1E1E1)
val green_light = Color(0xFF8FCA00)
val green = Color(0xFF186F07)
val gray_background = Color(0xFFF1F1F1)
val light_green = Color(0xFFD7F0D9)
val white = Color.White

val gray_darker = Color(0xFF343E49)

val colors = FAColor(
    primary = primary,
    secondary = secondary,
    black = black,
    gray = gray,
    yellow = yellow,
    gray_dark = gray_dark,
    dark = dark,
    green_light = green_light,
    gray_background = gray_background)

/**
 * Falls back to colors when no provider supplies a palette; providing a new value recomposes the
 * whole subtree.
 */
val LocalFaColors = staticCompositionLocalOf{colors}
