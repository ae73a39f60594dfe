/*
 * Opens the payment screen on a device 1400dp tall, so the rows below the options list are laid
 * out and can be clicked. Each test clicks a row by its shown text and waits for the matching
 * bottom sheet in the options fragment's child manager.
 */
package com.welderel.checkout.payment.ui.bottomsheet

import com.solvelia.testing.AppProcess
import com.solvelia.testing.LocalServer
import com.welderel.checkout.R
import com.welderel.checkout.payment.ui.PaymentScreen
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The payment screen's coupon and invoice rows (below the options: a tall screen shows them) open their sheets. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1400dp")
class PaymentCouponInvoiceRowsTest {

    /**
     * The options answer offers no invoice types, so only the coupon row matters here.
     */
    @Test
    fun theCouponRowOpensTheAddCouponSheet() =
        LocalServer(mapOf("POST /s/checkout/v2/payments/options" to PaymentScreen.OPTIONS, "/consents/payment" to """{"templates":[]}""")).use { srv ->
            val payment = PaymentScreen.open(srv)
            // The row is found by its string resource, so the text clicked is the one the app
            // shows.
            AppProcess.composeClick(payment.requireView(), payment.getString(R.string.add_a_discount_cuopon))
            // Being added is enough here; the sheet does not need to be resumed.
            assertTrue(AppProcess.idleUntil(5) { payment.childFragmentManager.fragments.any { it is AddCouponBottomSheet && it.isAdded } })
        }

    @Test
    fun theInvoiceRowOpensTheInvoiceForm() {
        // The server allows an invoice (FACTURA enabled) and none is filled yet: the row offers to request one.
        val options = PaymentScreen.OPTIONS.replace("""{"data":{""", """{"data":{"invoiceTypes":[{"name":"FACTURA","status":"ENABLED"}],""")
        LocalServer(mapOf("POST /s/checkout/v2/payments/options" to options, "/consents/payment" to """{"templates":[]}""")).use { srv ->
            val payment = PaymentScreen.open(srv)
            val request = payment.getString(R.string.request)
            // The row's request text only shows once the options answer has been applied, so the
            // test waits for it before clicking.
            assertTrue(AppProcess.idleUntil(5) { request in AppProcess.composeTexts(payment.requireView()) })
            AppProcess.composeClick(payment.requireView(), request)
            // The invoice form opens as an InvoiceBottomSheet in the same child manager.
            assertTrue(AppProcess.idleUntil(5) { payment.childFragmentManager.fragments.any { it is InvoiceBottomSheet && it.isAdded } })
        }
    }
}
