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

/** A cart line on promotion: the cart asks for the promotion's products, the line shows its promotion and its tap opens the promotions sheet. */
@RunWith(RobolectricTestRunner::class)
class CartPromotionsTest {

    private fun json(name: String) = javaClass.getResource(name)!!.readText()

    @Test
    fun aLineOnPromotionShowsThePromotion() {
        val cart = json("cart.json").replace(""""isActive":true""",
            """"isActive":true,"promotionOptions":{"promotionId":"promo-1","promotionDescription":"Lleva una broca a mitad de precio"}""")
        LocalServer(mapOf("GET /carts/cart-1" to cart, "GET /promotions/promo-1" to json("promotion.json"))).use { srv ->
            val fragment = CartScreen.open(srv, "cart-1")
            val view = fragment.requireView()
            val banner = { view.findViewById<View>(R.id.layoutAddPromotion) }
            assertTrue(srv.paths().toString(), AppProcess.idleUntil(20) { banner()?.visibility == View.VISIBLE })
            assertTrue(srv.paths().any { it.startsWith("GET /s/checkout/v1/promotions/promo-1?") })
            assertEquals("Lleva una broca a mitad de precio", view.findViewById<TextView>(R.id.tvLabelPromotions).text.toString())
            assertEquals("Broca 8 mm", fragment.cartViewModel.cartProducts.single().promotionProducts!!.single().productName)
            // Its banner opens the promotions sheet with the promotion's products.
            banner()!!.performClick()
            val sheet = fragment.viewDataBinding!!.promotionBottomSheetsContainer
            assertTrue(AppProcess.idleUntil(5) { AppProcess.composeTexts(sheet).containsAll(listOf("Lleva una broca a mitad de precio", "Broca 8 mm")) })
        }
    }
}
