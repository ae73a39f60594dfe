/*
 * Carries a search term with layer, label, seller, service and shipping type and abTestVariant;
 * searchItem defaults to empty and nonResult to null, and toString prints SearchSuggestion(...).
 */
package analytics2

import app.ui5.AnalyticsEvent

data class SearchSuggestionEvent(val searchTerm: String, val layer: String, val label: String, val sellerId: String, val serviceId: String, val shippingType: String, val searchItem: String = "", val nonResult: Boolean? = null, val abTestVariant: String) : AnalyticsEvent() {
    override fun toString(): String =
        "SearchSuggestion(searchTerm=$searchTerm, layer=$layer, label=$label, sellerId=$sellerId, serviceId=$serviceId, shippingType=$shippingType, searchItem=$searchItem, nonResult=$nonResult, abTestVariant=$abTestVariant)"
}
