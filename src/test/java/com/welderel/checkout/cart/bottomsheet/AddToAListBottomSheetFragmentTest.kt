package com.welderel.checkout.cart.bottomsheet

import android.view.View
import com.solvelia.testing.AppProcess
import com.solvelia.testing.tap
import com.welderel.checkout.R
import com.welderel.checkout.cart.CartScreen
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The "add the cart to a list" sheet, as the cart's heart opens it; choosing all the lines goes on to the lists. */
@RunWith(RobolectricTestRunner::class)
class AddToAListBottomSheetFragmentTest {

    @Test
    fun addingAllTheLinesGoesOnToTheLists() {
        val cart = CartScreen.open()
        cart.viewDataBinding!!.heart.tap()
        AppProcess.idleUntil(5) { cart.childFragmentManager.findFragmentByTag("AddToAListBottomSheetFragment")?.view != null }
        cart.childFragmentManager.findFragmentByTag("AddToAListBottomSheetFragment")!!.requireView()
            .findViewById<View>(R.id.btnAdAllProducts).tap()
        AppProcess.idleUntil(5) { cart.childFragmentManager.findFragmentByTag("CartListsBottomSheetFragment")?.view != null }
        assertNotNull(cart.childFragmentManager.findFragmentByTag("CartListsBottomSheetFragment")?.view)
    }
}
