package com.belnefen.zone

import android.view.View
import com.belnefen.common.ZoneBottomSheetFragment
import com.solvelia.testing.AppProcess
import com.solvelia.addressv2.addressactivity.presentation.AddressV1Activity
import com.welderel.checkout.cart.CartFragmentCC
import com.welderel.checkout.cart.CartScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The zone selection as the cart's zone bar opens it: a bottom sheet (ZoneBottomSheetFragment) holding ZoneSelectionFragment. */
@RunWith(RobolectricTestRunner::class)
class ZoneSelectionFragmentTest {

    /** The cart's zone bar, clicked: the zone selection in its sheet. */
    private fun zoneSheet(cart: CartFragmentCC): ZoneSelectionFragment? {
        cart.viewDataBinding!!.geofinderView.getChildAt(0).performClick()
        AppProcess.idleUntil(5) { cart.childFragmentManager.findFragmentByTag("SelectedZoneView") != null }
        val sheet = cart.childFragmentManager.findFragmentByTag("SelectedZoneView") as ZoneBottomSheetFragment
        AppProcess.idleUntil(5) { sheet.childFragmentManager.fragments.any { it is ZoneSelectionFragment } }
        return sheet.childFragmentManager.fragments.filterIsInstance<ZoneSelectionFragment>().firstOrNull()
    }

    @Test
    fun theCartsZoneBarOpensTheZoneSheet() {
        val cart = CartScreen.open()
        val zones = zoneSheet(cart)
        assertNotNull(zones)
        // No server here: the regions fail to load; the sheet says so and nothing can be saved yet.
        val problem = cart.getString(R.string.problem_loading_information)
        assertTrue(AppProcess.idleUntil(30) { ShadowToast.getTextOfLatestToast() == problem })
        assertFalse(zones!!.requireView().findViewById<View>(R.id.saveSelectedZoneButtonApp).isEnabled)
    }

    @Test
    fun theZoneSheetsAddAddressOpensTheNewAddressForm() {
        val cart = CartScreen.open()
        zoneSheet(cart)!!.requireView().findViewById<View>(com.solvelia.R.id.editor_button).performClick()
        assertEquals(AddressV1Activity::class.java.name, AppProcess.nextStarted(cart.requireActivity())?.component?.className)
    }
}
