package com.welderel.checkout.shipping.address

import androidx.core.os.bundleOf
import com.belnefen.address.myaccount.SaveAddressRequest
import com.google.android.gms.maps.SupportMapFragment
import com.solvelia.testing.AppProcess
import com.welderel.checkout.R
import com.welderel.checkout.shipping.ui.CartToShipping
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The map on which a new delivery address is confirmed, as the address form opens it: it hosts the Google map. */
@RunWith(RobolectricTestRunner::class)
class ShippingAddressMapFragmentTest {
    companion object { @BeforeClass @JvmStatic fun runtime() = AppProcess.keepUncaughtInProcess() }

    @Test
    fun theAddressMapOpensWithItsMap() = assertTheMapOpens()

    @Test
    fun theAddressMapOpensWhenTheConfigGivesNoMapRadius() =
        // The address search's config without its map radius values: the map opens, with no circle to keep the pin in.
        assertTheMapOpens(mapOf("CATALYST_AUTOCOMPLETE" to """{"cl":{}}"""))

    private fun assertTheMapOpens(remote: Map<String, String> = emptyMap()) = CartToShipping.server().use { srv ->
        val host = CartToShipping.open(srv, remote = remote)
        // The address form's way on: the address and its comuna's coordinates (no geocoded point).
        host.navController.navigate(R.id.shippingAddressMapFragment, bundleOf(
            "addressDetail" to SaveAddressRequest(addressLine1 = "Av. Apoquindo 3000", municipal = "Las Condes", latitude = "-33.41", longitude = "-70.58"),
            "isFromAutoCompleteFragment" to false, "isComaLatLng" to true))
        assertTrue(AppProcess.idleUntil(10) { (host.childFragmentManager.primaryNavigationFragment as? ShippingAddressMapFragment)?.isResumed == true })
        val map = host.childFragmentManager.primaryNavigationFragment as ShippingAddressMapFragment
        assertTrue(map.childFragmentManager.findFragmentById(R.id.googleMap) is SupportMapFragment)
    }
}
