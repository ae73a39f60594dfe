/*
 * Holds the theme's size values: spacing steps, button metrics and in-store screen sizes. Each
 * group is an immutable nested class, and the outer constructor's defaults fill in every group.
 */
package com.welderel.base.views.base.compose.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Because each group is its own parameter, a caller can swap out one group, for example
 * copy(button = Button(height = 56.dp)), and keep the defaults of the others.
 */
data class FADimension(
    val padding: Spacing = Spacing(
        zero = 0.dp,
        xxxSmall = 2.dp,
        xxSmall = 4.dp,
        xSmall = 8.dp,
        small = 13.dp,
        default = 16.dp,
        medium = 18.dp,
        xMedium = 20.dp,
        large = 24.dp,
        xLarge = 32.dp,
        xxLarge = 48.dp
    ),
    val button: Button = Button(
        height = 48.dp,
        iconHeight = 13.dp,
        iconMargin = 10.dp,
        borderStrokeWidth = 1.dp,
    ),
    val instore: InStoreDimens = InStoreDimens(
        heightMapView = 280.dp,
        heightBottomMapView = 120.dp,
        extraBottomSpace = 60.dp,
        lineHeight = 24.sp,
        defaultSizeStore = 16.sp,
        clubItemWidth = 280.dp
    ),
) {
    /**
     * Spacing has no defaults, so the padding default above is the only place this scale is set.
     */
    @Immutable
    data class Spacing(
        val zero: Dp,
        val xxxSmall: Dp,
        val xxSmall: Dp,
        val xSmall: Dp,
        val small: Dp,
        val default: Dp,
        val medium: Dp,
        val xMedium: Dp,
        val large: Dp,
        val xLarge: Dp,
        val xxLarge: Dp,
    )

    @Immutable
    data class Button(
        val height: Dp = 48.dp,
        val iconHeight: Dp = 13.dp,
        val iconMargin: Dp = 10.dp,
        val borderStrokeWidth: Dp = 1.dp
    )

    /**
     * lineHeight and defaultSizeStore are sp values, so they follow the user's font scale; the Dp
     * sizes do not.
     */
    @Immutable
    data class InStoreDimens(
        val heightMapView: Dp = 280.dp,
        val heightBottomMapView: Dp = 120.dp,
        val extraBottomSpace: Dp = 60.dp,
        val lineHeight: TextUnit = 24.sp,
        val defaultSizeStore: TextUnit = 16.sp,
        val clubItemWidth: Dp = 280.dp
    )
}
