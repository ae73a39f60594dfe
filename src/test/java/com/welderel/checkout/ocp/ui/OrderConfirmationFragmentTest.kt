/*
 * Both tests open the payment step against a local server with ORDER_CONFIG, wait until the saved
 * card card-1 is selected, then tap pay. In the first, the server answers the order with number
 * 2001; the test waits for OrderConfirmationFragment to become primary and searches its whole view
 * tree for that number. In the second, the "/orders" entry is taken out of the answers; the test
 * expects a CartPopupDialog whose description reads the not-charged title and no confirmation.
 */
package com.welderel.checkout.ocp.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.solvelia.testing.AppProcess
import com.solvelia.testing.LocalServer
import com.welderel.checkout.payment.ui.PaymentScreen
import com.welderel.checkout.R
import com.welderel.checkout.cart.customcomponent.CartPopupDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Placing the order on the payment step: the pay button runs the order's steps; the server's order opens its confirmation, its refusal the payment error. */
@RunWith(RobolectricTestRunner::class)
class OrderConfirmationFragmentTest {

    @Test
    fun payingWithTheSavedCardShowsTheConfirmationWithTheOrderNumber() =
        LocalServer(PaymentScreen.orderAnswers("""{"data":{"orderNumber":"2001","cartId":"c-1"}}""")).use { srv ->
            val options = PaymentScreen.open(srv, PaymentScreen.ORDER_CONFIG)
            // Captured before paying because the confirmation replaces the payment step in this
            // manager, and the wait below polls its primary fragment.
            val host = options.parentFragmentManager
            // Pay is tapped only once card-1 is the selected card.
            assertTrue(AppProcess.idleUntil(5) { options.paymentViewModel.selectedCard.value?.id == "card-1" })
            options.onPagarButtonClick()
            assertTrue(AppProcess.idleUntil(15) { host.primaryNavigationFragment is OrderConfirmationFragment })
            val page = host.primaryNavigationFragment!!.requireView()
            // A substring match, so the number may sit inside a longer label.
            assertTrue(AppProcess.idleUntil(5) { texts(page).any { "2001" in it } })
        }

    /**
     * With the "/orders" answer gone, the order request comes back with an error.
     */
    @Test
    fun anOrderTheServerRefusesShowsThatThePaymentWasNotCharged() =
        LocalServer(PaymentScreen.orderAnswers("") - "/orders").use { srv ->
            val options = PaymentScreen.open(srv, PaymentScreen.ORDER_CONFIG)
            assertTrue(AppProcess.idleUntil(5) { options.paymentViewModel.selectedCard.value?.id == "card-1" })
            options.onPagarButtonClick()
            // The order request comes back with an error: the retry popup says nothing was charged, and no confirmation opens.
            assertTrue(AppProcess.idleUntil(15) { ShadowDialog.getLatestDialog() is CartPopupDialog })
            val popup = ShadowDialog.getLatestDialog()
            // The popup's description is compared with the error_payment_not_charged_title string.
            assertEquals(options.getString(R.string.error_payment_not_charged_title), popup.findViewById<TextView>(R.id.tvPopUpDescription).text.toString())
            assertFalse(options.parentFragmentManager.primaryNavigationFragment is OrderConfirmationFragment)
        }

    /**
     * Walks the tree depth-first in child order: every TextView (buttons and edit texts included)
     * gives its text, a ViewGroup joins its children's lists, and any other view gives nothing.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
