/*
 * Opens the cart with no server and shows the services sheet directly, built by newInstance from a
 * line number and two ExtraWarranty services. It then checks that the sheet's list is visible and
 * holds one row per service.
 */
package com.welderel.checkout.cart.bottomsheet

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.solvelia.testing.AppProcess
import com.welderel.checkout.R
import com.welderel.checkout.cart.CartScreen
import com.welderel.checkout.cart.model.ExtraWarranty
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The additional services sheet, as the cart shows it for a line's "add services" with the services that the line offers. */
@RunWith(RobolectricTestRunner::class)
class MultipleServicesBottomSheetFragmentTest {

    @Test
    fun theSheetListsTheLinesServices() {
        val cart = CartScreen.open()
        val services = arrayListOf(
            ExtraWarranty("Instalación", "p1", "v1", "o1", "s1", "$ 9.990", isService = true),
            ExtraWarranty("Armado", "p1", "v1", "o2", "s1", "$ 4.990", isService = true))
        // The sheet is shown under its simple class name, which is the tag used to find it below.
        MultipleServicesBottomSheetFragment.newInstance(1, services)
            .show(cart.childFragmentManager, MultipleServicesBottomSheetFragment::class.java.simpleName)
        AppProcess.idleUntil(5) { cart.childFragmentManager.findFragmentByTag("MultipleServicesBottomSheetFragment")?.view != null }
        val sheet = cart.childFragmentManager.findFragmentByTag("MultipleServicesBottomSheetFragment")!!
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(View.VISIBLE, list.visibility)
        // Two services go in, so two rows are expected; a missing adapter makes itemCount null and
        // fails the check against 2.
        assertEquals(2, list.adapter?.itemCount)
    }
}
