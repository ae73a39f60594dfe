/*
 * Robolectric tests that open the shipping step through CartToShipping and wait for delivery
 * groups. They then tap the edit icon and wait until DeliveryAddressFragment becomes the host's
 * primary navigation fragment. All three tests share this opening, then check different results:
 * the address form's regions dialog, a delete request with the list updated, or the analytics
 * event name logged for a click.
 */
package com.welderel.checkout.shipping.address

import android.view.View
import com.solvelia.testing.AppProcess
import com.welderel.checkout.R
import com.welderel.checkout.shipping.address.createaddress.CreateAddressFragment
import com.welderel.checkout.shipping.ui.CartToShipping
import com.welderel.checkout.shipping.ui.ShippingDeliveryOptionsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import timber.log.Timber
import java.util.concurrent.CopyOnWriteArrayList

/** The delivery addresses (the shipping step's address edit) and the address form that "add another address" opens. */
@RunWith(RobolectricTestRunner::class)
class DeliveryAddressFragmentTest {
    /**
     * Runs AppProcess.keepUncaughtInProcess once for the class, before any test opens the app.
     */
    companion object { @BeforeClass @JvmStatic fun runtime() = AppProcess.keepUncaughtInProcess() }

    @Test
    fun theAddressesListTheSavedOneAndAddAnotherOpensTheFormWithTheStoresRegions() = CartToShipping.server().use { srv ->
        val host = CartToShipping.open(srv)
        val shipping = host.childFragmentManager.primaryNavigationFragment as ShippingDeliveryOptionsFragment
        // This wait is not asserted; if it times out, the failure shows at the next step.
        AppProcess.idleUntil(10) { shipping.deliveryOptionsViewModel.deliveryGroups.isNotEmpty() }
        shipping.viewDataBinding!!.imgEdit.performClick()
        AppProcess.idleUntil(5) { host.childFragmentManager.primaryNavigationFragment is DeliveryAddressFragment }
        val addresses = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        // The saved address has to appear among the list's texts.
        assertTrue(CartToShipping.texts(addresses).any { "Av. Apoquindo 3000" in it })
        addresses.findViewById<View>(R.id.add_another_address).performClick()
        // The form asks the server for regions. The test waits for that request, then lets the UI
        // settle before it reads the form fragment.
        AppProcess.idleUntil(10) { srv.paths().any { it.endsWith("/regions") } }
        AppProcess.settle(2)
        val form = host.childFragmentManager.primaryNavigationFragment as CreateAddressFragment
        // Clicking the region selector shows a dialog, and its shown texts must include both
        // regions the server gave.
        form.requireView().findViewById<View>(R.id.txt_selected_item).performClick()
        AppProcess.settle(2)
        assertTrue(CartToShipping.texts(ShadowDialog.getLatestDialog().window!!.decorView).containsAll(listOf("Región Metropolitana", "Valparaíso")))
    }

    /**
     * The extra answer gives an empty body for the delete of a1.
     */
    @Test
    fun anAddresssRemoveDeletesItOnTheStoreAndTakesItOutOfTheList() = CartToShipping.server(more = arrayOf("DELETE /addresses/a1" to "")).use { srv ->
        val host = CartToShipping.open(srv)
        val shipping = host.childFragmentManager.primaryNavigationFragment as ShippingDeliveryOptionsFragment
        AppProcess.idleUntil(10) { shipping.deliveryOptionsViewModel.deliveryGroups.isNotEmpty() }
        shipping.viewDataBinding!!.imgEdit.performClick()
        AppProcess.idleUntil(5) { host.childFragmentManager.primaryNavigationFragment is DeliveryAddressFragment }
        val addresses = host.childFragmentManager.primaryNavigationFragment as DeliveryAddressFragment
        AppProcess.idleUntil(5) { addresses.viewModel.deliveryAddressOptionsList.isNotEmpty() }
        // The address row's remove (the list's swipe button) asks first; its remove deletes on the store.
        var removed = false
        // onAddressDeleted is called directly with the a1 row and a callback that sets removed.
        // The confirm dialog's remove button then sends the delete.
        addresses.onAddressDeleted(addresses.viewModel.deliveryAddressOptionsList.first { it.id == "a1" }) { removed = true }
        AppProcess.settle(1)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.txt_remove).performClick()
        assertTrue(srv.paths().toString(), AppProcess.idleUntil(10) { removed })
        // Exactly one DELETE must reach the full path for a1.
        assertEquals(1, srv.paths().count { it == "DELETE /s/checkout/v1/addresses/a1" })
        // After the delete, a1 must be gone from the view model's list.
        assertTrue(addresses.viewModel.deliveryAddressOptionsList.none { it.id == "a1" })
    }

    @Test
    fun addAnotherAddressTracksItsActionUnderAFirebaseEventName() = CartToShipping.server().use { srv ->
        val host = CartToShipping.open(srv)
        val shipping = host.childFragmentManager.primaryNavigationFragment as ShippingDeliveryOptionsFragment
        AppProcess.idleUntil(10) { shipping.deliveryOptionsViewModel.deliveryGroups.isNotEmpty() }
        shipping.viewDataBinding!!.imgEdit.performClick()
        AppProcess.idleUntil(5) { host.childFragmentManager.primaryNavigationFragment is DeliveryAddressFragment }
        val addresses = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        // The events as the app hands them to Firebase, whose event names take letters, digits and underscores only.
        val events = CopyOnWriteArrayList<String>()
        val tree = object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                // Keeps only the text between Event: and the end of that line.
                if ("Firebase Analytics" in message) events.add(message.substringAfter("Event: ").substringBefore("\n"))
            }
        }
        // The tree is planted just before the click, so events from opening the screen are not
        // collected.
        Timber.plant(tree)
        addresses.findViewById<View>(R.id.add_another_address).performClick()
        // Waits for any event containing nueva; the exact name is checked below.
        AppProcess.idleUntil(10) { events.any { "nueva" in it } }
        Timber.uproot(tree)
        // The name must match exactly, underscores included.
        assertTrue(events.toString(), "clic_nueva_direccion_shipping" in events)
    }
}
