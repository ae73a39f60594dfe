/*
 * Defines the Lato font family and the composition local that carries typography through the tree.
 * Also adds chainable TextStyle extensions that return a copy with a fixed font size or an
 * underline.
 */
@file:JvmName("FATypographyKt")

package com.welderel.base.views.base.compose.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import com.welderel.base.R

/**
 * Only the SemiBold and Normal resources are registered, and Compose font matching resolves other
 * requested weights to one of these.
 */
val lato: FontFamily = FontFamily(
    Font(R.font.lato_semibold, FontWeight.SemiBold),
    Font(R.font.lato_regular, FontWeight.Normal),
)

/**
 * Because this local is static, providing a new value recomposes the whole subtree, not only its
 * readers; with no provider, a default FATypography is returned.
 */
val LocalFaTypography: ProvidableCompositionLocal<FATypography> =
    staticCompositionLocalOf { FATypography() }

/**
 * Each getter builds a new TextStyle with copy and changes only the size, so calls chain:
 * style.font_size_16.underlined gives 16sp underlined text with the original weight and color.
 */
val TextStyle.font_size_12: TextStyle get() = copy(fontSize = 12.sp)
val TextStyle.font_size_8: TextStyle get() = copy(fontSize = 8.sp)
val TextStyle.font_size_13: TextStyle get() = copy(fontSize = 13.sp)
val TextStyle.font_size_14: TextStyle get() = copy(fontSize = 14.sp)
val TextStyle.font_size_16: TextStyle get() = copy(fontSize = 16.sp)
val TextStyle.font_size_18: TextStyle get() = copy(fontSize = 18.sp)
val TextStyle.font_size_20: TextStyle get() = copy(fontSize = 20.sp)
val TextStyle.font_size_22: TextStyle get() = copy(fontSize = 22.sp)
val TextStyle.font_size_24: TextStyle get() = copy(fontSize = 24.sp)
/**
 * Replaces any existing text decoration rather than adding to it.
 */
val TextStyle.underlined: TextStyle get() = copy(textDecoration = TextDecoration.Underline)
