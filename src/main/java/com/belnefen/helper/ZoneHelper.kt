/*
 * Contract for base URLs, clearing user data and opening the address screen. openAddressActivity
 * uses an empty Bundle when none is passed.
 */
package com.belnefen.helper

import android.app.Activity
import android.content.Context
import android.os.Bundle

import androidx.fragment.app.FragmentActivity

interface ZoneHelper {
    fun baseUrl():String
    fun getBaseUrl(): String
    fun deleteUserData(activity: FragmentActivity?)
    fun getPageName(context: Activity): String
    fun openAddressActivity(context: Context?, bundle: Bundle = Bundle())
}
