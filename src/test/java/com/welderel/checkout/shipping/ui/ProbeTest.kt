package com.welderel.checkout.shipping.ui

import com.solvelia.testing.AppProcess
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProbeTest {
    @Test
    fun probe() {
        CartToShipping.server("delivery-estimates-datetime.json").use { srv ->
            val host = CartToShipping.open(srv)
            val s = host.childFragmentManager.primaryNavigationFragment as ShippingDeliveryOptionsFragment
            AppProcess.idleUntil(10) { s.deliveryOptionsViewModel.deliveryGroups.isNotEmpty() }
            AppProcess.idleUntil(2) { false }
            println("TEXTS0 " + CartToShipping.texts(s.requireView()))
            s.requireView().findViewById<android.view.View>(com.welderel.checkout.R.id.txtVwChangeDate).performClick()
            AppProcess.idleUntil(5) { false }
            val f = host.childFragmentManager.primaryNavigationFragment!!
            println("PATHS " + srv.paths().joinToString("\n"))
            println("DEST " + host.navController.currentDestination + " " + f)
            println("TEXTS " + CartToShipping.texts(f.requireView()))
            println("COMPOSE " + AppProcess.composeTexts(f.requireView()))
            println("FRAGS " + f.childFragmentManager.fragments)
        }
    }
}
