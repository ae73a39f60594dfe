package com.welderel.checkout.cart.bottomsheet

import android.view.View
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import com.solvelia.testing.AppProcess
import com.welderel.checkout.R
import com.welderel.checkout.cart.CartFragmentCC
import com.welderel.checkout.cart.CartScreen
import core.mobile.cart.model.CartProduct
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The lists sheets, as a line's options open them with "add to list": the lists, then a new list. */
@RunWith(RobolectricTestRunner::class)
class CartListsBottomSheetFragmentTest {

    private fun CartFragmentCC.sheet(tag: String): View {
        AppProcess.idleUntil(5) { childFragmentManager.findFragmentByTag(tag)?.view != null }
        return childFragmentManager.findFragmentByTag(tag)!!.requireView()
    }

    private fun listsOfALine(): Pair<CartFragmentCC, View> {
        val cart = CartScreen.open()
        cart.onProductOptionsClicked(CartProduct.EMPTY.copy(productName = "Arroz 1 kg"), false)
        cart.sheet("CartOptionsBottomSheetFragment").findViewById<View>(R.id.btnAddToList).performClick()
        return cart to cart.sheet("CartListsBottomSheetFragment")
    }

    @Test
    fun withNoListsTheListsSheetOffersToCreateOne() {
        val (_, lists) = listsOfALine()
        assertEquals(View.GONE, lists.findViewById<View>(R.id.listsRecyclerView).visibility)
        assertEquals(View.VISIBLE, lists.findViewById<View>(R.id.createNewList).visibility)
    }

    @Test
    fun theNewListSheetRejectsANameWithSymbols() {
        val (cart, lists) = listsOfALine()
        lists.findViewById<View>(R.id.createNewList).performClick()
        val create = cart.sheet("CartCreateNewListBottomSheetFragment")
        create.findViewById<EditText>(R.id.edtListName).setText("Mi lista!")
        assertEquals(cart.getString(R.string.create_list_error), create.findViewById<TextInputLayout>(R.id.textInputLayout).error)
    }
}
