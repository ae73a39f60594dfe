package com.welderel.checkout.shipping.otherpersonpickup

import android.graphics.Rect
import android.view.View
import com.solvelia.testing.AppProcess
import com.solvelia.testing.Readable
import com.solvelia.testing.tap
import com.welderel.checkout.R
import com.welderel.checkout.shipping.ui.CartToShipping
import com.welderel.checkout.shipping.ui.ShippingDeliveryOptionsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Store pickup by someone else: the pickup's "other person" link opens the form, whose person the shipping step saves as the recipient. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class OtherPersonPickupFragmentTest {
    companion object { @BeforeClass @JvmStatic fun runtime() = AppProcess.keepUncaughtInProcess() }

    @Test
    fun theOtherPersonEnteredIsSavedAsTheRecipient() = CartToShipping.server("delivery-estimates-pickup.json").use { srv ->
        // Chile's shipping config with the other-person pickup on, as the Remote Config template has it.
        val host = CartToShipping.open(srv, remote = mapOf("SHIPPING_CONFIG" to """{"cl":{"clickAndCollect":{"otherPersonPickup":{"enabledInShipping":true}},"deliveryGroups":{"isReduceCFGEnabled":false},"reservationAlert":{},"shippingAddress":{}}}"""))
        val shipping = host.childFragmentManager.primaryNavigationFragment as ShippingDeliveryOptionsFragment
        AppProcess.idleUntil(10) { "¿Retira alguien más?" in CartToShipping.texts(shipping.requireView()) }
        shipping.requireView().findViewById<View>(R.id.txtVwOtherPersonPickup).run { requestRectangleOnScreen(Rect(0, 0, width, height), true); tap() }
        AppProcess.idleUntil(5) { host.childFragmentManager.primaryNavigationFragment is OtherPersonPickupFragment }
        val form = (host.childFragmentManager.primaryNavigationFragment as OtherPersonPickupFragment).viewDataBinding!!
        AppProcess.settle(1)
        // Its fields are labelled and span the row.
        val fields = listOf(form.edtName, form.edtSurName, form.edtRut)
        assertEquals(listOf("Nombre", "Apellido", "RUT"), fields.map { it.label })
        assertTrue(fields.map { it.width }.toString(), fields.all { it.isShown && it.width > form.root.width * 3 / 4 })
        // A one-letter name shows its error and keeps Guardar off.
        form.edtName.setText("A")
        form.edtSurName.setText("Pérez")
        form.edtRut.setText("12.345.678-5")
        AppProcess.settle(1)
        assertTrue(form.edtName.binding!!.txtError.isShown && form.edtName.binding!!.txtError.text.toString() == "Ingresa al menos 2 caracteres")
        assertFalse(form.btnSelect.isEnabled)
        Readable.check(host.requireActivity())
        form.edtName.setText("Ana")
        assertTrue(AppProcess.idleUntil(3) { form.btnSelect.isEnabled })
        val saves = { srv.requests.count { it.path!!.endsWith("/delivery-info") } }
        val before = saves()
        form.btnSelect.tap()
        AppProcess.idleUntil(10) { saves() > before }
        val saved = CartToShipping.savedOnReturn(host, srv)
        assertTrue(saved, "\"Ana\"" in saved && "\"Pérez\"" in saved && "\"OTHER\"" in saved)
        // The shipping step's pickup names that person.
        val back = host.childFragmentManager.primaryNavigationFragment as ShippingDeliveryOptionsFragment
        assertTrue(CartToShipping.texts(back.requireView()).toString(), AppProcess.idleUntil(5) { "Retira: Ana Pérez" in CartToShipping.texts(back.requireView()) })
    }
}
