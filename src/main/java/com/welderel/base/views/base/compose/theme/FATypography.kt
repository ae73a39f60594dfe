/*
 * Holds the theme's four text styles: dark Lato text that differs only in font weight, from Medium
 * up to ExtraBold.
 */
package com.welderel.base.views.base.compose.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/**
 * As a data class it supports copy, so one style can be replaced while the rest keep their
 * defaults. No style sets a font size; the size extensions add one.
 */
data class FATypography(
    val normal: TextStyle = TextStyle(
        color = dark,
        fontWeight = FontWeight.Medium,
        fontFamily = lato
    ),
    val semiBold: TextStyle = TextStyle(
        color = dark,
        fontWeight = FontWeight.SemiBold,
        fontFamily = lato
    ),
    val bold: TextStyle = TextStyle(
        color = dark,
        fontWeight = FontWeight.Bold,
        fontFamily = lato
    ),
    val extraBold: TextStyle = TextStyle(
        color = dark,
        fontWeight = FontWeight.ExtraBold,
        fontFamily = lato
    )
)
