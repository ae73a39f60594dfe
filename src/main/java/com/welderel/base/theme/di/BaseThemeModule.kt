/*
 * Returns a new BaseThemeManager around the given CommonUtilHelper on each provideThemeManager
 * call.
 */
package com.welderel.base.theme.di

import com.welderel.base.di.CommonUtilHelper
import com.welderel.base.theme.BaseThemeManager

class BaseThemeModule {
    fun provideThemeManager(commonUtilHelper: CommonUtilHelper): BaseThemeManager =
        BaseThemeManager(commonUtilHelper)
}
