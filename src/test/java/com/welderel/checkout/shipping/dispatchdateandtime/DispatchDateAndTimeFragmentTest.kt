package com.welderel.checkout.shipping.dispatchdateandtime

import android.view.View
import com.solvelia.testing.AppProcess
import com.welderel.checkout.R
import com.welderel.checkout.shipping.ui.CartToShipping
import com.welderel.checkout.shipping.ui.ShippingDeliveryOptionsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The scheduled delivery's "change date": the store's days and time ranges, and the chosen range saved for the group. */
@RunWith(RobolectricTestRunner::class)
class DispatchDateAndTimeFragmentTest {
    companion object { @BeforeClass @JvmStatic fun runtime() = AppProcess.keepUncaughtInProcess() }

    @Test
    fun aChosenTimeRangeIsSavedForTheGroupAndShippingComesBack() = CartToShipping.server("delivery-estimates-datetime.json").use { srv ->
        val host = CartToShipping.open(srv)
        val shipping = host.childFragmentManager.primaryNavigationFragment as ShippingDeliveryOptionsFragment
        AppProcess.idleUntil(10) { "Change date underlined" in CartToShipping.texts(shipping.requireView()) }
        shipping.requireView().findViewById<View>(R.id.txtVwChangeDate).performClick()
        AppProcess.idleUntil(5) { host.childFragmentManager.primaryNavigationFragment is DispatchDateAndTimeFragment }
        val screen = host.childFragmentManager.primaryNavigationFragment as DispatchDateAndTimeFragment
        val texts = CartToShipping.texts(screen.requireView())
        assertTrue(texts.containsAll(listOf("diciembre 2026", "Vie 18/12", "$3.990", "$4.990")))
        CartToShipping.tapRow(screen.requireView(), "14:00 - 21:00")
        AppProcess.idleUntil(2) { false }
        screen.viewDataBinding!!.btnProceedToPayment.performClick()
        AppProcess.idleUntil(10) { host.navController.currentDestination?.id == R.id.shippingHomeFragment }
        assertEquals(R.id.shippingHomeFragment, host.navController.currentDestination?.id)
        val saved = srv.requests.last { it.path!!.endsWith("/delivery-info") }.body.readUtf8()
        assertTrue(saved, "\"t2\"" in saved)
    }
}
