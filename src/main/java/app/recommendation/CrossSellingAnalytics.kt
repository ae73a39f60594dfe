package app.recommendation

import analytics2.AnalyticsEventType
import analytics2.AnalyticsTracker
import android.os.Bundle
import app.productlist.ProductViewItem
import java.util.Locale

/**
 * The analytics of the cross-selling sheet ("suggestions_modal"), sent through the app's Firebase
 * tracker. Sheet actions go as "user_interaction" events with action, layer, label and item_array,
 * lowercased as the sheet's other interaction events are; the product list goes as "view_item_list"
 * with one bundle per product. Event and label names not given by the callers are this class's own.
 */
class CrossSellingAnalytics(private val tracker: AnalyticsTracker) {

    /** The cart removal with the sheet's event map (layer, origin carousel, variant, prices). */
    fun logRemoveFromCart(eventName: String, eventData: Map<String, Any?>) {
        tracker.logEvent(eventName, toBundle(eventData))
    }

    fun logEvent(eventType: AnalyticsEventType, params: Map<String, String?>) {
        tracker.logEvent(eventType.eventName, toBundle(params))
    }

    fun logProductClick(layer: String, variantId: String, price: String) {
        logInteraction("click", layer, "product", "variantId $variantId, $price")
    }

    /**
     * The products shown from startPosition on (1-based) in the carousel at carouselPosition
     * (1-based); isPromoted is left out when unknown.
     */
    fun logViewItemList(
        productList: List<ProductViewItem>,
        startPosition: Int,
        carouselPosition: Int,
        isPromoted: Boolean?,
    ) {
        val items = ArrayList<Bundle>()
        productList.forEachIndexed { index, item ->
            val product = item.productViewDataModel
            items.add(Bundle().apply {
                putString("item_id", product.sku)
                putString("item_name", product.name)
                putString("item_brand", product.productBrand)
                putString("item_list_name", product.carouselType?.name)
                putInt("index", startPosition + index)
            })
        }
        val bundle = Bundle().apply {
            putString("layer", LAYER)
            putInt("carousel_position", carouselPosition)
            isPromoted?.let { putBoolean("promoted", it) }
            putParcelableArrayList("items", items)
        }
        tracker.logEvent("view_item_list", bundle)
    }

    /** The carousels the sheet shows (the second is null when only one arrived). */
    fun logRecommendationsShown(carouselName: String, carouselName2: String?) {
        val label = listOfNotNull(carouselName, carouselName2).joinToString(", ")
        logInteraction("view", LAYER, "recommendations", label)
    }

    /** The time the cart click opened the sheet and the time its recommendations arrived. */
    fun logPerformance(clickTime: String, recsTime: String) {
        logInteraction("view", LAYER, "performance", "click $clickTime, recommendations $recsTime")
    }

    fun logRecommendationsModalClosure() {
        logInteraction("click", LAYER, "close", "")
    }

    private fun logInteraction(action: String, layer: String, label: String, itemArray: String) {
        val bundle = Bundle()
        bundle.putString("action", action.lowercase(Locale.ROOT))
        bundle.putString("layer", layer.lowercase(Locale.ROOT))
        bundle.putString("label", label.lowercase(Locale.ROOT))
        bundle.putString("item_array", itemArray.lowercase(Locale.ROOT))
        tracker.logEvent("user_interaction", bundle)
    }

    private fun toBundle(data: Map<String, Any?>): Bundle {
        val bundle = Bundle()
        data.forEach { (key, value) ->
            when (value) {
                null -> {}
                is Int -> bundle.putInt(key, value)
                is Long -> bundle.putLong(key, value)
                is Double -> bundle.putDouble(key, value)
                is Boolean -> bundle.putBoolean(key, value)
                else -> bundle.putString(key, value.toString())
            }
        }
        return bundle
    }

    private companion object {
        const val LAYER = "suggestions_modal"
    }
}
