/*
 * Opens special-product forms from shipping, each against its own estimates fixture, then fills
 * the one field and submits. openForm reaches shipping and taps the nearest clickable view around
 * a text. savedOnReturn then waits for shipping home and returns the last delivery-info body,
 * which is checked for the typed value and the group's id.
 */
package com.welderel.checkout.shipping.specialproducts.ui

import androidx.navigation.fragment.NavHostFragment
import com.solvelia.testing.AppProcess
import com.solvelia.testing.LocalServer
import com.welderel.checkout.R
import com.welderel.checkout.shipping.ui.CartToShipping
import com.welderel.checkout.shipping.ui.ShippingDeliveryOptionsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Intangibles and novios gifts in the cart: shipping's change link or option card opens their form and what is entered is saved for the group. */
@RunWith(RobolectricTestRunner::class)
class SpecialProductDetailsTest {
    companion object { @BeforeClass @JvmStatic fun runtime() = AppProcess.keepUncaughtInProcess() }

    /** Shipping as the cart opens it; a tap on the special product's option card ([card]: a text on it) opens its form. */
    private fun openForm(card: String, srv: LocalServer): NavHostFragment {
        val host = CartToShipping.open(srv)
        val shipping = host.childFragmentManager.primaryNavigationFragment as ShippingDeliveryOptionsFragment
        // Matches a text that contains card rather than equals it, so a short word such as
        // "Cambiar" finds a longer label.
        AppProcess.idleUntil(10) { CartToShipping.texts(shipping.requireView()).any { card in it } }
        CartToShipping.tapRow(shipping.requireView(), card)
        // Nothing waits on a fragment type here. Each test casts the primary fragment itself, so
        // this settle has to cover the navigation.
        AppProcess.settle(2)
        return host
    }

    @Test
    fun theRecipientEmailIsSavedForTheSoftGood() = CartToShipping.server("delivery-estimates-softgood.json").use { srv ->
        val host = openForm("Cambiar", srv)
        val form = (host.childFragmentManager.primaryNavigationFragment as SpecialIntangiblesDetailsFragment).viewDataBinding!!
        form.edtEmail.setText("ana@correo.cl")
        AppProcess.idleUntil(3) { form.btnSubmit.isEnabled }
        form.btnSubmit.performClick()
        val saved = CartToShipping.savedOnReturn(host, srv)
        assertTrue(saved, "ana@correo.cl" in saved && "\"sg1\"" in saved)
    }

    @Test
    fun theNoviosFormShowsTheEventAndSavesTheSender() = CartToShipping.server("delivery-estimates-novios.json").use { srv ->
        val host = openForm("Regalo para celebrar", srv)
        val form = (host.childFragmentManager.primaryNavigationFragment as SpecialNoviosDetailsFragment).viewDataBinding!!
        // The event name comes from the novios fixture and is shown before anything is typed.
        assertEquals("Boda Ana y Luis", form.txtEventname.text.toString())
        form.edtSenderName.setText("Ana Rojas")
        AppProcess.idleUntil(3) { form.btnSubmit.isEnabled }
        form.btnSubmit.performClick()
        val saved = CartToShipping.savedOnReturn(host, srv)
        assertTrue(saved, "Ana Rojas" in saved && "\"nv1\"" in saved)
    }
}
