package com.welderel.checkout.payment.ui

import android.content.Intent
import app.onboarding.welcome.WelcomeViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.solvelia.SolveliaApplication
import com.solvelia.testing.AppProcess
import com.welderel.checkout.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import android.widget.TextView
import com.welderel.checkout.cart.customcomponent.CartPopupDialog
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The payment step as the shipping step opens it (ShippingDeliveryOptionsFragment.navigateToPaymentsActivity). */
@RunWith(RobolectricTestRunner::class)
class PaymentActivityTest {

    @Test
    fun thePaymentStepShowsItsPaymentOptionsAndOfflineTheirErrorState() {
        val app = AppProcess.start()
        SolveliaApplication.appComponent.mainViewModelFactoryProvider.get().create(WelcomeViewModel::class.java).selectChile()
        // The values the splash's remote-config fetch brings for Chile, as the server would give them.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(
            "CATALYST_CART_CONFIG" to """{"cl":{"paymentSuccessUrl":"/pago/exito","paymentFailureUrl":"/pago/error"}}""",
            "PAYMENT_CONFIG" to """{"cl":{}}"""))
        AppProcess.idleUntil(2) { false }
        val intent = Intent(app, PaymentActivity::class.java)
            .putExtra("special_product_type", "").putExtra("key_preferred_address", "")
            .putExtra("promiseId", "").putExtra("deliveryGroupsCount", 1).putExtra("PROMISE_EXPIRES_AFTER", "0")
            .putExtra("isFromOnePageCheckout", false)
        val payment = Robolectric.buildActivity(PaymentActivity::class.java, intent).setup().visible().get()
        val host = payment.supportFragmentManager.findFragmentById(R.id.fragment_container_for_payment_cc)!!
        assertTrue(host.childFragmentManager.primaryNavigationFragment is PaymentOptionsListFragmentV2)
        // Offline the payment-options request fails: the app's retry popup says a system error occurred.
        assertTrue(AppProcess.idleUntil(20) { ShadowDialog.getLatestDialog() is CartPopupDialog })
        val popup = ShadowDialog.getLatestDialog()
        assertTrue(popup.isShowing)
        assertEquals(app.getString(R.string.system_error_occurred), popup.findViewById<TextView>(R.id.tvPopUpDescription).text.toString())
    }
}
