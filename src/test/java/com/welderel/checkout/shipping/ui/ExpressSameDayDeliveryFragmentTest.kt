/*
 * Drives the express same-day path from the shipping screen to the slot picker and back. A local
 * server answers with the express fixture, and the test opens the shipping step, follows the
 * change-date link, picks tomorrow's slot and proceeds. Each wait polls either the current primary
 * navigation fragment or the texts on screen, so every step runs only after the screen it touches
 * is shown.
 */
package com.welderel.checkout.shipping.ui

import android.view.View
import com.solvelia.testing.AppProcess
import com.welderel.checkout.R
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Express same-day delivery: "change date" lists the group's express slots and the chosen one is saved. */
@RunWith(RobolectricTestRunner::class)
class ExpressSameDayDeliveryFragmentTest {
    /**
     * Runs once before any test in the class.
     */
    companion object { @BeforeClass @JvmStatic fun runtime() = AppProcess.keepUncaughtInProcess() }

    @Test
    fun changeDateListsTheExpressSlotsAndSavesTheChosenOne() = CartToShipping.server("delivery-estimates-express.json").use { srv ->
        val host = CartToShipping.open(srv)
        val shipping = host.childFragmentManager.primaryNavigationFragment as ShippingDeliveryOptionsFragment
        AppProcess.idleUntil(10) { "Elige tu horario" in CartToShipping.texts(shipping.requireView()) }
        shipping.requireView().findViewById<View>(R.id.txtVwChangeDate).performClick()
        AppProcess.idleUntil(5) { host.childFragmentManager.primaryNavigationFragment is ExpressSameDayDeliveryFragment }
        val screen = host.childFragmentManager.primaryNavigationFragment as ExpressSameDayDeliveryFragment
        AppProcess.settle(2)
        assertTrue(CartToShipping.texts(screen.requireView()).containsAll(listOf("Hoy hasta las 21:00", "Mañana hasta las 14:00")))
        CartToShipping.tapRow(screen.requireView(), "Mañana hasta las 14:00")
        AppProcess.settle(2)
        screen.requireView().findViewById<View>(R.id.btnProceedToPayment).performClick()
        val saved = CartToShipping.savedOnReturn(host, srv)
        // The saved text must contain the quoted id e2. It is also the assertion's message, so a
        // failure shows what was actually saved.
        assertTrue(saved, "\"e2\"" in saved)
    }
}
