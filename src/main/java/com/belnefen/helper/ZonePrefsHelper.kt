/*
 * Reads and writes preference values by key, plus zone flags and the saved zone or address.
 * getLocale and getStringFromPreferences may return null.
 */
package com.belnefen.helper

import java.util.Locale

interface ZonePrefsHelper {
    fun getZoneFromPreferences(): Boolean
    fun getLocale(): Locale?
    fun getZoneBooleanFromPref(key: String): Boolean
    fun getStringFromPreferences(key: String): String?
    fun saveUserSelectedZoneOrAddress()
    fun getBooleanFromPreferences(key: String): Boolean
    fun saveBooleanInPreferences(key: String, value: Boolean)
    fun saveStringInPreferences(key: String, value: String?)
    fun setFavouriteAddressAvailableOrNot(isFavouriteAvailable: Boolean)
}
