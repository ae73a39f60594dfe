/*
 * Checks how the old address screens convert between the geocoder's address, the stored address
 * and the API's address. A geocoded point becomes a "lat,lng" geoCode, and that geoCode is parsed
 * back into coordinates. Only a stored address carries an id and an apartment on to the API
 * address.
 */
package com.solvelia.ui.customeraddress

import com.solvelia.database.local.model.UserAddress
import com.solvelia.geocoder.model.GeocoderAddress
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The address forms the old address screens pass between the geocoder, the local store and the API. */
class AddressUtilTest {

    private val geocoded = GeocoderAddress().apply {
        streetName = "Los Leones"; streetNumber = "120"; city = "Providencia"; latitude = -33.42; longitude = -70.6
    }

    @Test
    fun coordinatesTravelAsLatCommaLngAndAGeoCodeWithoutBothPartsLeavesThemZero() {
        val stored = AddressUtil.getUserAddress(geocoded)!!
        assertEquals("-33.42,-70.6", stored.geoCode)
        assertNull(stored.region)
        val back = AddressUtil.getGeocoderAddress(stored)!!
        assertEquals(-33.42 to -70.6, back.latitude to back.longitude)
        assertEquals("Providencia", back.city)
        // A geoCode with only one part gives no pair to split, so both coordinates stay 0.0.
        val noCoordinates = AddressUtil.getGeocoderAddress(UserAddress().apply { geoCode = "-33.42" })!!
        assertEquals(0.0 to 0.0, noCoordinates.latitude to noCoordinates.longitude)
    }

    @Test
    fun onlyAStoredAddressGivesTheApiItsIdAndApartment() {
        val stored = UserAddress().apply { addressId = "a-7"; apartmentNo = "502"; geoCode = "1.5,2.5" }
        val fromStore = AddressUtil.getApiAddress(stored)
        assertEquals(Triple("a-7", "502", "1.5,2.5"), Triple(fromStore.addressId, fromStore.apartmentNo, fromStore.geoCode))
        val fromGeocoder = AddressUtil.getApiAddress(geocoded)
        // A geocoder address has no id or apartment, so both come out empty. Its geoCode is still
        // built from its coordinates, as in the first test.
        assertEquals(Triple("", "", "-33.42,-70.6"), Triple(fromGeocoder.addressId, fromGeocoder.apartmentNo, fromGeocoder.geoCode))
        assertEquals("Los Leones", fromGeocoder.streetName)
    }
}
