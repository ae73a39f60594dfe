/*
 * Builds Firebase Analytics events for the address flow and sends them through the
 * FirebaseAnalytics instance the class holds; logScreenView is the one method that fetches
 * Firebase.analytics again. Each public method fills a Bundle with fixed keys from its arguments,
 * in most methods lowercasing the values, and then calls logEvent. Several methods also write the
 * event name and bundle to Logger.d before sending. trackUserInteractionAddressClick routes
 * through the private trackAddressChangeEvent with fixed action, layer, sublayer and label, taking
 * region and district from the click event. Beyond the analytics handle no state is kept, so the
 * methods can be called in any order.
 */
package com.solvelia.addressv2.newAddressAnalytics

import analytics2.AddressClickEvent
import analytics2.ExpressActionEvent

import android.app.Activity
import android.os.Bundle
import logging.Logger

import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics

class AddressAnalyticsManager {

    /**
     * Obtained once when the manager is constructed and reused by every method except
     * logScreenView.
     */
    private val firebaseAnalytics: FirebaseAnalytics = Firebase.analytics

    fun logSelectPopupEvent(
        name: String,
        action: String = "",
        layer: String,
        label: String,
        subLayer: String = "",
    ) {
        val eventName = "select_popup"
        // Unlike most other methods, these values keep their case, and the empty defaults for
        // action and subLayer still put the keys with empty strings.
        val bundle = Bundle().apply {
            putString("popup_name", name);
            putString("action", action);
            putString("layer", layer);
            putString("label", label);
            putString("sublayer", subLayer)
        }

        firebaseAnalytics.logEvent(eventName, bundle)
    }

    private fun trackAddressChangeEvent(
        action: String = "",
        layer: String = "",
        sublayer: String = "",
        region: String = "",
        district: String = "",
        label: String = ""
    ) {
        val eventName = "user_interaction"
        // Every value is lowercased and every key is always present, even when its argument is
        // left at the empty default; the district argument is sent under "comuna_distrito".
        val eventMap: MutableMap<String, String> = mutableMapOf(
            "action" to action.lowercase(),
            "layer" to layer.lowercase(),
            "sublayer" to sublayer.lowercase(),
            "region" to region.lowercase(),
            "comuna_distrito" to district.lowercase(),
            "label" to label.lowercase(),
        )

        val bundle = Bundle()

        // Copies each map entry into the bundle as a string extra.
        for ((key, value) in eventMap) {
            bundle.putString(key, value)
        }

        // The bundle's own toString supplies the parameter text for the debug log.
        val message = "Event: $eventName\nParams: $bundle"
        Logger.d(
            tag = "Firebase Analytics: ",
            message = message
        )

        firebaseAnalytics.logEvent(eventName, bundle)
    }

    /**
     * Logs specific events
     * @param action : Action taken by user
     * @param layer : Actual screen ( if it is supposed to tell the actual screen- e.g. "layer" == "address list")
     * @param label : ID of the element invoked ( e.g. "label" == "button_edit_address")
     * @param codigo : Status code received from BackEnd
     * @param backendLabel : "message" obtained from the BackEnd
     * @param url : Endpoint_called. e.g. Base_url/get_addresses == "API_call"
     * @param httpMethod : Method called when hitting the endpoint. e.g. GET, POST, PUT...
     */
    fun logErrorEvents(
        action: String,
        layer: String,
        label: String,
        codigo: String,
        backendLabel: String,
        url: String,
        httpMethod: String,
    ) {
        val eventName = "user_interaction_error"
        val bundle = Bundle().apply {
            putString("action", action.lowercase())
            putString("layer", layer.lowercase())
            putString("label", label.lowercase())
            putString("codigo", codigo.lowercase())
            putString("backend_label", backendLabel.lowercase())
            // URLs of 100 characters or more are cut to their first 100, so a 150-character
            // endpoint keeps characters 0 to 99. Unlike the other fields, the URL keeps its case.
            putString("url", if (url.length < 100) {
                url
            } else {
                url.take(100)
            })
            putString("http_method", httpMethod.lowercase())
        }

        firebaseAnalytics.logEvent(eventName, bundle)
    }

    /**
     * Sends a caller-built bundle as it is, with no lowercasing or key renaming.
     */
    fun logEvent(eventName: String, bundle: Bundle) {
        val message = "Event: $eventName\nParams: $bundle"
        Logger.d(
            tag = "Firebase Analytics: ",
            message = message
        )
        firebaseAnalytics.logEvent(eventName, bundle)
    }

    fun logScreenView(activity: Activity?, screenName: String) {
        // With a null activity nothing is logged or sent.
        if (activity != null) {
            // Screen name and class name are joined with no separator, so "home" and
            // "MainActivity" give "homeMainActivity".
            val message = "$screenName${activity::class.java.simpleName}"
            Logger.d(
                tag = "ScreenView Logging - ",
                message = message
            )
            val params = Bundle().apply {
                putString("screen_name", screenName)
                putString("screen_class", activity::class.java.simpleName)
            }
            // Uses a fresh Firebase.analytics lookup rather than the field.
            Firebase.analytics
                .logEvent("screen_view", params)
        }
    }

    fun logUserInteractionEvent(
        action: String,
        layer: String,
        label: String,
        orderNumber: String? = null,
        subLayer: String? = null,
        shippingType: String? = null,
        lineItemSku: String? = null,
        lineItemName: String? = null,
        shippingNumber: String? = null,
        region: String? = null,
        categoryCmr: String? = null,
        pointsCmr: Long? = null,
        eventName: String? = "",
        dateSlot: String? = "",
        timeSlot: String? = "",
        sellerId: String? = "",
        paymentMethod: String? = "",
        paymentInterface: String? = "",
        orderStatus: String? = null,
        businessUnit: String? = null,
        section: String? = null,
        vendorCategory: String? = null,
        windowId: String? = null,
        isActive: Boolean? = null,
        isRestricted: Boolean? = null
    ) {
        // eventName is appended as a suffix: the default "" gives "user_interaction", "_error"
        // gives "user_interaction_error", and an explicit null gives "user_interactionnull"
        // through string templating.
        val name = "user_interaction$eventName"
        val bundle = Bundle().apply {
            putString("action", action.lowercase())
            putString("layer", layer.lowercase())
            putString("label", label.lowercase())
            // A null optional argument leaves its key out. Strings are lowercased, while pointsCmr
            // is stored as a long.
            orderNumber?.let { putString("numero_pedido", it.lowercase()) }
            shippingType?.let { putString("shipping_type", it.lowercase()) }
            lineItemSku?.let { putString("item_id", it.lowercase()) }
            lineItemName?.let { putString("item_name", it.lowercase()) }
            shippingNumber?.let { putString("numero_envio", it.lowercase()) }
            region?.let { putString("region", it.lowercase()) }
            categoryCmr?.let { putString("category_cmr", it.lowercase()) }
            pointsCmr?.let { putLong("points_cmr", it) }
            // dateSlot, timeSlot, sellerId, paymentMethod and paymentInterface default to ""
            // rather than null, so their keys are sent with empty values unless the caller passes
            // null.
            dateSlot?.let { putString("date_slot", it.lowercase()) }
            timeSlot?.let { putString("time_slot", it.lowercase()) }
            sellerId?.let { putString("seller_Id", it.lowercase()) }
            // The literal text "null" is skipped for payment method and interface. Any other
            // string, including an empty one, is put.
            paymentMethod?.let { paymentMethod ->
                if (paymentMethod != "null") {
                    putString("payment_method", paymentMethod.lowercase())
                }
            }
            paymentInterface?.let { paymentInterface ->
                if (paymentInterface != "null") {
                    putString("payment_interface", paymentInterface.lowercase())
                }
            }
            orderStatus?.let { putString("order_status", it.lowercase()) }
            businessUnit?.let { putString("business_unit", it.lowercase()) }
            // These four fields also skip empty strings, unlike the fields above, which send "" as
            // a value.
            section?.let { if (it.isNotEmpty()) putString("section", it.lowercase()) }
            vendorCategory?.let { if (it.isNotEmpty()) putString("vendor_category", it.lowercase()) }
            subLayer?.let { if (it.isNotEmpty()) putString("sublayer", it.lowercase()) }
            windowId?.let { if (it.isNotEmpty()) putString("windowid", it.lowercase()) }
            // Booleans are sent as the strings "true" or "false", not as boolean extras.
            isActive?.let { putString("isactive", it.toString()) }
            isRestricted?.let { putString("isrestricted", it.toString()) }
        }
        val message = "Event: $name\nParams: $bundle"
        Logger.d(
            tag = "Firebase Analytics: ",
            message = message
        )
        firebaseAnalytics.logEvent(name, bundle)
    }

    fun logViewPopupEvent(
        name: String,
        layer: String,
        subLayer: String = ""
    ) {
        val eventName = "view_popup"
        // Values keep their case here, and the empty subLayer default is still put.
        val bundle = Bundle().apply {
            putString("popup_name", name)
            putString("layer", layer)
            putString("sublayer", subLayer)
        }
        firebaseAnalytics.logEvent(eventName, bundle)
    }

    // Track the event when the user clic on Save address Button
    fun trackUserInteractionAddressClick(
        addressChangeClick: AddressClickEvent
    ) {
        // The fixed values are lowercased again inside trackAddressChangeEvent, which has no
        // effect on them since they are already lowercase.
        trackAddressChangeEvent(
            action = "click",
            layer = "onboarding",
            sublayer = "agregar direccion",
            region = addressChangeClick.region,
            district = addressChangeClick.comuna,
            label = "guardar"
        )
    }

    // Track the event when user taps any Button
    fun trackUserInteractionEvent(userInteractionActionModel: ExpressActionEvent) {
        val eventName = "user_interaction"
        val bundle = Bundle().apply {
            putString("action", userInteractionActionModel.action.lowercase())
            putString("layer", userInteractionActionModel.layer.lowercase())
            putString("sublayer", userInteractionActionModel.sublayer.lowercase())
            putString("label", userInteractionActionModel.label.lowercase())
            // shipping_type is added only when deliveryType is non-null and non-empty; action,
            // layer, sublayer and label are always sent.
            userInteractionActionModel.deliveryType?.let { deliveryType ->
                if (deliveryType.isNotEmpty()) {
                    putString("shipping_type", deliveryType.lowercase())
                }
            }
        }
        val message = "Event: $eventName\nParams: $bundle"
        Logger.d(
            tag = "Firebase Analytics: ",
            message = message
        )
        firebaseAnalytics.logEvent(eventName, bundle)
    }
}
