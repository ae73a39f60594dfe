package cart.analytics

import analytics2.AnalyticsEventType
import android.os.Bundle
import com.google.firebase.analytics.ParametersBuilder
import com.google.firebase.analytics.analytics
import remoteconfig.RemoteConfigManager
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.solvelia.database.prefrences.IPrefrenceHelper
import timber.log.Timber

class CartAnalyticsTracker(
    iPrefrenceHelper: IPrefrenceHelper,
    solveliaRemoteConfig: RemoteConfigManager
) {
    val preferenceHelper: IPrefrenceHelper = iPrefrenceHelper

    val remoteConfig: RemoteConfigManager = solveliaRemoteConfig

    /**
     * The FirebaseAnalytics instance is fetched once, when the tracker is constructed.
     */
    val analytics: FirebaseAnalytics = Firebase.analytics

    fun trackQuantityChange(
        decreaseOrIncrease: String,
        quantity: Int,
        hasBxgyPromo: Int,
        variantId: String,
        productName: String
    ) {
        // Parameter values are lowercased with Kotlin's locale-independent lowercase(), so
        // "Increase" is sent as "increase".
        val eventSource = AnalyticsEventType.APP_UPDATE
        with(ParametersBuilder()) {
            param("action", "click".lowercase())
            param("layer", "cart".lowercase())
            param("label", decreaseOrIncrease.lowercase())
            // Numbers are sent as strings: quantity 3 becomes "3", and hasBxgyPromo 1 becomes "1".
            param("quantity", quantity.toString())
            param("has_bxgy_promo", hasBxgyPromo.toString())
            param("variant_id", variantId.lowercase())
            param("product_name", productName.lowercase())
            val eventBundle = bundle as Bundle
            // Only this event is echoed to Timber before sending; the other two go straight to
            // analytics.
            val message = "Event: user_interaction\nParams: $eventBundle"
            Timber.d("Firebase Analytics: -> $message")
            analytics.logEvent("user_interaction", eventBundle)
        }
    }

    fun trackServiceError(
        service: String, httpMethod: String
    ) {
        val eventSource = AnalyticsEventType.APP_UPDATE
        with(Bundle()) {
            putString("action", "error".lowercase())
            putString("layer", "cart".lowercase())
            // The fixed user-facing error text is sent lowercased, keeping its accents: "perdón,
            // algo salió mal".
            putString("text", "Perdón, algo salió mal".lowercase())
            putString("service", service.lowercase())
            putString("http_method", httpMethod.lowercase())
            analytics.logEvent("user_interaction_error", this)
        }
    }

    fun trackButtonClick(
        buttonText: String
    ) {
        val eventSource = AnalyticsEventType.APP_UPDATE
        with(Bundle()) {
            putString("action", "click".lowercase())
            putString("layer", "cart".lowercase())
            // shipping_type is always "express", whatever the button is. This event shares the
            // "user_interaction" name with quantity changes and is distinguished only by its
            // parameters.
            putString("shipping_type", "express".lowercase())
            putString("label", buttonText.lowercase())
            analytics.logEvent("user_interaction", this)
        }
    }

    /**
     * A seller's cart was removed: its shipping type, the seller, its one-based tab position and
     * the cart's total price, all sent lowercased as the other cart events.
     */
    fun trackRemoveFromCart(
        selectedConfigType: String,
        sellerName: String,
        position: String,
        value: String
    ) {
        with(Bundle()) {
            putString("action", "click".lowercase())
            putString("layer", "cart".lowercase())
            putString("label", "remove_from_cart")
            putString("shipping_type", selectedConfigType.lowercase())
            putString("seller_name", sellerName.lowercase())
            putString("position", position)
            putString("value", value.lowercase())
            analytics.logEvent("remove_from_cart", this)
        }
    }

    /**
     * The no-stock modal shown for one cart item when checkout is asked for: the item, the
     * quantity asked for against the stock left, its prices, whether it is sold by weight and its
     * minimum sale quantity (absent when the item has none).
     */
    fun reportCartNoStockModal(
        itemId: String?,
        itemName: String?,
        quantityDemanded: String,
        quantityAvailable: String,
        productRegularPrice: String,
        productInternetPrice: String,
        productCMRPrice: String,
        productWeighable: String,
        minSaleQuantity: String?
    ) {
        with(Bundle()) {
            putString("layer", "cart")
            putString("item_id", itemId)
            putString("item_name", itemName)
            putString("quantity_demanded", quantityDemanded)
            putString("quantity_available", quantityAvailable)
            putString("product_regular_price", productRegularPrice)
            putString("product_internet_price", productInternetPrice)
            putString("product_cmr_price", productCMRPrice)
            putString("product_weighable", productWeighable)
            minSaleQuantity?.let { putString("min_sale_quantity", it) }
            analytics.logEvent("no_stock_modal", this)
        }
    }

    /**
     * The seller cart's checkout button ("pagar en" and the seller's name) was clicked.
     */
    fun reportCartCheckout(pagarEnLabel: String) {
        with(Bundle()) {
            putString("action", "click")
            putString("layer", "cart")
            putString("label", "pagar en $pagarEnLabel".lowercase())
            analytics.logEvent("user_interaction", this)
        }
    }
}
