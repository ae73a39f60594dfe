/*
 * Gives ZoneAddressListAdapterZone three addresses, one favourite and one selected, and checks
 * which two setFirstTwoAddressData keeps. It also checks the order of those two for each value of
 * its boolean argument.
 */
package com.belnefen.zone.adapter

import com.belnefen.ZoneAddressMenuItemListener
import com.belnefen.address.getaddress.ZAddress
import com.solvelia.SolveliaApplication
import com.solvelia.testing.AppProcess
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The two addresses the zone selection shows before "ver más": the selected one and the favourite. */
@RunWith(RobolectricTestRunner::class)
class ZoneAddressListAdapterZoneTest {

    /**
     * Only the id, isDefaultAddress and isAddressSelected differ between the addresses; every
     * other field holds the same Santiago values.
     */
    private fun address(id: String, favourite: Boolean = false, selected: Boolean = false) = ZAddress(
        id = id, addressName = id, addressLine1 = "Calle $id", addressLine2 = "", addressLine3 = "",
        departmentNumber = "", isDefaultAddress = favourite, municipal = "Santiago" to "13101",
        city = "Santiago" to "STGO", state = "RM" to "13", municipalPoliticalAreaId = "13101",
        statePoliticalAreaId = "13", department = "", cityPoliticalId = "STGO", isAddressSelected = selected,
        countryCode = "CL"
    )

    @Test
    fun theFavouriteThatIsNotSelectedIsShownBesideTheSelectedAddress() {
        // Started first because the adapter's preference helper comes from
        // SolveliaApplication.appComponent.
        AppProcess.start()
        // As the zone selection builds it: its address-menu listener and the app's own preference helper.
        val adapter = ZoneAddressListAdapterZone(object : ZoneAddressMenuItemListener {
            // The menu callbacks do nothing, and this test triggers none of them.
            override fun onAddressEditClick(newAddress: ZAddress) {}
            override fun onAddressDeleteClick(deleteAddress: ZAddress) {}
            override fun onPreferredAddressSelected(currentFavorite: ZAddress?, newFavorite: ZAddress) {}
        }, SolveliaApplication.appComponent.zonePrefsHelperProvider.get())
        // A is neither favourite nor selected, and it is left out in both calls even though it
        // comes first in the input.
        val a = address("A")
        val b = address("B", favourite = true)
        val c = address("C", selected = true)
        adapter.setFirstTwoAddressData(listOf(a, b, c), true)
        // With true, the selected C comes before the favourite B.
        assertEquals(listOf(c, b), adapter.itemList)
        adapter.setFirstTwoAddressData(listOf(a, b, c), false)
        // With false, the same two are kept in the reverse order: favourite B, then C.
        assertEquals(listOf(b, c), adapter.itemList)
    }
}
