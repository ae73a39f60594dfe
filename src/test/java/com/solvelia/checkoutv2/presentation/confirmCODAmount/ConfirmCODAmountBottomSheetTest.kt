package com.solvelia.checkoutv2.presentation.confirmCODAmount

import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.solvelia.checkoutv2.presentation.CheckoutScreen
import com.solvelia.checkoutv2.presentation.CheckoutScreen.find
import com.solvelia.testing.AppProcess
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Paying at checkout (CheckoutActivityV2) by cash on delivery, where the store allows it: the sheet asks for the cash the customer will hand over. */
@RunWith(RobolectricTestRunner::class)
class ConfirmCODAmountBottomSheetTest {

    @Test
    fun payingCashOnDeliveryAsksForTheCashAmount() {
        CheckoutScreen.server("cod_cart.json").use { srv ->
            // Cash on delivery is on in Chile's payment methods; the cart's delivery takes it and it was the customer's last payment.
            val page = CheckoutScreen.open(srv, """{"CashOnDelivery":true}""")
            val list = find(page.requireView()) { it is RecyclerView }!! as RecyclerView
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            AppProcess.settle(1)
            find(find(list) { it is TextView && it.text.toString() == "Acepto los términos" }!!.parent as android.view.View) { it is SwitchCompat }!!.performClick()
            val pay = CheckoutScreen.pay(page)
            assertTrue(pay.isEnabled)
            pay.performClick()
            var sheet: ConfirmCODAmountBottomSheet? = null
            assertTrue(AppProcess.idleUntil(10) { sheet = page.requireActivity().supportFragmentManager.fragments.filterIsInstance<ConfirmCODAmountBottomSheet>().firstOrNull(); sheet?.view != null })
            assertTrue(find(sheet!!.requireView()) { it is TextView && it.text.toString() == "$9.990" } != null)
        }
    }
}
