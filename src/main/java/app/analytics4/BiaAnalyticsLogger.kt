package app.analytics4

import timber.log.Timber

import app.util.format.LogMessageBuilder
import common.StringBuilderFinisher
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import bundles.BundleFactory
import analytics2.AnalyticsSource

/**
 * Each method sends one Firebase event made from its bundle, so the bundle keys are the event
 * parameter names.
 */
class BiaAnalyticsLogger(private val firebaseAnalytics: FirebaseAnalytics) {
    fun logProductClick(
        itemName: String,
        position: Int,
        layer: String?,
        componentName: String?,
        widgetId: String?,
        variantId: String
    ) {
        // A null layer, componentName or widgetId is stored as a null value under its key, not
        // left out of the bundle.
        val bundle = Bundle().apply {
            putInt("position", position)
            putString("layer", layer)
            putString("component_name", componentName)
            putString("widgetId", widgetId)
            putString("product", itemName)
            // The variant id goes under "item_id" and the item name goes under "product".
            putString("item_id", variantId)
        }
        // Logs the event and returns a description of it
        val description = StringBuilderFinisher.logAndDescribe(
            firebaseAnalytics,
            "bia_product_click",
            bundle,
            "Event: bia_product_click\nParams: ",
            bundle
        )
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
        // Same keys as logProductClick. Only the event name differs.
        val bundle = Bundle().apply {
            putInt("position", position)
            putString("layer", layer)
            putString("component_name", componentName)
            putString("widgetId", widgetId)
            putString("product", itemName)
            putString("item_id", variantId)
        }
        val description = StringBuilderFinisher.logAndDescribe(
            firebaseAnalytics,
            "bia_add_to_cart",
            bundle,
            "Event: bia_add_to_cart\nParams: ",
            bundle
        )
        val message = LogMessageBuilder.start("Firebase Analytics: ", "TAG", description, "message", "Firebase Analytics: -> ")
            .append(description).toString()
        Timber.d(message)
    }

    /**
     * The display event carries only two parameters, and its layer is always "home".
     */
    fun logDisplay(componentName: String?) {
        val source = AnalyticsSource.APP_UPDATE
        val bundle = BundleFactory.create(
            "layer", "home",
            "component_name", componentName
        )
        val description = StringBuilderFinisher.logAndDescribe(
            firebaseAnalytics,
            "bia_display",
            bundle,
            "Event: bia_display\nParams: ",
            bundle
        )
        val message = LogMessageBuilder.start("Firebase Analytics: ", "TAG", description, "message", "Firebase Analytics: -> ")
            .append(description).toString()
        Timber.d(message)
    }
}
