package com.welderel.checkout.payment.ui

import android.content.Intent
import app.onboarding.welcome.WelcomeViewModel
import com.solvelia.SolveliaApplication
import com.solvelia.testing.AppProcess
import com.solvelia.testing.LocalServer
import com.solvelia.testing.publishRemoteConfig
import com.welderel.checkout.R
import org.robolectric.Robolectric

/** The payment step of a signed-in user in Chile, as the shipping step opens it (ShippingDeliveryOptionsFragment.navigateToPaymentsActivity). */
object PaymentScreen {

    /** The options the server gives: a credit card, a gift card and pay at an agency. */
    const val OPTIONS = """{"data":{"paymentIntentId":"pi-1","paymentOptions":{"paymentOptionWithoutCards":[],
        "otherPaymentOptions":[{"id":"po-1","name":"PAY_AT_AGENCY","status":"ENABLED"}],
        "paymentOptionWithCards":[{"id":"po-2","name":"EXTERNAL_CREDIT_CARD","status":"ENABLED"},{"id":"po-3","name":"GIFT_CARD","status":"ENABLED"}],"cards":[]}}}"""

    /** A signed-in user's saved card, preferred, whose option asks for 3-D Secure. */
    const val SAVED_CARD = """{"data":{"paymentIntentId":"pi-1","paymentOptions":{"paymentOptionWithoutCards":[],"otherPaymentOptions":[],
        "paymentOptionWithCards":[{"id":"po-2","name":"EXTERNAL_CREDIT_CARD","status":"ENABLED","threeDsFlow":"ENABLED"}],
        "cards":[{"id":"card-1","last4Digits":"1234","provider":"VISA","paymentOption":{"paymentOptionId":"po-2"}}]},
        "preferredPayment":{"paymentOptionId":"po-2","paymentMethodId":"card-1"}}}"""

    /** The order's steps as the cart config names them (reservation, order creation). */
    const val ORDER_CONFIG = ""","reservation":"s/checkout/v1/promises/{promiseId}/reserve","createOrder":"s/checkout/v1/payment-intents/{paymentIntentId}/orders""""

    /** The answers up to the order: options, the card chosen, the reservation and the 3-D Secure token. */
    fun orderAnswers(order: String) = mapOf("POST /s/checkout/v2/payments/options" to SAVED_CARD, "/payment-intent-methods" to SAVED_CARD,
        "/consents/payment" to """{"templates":[]}""", "/reserve" to """{"data":{"reservations":[]}}""",
        "/3ds-server-jwt" to """{"data":{"accessToken":"jwt-1"}}""", "/orders" to order)

    fun open(srv: LocalServer, config: String = "", flags: String = "", loggedIn: Boolean = true): PaymentOptionsListFragmentV2 {
        val app = AppProcess.start()
        SolveliaApplication.appComponent.mainViewModelFactoryProvider.get().create(WelcomeViewModel::class.java).selectChile()
        SolveliaApplication.appComponent.preferenceHelperProvider.get().isLoggedIng(loggedIn)
        // The values the splash's remote-config fetch brings for Chile, as the server would give them.
        val defaults = AppProcess.publishRemoteConfig(mapOf(
            "CATALYST_CART_CONFIG" to """{"cl":{"paymentSuccessUrl":"/pago/exito","paymentFailureUrl":"/pago/error","consentTemplatePayment":"s/consents/payment"$config}}""",
            "PAYMENT_CONFIG" to """{"cl":{}}""", "APP_TITLE_CONFIG" to """{"cl":{}}""", "CATALYST_CHECKOUT_FEATURE_FLAGS" to """{"cl":{$flags}}""", srv.remoteConfig("cl")))
        AppProcess.idleUntil(5) { defaults.isComplete }
        val intent = Intent(app, PaymentActivity::class.java)
            .putExtra("special_product_type", "").putExtra("key_preferred_address", "")
            .putExtra("promiseId", "").putExtra("deliveryGroupsCount", 1).putExtra("PROMISE_EXPIRES_AFTER", "0")
            .putExtra("isFromOnePageCheckout", false)
        val payment = Robolectric.buildActivity(PaymentActivity::class.java, intent).setup().visible().get()
        val host = payment.supportFragmentManager.findFragmentById(R.id.fragment_container_for_payment_cc)!!
        val options = host.childFragmentManager.primaryNavigationFragment as PaymentOptionsListFragmentV2
        AppProcess.idleUntil(20) { options.paymentViewModel.isPaymentOptionsListReady.value }
        return options
    }
}
