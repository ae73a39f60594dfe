/*
 * Builds CheckoutViewModel2 through the app component's view model factory and seeds its
 * view-state list with a delivery-slot state holding one delivery. It then checks that
 * trackCheckoutFinalize logs a finalizar compra event that carries no seller_Id. The country is
 * chosen before the view model is created.
 */
package app.checkout2

import app.marker.DeliverySlotCheckoutViewState
import com.solvelia.SolveliaApplication
import com.solvelia.checkoutv2.viewstate.address.DeliverySlotInfo
import com.solvelia.evdabex.model.AddDeliveryResponse
import com.solvelia.model.ErrorModel
import com.solvelia.testing.AppProcess
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/** The checkout's view model, as the app's view model factory builds it for the checkout screen. */
@RunWith(RobolectricTestRunner::class)
class CheckoutViewModel2Test {

    @Test
    fun finalizingADeliveryWithoutLineItemsLogsItsEventWithNoSeller() {
        AppProcess.start()
        AppProcess.chooseCountry("cl")
        val viewModel = SolveliaApplication.appComponent.mainViewModelFactoryProvider.get().create(CheckoutViewModel2::class.java)
        val delivery = AddDeliveryResponse("d1", "2026-01-05T13:00:00Z", "2026-01-05T15:00:00Z", "cart1", "pc1", null, null)
        viewModel.viewStateList.add(DeliverySlotCheckoutViewState(DeliverySlotInfo.EMPTY.copy(deliveriesList = listOf(delivery)), ErrorModel()))
        // Cleared just before the call so the logs read below hold only what it wrote, not what
        // startup logged.
        ShadowLog.clear()
        viewModel.trackCheckoutFinalize("pagar", "w1")
        // Keeps the message text of each entry under that tag; the assertion message prints them
        // all if none matches.
        val events = ShadowLog.getLogsForTag("Firebase Analytics: ").map { it.msg }
        assertTrue(events.toString(), events.any { "finalizar compra" in it && "seller_Id" !in it })
    }
}
