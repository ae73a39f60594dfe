package com.belnefen.zone

import android.view.View
import com.belnefen.common.ZoneBottomSheetFragment
import com.solvelia.testing.AppProcess
import com.welderel.checkout.cart.CartScreen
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

    @Test
    fun theCartsZoneBarOpensTheZoneSheet() {
        val cart = CartScreen.open()
        cart.viewDataBinding!!.geofinderView.getChildAt(0).performClick()
        AppProcess.idleUntil(5) { cart.childFragmentManager.findFragmentByTag("SelectedZoneView") != null }
        val sheet = cart.childFragmentManager.findFragmentByTag("SelectedZoneView") as ZoneBottomSheetFragment
        AppProcess.idleUntil(5) { sheet.childFragmentManager.fragments.any { it is ZoneSelectionFragment } }
        val zones = sheet.childFragmentManager.fragments.filterIsInstance<ZoneSelectionFragment>().firstOrNull()
        assertNotNull(zones)
        // No server here: the regions fail to load; the sheet says so and nothing can be saved yet.
        val problem = cart.getString(R.string.problem_loading_information)
        assertTrue(AppProcess.idleUntil(30) { ShadowToast.getTextOfLatestToast() == problem })
        assertFalse(zones!!.requireView().findViewById<View>(R.id.saveSelectedZoneButtonApp).isEnabled)
    }
}
