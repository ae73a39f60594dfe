/*
 * Runs the donation path. Shipping loads the donation estimates and shows the donor question, and
 * its change text opens the donor form. A name is typed and submitted, and the last saved
 * delivery-info must hold that name and the donation group's id.
 */
package com.welderel.checkout.shipping.specialproducts.ui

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

/** A donation in the cart: shipping asks who donates, its "Cambiar" opens the donor form, and the donor is saved for the group. */
@RunWith(RobolectricTestRunner::class)
class SpecialProductDonateFragmentTest {
    companion object { @BeforeClass @JvmStatic fun runtime() = AppProcess.keepUncaughtInProcess() }

    @Test
    fun theDonorEnteredIsSavedForTheDonation() = CartToShipping.server("delivery-estimates-donation.json").use { srv ->
        val host = CartToShipping.open(srv)
        val shipping = host.childFragmentManager.primaryNavigationFragment as ShippingDeliveryOptionsFragment
        AppProcess.idleUntil(10) { "¿Quién hace esta donación?" in CartToShipping.texts(shipping.requireView()) }
        // tapRow clicks the nearest clickable view around the first text containing "Cambiar",
        // searched depth first. If several rows hold that word, the first one found wins.
        CartToShipping.tapRow(shipping.requireView(), "Cambiar")
        AppProcess.idleUntil(5) { host.childFragmentManager.primaryNavigationFragment is SpecialProductDonateFragment }
        val form = (host.childFragmentManager.primaryNavigationFragment as SpecialProductDonateFragment).viewDataBinding!!
        form.edtDonorName.setText("Ana Rojas")
        // The enabled state is waited for but not checked, so a button that stays disabled shows
        // up as a missing save or wrong destination below.
        AppProcess.idleUntil(3) { form.btnSubmit.isEnabled }
        form.btnSubmit.performClick()
        AppProcess.idleUntil(10) { host.navController.currentDestination?.id == R.id.shippingHomeFragment }
        assertEquals(R.id.shippingHomeFragment, host.navController.currentDestination?.id)
        val saved = srv.requests.last { it.path!!.endsWith("/delivery-info") }.body.readUtf8()
        assertTrue(saved, "Ana Rojas" in saved && "\"dn1\"" in saved)
    }
}
