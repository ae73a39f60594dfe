/*
 * Opens the cart through CartScreen against a LocalServer that answers the cart endpoints with
 * JSON resources stored beside this class, then waits for the lines to load. The tests then check
 * the request sent, the session header, the rendered line and total, a quantity change and the
 * hand-off to the soft-login step. Line fields are read as TextViews by id, while totals and the
 * continue button are reached through AppProcess's Compose helpers.
 */
package com.welderel.checkout.cart

import android.widget.TextView
import com.solvelia.SolveliaApplication
import com.solvelia.testing.AppProcess
import com.solvelia.testing.LocalServer
import com.welderel.checkout.R
import com.welderel.checkout.cart.softlogin.fragment.SoftLoginValidateEmailFragment
import core.mobile.cart.model.CartProduct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The cart as the dashboard's cart icon opens it, with the guest's stored cart answered by the server. */
@RunWith(RobolectricTestRunner::class)
class CartActivityTest {

    /**
     * The resource is resolved relative to this class's package, and !! makes a missing file fail
     * the test at once.
     */
    private fun json(name: String) = javaClass.getResource(name)!!.readText()

    /**
     * Every test uses this helper. The assertTrue turns a timeout into a failure, so no test runs
     * on an empty cart, and settle(2) lets the views bind the loaded lines before they are read.
     */
    private fun openLoaded(srv: LocalServer): CartFragmentCC {
        val fragment = CartScreen.open(srv, "cart-1")
        assertTrue(AppProcess.idleUntil(20) { fragment.cartViewModel.cartProducts.isNotEmpty() })
        AppProcess.settle(2)
        return fragment
    }

    @Test
    fun theCartShowsItsLinesAndTotal() = LocalServer(mapOf("GET /carts/cart-1" to json("cart.json"))).use { srv ->
        val view = openLoaded(srv).requireView()
        // single() asserts that opening the cart made exactly one request. Its path comes from the
        // getCarts template that CartScreen publishes, with cartId and priceGroup added as the
        // query.
        assertEquals("GET /s/checkout/v1/carts/cart-1?cartId=cart-1&priceGroup=default", srv.paths().single())
        assertEquals("Taladro percutor", view.findViewById<TextView>(R.id.cartProductName).text.toString())
        assertEquals("2", view.findViewById<TextView>(R.id.tvQuantity).text.toString())
        // A unit price of 12.990 times quantity 2 gives the 25.980 total checked next.
        assertEquals("$12.990", view.findViewById<TextView>(R.id.tvCmrPrice).text.toString())
        assertTrue(AppProcess.composeTexts(view).contains("$25.980"))
    }

    @Test
    fun aSignedInCustomersCartIsAskedWithTheirSession() = LocalServer(mapOf("GET /carts/cart-1" to json("cart.json"))).use { srv ->
        AppProcess.start()
        // The profile is copied with only sessionId changed, and the logged-in flag is set before
        // the cart opens, so the first cart request already carries them.
        SolveliaApplication.appComponent.preferenceHelperProvider.get().run { isLoggedIng(true); saveUserProfile(getUserProfile().copy(sessionId = "s-1")) }
        openLoaded(srv)
        // The session id is sent as the whole Authorization value, with no scheme in front of it.
        assertEquals("s-1", srv.requests.first { it.path!!.startsWith("/s/checkout/v1/carts/cart-1") }.getHeader("Authorization"))
    }

    @Test
    fun aQuantityIncreaseSendsTheNewQuantityAndShowsTheNewTotal() = LocalServer(mapOf(
        "GET /carts/cart-1" to json("cart.json"), "PATCH /carts/cart-1/cart-lines" to json("cart-3.json"))).use { srv ->
        val view = openLoaded(srv).requireView()
        // One tap raises the quantity from 2 to 3, and 3 × 12.990 is the 38.970 awaited next; the
        // PATCH is answered with cart-3.json.
        view.findViewById<android.view.View>(R.id.btnIncreaseQty).performClick()
        // The list of request paths is the failure message, so a total that never appears shows
        // which requests were made.
        assertTrue(srv.paths().toString(), AppProcess.idleUntil(10) { AppProcess.composeTexts(view).contains("$38.970") })
        val patch = srv.requests.last()
        assertEquals("PATCH /s/checkout/v1/carts/cart-1/cart-lines", patch.method + " " + patch.path)
        val body = patch.body.readUtf8()
        // The body must hold a patch entry for line-1's quantityNumber whose value is "3" as a
        // string.
        assertTrue(body, body.contains(""""path":"line-1/quantityNumber","value":"3""""))
        assertEquals("3", view.findViewById<TextView>(R.id.tvQuantity).text.toString())
    }

    @Test
    fun aGuestsContinueOpensTheSoftLoginWithTheCartsLines() = LocalServer(mapOf("GET /carts/cart-1" to json("cart.json"))).use { srv ->
        val cart = openLoaded(srv)
        AppProcess.composeClick(cart.requireView(), "Continuar compra")
        // The step opens inside the same NavHost, so it is found as the parent manager's primary
        // navigation fragment.
        assertTrue(AppProcess.idleUntil(5) { cart.parentFragmentManager.primaryNavigationFragment is SoftLoginValidateEmailFragment })
        val step = cart.parentFragmentManager.primaryNavigationFragment!!
        // The lines reach the step as a Serializable list argument; filterIsInstance drops other
        // types, and single() requires exactly line-1.
        assertEquals("line-1", (step.requireArguments().getSerializable("cartProducts") as List<*>).filterIsInstance<CartProduct>().single().cartItemId.cartLineId)
    }
}
