/*
 * Carries a click to buy a subscription plan; layer, sublayer and action default to "acme prime
 * subscription", "main" and "click". The generated equals compares all nine properties, and the
 * custom hashCode mixes the same nine.
 */
package analytics2

import app.ui5.AnalyticsEvent

data class PurchaseSubscriptionPlanEvent(val label: String, val currency: String, val planPrice: String, val paymentMethod: String, val paymentInterface: String, val items: ArrayList<Any>, val layer: String = "acme prime subscription", val sublayer: String = "main", val action: String = "click") : AnalyticsEvent() {
    // action, layer and sublayer come first in the hash and the text form
    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next hash, so action and layer hashes of 1 and 2
        // give 31*1+2=33. Because items is hashed by content, changing that list changes the hash.
        var result = action.hashCode()
        result = 31 * result + layer.hashCode()
        result = 31 * result + sublayer.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + currency.hashCode()
        result = 31 * result + planPrice.hashCode()
        result = 31 * result + paymentMethod.hashCode()
        result = 31 * result + paymentInterface.hashCode()
        result = 31 * result + items.hashCode()
        return result
    }

    override fun toString(): String =
        "PurchaseSubscriptionPlan(action=$action, layer=$layer, sublayer=$sublayer, label=$label, currency=$currency, planPrice=$planPrice, paymentMethod=$paymentMethod, paymentInterface=$paymentInterface, items=$items)"
}
