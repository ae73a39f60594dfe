package com.welderel.checkout.shipping.dispatchexpress

import android.view.View
import android.view.ViewGroup
import com.solvelia.testing.AppProcess
import com.welderel.checkout.R
import com.welderel.checkout.shipping.ui.CartToShipping
import com.welderel.checkout.shipping.ui.ShippingDeliveryOptionsFragment
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Express home delivery: its "change" opens the express receiver's screen. */
@RunWith(RobolectricTestRunner::class)
class DispatchExpressReceiverFragmentTest {
    companion object { @BeforeClass @JvmStatic fun runtime() = AppProcess.keepUncaughtInProcess() }

    @Test
    fun changingTheExpressDeliveryOpensTheReceiverScreen() {
        val estimates = javaClass.getResource("/com/welderel/checkout/shipping/ui/delivery-estimates-express.json")!!.readText()
            .replace("expressSameDayDelivery", "expressDelivery")
        CartToShipping.server("delivery-estimates-express.json", "POST /delivery-estimates" to estimates).use { srv ->
            val host = CartToShipping.open(srv)
            val shipping = host.childFragmentManager.primaryNavigationFragment as ShippingDeliveryOptionsFragment
            // The express option (selected) shows its "change" link; the tap reaches the row's handler.
            assertTrue(AppProcess.idleUntil(10) { changeLink(shipping.requireView()) != null })
            generateSequence(changeLink(shipping.requireView())) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
            assertTrue(AppProcess.idleUntil(5) { host.childFragmentManager.primaryNavigationFragment is DispatchExpressReceiverFragment })
        }
    }

    private fun changeLink(v: View): View? = if (v.id == R.id.txtVwChangeDeliveryMethod && v.isShown) v else
        (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { changeLink(g.getChildAt(it)) } }
}
