package app.analytics7

import android.app.Application
import android.os.Bundle
import android.util.Log
import analytics2.AnalyticsService
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.ui.myaccount.mycards.utils.PaymentUtils
import io.reactivex.disposables.CompositeDisposable
import app.database.HomeDataStore
import app.store.ResourceStore

class FirebaseAnalyticsManager (
    application: Application,
    val preferenceHelper: IPrefrenceHelper,
    dbHelper: HomeDataStore,
    val eventTracker: AnalyticsService,
    paymentUtils: PaymentUtils
) {

    val firebaseAnalytics: FirebaseAnalytics

    init {
        firebaseAnalytics = Firebase.analytics
    }

    private val store = ResourceStore()

    /** Subscriptions of the events that are logged off the main thread; the checkout screen clears them. */
    val disposables = CompositeDisposable()
    val compositeDisposable get() = disposables

    /** Logs [bundle] under [eventName] as it is. */
    fun logEvent(eventName: String, bundle: Bundle) {
        firebaseAnalytics.logEvent(eventName, bundle)
    }

    /**
     * Logs whether the checkout module is on for this start: the device/maintenance check, the
     * remote-config flag and where the config values came from (fetched, cached or defaults).
     */
    fun logCheckoutModuleEnabled(isInMaintenance: Boolean, checkoutEnabled: Boolean, rcFetchSource: Any?) {
        val bundle = Bundle().apply {
            putBoolean("is_in_maintenance", isInMaintenance)
            putBoolean("checkout_enabled", checkoutEnabled)
            putString("rc_fetch_source", rcFetchSource?.toString()?.lowercase())
        }
        firebaseAnalytics.logEvent("checkout_module_enabled", bundle)
    }

    /** The checkout view model's form of [Companion.logCheckoutEvent], on this manager. */
    fun logCheckoutEvent(
        layer: String,
        label: String,
        shippingType: String? = null,
        action: String = "click",
        dateSlot: String? = "",
        timeSlot: String? = "",
        sellerId: String? = "",
        paymentMethod: String? = "",
        paymentInterface: String? = "",
        windowId: String? = null
    ) = logCheckoutEvent(
        this, layer, label, shippingType, action, dateSlot, timeSlot, sellerId, paymentMethod,
        paymentInterface, windowId
    )

    /**
     * Logs a user_interaction_error event of a failed checkout step: the backend's error code and
     * label, the request that failed and, where known, the payment and the cart. Null values are left
     * out; text is lower-cased as the other user_interaction events are.
     */
    fun trackEvent(
        action: String,
        layer: String,
        label: String,
        codigo: String?,
        backendLabel: String? = null,
        url: String? = null,
        httpMethod: String? = null,
        paymentMethod: String? = null,
        paymentInterface: String? = null,
        totalAmount: String? = null,
        cartQuantity: String? = null,
        shippingType: String? = null
    ) {
        val bundle = Bundle().apply {
            putString("action", action.lowercase())
            putString("layer", layer.lowercase())
            putString("label", label.lowercase())
            codigo?.let { putString("codigo", it.lowercase()) }
            backendLabel?.let { putString("backend_label", it.lowercase()) }
            url?.let { putString("url", it.lowercase()) }
            httpMethod?.let { putString("http_method", it.lowercase()) }
            paymentMethod?.let { putString("payment_method", it.lowercase()) }
            paymentInterface?.let { putString("payment_interface", it.lowercase()) }
            totalAmount?.let { putString("total_amount", it) }
            cartQuantity?.let { putString("cart_quantity", it) }
            shippingType?.let { putString("shipping_type", it.lowercase()) }
        }
        firebaseAnalytics.logEvent("user_interaction_error", bundle)
    }

    fun logEvent(eventName: String, action: String, bundle: Bundle) {

        // An empty action keeps the name unchanged; otherwise it is appended after an underscore,
        // e.g. "cart" and "view" give "cart_view".
        val pageEventName = if (action.isEmpty()) eventName else "${eventName}_$action"
        firebaseAnalytics.logEvent(pageEventName, bundle)

    }

    /**
     * Logs a user_interaction_error event with the action, layer and label of the failed
     * interaction, lowercased as the other user_interaction events are.
     */
    fun sendUserInteractionErrorEvent(action: String, layer: String, label: String) {
        val bundle = Bundle().apply {
            putString("action", action.lowercase())
            putString("layer", layer.lowercase())
            putString("label", label.lowercase())
        }
        firebaseAnalytics.logEvent("user_interaction_error", bundle)
    }

    fun logShippingOption(
        screenName: String,
        transactionId: String,
        timeSlot: String,
        dateSlot: String,
        tienda: String,
        shippingMethod: String,
        quantity: Long,
        totalAmount: Double?,
        shippingType: String,
    ){
        // The screen name is part of the event name, e.g. screen "summary" logs
        // "shipping_option_summary".
        val eventName = "shipping_option_$screenName"
        val bundle = Bundle().apply {
            // transaction_id is left out entirely when empty rather than sent blank.
            if (transactionId.isNotEmpty()) putString("transaction_id", transactionId)
            putString("time_slot", timeSlot)
            putString("date_slot", dateSlot)
            putString("tienda", tienda)
            putString("shipping_method", shippingMethod)
            putLong("quantity", quantity)
            if (totalAmount != null) {
                // The value is truncated to whole units and sent as text, so 1299.9 becomes
                // "1299". A null amount omits the key.
                putString("value", totalAmount.toLong().toString())
            }
            putString("shipping_type", shippingType)
            // Currency is CLP only for country "cl"; every other country reports PEN.
            putString("currency", if (preferenceHelper.getCountryName() == "cl"
            ) "CLP" else "PEN")
        }
        firebaseAnalytics.logEvent(eventName, bundle)
    }

    /** A checkout interaction ([layer], [label], [action]) under user_interaction. */
    fun sendEvent(layer: String, label: String, action: String = "click") =
        logCheckoutEvent(this, layer, label, null, action)

    /**
     * Logs the products that no store of the cart can deliver: the vendor, whether the whole
     * cart is out of stock, the picking centre and the screen ([layer]).
     */
    fun trackDeliveryNoStock(
        event: tracking.AnalyticsEvent,
        vendorName: String,
        fullCartNoStock: String,
        pickingCenterName: String,
        layer: String
    ) {
        val bundle = Bundle().apply {
            putString("layer", layer.lowercase())
            putString("vendor_name", vendorName.lowercase())
            putString("full_cart_no_stock", fullCartNoStock.lowercase())
            putString("picking_center", pickingCenterName.lowercase())
        }
        firebaseAnalytics.logEvent(event.eventName, bundle)
    }

    /**
     * Logs a cart that has no delivery window: the stores that could not deliver (by name), the
     * [reason] code and the screen ([layer]).
     */
    fun trackDeliverySlotIssue(
        event: tracking.AnalyticsEvent,
        stores: List<com.solvelia.checkoutv2.data.model.ExpressTimeSlotStoreModel>?,
        reason: String,
        layer: String
    ) {
        val bundle = Bundle().apply {
            putString("layer", layer.lowercase())
            putString("stores", stores.orEmpty().joinToString(",") { it.storeName }.lowercase())
            putString("reason", reason.lowercase())
        }
        firebaseAnalytics.logEvent(event.eventName, bundle)
    }

    companion object {
        /**
         * Every checkout event is logged under the single name user_interaction, and all text
         * parameters are lower-cased.
         */
        fun logCheckoutEvent(
            manager: FirebaseAnalyticsManager,
            layer: String,
            label: String,
            shippingType: String? = null,
            action: String = "click",
            dateSlot: String? = "",
            timeSlot: String? = "",
            sellerId: String? = "",
            paymentMethod: String? = "",
            paymentInterface: String? = "",
            windowId: String? = null
        ) {
            val bundle = Bundle().apply {
                putString("action", action.lowercase())
                putString("layer", layer.lowercase())
                putString("label", label.lowercase())
                shippingType?.let { putString("shipping_type", it.lowercase()) }
                // date_slot is always present, as an empty string when null. time_slot and
                // seller_Id are dropped when null.
                putString("date_slot", (dateSlot ?: "").lowercase())
                timeSlot?.let { putString("time_slot", it.lowercase()) }
                sellerId?.let { putString("seller_Id", it.lowercase()) }
                // The literal text "null" is treated as a missing value, and the key is omitted.
                if (paymentMethod != null && paymentMethod != "null") {
                    putString("payment_method", paymentMethod.lowercase())
                }
                if (paymentInterface != null && paymentInterface != "null") {
                    putString("payment_interface", paymentInterface.lowercase())
                }
                // windowid is omitted when it is null or empty.
                if (!windowId.isNullOrEmpty()) {
                    putString("windowid", windowId.lowercase())
                }
            }

            val eventName = "user_interaction"
            Log.d("Firebase Analytics: ", "Event: $eventName\nParams: $bundle")
            manager.firebaseAnalytics.logEvent(eventName, bundle)
        }
    }

}
