/*
 * Sends carousel analytics events to Firebase Analytics and echoes each one to Timber at debug
 * level. Each method packs its arguments into a Bundle under fixed keys, calls logEvent with the
 * event name, then formats a debug line. The click, add-to-cart and visibility events share the
 * keys position, layer, component_name, widgetId, product and item_id, so their records line up by
 * key. The class holds no state beyond the injected FirebaseAnalytics instance, so its methods can
 * be called in any order.
 */
package app.analytics4

import timber.log.Timber

import app.util.format.LogMessageBuilder
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import androidx.core.os.bundleOf
import analytics2.AnalyticsEventType

class BiaAnalyticsLogger(private val firebaseAnalytics: FirebaseAnalytics) {
    fun logProductClick(
        itemName: String,
        position: Int,
        layer: String?,
        componentName: String?,
        widgetId: String?,
        variantId: String
    ) {
        // A null layer, componentName or widgetId is still put, so the key is present with a null
        // value rather than absent.
        val bundle = Bundle().apply {
            putInt("position", position)
            putString("layer", layer)
            putString("component_name", componentName)
            putString("widgetId", widgetId)
            putString("product", itemName)
            putString("item_id", variantId)
        }
        // Logs the event and returns a description of it
        firebaseAnalytics.logEvent("bia_product_click", bundle)
        val description = "Event: bia_product_click\nParams: $bundle"
        val message = LogMessageBuilder.start("Firebase Analytics: ", "TAG", description, "message", "Firebase Analytics: -> ")
            .append(description).toString()
        Timber.d(message)
    }

    fun logAddToCart(
        itemName: String,
        position: Int,
        layer: String?,
        componentName: String?,
        widgetId: String?,
        variantId: String
    ) {
        // Same keys and values as logProductClick; only the event name differs, so the two events
        // can be matched by item_id.
        val bundle = Bundle().apply {
            putInt("position", position)
            putString("layer", layer)
            putString("component_name", componentName)
            putString("widgetId", widgetId)
            putString("product", itemName)
            putString("item_id", variantId)
        }
        firebaseAnalytics.logEvent("bia_add_to_cart", bundle)
        val description = "Event: bia_add_to_cart\nParams: $bundle"
        val message = LogMessageBuilder.start("Firebase Analytics: ", "TAG", description, "message", "Firebase Analytics: -> ")
            .append(description).toString()
        Timber.d(message)
    }

    fun logDisplay(componentName: String?) {
        val source = AnalyticsEventType.APP_UPDATE
        // The layer is fixed to home here, while the other events take it from the caller.
        val bundle = bundleOf(
            "layer" to "home",
            "component_name" to componentName
        )
        firebaseAnalytics.logEvent("bia_display", bundle)
        val description = "Event: bia_display\nParams: $bundle"
        val message = LogMessageBuilder.start("Firebase Analytics: ", "TAG", description, "message", "Firebase Analytics: -> ")
            .append(description).toString()
        Timber.d(message)
    }

    /** A product of the carousel came into view: [eventName] with the click's keys plus the skus and the mxn value. */
    fun logItemVisible(
        eventName: String, layer: String?, componentName: String?, itemName: String, widgetId: String?,
        position: Int, sku: String, parentSku: String?, variantId: Int, mxnValue: String
    ) {
        val bundle = Bundle().apply {
            putInt("position", position)
            putString("layer", layer)
            putString("component_name", componentName)
            putString("widgetId", widgetId)
            putString("product", itemName)
            // variantId arrives as an Int here but is stored as a String, matching the String
            // item_id that the click and add-to-cart events send.
            putString("item_id", variantId.toString())
            putString("sku", sku)
            putString("parent_sku", parentSku)
            putString("mxn", mxnValue)
        }
        firebaseAnalytics.logEvent(eventName, bundle)
        // Unlike the other methods, this writes the debug line directly instead of building it
        // through LogMessageBuilder.
        Timber.d("Firebase Analytics: -> Event: $eventName\nParams: $bundle")
    }
}
