package com.solvelia.checkoutv2.presentation.paymentmethodfail

import android.widget.TextView
import com.solvelia.R
import com.solvelia.checkoutv2.presentation.CheckoutScreen
import com.solvelia.checkoutv2.presentation.CheckoutScreen.find
import com.solvelia.testing.AppProcess
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Paying at checkout (CheckoutActivityV2) with the cart's last used saved card, once the mandatory consent is ticked: a refused order opens this sheet. */
@RunWith(RobolectricTestRunner::class)
class PaymentMethodFailureFragmentTest {

    @Test
    fun anOrderTheServerRefusesOpensThePaymentFailure() {
        CheckoutScreen.server("checkout_cart.json").use { srv ->
            val page = CheckoutScreen.open(srv, """{"Fpay PSP":true}""")
            val pay = CheckoutScreen.pay(page)
            // The list draws the cart's rows: the payment row shows the saved card the server holds.
            // The payment row may be below the screen: the list scrolled down to it, as a user does.
            val card = { find(CheckoutScreen.rows(page)) { it is TextView && it.text.endsWith("4242") } }
            repeat(15) { if (card() == null) { CheckoutScreen.rows(page).scrollBy(0, 200); AppProcess.settle(1) } }
            assertTrue(card() != null)
            // Pay waits for the server's mandatory consent, drawn as the last row of the list; its switch accepts it.
            assertFalse(pay.isEnabled)
            CheckoutScreen.acceptConsent(page)
            assertTrue(pay.isEnabled)
            pay.performClick()
            assertTrue(AppProcess.idleUntil(10) { page.childFragmentManager.fragments.any { it is PaymentMethodFailureFragment && it.isResumed } })
            val sheet = page.childFragmentManager.fragments.first { it is PaymentMethodFailureFragment }.requireView()
            assertTrue(find(sheet) { it is TextView && it.text.toString() == page.getString(R.string.general_issue_message) } != null)
        }
    }
}
