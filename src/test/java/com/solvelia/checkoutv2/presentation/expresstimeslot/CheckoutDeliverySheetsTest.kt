/*
 * Builds CheckoutActivityV2 with an empty seller list and finds the CheckoutFragmentV2 nested
 * inside the first fragment's child manager. Each test then either waits for a sheet the fragment
 * shows on its own, or posts a value to one of checkoutViewModel's LiveData fields. It then waits
 * for the matching sheet among the fragment's child fragments and reads that sheet's data binding.
 * Every test gets a fresh app process from the checkout helper.
 */
package com.solvelia.checkoutv2.presentation.expresstimeslot

import android.content.Intent
import android.os.Bundle
import app.databinding.AbstractLabelButtonBinding
import app.databinding.ActionButtonBinding2
import app.databinding.CategoryListBinding
import androidx.fragment.app.Fragment
import com.solvelia.SolveliaApplication
import com.solvelia.checkoutv2.data.model.ExpressTimeSlotStoreModel
import com.solvelia.checkoutv2.presentation.CheckoutActivityV2
import com.solvelia.checkoutv2.presentation.CheckoutFragmentV2
import com.solvelia.testing.AppProcess
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The single-seller checkout (CheckoutActivityV2, as the seller cart opens it) and the delivery sheets its fragment shows. */
@RunWith(RobolectricTestRunner::class)
class CheckoutDeliverySheetsTest {
    /**
     * Runs once, through AppProcess, before any test in the class.
     */
    companion object { @BeforeClass @JvmStatic fun runtime() = AppProcess.keepUncaughtInProcess() }

    private fun checkout(): CheckoutFragmentV2 {
        val app = AppProcess.start()
        SolveliaApplication.appComponent.preferenceHelperProvider.get().setCountryName("cl")
        val intent = Intent(app, CheckoutActivityV2::class.java).putExtra("key", Bundle().apply { putSerializable("sellerid", arrayListOf<Any>()) })
        val screen = Robolectric.buildActivity(CheckoutActivityV2::class.java, intent).setup().get()
        var fragment: CheckoutFragmentV2? = null
        // The checkout fragment sits one level down, in the first fragment's child manager. The
        // safe calls keep the poll returning false, instead of throwing, while the host fragment
        // is not there yet.
        AppProcess.idleUntil(10) { fragment = screen.supportFragmentManager.fragments.firstOrNull()?.childFragmentManager?.fragments?.filterIsInstance<CheckoutFragmentV2>()?.firstOrNull(); fragment?.view != null }
        // Throws if the fragment has no view within the poll's bound.
        return fragment!!
    }

    /**
     * reified T lets filterIsInstance match the requested sheet type at runtime. The helper
     * returns null if no such child has a view within the bound, and the callers' casts then fail.
     */
    private inline fun <reified T : Fragment> CheckoutFragmentV2.shown(): T? {
        var sheet: T? = null
        AppProcess.idleUntil(10) { sheet = childFragmentManager.fragments.filterIsInstance<T>().firstOrNull(); sheet?.view != null }
        return sheet
    }

    @Test
    fun offlineTheCheckoutShowsTheDeliveryErrorSheetWithItsCode() {
        // The test posts nothing and never goes online, so the sheet appears by itself. The code
        // is read from the primary button's label.
        val sheet = checkout().shown<ErrorDeliveryBottomSheet>()
        assertEquals("100.105.101", (sheet?.mViewDataBinding as ActionButtonBinding2).buttonLabelPrimary.text.toString())
    }

    @Test
    fun aDeliveryWithNoWindowShowsTheNoDeliverySheetWithTheSeller() {
        val checkout = checkout()
        // postValue delivers on the main thread later. The polling inside shown gives that
        // delivery time to happen. The pair holds the seller name and an error code.
        checkout.checkoutViewModel.noDeliveryWindow.postValue("Tottus" to "DELIVERY_ERROR")
        // The label shows the first element of the pair.
        assertEquals("Tottus", (checkout.shown<NoDeliveryBottomSheet>()?.mViewDataBinding as AbstractLabelButtonBinding).label.text.toString())
    }

    @Test
    fun outOfStockStoresShowTheTimeSlotSheetAndItsViewMoreTheUnavailableProducts() {
        val checkout = checkout()
        // One store with an empty product list is enough to bring up the time slot sheet.
        checkout.checkoutViewModel.outOfStockStores.postValue(listOf(ExpressTimeSlotStoreModel("1", "Tottus", "", "0", mutableListOf())))
        val sheet = checkout.shown<ExpressTimeSlotBottomSheet>()
        (sheet?.mViewDataBinding as CategoryListBinding).subtitleText.performClick()
        // Clicking the subtitle adds ExpressNoDeliveryFragment as another child of the checkout
        // fragment.
        assertTrue(checkout.shown<ExpressNoDeliveryFragment>() != null)
    }
}
