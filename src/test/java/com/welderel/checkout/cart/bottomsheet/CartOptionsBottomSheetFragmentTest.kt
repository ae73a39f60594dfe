package com.welderel.checkout.cart.bottomsheet

import android.view.View
import com.solvelia.testing.AppProcess
import com.welderel.checkout.R
import com.welderel.checkout.cart.CartScreen
import core.mobile.cart.model.CartProduct
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A cart line's options sheet, as the cart opens it from the line's options button. */
@RunWith(RobolectricTestRunner::class)
class CartOptionsBottomSheetFragmentTest {

    @Test
    fun anInStockLineThatAllowsItOffersSaveForLaterAndAddToList() {
        val cart = CartScreen.open()
        cart.onProductOptionsClicked(CartProduct.EMPTY.copy(productName = "Arroz 1 kg", savedForLaterEnabled = true), false)
        AppProcess.idleUntil(5) { cart.childFragmentManager.findFragmentByTag("CartOptionsBottomSheetFragment")?.view != null }
        val sheet = cart.childFragmentManager.findFragmentByTag("CartOptionsBottomSheetFragment")!!.requireView()
        assertEquals(View.VISIBLE, sheet.findViewById<View>(R.id.btnSaveForLater).visibility)
        assertEquals(View.VISIBLE, sheet.findViewById<View>(R.id.btnAddToList).visibility)
    }
}
