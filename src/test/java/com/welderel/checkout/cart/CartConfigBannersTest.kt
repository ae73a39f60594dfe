/*
 * Opens the cart with a CATALYST_CART_CONFIG for cl that turns on an alert and the payment banner,
 * and waits for the cart's lines. It then checks that the alert card is visible with the
 * configured description and that the banner's text is among the Compose texts.
 */
package com.welderel.checkout.cart

import android.view.View
import android.widget.TextView
import com.solvelia.testing.AppProcess
import com.solvelia.testing.LocalServer
import com.welderel.checkout.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The cart's remote-config alert card and Yape banner, as the country's CATALYST_CART_CONFIG turns them on. */
@RunWith(RobolectricTestRunner::class)
class CartConfigBannersTest {

    /**
     * This config value replaces CartScreen's whole CATALYST_CART_CONFIG entry, so it repeats
     * getCarts, and the other endpoints are absent from it.
     */
    @Test
    fun theConfigsAlertAndYapeBannerShowWhenTurnedOn() = LocalServer(mapOf("GET /carts/cart-1" to javaClass.getResource("cart.json")!!.readText())).use { srv ->
        val cart = CartScreen.open(srv, "cart-1", mapOf("CATALYST_CART_CONFIG" to """{"cl":{"getCarts":"s/checkout/v1/carts/{cartId}","shouldShowYapeCartBanner":true,
            "alertConfig":{"enabled":true,"description":"Despachos con retraso por lluvias","backgroundColor":"#FFF4E5","iconColor":"","descriptionTextColor":""}}}"""))
        // Waiting for the loaded lines first means the config-driven views are checked only after
        // the cart response has been handled.
        assertTrue(AppProcess.idleUntil(20) { cart.cartViewModel.cartProducts.isNotEmpty() })
        val alert = cart.requireView().findViewById<View>(R.id.cartGenericAlert)
        assertEquals(View.VISIBLE, alert.visibility)
        // iconColor and descriptionTextColor are given empty, and only the description text is
        // asserted.
        assertEquals("Despachos con retraso por lluvias", alert.findViewById<TextView>(R.id.txtVwGenericAlert).text.toString())
        assertTrue(AppProcess.composeTexts(cart.requireView()).contains("Paga con Yape de forma rápida y segura"))
    }
}
