package com.welderel.checkout.payment.ui.bottomsheet

import com.solvelia.testing.AppProcess
import com.solvelia.testing.LocalServer
import com.welderel.checkout.R
import com.welderel.checkout.payment.ui.PaymentScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Document validation on paying: with the country's flag on and the server asking to verify the user's DNI, the pay button opens this sheet first. */
@RunWith(RobolectricTestRunner::class)
class DocumentValidationBottomSheetTest {

    @Test
    fun payingWhenTheServerAsksForTheDniOpensTheDocumentValidation() {
        val options = PaymentScreen.SAVED_CARD.replace("\"preferredPayment\"", "\"user\":{\"isDNIVerifyRequired\":true},\"preferredPayment\"")
        LocalServer(PaymentScreen.orderAnswers("{}") + ("POST /s/checkout/v2/payments/options" to options)).use { srv ->
            val payment = PaymentScreen.open(srv, PaymentScreen.ORDER_CONFIG, "\"isDocumentValidationEnabled\":true")
            assertTrue(AppProcess.idleUntil(5) { payment.paymentViewModel.selectedCard.value != null })
            payment.onPagarButtonClick()
            var sheet: DocumentValidationBottomSheet? = null
            assertTrue(AppProcess.idleUntil(5) { sheet = payment.childFragmentManager.fragments.filterIsInstance<DocumentValidationBottomSheet>().firstOrNull(); sheet?.view != null })
            val binding = sheet!!.viewDataBinding!!
            assertEquals(payment.getString(R.string.one_more_step), binding.titleDocumentValidation.text.toString())
            assertFalse(binding.btnAccept.isEnabled) // until a valid DNI is typed
            assertFalse(srv.paths().any { it.contains("/orders") }) // no order yet
        }
    }
}
