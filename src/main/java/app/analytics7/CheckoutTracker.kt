package app.analytics7

import analytics2.Marker
import com.solvelia.database.prefrences.IPrefrenceHelper

class CheckoutTracker(
    private val checkoutAnalyticsManager: FirebaseAnalyticsManager,
    val eventTracker: Marker,
    val preferenceHelper: IPrefrenceHelper
) {
    fun trackFinalizePurchase(paymentMethod: String?, paymentInterface: String?) {
        // Label falls back to an empty string when no payment method is given; shipping type is
        // always sent as express.
        FirebaseAnalyticsManager.logCheckoutEvent(
            checkoutAnalyticsManager,
            "finalizar compra",
            paymentMethod ?: "",
            shippingType = "express",
            action = "select",
            paymentMethod = paymentMethod,
            paymentInterface = paymentInterface
        )
    }

    /**
     * Logs the payment method that the checkout selected (the saved card's or the first offered),
     * under the payment step's layer with the method as label, as trackFinalizePurchase does.
     */
    fun trackPaymentMethodSelected(paymentMethod: String?, paymentInterface: String?) {
        FirebaseAnalyticsManager.logCheckoutEvent(
            checkoutAnalyticsManager,
            "medio de pago",
            paymentMethod ?: "",
            shippingType = "express",
            action = "select",
            paymentMethod = paymentMethod,
            paymentInterface = paymentInterface
        )
    }
}
