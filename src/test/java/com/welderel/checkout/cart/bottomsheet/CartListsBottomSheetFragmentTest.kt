/*
 * Opens the cart on a fixed 360x640 dp screen and, through listsOfALine, taps a line's options
 * button and chooses add to list to reach the lists sheet. The tests then check the state shown
 * when there are no lists and the name check in the new-list sheet. Sheets are found by tag in the
 * cart's child fragment manager once their views exist.
 */
package com.welderel.checkout.cart.bottomsheet

import android.graphics.Rect
import android.view.View
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import com.solvelia.testing.AppProcess
import com.solvelia.testing.tap
import com.solvelia.testing.LocalServer
import com.welderel.checkout.R
import com.welderel.checkout.cart.CartFragmentCC
import com.welderel.checkout.cart.CartScreen
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The lists sheets, as a line's options open them with "add to list": the lists, then a new list. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class CartListsBottomSheetFragmentTest {

    /**
     * The absolute resource path reaches cart.json in the cart package from this subpackage, and
     * each test creates its own server and closes it with use.
     */
    private fun server() = LocalServer(mapOf("GET /carts/cart-1" to javaClass.getResource("/com/welderel/checkout/cart/cart.json")!!.readText()))

    private fun CartFragmentCC.sheet(tag: String): View {
        // The wait is not asserted, so if the sheet never appears, the !! or requireView below
        // fails instead.
        AppProcess.idleUntil(5) { childFragmentManager.findFragmentByTag(tag)?.view != null }
        return childFragmentManager.findFragmentByTag(tag)!!.requireView()
    }

    /** The cart's line served by [srv], whose options its itemOptions opens. */
    private fun listsOfALine(srv: LocalServer): Pair<CartFragmentCC, View> {
        val cart = CartScreen.open(srv, "cart-1")
        AppProcess.idleUntil(20) { cart.cartViewModel.cartProducts.isNotEmpty() }
        AppProcess.settle(1)
        // requestRectangleOnScreen asks the button's parents to bring the whole button into view
        // on the small screen before it is tapped.
        cart.requireView().findViewById<View>(R.id.itemOptions).run { requestRectangleOnScreen(Rect(0, 0, width, height), true); tap() }
        cart.sheet("CartOptionsBottomSheetFragment").findViewById<View>(R.id.btnAddToList).tap()
        return cart to cart.sheet("CartListsBottomSheetFragment")
    }

    @Test
    fun withNoListsTheListsSheetOffersToCreateOne() = server().use { srv ->
        val (_, lists) = listsOfALine(srv)
        // The server answers only the cart, so the list view is expected hidden and the create
        // entry shown.
        assertEquals(View.GONE, lists.findViewById<View>(R.id.listsRecyclerView).visibility)
        assertEquals(View.VISIBLE, lists.findViewById<View>(R.id.createNewList).visibility)
    }

    @Test
    fun theNewListSheetRejectsANameWithSymbols() = server().use { srv ->
        val (cart, lists) = listsOfALine(srv)
        lists.findViewById<View>(R.id.createNewList).tap()
        val create = cart.sheet("CartCreateNewListBottomSheetFragment")
        // The name contains the symbol "!", and the error is read right after setText with no
        // wait, so it must be set as the text changes.
        create.findViewById<EditText>(R.id.edtListName).setText("Mi lista!")
        assertEquals(cart.getString(R.string.create_list_error), create.findViewById<TextInputLayout>(R.id.textInputLayout).error)
    }
}
