package com.welderel.checkout.ocp.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.solvelia.testing.AppProcess
import com.solvelia.testing.LocalServer
import com.welderel.checkout.payment.ui.PaymentScreen
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Placing the order on the payment step: the pay button runs the order's steps, and the server's order opens its confirmation. */
@RunWith(RobolectricTestRunner::class)
class OrderConfirmationFragmentTest {

    @Test
    fun payingWithTheSavedCardShowsTheConfirmationWithTheOrderNumber() =
        LocalServer(PaymentScreen.orderAnswers("""{"data":{"orderNumber":"2001","cartId":"c-1"}}""")).use { srv ->
            val options = PaymentScreen.open(srv, PaymentScreen.ORDER_CONFIG)
            val host = options.parentFragmentManager
            assertTrue(AppProcess.idleUntil(5) { options.paymentViewModel.selectedCard.value?.id == "card-1" })
            options.onPagarButtonClick()
            assertTrue(AppProcess.idleUntil(15) { host.primaryNavigationFragment is OrderConfirmationFragment })
            val page = host.primaryNavigationFragment!!.requireView()
            assertTrue(AppProcess.idleUntil(5) { texts(page).any { "2001" in it } })
        }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
