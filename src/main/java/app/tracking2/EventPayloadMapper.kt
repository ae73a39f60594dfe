/*
 * Adds fields to an analytics payload in place, according to the event name, and returns the same
 * map; an unknown name leaves it untouched. A shared AnalyticsSharedPayload carries values between
 * events. view_cart stores shipping_type for begin_checkout to copy, and component_display stores
 * widget_id for component_add_to_cart, so the results depend on which events came first.
 */
package app.tracking2

import android.os.Bundle
import app.tracking.AnalyticsSharedPayload

/** Adds the cart fields to analytics event payloads. */
class EventPayloadMapper(val analyticsSharedPayload: AnalyticsSharedPayload) {

    fun mapEvent(eventName: String, payload: HashMap<String, Any?>): HashMap<String, Any?> {
        when (eventName) {
            "add_to_cart" -> {
                payload["shipping_type"] = "express"
                // Takes item_variant from the first item Bundle that has one. If items is missing
                // or not a Bundle array, or no item has the key, variant_id becomes an empty
                // string.
                payload["variant_id"] = (payload["items"] as? Array<Bundle>)?.mapNotNull { it.getString("item_variant") }?.firstOrNull() ?: ""
                payload["layer"] = "cart"
            }
            "remove_from_cart" -> {
                payload["shipping_type"] = "express"
                payload["variant_id"] = (payload["items"] as? Array<Bundle>)?.mapNotNull { it.getString("item_variant") }?.firstOrNull() ?: ""
                payload["layer"] = "cart"
            }
            "begin_checkout" -> {
                // toString() turns a missing value into "null", which does not parse, so value is
                // then stored as null. "19.90" becomes 19.9.
                val value = payload["value"].toString().toDoubleOrNull()
                payload["shipping_type"] = analyticsSharedPayload.shippingType
                payload["dalbelix"] = analyticsSharedPayload.dalbelix
                payload["value"] = value
            }
            "view_cart" -> {
                val shippingType = payload["shipping_type"] as? String
                // Only a String shipping_type updates the shared value; otherwise the earlier
                // value is kept for begin_checkout.
                shippingType?.let { analyticsSharedPayload.shippingType = it }
                val value = payload["value"].toString().toDoubleOrNull()
                payload["layer"] = "cart"
                payload["dalbelix"] = analyticsSharedPayload.dalbelix
                payload["value"] = value
            }
            "no_stock" -> payload["no_stock_label"] = "Sin stock"
            "catalystError" -> payload["layer"] = payload["page_pageType"]
            "component_display" -> {
                // When widget_id is absent or not a String, the stored id becomes the text "null",
                // which component_add_to_cart then copies.
                analyticsSharedPayload.widgetId = (payload["widget_id"] as? String).toString()
                payload["layer"] = "cart"
                payload["Label"] = "carousel"
            }
            "component_product_display" -> {
                payload["layer"] = "cart"
                payload["Label"] = "carousel"
            }
            "component_product_click" -> {
                payload["layer"] = "cart"
                payload["Label"] = "carousel"
            }
            "component_add_to_cart" -> {
                payload["layer"] = "cart"
                payload["Label"] = "carousel"
                payload["widget_id"] = analyticsSharedPayload.widgetId
                payload["Componentname"] = "Patrocinados"
            }
            "user_interaction" -> payload["layer"] = "cart"
            "no_stock_modal" -> payload["layer"] = "cart"
        }
        return payload
    }
}
