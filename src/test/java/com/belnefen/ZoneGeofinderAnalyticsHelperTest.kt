package com.belnefen

import com.belnefen.helper.ZoneAnalyticsHelper
import com.belnefen.zone.RegionCommuna
import com.solvelia.SolveliaApplication
import com.solvelia.testing.AppProcess
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The geofinder change event as the zone selection fires it after a region or comuna change. */
@RunWith(RobolectricTestRunner::class)
class ZoneGeofinderAnalyticsHelperTest {

    private fun zone(region: String, comuna: String) =
        RegionCommuna(regionId = region, regionName = region, comunaId = comuna, comunaName = comuna,
            priceGroup = "", latitude = 0f, longitude = 0f, isUserSelected = true, zones = listOf())

    @Test
    fun aRegionChangeTracksTheBuiltEvent() {
        AppProcess.start()
        AppProcess.chooseCountry("cl")
        val component = SolveliaApplication.appComponent
        val tracked = mutableListOf<String>()
        // The app's own profile and preference helpers, as the zone selection's injection hands them in; the tracker records.
        val helper = ZoneGeofinderAnalyticsHelper(component.zoneCoreUserProfileHelperProvider.get(), component.zonePrefsHelperProvider.get(),
            object : ZoneAnalyticsHelper {
                override fun trackAction(event: String) { tracked.add(event) }
            })
        helper.geofinderChangedEvent("home", zone("RM", "Santiago"), zone("Valparaiso", "Vina"), true, false)
        assertEquals(
            listOf("home|Last change Section 1|New change Section 2|Valparaiso|Vina|Level 1 changed|Level 2 changed"),
            tracked
        )
    }
}
