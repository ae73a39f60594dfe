/*
 * Builds ZoneManager over a stub ZoneFeatureFlagHelper in which only the marketplace browse and
 * checkout flags vary. For each flag setting, it checks which query keys, state and city codes and
 * price group the manager returns.
 */
package com.belnefen.zone

import com.belnefen.address.myaccount.CustomInfo
import com.belnefen.address.myaccount.SaveAddressRequest
import com.belnefen.helper.ZoneFeatureFlagHelper
import org.junit.Assert.assertEquals
import org.junit.Test

/** Which location keys the catalogue and cart calls send: political areas with marketplace on, zones without. */
class ZoneManagerTest {

    /**
     * Every other flag is false and the county URL is empty, so the results depend only on browse
     * and checkout.
     */
    private fun manager(browse: Boolean, checkout: Boolean) = ZoneManager(object : ZoneFeatureFlagHelper {
        override fun isMarketPlaceSeller(sellerId: String?) = false
        override fun getMarketplaceCountyUrl() = ""
        override fun isThirdPartyFACOProduct(sellerId: String?) = false
        override fun isMarketPlaceBrowseEnabled() = browse
        override fun shouldShowDepartmentProvinciaDropDown() = false
        override fun isMarketPlaceCheckoutEnabled() = checkout
    })

    /**
     * The address holds both the plain codes (stateCode, cityCode) and the political-area ids, so
     * each assertion shows which of a pair gets picked.
     */
    private val address = SaveAddressRequest(
        customInfo = listOf(
            CustomInfo("stateCode", "RM"), CustomInfo("statePoliticalAreaId", "pa-13"),
            CustomInfo("cityCode", "STGO"), CustomInfo("municipalPoliticalAreaId", "pa-13101")
        )
    )

    @Test
    fun theBrowseFlagChoosesPoliticalAreasOverTheZone() {
        val marketplace = manager(browse = true, checkout = false)
        // With browse on, the pid and the comma-joined zones are sent, and the zone id Z9 and the
        // price group are not.
        assertEquals(hashMapOf("pid" to "13101", "zones" to "z1,z2"), marketplace.getZoneQueryParam("13101", listOf("z1", "z2"), "", "Z9"))
        // An empty pid is dropped from the string form, and the comma is URL-encoded as %2C.
        assertEquals("&zones=z1%2Cz2", marketplace.getZoneQueryParams("", listOf("z1", "z2"), "", "Z9"))
        assertEquals("pa-13", marketplace.getZoneStateCode(address))
        assertEquals("", marketplace.getZoneCityCode(address))
        // With browse on, the price group "pg-1" is replaced by "default".
        assertEquals("default", marketplace.getPriceGroupForMarketPlaceFlow("pg-1"))
        val zones = manager(browse = false, checkout = true)
        // With browse off, only a "zone" key is sent, holding the fourth argument (empty here),
        // whatever pid and zones are given.
        assertEquals(hashMapOf("zone" to ""), zones.getZoneQueryParam("13101", listOf("z1"), "pg-1", ""))
        assertEquals("RM", zones.getZoneStateCode(address))
        assertEquals("pa-13101", zones.getZoneMunicipalCodeForMarketPlaceFlow(address))
        // A null price group stays null.
        assertEquals(null, zones.getPriceGroupForMarketPlaceFlow(null))
    }

    @Test
    fun theCartSendsTheZoneOrANonBlankPoliticalAreaWithAnyPriceGroup() {
        // With browse on and checkout off, the cart gets the zone id (empty here) with the price
        // group, and the political area is ignored.
        assertEquals(hashMapOf("zoneId" to "", "priceGroup" to "pg-1"), manager(browse = true, checkout = false).getZoneCartQueryParam("pa-1", "", "pg-1"))
        // With checkout on, a non-blank political area is sent alone, leaving out Z9 and the blank
        // price group.
        assertEquals(hashMapOf("politicalAreaId" to "pa-1"), manager(browse = false, checkout = true).getZoneCartQueryParam("pa-1", "Z9", " "))
        // A blank political area gives an empty map, not a fallback to the zone.
        assertEquals(HashMap<String, String>(), manager(browse = false, checkout = true).getZoneCartQueryParam(" ", "Z9", null))
    }
}
