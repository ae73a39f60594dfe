package com.belnefen.helper

import android.content.pm.PackageManager

interface ZoneCoreUserProfileHelper{
    fun countryCode():String
    /**
     * getAndroidVersion is declared to throw NameNotFoundException, so callers should handle it.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getAndroidVersion(): String
    fun isLoggedInUser(): Boolean
}
