package com.welderel.checkout.shipping.ui

import android.view.View
import com.solvelia.testing.AppProcess
import com.welderel.checkout.R
import com.welderel.checkout.shipping.editphonenumber.EditPhoneNumberBottomSheetFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The shipping step's first screen (the graph's start, ShippingDeliveryOptionsFragment) and what its address and phone actions open. */
@RunWith(RobolectricTestRunner::class)
class ShippingDeliveryOptionsFragmentTest {
    companion object { @BeforeClass @JvmStatic fun runtime() = AppProcess.keepUncaughtInProcess() }

    @Test
    fun theCartsContinueOpensTheDeliveryOptionsOfflineOnTheirNetworkError() {
        val shipping = CartToShipping.open().childFragmentManager.primaryNavigationFragment as ShippingDeliveryOptionsFragment
        assertTrue(shipping.deliveryOptionsViewModel.isNetworkError.get())
        assertEquals(View.VISIBLE, shipping.viewDataBinding!!.networkErrorLayout.root.visibility)
    }

    @Test
    fun theAddressEditWithNoDeliveryGroupGoesToTheAddressForm() {
        val host = CartToShipping.open()
        (host.childFragmentManager.primaryNavigationFragment as ShippingDeliveryOptionsFragment).viewDataBinding!!.imgEdit.performClick()
        // The form's destination (CreateAddressFragment); its view model is not in the app's factory yet, so the test stops here.
        assertEquals(R.id.createAddressFragment2, host.navController.currentDestination?.id)
    }

    @Test
    fun thePhoneEditOpensThePhoneNumberSheet() {
        val shipping = CartToShipping.open().childFragmentManager.primaryNavigationFragment as ShippingDeliveryOptionsFragment
        shipping.viewDataBinding!!.ivEditPhone.performClick()
        var sheet: EditPhoneNumberBottomSheetFragment? = null
        AppProcess.idleUntil(10) { sheet = shipping.childFragmentManager.fragments.filterIsInstance<EditPhoneNumberBottomSheetFragment>().firstOrNull(); sheet?.view != null }
        assertTrue(sheet?.view != null)
    }
}
