/*
 * Supplies the commune and region zone URLs as strings.
 */
package com.belnefen.helper

interface ZoneFirebaseHelper {
    fun getAndesZoneCommunaUrl(): String
    fun getAndesZoneRegionUrl(): String
}
