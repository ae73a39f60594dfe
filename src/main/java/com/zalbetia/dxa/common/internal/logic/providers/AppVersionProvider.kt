/*
 * Supplies the app's versionName, computed on first read and cached.
 */
package com.zalbetia.dxa.common.internal.logic.providers

import android.content.pm.PackageManager

object AppVersionProvider {

    /**
     * An unknown application, a package that is not found or a null versionName all yield the
     * fallback, which then stays cached.
     */
    private val versionLazy = lazy {
        ApplicationProvider.application?.run {
            try {
                packageManager.getPackageInfo(packageName, 0).versionName
            } catch (e: PackageManager.NameNotFoundException) {
                null
            }
        } ?: FALLBACK_APP_VERSION
    }

    val version: String
        get() = versionLazy.value
}
