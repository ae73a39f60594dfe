package com.welderel.checkout.shipping.address

import android.view.View
import com.solvelia.testing.AppProcess
import com.welderel.checkout.R
import com.welderel.checkout.shipping.address.createaddress.CreateAddressFragment
import com.welderel.checkout.shipping.ui.CartToShipping
import com.welderel.checkout.shipping.ui.ShippingDeliveryOptionsFragment
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The delivery addresses (the shipping step's address edit) and the address form that "add another address" opens. */
@RunWith(RobolectricTestRunner::class)
class DeliveryAddressFragmentTest {
    companion object { @BeforeClass @JvmStatic fun runtime() = AppProcess.keepUncaughtInProcess() }

    @Test
    fun theAddressesListTheSavedOneAndAddAnotherOpensTheFormWithTheStoresRegions() = CartToShipping.server().use { srv ->
        val host = CartToShipping.open(srv)
        val shipping = host.childFragmentManager.primaryNavigationFragment as ShippingDeliveryOptionsFragment
        AppProcess.idleUntil(10) { shipping.deliveryOptionsViewModel.deliveryGroups.isNotEmpty() }
        shipping.viewDataBinding!!.imgEdit.performClick()
        AppProcess.idleUntil(5) { host.childFragmentManager.primaryNavigationFragment is DeliveryAddressFragment }
        val addresses = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        assertTrue(CartToShipping.texts(addresses).any { "Av. Apoquindo 3000" in it })
        addresses.findViewById<View>(R.id.add_another_address).performClick()
        AppProcess.idleUntil(10) { srv.paths().any { it.endsWith("/regions") } }
        AppProcess.idleUntil(2) { false }
        val form = host.childFragmentManager.primaryNavigationFragment as CreateAddressFragment
        form.requireView().findViewById<View>(R.id.txt_selected_item).performClick()
        AppProcess.idleUntil(2) { false }
        assertTrue(CartToShipping.texts(ShadowDialog.getLatestDialog().window!!.decorView).containsAll(listOf("Región Metropolitana", "Valparaíso")))
    }
}
