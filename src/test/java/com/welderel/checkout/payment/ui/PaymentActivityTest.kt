/*
 * Opens the payment options screen through PaymentScreen.open against a LocalServer, whose answers
 * map request keys to canned JSON bodies. Each test then reads the Compose texts, the view model's
 * values or the dialogs that are shown. Tests extend the answers map with +, so an entry with the
 * same key replaces the base answer. Waits go through AppProcess.idleUntil, which returns a
 * Boolean, and the asserts wrap it so that a timeout fails the test.
 */
package com.welderel.checkout.payment.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.solvelia.testing.AppProcess
import com.solvelia.testing.LocalServer
import com.welderel.checkout.R
import com.welderel.checkout.cart.customcomponent.CartPopupDialog
import com.welderel.checkout.payment.ui.bottomsheet.AddGiftCardBottomSheet
import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import core.mobile.common.ErrorType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The payment step's options list (PaymentOptionsListFragmentV2) with the options the server gives, and where choosing one or paying leads. */
@RunWith(RobolectricTestRunner::class)
class PaymentActivityTest {

    /**
     * These are the base answers: the options request and an empty consents template list. Tests
     * that need more endpoints add to this map rather than edit it.
     */
    private val answers = mapOf("POST /s/checkout/v2/payments/options" to PaymentScreen.OPTIONS, "/consents/payment" to """{"templates":[]}""")

    @Test
    fun thePaymentStepListsTheOptionsTheServerGives() = LocalServer(answers).use { srv ->
        val page = PaymentScreen.open(srv).requireView()
        // composeTexts gathers the texts that the Compose tree under the page shows. On failure
        // the assertion message prints the whole list.
        val texts = AppProcess.composeTexts(page)
        // Each expected option is looked up through its string resource in the page's context, so
        // a change to a resource changes what is searched for.
        listOf(R.string.credit_card_header_text, R.string.gift_card_payment_option_name, R.string.pago_effective_title).forEach {
            assertTrue(texts.toString(), page.context.getString(it) in texts)
        }
    }

    /**
     * The replace splices an invoiceTypes array, holding only BOLETA, into the start of the data
     * object and leaves the rest of OPTIONS unchanged.
     */
    @Test
    fun thePaymentStepListsTheOptionsWhenNoInvoiceTypeIsAFactura() = LocalServer(answers + ("POST /s/checkout/v2/payments/options" to
            PaymentScreen.OPTIONS.replace("""{"data":{""", """{"data":{"invoiceTypes":[{"name":"BOLETA","status":"ENABLED"}],"""))).use { srv ->
        // A receipt is the only invoice type offered (PaymentOptionsV2Converter: no FACTURA entry gives no factura section).
        val options = PaymentScreen.open(srv)
        // The options list must still report ready when no FACTURA invoice type is offered.
        assertTrue(options.paymentViewModel.isPaymentOptionsListReady.value)
        val texts = AppProcess.composeTexts(options.requireView())
        assertTrue(texts.toString(), options.getString(R.string.pago_effective_title) in texts)
    }

    @Test
    fun choosingTheGiftCardOpensTheGiftCardSheet() = LocalServer(answers).use { srv ->
        val options = PaymentScreen.open(srv)
        // composeClick finds the node by its shown text, so a change to the option's name string
        // changes the target of this click.
        AppProcess.composeClick(options.requireView(), options.getString(R.string.gift_card_payment_option_name))
        // The sheet must be in the options fragment's child manager and resumed; merely being
        // added is not enough.
        assertTrue(AppProcess.idleUntil(5) { options.childFragmentManager.fragments.any { it is AddGiftCardBottomSheet && it.isResumed } })
    }

    /**
     * The extra config starts with a comma because PaymentScreen.open splices it into the Chile
     * cart config object. This adds the capture-intents endpoint that the credit card click calls.
     */
    @Test
    fun choosingTheCreditCardOpensTheCardFormTheServerGives() = LocalServer(answers + ("/external-credit-cards/capture-intents" to
            """{"data":{"captureCardIframeUrl":"https://pay.example/form","captureIntentId":"ci-1"}}""")).use { srv ->
        val options = PaymentScreen.open(srv, ""","getCaptureIntentExternalCreditCard":"s/checkout/v1/payments/external-credit-cards/capture-intents"""")
        AppProcess.composeClick(options.requireView(), options.getString(R.string.credit_card_header_text))
        val vm = options.paymentViewModel
        // The card form's page is the one the server's capture intent gives (Payment.kt's AddCardBottomSheet shows it).
        assertTrue(AppProcess.idleUntil(10) { vm.captureIntentUrl.value.isNotEmpty() })
        // The URL must be exactly the captureCardIframeUrl from the server's answer.
        assertEquals("https://pay.example/form", vm.captureIntentUrl.value)
    }

    @Test
    fun savingAGiftCardSelectsTheCardTheServerSaved() = LocalServer(answers + mapOf(
        // An earlier gift card is listed first; the server names the new one (gc-2) as saved.
        "POST /gift-cards" to PaymentScreen.OPTIONS.replace(""""cards":[]}""", """"cards":[{"id":"gc-1","paymentOption":{"paymentOptionId":"po-3"}},
            {"id":"gc-2","paymentOption":{"paymentOptionId":"po-3"}}]},"savedPaymentMethod":{"paymentOptionId":"po-3","paymentMethodId":"gc-2"}"""),
        "/gift-cards/validate" to """{"data":{"giftcard":{"sufficiency":"INSUFFICIENT","status":"ACTIVE"}}}""")).use { srv ->
        val vm = PaymentScreen.open(srv, ""","addGiftCard":"s/checkout/v1/gift-cards","validateSelectedGiftCardNew":"s/checkout/v1/{paymentIntentId}/gift-cards/validate"""").paymentViewModel
        // The POST /gift-cards answer lists gc-1 before gc-2 and names gc-2 as the saved payment
        // method.
        vm.saveGiftCard("6000123412341234", "1234")
        // If no card is ever selected, the message shows the paths the server received.
        assertTrue(srv.paths().toString(), AppProcess.idleUntil(10) { vm.selectedCard.value != null })
        // The test expects gc-2 rather than the first-listed gc-1, so the saved payment method
        // must decide the selection.
        assertEquals("gc-2", vm.selectedCard.value?.id)
    }

    @Test
    fun aFailedPointsUpdateShowsAnError() = LocalServer(answers).use { srv ->
        val options = PaymentScreen.open(srv)
        // The current dialog is kept so that the check below only accepts a dialog shown after the
        // emit.
        val before = ShadowDialog.getLatestDialog()
        // The collector receives a server error state directly, with no request involved.
        // runBlocking is needed because emit suspends.
        runBlocking { CmrPuntosNavigationCollector(options).emit(PaymentsResponseState.Error(ErrorType.SERVER)) }
        assertTrue(AppProcess.idleUntil(5) { ShadowDialog.getLatestDialog().let { it is CartPopupDialog && it !== before } })
    }

    @Test
    fun aDeliveryWithoutCapacityIsNamedInTheReservationAlert() = LocalServer(PaymentScreen.orderAnswers("{}") + ("/reserve" to
            """{"data":{"reservations":[{"deliveryGroupId":"dg-1","description":"Retiro en tienda","deliveryMethod":"storePickUp",
            "slotDate":{"fromDate":"2030-01-15","toDate":"2030-01-15"},"status":"NOT_RESERVED","reservationAlerts":[{"alertCode":"Capacity Shortage"}]}]}}""")).use { srv ->
        val options = PaymentScreen.open(srv, PaymentScreen.ORDER_CONFIG)
        // Paying only starts once the preferred card-1 from SAVED_CARD is the selected card.
        assertTrue(AppProcess.idleUntil(5) { options.paymentViewModel.selectedCard.value?.id == "card-1" })
        // The reserve answer marks dg-1 NOT_RESERVED with a Capacity Shortage alert.
        options.onPagarButtonClick()
        // The reservation has no capacity for the pickup: its alert lists the group under its title ("Retira el martes 15 de ene.").
        var alert: ReservationAlertPopUpDialog? = null
        // The alert dialog is stored in a variable inside the wait so the next wait can read its
        // window. If no alert shows, the message lists the server paths.
        assertTrue(srv.paths().toString(), AppProcess.idleUntil(15) { alert = ShadowDialog.getShownDialogs().filterIsInstance<ReservationAlertPopUpDialog>().lastOrNull(); alert != null })
        // The dialog's texts may appear after the dialog itself, so the shown texts are polled
        // until the title appears.
        assertTrue(AppProcess.idleUntil(5) { shownTexts(alert!!.window!!.decorView).any { "Retira el" in it } })
    }

    /**
     * Collects the texts of shown TextViews depth-first. A hidden view drops its whole subtree,
     * and views that are neither TextView nor ViewGroup add nothing.
     */
    private fun shownTexts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { shownTexts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
