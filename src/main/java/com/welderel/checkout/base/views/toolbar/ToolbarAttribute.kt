package com.welderel.checkout.base.views.toolbar

import androidx.annotation.ColorRes
import com.welderel.checkout.R

/**
 * Holds the visual styling for a toolbar: text size, text and background color resources, a
 * status-bar theme flag, and icon tints that default to white. searchBg defaults to -1 rather than
 * a color resource.
 */
data class ToolbarAttribute(
    val textSize: Float,
    @ColorRes val textColor: Int,
    @ColorRes val bgColor: Int,
    @ColorRes val searchBg: Int = -1,
    val isLightThemeForStatusBar: Boolean = false,

    @ColorRes val cartIconTintColor: Int = R.color.white,
    @ColorRes val hamIconTintColor: Int = R.color.white,
    @ColorRes val backIconTintColor: Int = R.color.white,
    @ColorRes val searchIconTintColor: Int = R.color.white,
    @ColorRes val shareIconTintColor: Int = R.color.white
)
