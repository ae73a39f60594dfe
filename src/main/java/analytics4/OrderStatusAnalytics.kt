/*
 * Builds one Firebase Analytics event bundle for an order status and sends it through the
 * FirebaseAnalytics instance held by the manager. The same event name and parameters then go to
 * the Timber debug log, prefixed with the manager's tag. The companion helper fixes the event name
 * to view_order_status_in_home and passes null action and label, so those keys are left out.
 */
package analytics4

import android.os.Bundle
import timber.log.Timber

class OrderStatusAnalytics(val newOrderDetailsAnalyticsManager: OrderDetailsAnalyticsManager) {

    companion object {
        @JvmStatic
        fun trackViewOrderStatusInHome(
            analytics: OrderStatusAnalytics,
            orderStatus: String,
            orderTitle: String,
            requestedBy: String?
        ) {
            analytics.trackEvent(
                eventName = "view_order_status_in_home",
                orderStatus = orderStatus,
                title = orderTitle,
                actionType = null,
                buttonText = null,
                requestedBy = requestedBy
            )
        }
    }

    fun trackEvent(
        eventName: String,
        orderStatus: String,
        title: String,
        actionType: String?,
        buttonText: String?,
        requestedBy: String?
    ) {
        val bundle = Bundle().apply {
            // The action and label keys are added only when their values are non-null; layer,
            // order_status, title and requested_by are set on every call.
            actionType?.let { putString("action", it) }
            buttonText?.let { putString("label", it) }
            putString("layer","Home page")
            putString("order_status", orderStatus)
            putString("title",  title)
            // A missing requester is sent as the literal text "null", so the requested_by key is
            // always present in the bundle.
            putString("requested_by", requestedBy ?: "null")
        }
        newOrderDetailsAnalyticsManager.firebaseAnalytics.logEvent(eventName, bundle)
        val message = "Event: $eventName\nParams: $bundle"
        // The formatted message goes to the debug log.
        val logMessage = "${newOrderDetailsAnalyticsManager.tag}-> $message"
        Timber.d(logMessage)
    }
}
