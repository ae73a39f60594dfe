package com.belnefen

import com.belnefen.helper.ZoneAnalyticsHelper
import com.belnefen.helper.ZoneCoreUserProfileHelper
import com.belnefen.helper.ZonePrefsHelper
import com.belnefen.zone.RegionCommuna
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Locale

/** The geofinder change event as the zone selection fires it after a region or comuna change. */
class ZoneGeofinderAnalyticsHelperTest {

    private val tracked = mutableListOf<String>()

    private val helper = ZoneGeofinderAnalyticsHelper(
        object : ZoneCoreUserProfileHelper {
            override fun countryCode() = "CL"
            override fun getAndroidVersion() = ""
            override fun isLoggedInUser() = false
        },
        object : ZonePrefsHelper {
            override fun getZoneFromPreferences() = false
            override fun getLocale(): Locale? = null
            override fun getZoneBooleanFromPref(key: String) = false
            override fun getStringFromPreferences(key: String): String? = null
            override fun saveUserSelectedZoneOrAddress() {}
            override fun getBooleanFromPreferences(key: String) = false
            override fun saveBooleanInPreferences(key: String, value: Boolean) {}
            override fun saveStringInPreferences(key: String, value: String?) {}
            override fun setFavouriteAddressAvailableOrNot(isFavouriteAvailable: Boolean) {}
        },
        object : ZoneAnalyticsHelper {
            override fun trackAction(event: String) { tracked.add(event) }
        }
    )

    private fun zone(region: String, comuna: String) =
        RegionCommuna(regionId = region, regionName = region, comunaId = comuna, comunaName = comuna,
            priceGroup = "", latitude = 0f, longitude = 0f, isUserSelected = true, zones = listOf())

    @Test
    fun aRegionChangeTracksTheBuiltEvent() {
        helper.geofinderChangedEvent("home", zone("RM", "Santiago"), zone("Valparaiso", "Vina"), true, false)
        assertEquals(
            listOf("home|Last change Section 1|New change Section 2|Valparaiso|Vina|Level 1 changed|Level 2 changed"),
            tracked
        )
    }
}
