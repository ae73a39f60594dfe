/*
 * Returns ORANGE when CommonUtilHelper reports branding enforced and GREEN otherwise, checking
 * again on every call.
 */
package com.welderel.base.theme

import com.welderel.base.di.CommonUtilHelper

class BaseThemeManager(private val commonUtilHelper: CommonUtilHelper) {
    fun selectedTheme() = if(commonUtilHelper.isBrandingEnforced()) BaseTheme.ORANGE else BaseTheme.GREEN
    enum class BaseTheme {
        GREEN,
        ORANGE
    }
}
