/*
 * Splices warranty options into the cart line and opens the warranty sheet from the line's
 * warranty layout. It then picks the first radio option, accepts it, and checks the POST that adds
 * the warranty and that the sheet closes. The POST is answered with the unchanged cart.json, so
 * the test checks the request body rather than the resulting lines.
 */
package com.welderel.checkout.cart

import android.view.View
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

/** A cart line that offers warranties: its "add warranty" opens the warranty sheet, whose chosen warranty goes onto the line. */
@RunWith(RobolectricTestRunner::class)
class CartWarrantyTest {

    private fun json(name: String) = javaClass.getResource(name)!!.readText()

    @Test
    fun theChosenWarrantyIsAddedToTheLine() {
        // Builds a CLP price object in cents with a fraction of 100; for example, 999000 over 100
        // gives 9990.
        val price = { cents: Int -> """{"currency":"CLP","centAmount":$cents,"fraction":100}""" }
        // The options go in by replacing the text "isActive":true, and cartLineNumber "1" is added
        // with them because the warranty request refers to the line by that number.
        val cart = json("cart.json").replace(""""isActive":true""", """"isActive":true,"cartLineNumber":"1","warrantyOptions":{"extendedWarrantyLink":"https://example.com/garantia","fieldOptions":[""" +
            """{"label":"No, gracias","selected":true},""" +
            """{"label":"Garantía 1 año","productId":"w1","variantId":"wv1","offeringId":"wo1","sellerId":"SOLVELIA","selected":false,"price":${price(999000)}},""" +
            """{"label":"Garantía 2 años","productId":"w2","variantId":"wv2","offeringId":"wo2","sellerId":"SOLVELIA","selected":false,"price":${price(1499000)}}]}""")
        // The POST reply is the original cart.json, so the body of the request is what shows the
        // warranty was added.
        LocalServer(mapOf("GET /carts/cart-1" to cart, "POST /carts/cart-1/cart-lines" to json("cart.json"))).use { srv ->
            val fragment = CartScreen.open(srv, "cart-1")
            val view = fragment.requireView()
            val addWarranty = { view.findViewById<View>(R.id.layoutCartWarranty) }
            // The lambda finds the warranty layout again on each poll until it turns visible after
            // the cart loads.
            assertTrue(srv.paths().toString(), AppProcess.idleUntil(20) { addWarranty()?.visibility == View.VISIBLE })
            addWarranty()!!.performClick()
            // The sheet lists the offered warranties, not the "no thanks" offer: its one "No, gracias" is the refuse button.
            val sheet = fragment.viewDataBinding!!.warrantyContainer
            // Both paid labels must be present, which shows that the sheet was filled from the
            // line's fieldOptions.
            assertTrue(AppProcess.idleUntil(5) { AppProcess.composeTexts(sheet).containsAll(listOf("Garantía 1 año", "Garantía 2 años")) })
            assertEquals(1, AppProcess.composeTexts(sheet).count { it == "No, gracias" })
            // The one-year warranty chosen and accepted: the cart gets it as a line under the product's line.
            AppProcess.composeNodes(sheet).first { it.config.getOrElseNullable(SemanticsProperties.Role) { null } == Role.RadioButton }
                .config[SemanticsActions.OnClick].action!!()
            // The first radio button is the one-year warranty, as the w1 checked below confirms,
            // and settle lets the selection recompose before the accept button is clicked.
            AppProcess.settle(1)
            AppProcess.composeClick(sheet, "Agregar garantía")
            // Only the path prefix is matched; the path is the addToCart template with cart-1 put
            // in.
            assertTrue(srv.paths().toString(), AppProcess.idleUntil(10) { srv.paths().any { it.startsWith("POST /s/checkout/v1/carts/cart-1/cart-lines") } })
            // The last POST is taken rather than the last request, so any request sent after it
            // does not affect the check.
            val body = srv.requests.last { it.method == "POST" }.body.readUtf8()
            // The body must carry the warranty's productId w1 and parentLineNumber "1", the line
            // number spliced in above.
            assertTrue(body, body.contains(""""productId":"w1"""") && body.contains(""""parentLineNumber":"1""""))
            // The sheet counts as closed when the view model has dropped its modal data and the
            // container has no Compose text left.
            assertTrue(AppProcess.idleUntil(5) { fragment.cartViewModel.warrantyModalData == null && AppProcess.composeTexts(sheet).isEmpty() })
        }
    }
}
