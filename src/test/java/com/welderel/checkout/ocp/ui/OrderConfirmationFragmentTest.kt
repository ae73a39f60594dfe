package com.welderel.checkout.ocp.ui

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.onboarding.welcome.WelcomeViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.solvelia.SolveliaApplication
import com.solvelia.testing.AppProcess
import com.welderel.checkout.R
import com.welderel.checkout.payment.ui.PaymentActivity
import core.mobile.order.viewstate.FAOrderConfirmationViewStateTotal
import core.mobile.payment.viewstate.CreateOrderResponseViewState
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The confirmation of a placed order, as the payment step shows it when its intent asks for it (showOrderConfirmation). */
@RunWith(RobolectricTestRunner::class)
class OrderConfirmationFragmentTest {

    @Test
    fun aPlacedOrderShowsItsConfirmationWithTheOrderNumber() {
        val app = AppProcess.start()
        SolveliaApplication.appComponent.mainViewModelFactoryProvider.get().create(WelcomeViewModel::class.java).selectChile()
        // The values the splash's remote-config fetch brings for Chile, as the server would give them.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(
            "CATALYST_CART_CONFIG" to """{"cl":{"paymentSuccessUrl":"/pago/exito","paymentFailureUrl":"/pago/error"}}""",
            "PAYMENT_CONFIG" to """{"cl":{}}"""))
        AppProcess.idleUntil(2) { false }
        // An order whose confirmation lists no components: the page falls back to its order-number rows.
        val order = CreateOrderResponseViewState("2001", "2001", "", FAOrderConfirmationViewStateTotal(arrayListOf(), arrayListOf()), "", "", "", "", "", 1)
        val intent = Intent(app, PaymentActivity::class.java).putExtra("showOrderConfirmation", true)
            .putExtra("orderId", "2001").putExtra("key_preferred_address", "").putExtra("orderResponse", order)
        val payment = Robolectric.buildActivity(PaymentActivity::class.java, intent).setup().visible().get()
        val host = payment.supportFragmentManager.findFragmentById(R.id.fragment_container_for_payment_cc)!!
        assertTrue(AppProcess.idleUntil(10) { host.childFragmentManager.primaryNavigationFragment is OrderConfirmationFragment })
        val page = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        assertTrue(AppProcess.idleUntil(5) { texts(page).any { "2001" in it } })
    }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
