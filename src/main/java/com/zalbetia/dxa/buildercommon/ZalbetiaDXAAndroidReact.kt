/*
 * Declares the calls that Android and React Native hosts use, on top of the shared platform calls,
 * to toggle auto-masking, mask or unmask views, and mark manual screen boundaries.
 */
package com.zalbetia.dxa.buildercommon

import android.app.Activity
import android.view.View

import com.zalbetia.dxa.common.enums.DXAConfigurationMask

interface ZalbetiaDXAAndroidReact : ZalbetiaDXAAllPlatforms {
    fun disableAutoMasking(viewTypes: List<DXAConfigurationMask>)
    fun enableAutoMasking(viewTypes: List<DXAConfigurationMask>)
    fun mask(activity: Activity, views: List<View>)
    fun startNewScreen(name: String)
    fun stopScreen()
    fun unmask(activity: Activity, views: List<View>)
}
