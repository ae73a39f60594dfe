/*
 * Carries a successful subscription purchase by transaction id, plan price, currency, payment
 * method and interface, and items; layer defaults to "acme prime subscription".
 */
package analytics2

import app.ui5.AnalyticsEvent

data class PurchaseSubscriptionSuccessEvent(val transactionId: String, val currency: String, val planPrice: String, val paymentMethod: String, val paymentInterface: String, val items: ArrayList<Any>, val layer: String = "acme prime subscription") : AnalyticsEvent() {
    // layer follows transactionId in the hash and the text form
    override fun hashCode(): Int {
        // Hashes the same seven properties that the generated equals compares, so equal events get
        // equal hashes; items is hashed by its contents.
        var result = transactionId.hashCode()
        result = 31 * result + layer.hashCode()
        result = 31 * result + currency.hashCode()
        result = 31 * result + planPrice.hashCode()
        result = 31 * result + paymentMethod.hashCode()
        result = 31 * result + paymentInterface.hashCode()
        result = 31 * result + items.hashCode()
        return result
    }

    override fun toString(): String =
        "PurchaseSubscriptionSuccess(transactionId=$transactionId, layer=$layer, currency=$currency, planPrice=$planPrice, paymentMethod=$paymentMethod, paymentInterface=$paymentInterface, items=$items)"
}
