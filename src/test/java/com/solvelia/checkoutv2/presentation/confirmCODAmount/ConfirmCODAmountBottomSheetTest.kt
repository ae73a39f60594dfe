package com.solvelia.checkoutv2.presentation.confirmCODAmount

import android.content.Intent
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.solvelia.checkoutv2.presentation.checkoutsuccess.CheckoutSuccessActivity
import com.solvelia.checkoutv2.presentation.CheckoutScreen
import com.solvelia.checkoutv2.presentation.CheckoutScreen.find
import com.solvelia.testing.AppProcess
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Paying at checkout (CheckoutActivityV2) by cash on delivery, where the store allows it: the sheet asks for the cash the customer will hand over, then the order is placed. */
@RunWith(RobolectricTestRunner::class)
class ConfirmCODAmountBottomSheetTest {

    @Test
    fun payingCashOnDeliveryAsksForTheCashThenPlacesTheOrder() {
        CheckoutScreen.server("cod_cart.json", "POST /orders/v3/" to """{"id":"o-1","orderNumber":"1234567","totalPrice":{"centAmount":9990,"currencyCode":"CLP","fractionDigits":0}}""").use { srv ->
            // Cash on delivery is on in Chile's payment methods; the cart's delivery takes it and it was the customer's last payment.
            val page = CheckoutScreen.open(srv, """{"CashOnDelivery":true}""")
            CheckoutScreen.acceptConsent(page)
            val pay = CheckoutScreen.pay(page)
            assertTrue(pay.isEnabled)
            pay.performClick()
            var sheet: ConfirmCODAmountBottomSheet? = null
            assertTrue(AppProcess.idleUntil(10) { sheet = page.requireActivity().supportFragmentManager.fragments.filterIsInstance<ConfirmCODAmountBottomSheet>().firstOrNull(); sheet?.view != null })
            assertTrue(find(sheet!!.requireView()) { it is TextView && it.text.toString() == "$9.990" } != null)
            // The customer will pay with 10000; the store takes the order and the success screen follows.
            (find(sheet!!.requireView()) { it is EditText } as EditText).setText("10000")
            AppProcess.settle(1)
            val confirm = find(sheet!!.requireView()) { it is Button }!!
            assertTrue(confirm.isEnabled)
            confirm.performClick()
            var next: Intent? = null
            assertTrue(AppProcess.idleUntil(10) { next = AppProcess.nextStarted(page.requireActivity()); next != null })
            assertEquals(CheckoutSuccessActivity::class.java.name, next!!.component?.className)
            assertEquals("1234567", next!!.getBundleExtra("key")?.getString("order_number"))
        }
    }
}
