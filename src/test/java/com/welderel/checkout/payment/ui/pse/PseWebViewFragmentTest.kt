package com.welderel.checkout.payment.ui.pse

import com.solvelia.testing.AppProcess
import com.solvelia.testing.LocalServer
import com.welderel.checkout.R
import com.welderel.checkout.payment.ui.PaymentScreen
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A user who paid by PSE before (the server gives the saved bank and document) pays by PSE; the order's answer opens the bank's page (OrdersApiResponseCollector). */
@RunWith(RobolectricTestRunner::class)
class PseWebViewFragmentTest {

    private val options = """{"data":{"paymentIntentId":"pi-1","paymentOptions":{"paymentOptionWithoutCards":[],"cards":[],"paymentOptionWithCards":[],
        "otherPaymentOptions":[{"id":"po-5","name":"PSE","status":"ENABLED"}]},
        "pseDetails":{"financialInstitutionCode":"1007","documentType":"CC","documentId":"1234567"}}}"""

    @Test
    fun payingByPseWithTheSavedBankOpensTheBanksPage() {
        val banks = """{"data":{"banks":[{"financialInstitutionName":"Banco Uno","financialInstitutionCode":"1007"}],"documents":{"CC":"Cedula"}}}"""
        LocalServer(mapOf("POST /s/checkout/v2/payments/options" to options, "/consents/payment" to """{"templates":[]}""", "/pse-banks" to banks,
            "/payment-intent-methods" to options, "/reserve" to """{"data":{"reservations":[]}}""",
            "/orders" to """{"data":{"orderNumber":"3001","cartId":"c-1","redirectUrl":"https://banco.example/pse"}}""")).use { srv ->
            val payment = PaymentScreen.open(srv, PaymentScreen.ORDER_CONFIG)
            AppProcess.composeClick(payment.requireView(), payment.getString(R.string.pse_payment_method_name_tile))
            assertTrue(AppProcess.idleUntil(10) { payment.paymentViewModel.selectedPaymentOption.value.id == "po-5" })
            assertTrue(AppProcess.idleUntil(5) { "Banco Uno" in AppProcess.composeTexts(payment.requireView()).toString() })
            // PSE has no 3-D Secure step: the order goes out without its session id and its answer opens the bank's page.
            payment.onPagarButtonClick()
            assertTrue(AppProcess.idleUntil(15) { payment.parentFragmentManager.primaryNavigationFragment is PseWebViewFragment })
        }
    }
}
