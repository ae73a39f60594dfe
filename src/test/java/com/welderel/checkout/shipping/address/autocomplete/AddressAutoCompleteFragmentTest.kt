/*
 * Drives the path from shipping to the address search and on to the address form, through real
 * views under Robolectric. The test opens shipping through CartToShipping, waits for delivery
 * groups, taps the edit icon to reach the delivery addresses, then the add-another-address link,
 * then hand entry. Each hop waits on the nav host's primary fragment before casting it, because
 * navigation finishes on later looper passes.
 */
package com.welderel.checkout.shipping.address.autocomplete

import android.view.View
import com.solvelia.testing.AppProcess
import com.welderel.checkout.R
import com.welderel.checkout.shipping.address.DeliveryAddressFragment
import com.welderel.checkout.shipping.address.createaddress.CreateAddressFragment
import com.welderel.checkout.shipping.ui.CartToShipping
import com.welderel.checkout.shipping.ui.ShippingDeliveryOptionsFragment
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The address search that the delivery addresses' "add another address" link opens. Its suggestions come from Google
 * Places (not reachable here); entering the address by hand opens the address form.
 */
@RunWith(RobolectricTestRunner::class)
class AddressAutoCompleteFragmentTest {
    companion object { @BeforeClass @JvmStatic fun runtime() = AppProcess.keepUncaughtInProcess() }

    @Test
    fun theAddressSearchShowsAndEnteringByHandOpensTheForm() = CartToShipping.server().use { srv ->
        val host = CartToShipping.open(srv)
        val shipping = host.childFragmentManager.primaryNavigationFragment as ShippingDeliveryOptionsFragment
        // The wait's result is not checked, so if it times out, a later lookup or cast fails
        // instead.
        AppProcess.idleUntil(10) { shipping.deliveryOptionsViewModel.deliveryGroups.isNotEmpty() }
        shipping.viewDataBinding!!.imgEdit.performClick()
        AppProcess.idleUntil(5) { host.childFragmentManager.primaryNavigationFragment is DeliveryAddressFragment }
        host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<View>(R.id.add_another_address_text).performClick()
        AppProcess.idleUntil(5) { host.childFragmentManager.primaryNavigationFragment is AddressAutoCompleteFragment }
        val search = (host.childFragmentManager.primaryNavigationFragment as AddressAutoCompleteFragment).viewDataBinding!!
        // isShown is true only if the view and all its ancestors are visible, so this check also
        // covers the screen's layout.
        assertTrue(search.tvEnterAddress.isShown)
        search.navigateInputAddress.performClick()
        AppProcess.idleUntil(5) { host.childFragmentManager.primaryNavigationFragment is CreateAddressFragment }
        // Asserted separately because the idleUntil above only waits and returns its result
        // without checking it.
        assertTrue(host.childFragmentManager.primaryNavigationFragment is CreateAddressFragment)
    }
}
