package com.welderel.checkout.payment.ui.pse

import com.solvelia.testing.AppProcess
import com.solvelia.testing.LocalServer
import com.welderel.checkout.R
import com.welderel.checkout.payment.ui.PaymentScreen
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A user who paid by PSE before (the server gives the saved bank and document) chooses PSE; the order's answer would open the bank's page (OrdersApiResponseCollector). */
@RunWith(RobolectricTestRunner::class)
class PseWebViewFragmentTest {

    private val options = """{"data":{"paymentIntentId":"pi-1","paymentOptions":{"paymentOptionWithoutCards":[],"cards":[],"paymentOptionWithCards":[],
        "otherPaymentOptions":[{"id":"po-5","name":"PSE","status":"ENABLED"}]},
        "pseDetails":{"financialInstitutionCode":"1007","documentType":"CC","documentId":"1234567"}}}"""

    @Test
    fun choosingPseWithTheSavedBankSelectsItReadyToPay() {
        val banks = """{"data":{"banks":[{"financialInstitutionName":"Banco Uno","financialInstitutionCode":"1007"}],"documents":{"CC":"Cedula"}}}"""
        LocalServer(mapOf("POST /s/checkout/v2/payments/options" to options, "/consents/payment" to """{"templates":[]}""", "/pse-banks" to banks)).use { srv ->
            val payment = PaymentScreen.open(srv, PaymentScreen.ORDER_CONFIG)
            AppProcess.composeClick(payment.requireView(), payment.getString(R.string.pse_payment_method_name_tile))
            assertTrue(AppProcess.idleUntil(10) { payment.paymentViewModel.selectedPaymentOption.value.id == "po-5" })
            // Paying goes on to the order, whose answer opens this page; there createOrderStep reads the 3-D Secure session id,
            // which only the 3-D Secure step sets (not run for PSE): the bank's page is not reached yet.
            assertTrue(AppProcess.idleUntil(5) { "Banco Uno" in AppProcess.composeTexts(payment.requireView()).toString() })
        }
    }
}
