/*
 * Opens the cart from a LocalServer's cart.json, brings the line's options button into view, taps
 * it and checks the options sheet. One test checks which buttons the sheet shows for a line that
 * allows saving for later, and the other checks what its delete does. Both tests wait for loaded
 * lines, settle, and find the sheet by tag in the cart's child fragment manager.
 */
package com.welderel.checkout.cart.bottomsheet

import android.graphics.Rect
import android.view.View
import com.solvelia.testing.AppProcess
import com.solvelia.testing.tap
import com.solvelia.testing.LocalServer
import com.welderel.checkout.R
import com.welderel.checkout.cart.CartScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A cart line's options sheet, as the cart opens it from the line's options button. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class CartOptionsBottomSheetFragmentTest {

    /**
     * savedForLaterEnabled is added by replacing the line's cartLineId text, so the flag lands in
     * the same JSON object as line-1.
     */
    @Test
    fun anInStockLineThatAllowsItOffersSaveForLaterAndAddToList() = LocalServer(mapOf("GET /carts/cart-1" to javaClass.getResource("/com/welderel/checkout/cart/cart.json")!!.readText()
        .replace("\"cartLineId\":\"line-1\"", "\"cartLineId\":\"line-1\",\"savedForLaterEnabled\":true"))).use { srv ->
        val cart = CartScreen.open(srv, "cart-1")
        // The asserted wait fails the test if the cart never loads, and settle(1) lets the list
        // lay out before the options button is looked up.
        assertTrue(AppProcess.idleUntil(20) { cart.cartViewModel.cartProducts.isNotEmpty() })
        AppProcess.settle(1)
        cart.requireView().findViewById<View>(R.id.itemOptions).run { requestRectangleOnScreen(Rect(0, 0, width, height), true); tap() }
        AppProcess.idleUntil(5) { cart.childFragmentManager.findFragmentByTag("CartOptionsBottomSheetFragment")?.view != null }
        val sheet = cart.childFragmentManager.findFragmentByTag("CartOptionsBottomSheetFragment")!!.requireView()
        // Both save for later and add to list must be visible for this line with the flag on.
        assertEquals(View.VISIBLE, sheet.findViewById<View>(R.id.btnSaveForLater).visibility)
        assertEquals(View.VISIBLE, sheet.findViewById<View>(R.id.btnAddToList).visibility)
    }

    /**
     * The delete is answered with an active cart that has no lines, which the view model is
     * expected to take as its new list.
     */
    @Test
    fun itsDeleteRemovesTheLineAndTheCartShowsItsEmptyState() = LocalServer(mapOf(
        "GET /carts/cart-1" to javaClass.getResource("/com/welderel/checkout/cart/cart.json")!!.readText(),
        "POST /carts/cart-1/cart-lines/delete" to """{"data":{"cart":{"cartId":"cart-1","status":"active","cartLines":[]}}}""")).use { srv ->
        val cart = CartScreen.open(srv, "cart-1")
        assertTrue(AppProcess.idleUntil(20) { cart.cartViewModel.cartProducts.isNotEmpty() })
        AppProcess.settle(1)
        cart.requireView().findViewById<View>(R.id.itemOptions).run { requestRectangleOnScreen(Rect(0, 0, width, height), true); tap() }
        AppProcess.idleUntil(5) { cart.childFragmentManager.findFragmentByTag("CartOptionsBottomSheetFragment")?.view != null }
        // Delete is tapped directly on the sheet, and no confirmation step is awaited before the
        // request is checked.
        cart.childFragmentManager.findFragmentByTag("CartOptionsBottomSheetFragment")!!.requireView().findViewById<View>(R.id.btnDelete).tap()
        // The empty list can only come from the delete reply; the request paths are the failure
        // message.
        assertTrue(srv.paths().toString(), AppProcess.idleUntil(10) { cart.cartViewModel.cartProducts.isEmpty() })
        // The last request is the delete POST, and its body must name line-1.
        assertTrue(srv.requests.last().body.readUtf8().contains("line-1"))
        // isShown requires the empty-state view and all of its parents to be visible, and ?. lets
        // the poll continue while the view is still absent.
        assertTrue(AppProcess.idleUntil(5) { cart.viewDataBinding!!.productList.findViewById<View>(R.id.txtEmptyCart)?.isShown == true })
    }
}
