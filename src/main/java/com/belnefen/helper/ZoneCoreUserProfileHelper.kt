package com.belnefen.helper

import android.content.pm.PackageManager

interface ZoneCoreUserProfileHelper{
    fun countryCode():String
    /**
     * The getter is declared to throw NameNotFoundException, so callers should handle it.
     */
    @get:Throws(PackageManager.NameNotFoundException::class)
    val androidVersion: String
    val isLoggedInUser: Boolean
}
