/*
 * Opens the payment screen as a signed-out user with an EXTERNAL_YAPE option in place of
 * PAY_AT_AGENCY. The test clicks that option's tile by its shown text, then checks the guest form
 * sheet through its data binding.
 */
package com.welderel.checkout.payment.ui.bottomsheet

import android.view.View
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

/** A guest who chooses Yape gets the guest's details form first (SimplePaymentOptionCollector), in its Yape form. */
@RunWith(RobolectricTestRunner::class)
class GuestUserFormBottomSheetTest {

    @Test
    fun aGuestChoosingYapeGetsTheGuestForm() {
        // Only the option's name changes; its id and status stay as OPTIONS gives them.
        val options = PaymentScreen.OPTIONS.replace("PAY_AT_AGENCY", "EXTERNAL_YAPE")
        // Only the options and consents endpoints are answered, so the test does not go past
        // showing the sheet.
        LocalServer(mapOf("POST /s/checkout/v2/payments/options" to options, "/consents/payment" to """{"templates":[]}""")).use { srv ->
            val payment = PaymentScreen.open(srv, loggedIn = false)
            AppProcess.composeClick(payment.requireView(), "Yape")
            var sheet: GuestUserFormBottomSheet? = null
            // The sheet is taken only once its view exists, because the binding read below comes
            // from that view.
            assertTrue(AppProcess.idleUntil(10) { sheet = payment.childFragmentManager.fragments.filterIsInstance<GuestUserFormBottomSheet>().firstOrNull(); sheet?.view != null })
            val binding = sheet!!.viewDataBinding!!
            // The accept button carries the continue text, and the visible yapeHeaderView marks
            // the form's Yape variant.
            assertEquals(payment.getString(R.string.text_continue), binding.btnAccept.text.toString())
            assertEquals(View.VISIBLE, binding.yapeHeaderView.visibility)
            assertFalse(binding.btnAccept.isEnabled) // until the guest's details are valid
        }
    }
}
