/*
 * Serves cart.json with a promotion spliced into its line, promotion.json for promo-1, and
 * cart-promo.json as the reply to the add-to-cart POST. The test waits for the banner to show
 * after the promotion is fetched and taps it to fill the sheet in the fragment's promotion
 * container. It then picks a radio option, taps Agregar twice, and expects the view model to end
 * with two lines in order.
 */
package com.welderel.checkout.cart

import android.view.View
import android.widget.TextView
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import com.solvelia.testing.AppProcess
import com.solvelia.testing.LocalServer
import com.welderel.checkout.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A cart line on promotion shows it; its tap opens the promotions sheet, whose chosen product goes into the cart. */
@RunWith(RobolectricTestRunner::class)
class CartPromotionsTest {

    private fun json(name: String) = javaClass.getResource(name)!!.readText()

    @Test
    fun aLineOnPromotionShowsThePromotion() {
        // The promotion is spliced in by replacing the text "isActive":true, so cart.json must
        // contain that exact text, and every occurrence of it gets the promotion.
        val cart = json("cart.json").replace(""""isActive":true""",
            """"isActive":true,"promotionOptions":{"promotionId":"promo-1","promotionDescription":"Lleva una broca a mitad de precio"}""")
        LocalServer(mapOf("GET /carts/cart-1" to cart, "GET /promotions/promo-1" to json("promotion.json"), "POST /carts/cart-1/cart-lines" to json("cart-promo.json"))).use { srv ->
            val fragment = CartScreen.open(srv, "cart-1")
            val view = fragment.requireView()
            val banner = { view.findViewById<View>(R.id.layoutAddPromotion) }
            // The lambda finds the view again on each poll and allows it to be absent until the
            // banner turns visible.
            assertTrue(srv.paths().toString(), AppProcess.idleUntil(20) { banner()?.visibility == View.VISIBLE })
            // The path comes from the promotions template in CartScreen's config with promo-1 put
            // in for {promotionId}; only the prefix is matched, so the query is ignored.
            assertTrue(srv.paths().any { it.startsWith("GET /s/checkout/v1/promotions/promo-1?") })
            assertEquals("Lleva una broca a mitad de precio", view.findViewById<TextView>(R.id.tvLabelPromotions).text.toString())
            // The promotion's product, taken from promotion.json, is kept on the cart line as
            // promotionProducts.
            assertEquals("Broca 8 mm", fragment.cartViewModel.cartProducts.single().promotionProducts!!.single().productName)
            // Its banner opens the promotions sheet with the promotion's products.
            banner()!!.performClick()
            val sheet = fragment.viewDataBinding!!.promotionBottomSheetsContainer
            assertTrue(AppProcess.idleUntil(5) { AppProcess.composeTexts(sheet).containsAll(listOf("Lleva una broca a mitad de precio", "Broca 8 mm")) })
            // Broca 8 mm chosen, then its variant added: the cart answers with the product in it.
            AppProcess.composeNodes(sheet).first { it.config.getOrElseNullable(SemanticsProperties.Role) { null } == Role.RadioButton }
                .config[SemanticsActions.OnClick].action!!()
            // The radio button is clicked through its semantics action rather than a touch, and
            // settle lets the sheet recompose before Agregar is looked up.
            AppProcess.settle(1)
            AppProcess.composeClick(sheet, "Agregar")
            AppProcess.settle(1)
            AppProcess.composeClick(sheet, "Agregar")
            // The second line can only come from cart-promo.json, the reply to the POST; the
            // request paths are the failure message.
            assertTrue(srv.paths().toString(), AppProcess.idleUntil(10) { fragment.cartViewModel.cartProducts.size == 2 })
            // The last request is the POST, and its body must name productId p2.
            assertTrue(srv.requests.last().body.readUtf8().contains(""""productId":"p2""""))
            // The order is asserted as well: the original line comes first and the promotion's
            // product after it.
            assertEquals(listOf("Taladro percutor", "Broca 8 mm"), fragment.cartViewModel.cartProducts.map { it.productName })
        }
    }
}
