/*
 * Persists the user's selected zone in a private SharedPreferences file, one key per RegionCommuna
 * field plus the zone list as JSON, along with a few separate flags and the selected address id.
 * getZone rebuilds a RegionCommuna from those keys, using RegionCommuna.EMPTY's field for any key
 * not yet written. save writes every key getZone reads, so a save followed by getZone returns the
 * saved values for those fields. Writes that return a Completable do nothing until subscribed; the
 * others write at once. Every write uses apply, so reads on these preferences see new values
 * immediately while the disk write happens later.
 */
package com.belnefen.zone.ui.data

import io.reactivex.Completable
import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.belnefen.zone.RegionCommuna
import com.belnefen.zone.ZoneConstants

/**
 * These strings are the stored key names shared by save and getZone. Renaming one leaves earlier
 * values unread, and getZone then falls back to the EMPTY default for that field.
 * USER_SELECTED_ADDRESS and ZONE_PREFERENCES are visible outside this file.
 */
private const val USER_SELECTED_COMUNA_ID = "userSelectedComunaID"
private const val USER_SELECTED_REGION_ID = "userSelectedRegionID"
private const val USER_SELECTED_REGION = "userSelectedRegion"
private const val USER_SELECTED_COMUNA = "userSelectedComuna"
private const val USER_SELECTED_LATITUDE = "userSelectedLatitude"
private const val USER_SELECTED_LONGITUDE = "userSelectedLongitude"
private const val USER_SELECTED_PROVINCIA_ID = "userSelectedProvinciaID"
private const val USER_SELECTED_PROVINCIA_NAME = "userSelectedProvinciaName"
const val USER_SELECTED_ADDRESS = "userSelectedAddress"
private const val SELECTED_PRICE_GROUP = "selectedPriceGroup"
private const val SELECTED_ZONES = "selectedZones"
private const val IS_USER_SELECTED = "isUserSelected"
private const val IS_FROM_MATCHED_ADDRESS = "isFromMatchedAddress"
private const val IS_MARKETPLACE_FLOW_OPTED = "isMarketPlaceFlowOpted"
const val ZONE_PREFERENCES = "ZONE_PREFERENCES"

class ZoneSharedPrefRepository(private val sharedPreferences: SharedPreferences) {

    companion object {
        /**
         * Opens the ZONE_PREFERENCES file in MODE_PRIVATE; the !! only asserts that the platform
         * result is non-null.
         */
        fun create(application: Context): ZoneSharedPrefRepository {
            return application
                .getSharedPreferences(ZONE_PREFERENCES, Context.MODE_PRIVATE)!!
                .let { ZoneSharedPrefRepository(it) }
        }
    }

    fun getZone(): RegionCommuna {
        val defaultRegionCommuna = RegionCommuna.EMPTY
        // Kotlin sees getString as nullable, so each string field falls back to the EMPTY value
        // when the key is missing and, through the elvis, also when null comes back.
        return sharedPreferences.run {
            // For zones with no stored key, the default is the EMPTY list's toString, for example
            // "[]" for an empty list, which Gson reads as an empty array. save stores Gson JSON,
            // so ["a","b"] reads back as listOf("a", "b"). The !! turns a null parse result into
            // an exception.
            defaultRegionCommuna.copy(
                comunaId = getString(USER_SELECTED_COMUNA_ID, defaultRegionCommuna.comunaId)
                    ?: defaultRegionCommuna.comunaId,
                regionId = getString(USER_SELECTED_REGION_ID, defaultRegionCommuna.regionId)
                    ?: defaultRegionCommuna.regionId,
                comunaName = getString(USER_SELECTED_COMUNA, defaultRegionCommuna.comunaName)
                    ?: defaultRegionCommuna.comunaName,
                latitude = getFloat(USER_SELECTED_LATITUDE, defaultRegionCommuna.latitude),
                longitude = getFloat(USER_SELECTED_LONGITUDE, defaultRegionCommuna.longitude),
                regionName = getString(USER_SELECTED_REGION, defaultRegionCommuna.regionName)
                    ?: defaultRegionCommuna.regionName,
                addressLine2 = getString(USER_SELECTED_ADDRESS, defaultRegionCommuna.addressLine2)
                    ?: defaultRegionCommuna.addressLine2,
                priceGroup = getString(SELECTED_PRICE_GROUP, defaultRegionCommuna.priceGroup)
                    ?: defaultRegionCommuna.priceGroup,
                // zones are stored as a JSON array of strings
                zones = Gson().fromJson(
                    getString(
                        SELECTED_ZONES,
                        defaultRegionCommuna.zones.toString()
                    ) ?: defaultRegionCommuna.zones.toString(),
                    TypeToken.get(Array<String>::class.java)
                )!!.toList(),
                isUserSelected = getBoolean(IS_USER_SELECTED, defaultRegionCommuna.isUserSelected),
                provinciaId = getString(
                    USER_SELECTED_PROVINCIA_ID,
                    defaultRegionCommuna.provinciaId
                ) ?: defaultRegionCommuna.provinciaId,
                provinciaName = getString(
                    USER_SELECTED_PROVINCIA_NAME,
                    defaultRegionCommuna.provinciaName
                ) ?: defaultRegionCommuna.provinciaName,
            )
        }
    }

    /**
     * Writes immediately, unlike save. The id uses a ZoneConstants key and is not part of the zone
     * that getZone returns.
     */
    fun saveZoneSelectedAddressId(addressId: String) {
        val editor = sharedPreferences.edit()
        editor.putString(ZoneConstants.ZONE_SELECTED_ADDRESS_ID, addressId)
        editor.apply()
    }

    fun save(regionComuna: RegionCommuna): Completable {
        // The writes run only when the Completable is subscribed, once per subscription, on the
        // subscribing thread unless a scheduler is applied. All keys go through one editor, so
        // they are applied together.
        return Completable.fromAction {
            val editor: SharedPreferences.Editor = sharedPreferences.edit()

            editor.putString(USER_SELECTED_COMUNA_ID, regionComuna.comunaId)
            editor.putString(USER_SELECTED_REGION_ID, regionComuna.regionId)
            editor.putString(USER_SELECTED_REGION, regionComuna.regionName)
            editor.putString(USER_SELECTED_COMUNA, regionComuna.comunaName)
            editor.putString(SELECTED_PRICE_GROUP, regionComuna.priceGroup)
            editor.putString(USER_SELECTED_PROVINCIA_ID, regionComuna.provinciaId)
            editor.putString(USER_SELECTED_PROVINCIA_NAME, regionComuna.provinciaName)
            editor.putFloat(USER_SELECTED_LATITUDE, regionComuna.latitude)
            editor.putFloat(USER_SELECTED_LONGITUDE, regionComuna.longitude)
            editor.putBoolean(IS_USER_SELECTED, regionComuna.isUserSelected)
            editor.putString(USER_SELECTED_ADDRESS, regionComuna.addressLine2)

            // Stored as a JSON array string, the format getZone parses back.
            val json = Gson().toJson(regionComuna.zones)
            editor.putString(SELECTED_ZONES, json)

            editor.apply()
        }
    }

    fun clearZoneAddressAfterLogout() {
        // Reads the whole stored zone and rewrites it with only the address emptied; subscribe
        // runs the save at once. The selected address id and the marketplace flag are left
        // unchanged.
        save(
            getZone().copy(
                addressLine2 =
                ZoneConstants.EMPTY_STRING
            )
        ).subscribe()
        // Also resets the matched-address flag, so isFromMatchedAddress then reads false.
        sharedPreferences.edit().putBoolean(IS_FROM_MATCHED_ADDRESS, false).apply()

    }

    /**
     * Touches only the address key, so the other zone fields stay as stored; nothing is written
     * until subscribed.
     */
    fun saveZoneAddress(addressLine2: String): Completable = Completable.fromAction {
        val editor: SharedPreferences.Editor = sharedPreferences.edit()
        editor.putString(USER_SELECTED_ADDRESS, addressLine2)
        editor.apply()
    }

    /**
     * Called without an argument, this opts in. Until the key is first written,
     * isMarketPlaceCheckoutEnabledFromPreference reads false.
     */
    fun saveMarketPlaceFlag(isEnabled: Boolean = true): Completable = Completable.fromAction {
        val editor: SharedPreferences.Editor = sharedPreferences.edit()
        editor.putBoolean(IS_MARKETPLACE_FLOW_OPTED, isEnabled)
        editor.apply()
    }

    fun isFromMatchedAddress(): Boolean {
        return sharedPreferences.getBoolean(IS_FROM_MATCHED_ADDRESS, false)
    }

    /**
     * Calling with no argument clears the flag, matching the absent-key default in
     * isFromMatchedAddress.
     */
    fun setIsFromMatchedAddress(isFromMatchedAddress: Boolean = false) {
        sharedPreferences.edit().putBoolean(IS_FROM_MATCHED_ADDRESS, isFromMatchedAddress).apply()
    }

    fun isMarketPlaceCheckoutEnabledFromPreference(): Boolean {
        return sharedPreferences.getBoolean(IS_MARKETPLACE_FLOW_OPTED, false)
    }
}
