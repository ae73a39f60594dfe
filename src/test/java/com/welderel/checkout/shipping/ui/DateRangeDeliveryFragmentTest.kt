/*
 * Walks through home delivery's date-range choice. Shipping loads the default estimates, and the
 * change-date link opens the range screen, which must list two ranges and a price. The later range
 * is then tapped and submitted, and the last delivery-info body must hold that range's id.
 */
package com.welderel.checkout.shipping.ui

import android.view.View
import com.solvelia.testing.AppProcess
import com.welderel.checkout.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Home delivery by date range: with more than one range, "change date" lists the ranges of the group and the chosen one is saved. */
@RunWith(RobolectricTestRunner::class)
class DateRangeDeliveryFragmentTest {
    companion object { @BeforeClass @JvmStatic fun runtime() = AppProcess.keepUncaughtInProcess() }

    @Test
    fun changeDateListsTheGroupsDateRangesAndSavesTheChosenOne() = CartToShipping.server().use { srv ->
        val host = CartToShipping.open(srv)
        val shipping = host.childFragmentManager.primaryNavigationFragment as ShippingDeliveryOptionsFragment
        AppProcess.idleUntil(10) { "Cambiar fecha" in CartToShipping.texts(shipping.requireView()) }
        shipping.requireView().findViewById<View>(R.id.txtVwChangeDate).performClick()
        AppProcess.idleUntil(5) { host.childFragmentManager.primaryNavigationFragment is DateRangeDeliveryFragment }
        val screen = host.childFragmentManager.primaryNavigationFragment as DateRangeDeliveryFragment
        // Settles so the list is drawn before its texts are read. containsAll compares whole texts
        // of single views, so each label must match exactly.
        AppProcess.settle(2)
        assertTrue(CartToShipping.texts(screen.requireView()).containsAll(listOf("Entre el 18 y el 20 de diciembre", "Entre el 22 y el 23 de diciembre", "$1.990")))
        // The second range is picked, not the first, so the saved id shows that the tap took
        // effect rather than the list's first entry.
        CartToShipping.tapRow(screen.requireView(), "Entre el 22 y el 23 de diciembre")
        AppProcess.settle(2)
        screen.requireView().findViewById<View>(R.id.btnProceedToPayment).performClick()
        AppProcess.idleUntil(10) { host.navController.currentDestination?.id == R.id.shippingHomeFragment }
        assertEquals(R.id.shippingHomeFragment, host.navController.currentDestination?.id)
        val saved = srv.requests.last { it.path!!.endsWith("/delivery-info") }.body.readUtf8()
        assertTrue(saved, "\"r3\"" in saved)
    }
}
