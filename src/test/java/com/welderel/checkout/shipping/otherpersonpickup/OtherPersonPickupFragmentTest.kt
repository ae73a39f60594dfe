/*
 * Drives store pickup by someone else through the real shipping screens, against a server loaded
 * with pickup estimates. The link opens the form, and the name, surname and RUT are typed in.
 * After submit, the person must appear in the group's saved delivery info.
 */
package com.welderel.checkout.shipping.otherpersonpickup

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

/** Store pickup by someone else: the pickup's "other person" link opens the form, whose person the shipping step saves as the recipient. */
@RunWith(RobolectricTestRunner::class)
class OtherPersonPickupFragmentTest {
    companion object { @BeforeClass @JvmStatic fun runtime() = AppProcess.keepUncaughtInProcess() }

    @Test
    fun theOtherPersonEnteredIsSavedAsTheRecipient() = CartToShipping.server("delivery-estimates-pickup.json").use { srv ->
        val host = CartToShipping.open(srv)
        val shipping = host.childFragmentManager.primaryNavigationFragment as ShippingDeliveryOptionsFragment
        AppProcess.idleUntil(10) { "Retiro en tienda" in CartToShipping.texts(shipping.requireView()) }
        shipping.requireView().findViewById<View>(R.id.txtVwOtherPersonPickup).performClick()
        AppProcess.idleUntil(5) { host.childFragmentManager.primaryNavigationFragment is OtherPersonPickupFragment }
        val form = (host.childFragmentManager.primaryNavigationFragment as OtherPersonPickupFragment).viewDataBinding!!
        form.edtName.setText("Ana")
        form.edtSurName.setText("Rojas")
        form.edtRut.setText("12.345.678-5")
        // Lets the form react to the typed values before the click. The result is not checked, so
        // a button that stays disabled shows up later as a missing save.
        AppProcess.idleUntil(3) { form.btnSelect.isEnabled }
        form.btnSelect.performClick()
        // The test waits both for shipping home and for more than two delivery-info requests, so
        // that the save following the form has arrived before the last one is read.
        AppProcess.idleUntil(10) { host.navController.currentDestination?.id == R.id.shippingHomeFragment && srv.requests.count { it.path!!.endsWith("/delivery-info") } > 2 }
        assertEquals(R.id.shippingHomeFragment, host.navController.currentDestination?.id)
        val saved = srv.requests.last { it.path!!.endsWith("/delivery-info") }.body.readUtf8()
        assertTrue(saved, "\"Ana\"" in saved && "\"Rojas\"" in saved)
    }
}
