/*
 * Adds extra fields to an analytics event's parameter map based on the event name, changing the
 * map in place and returning that same map. For shipping info events it also saves the event's
 * date, picking center and time slot into the shared payload, which later events can then read.
 * Other known events get a fixed or copied "layer" value. Unknown names pass through unchanged.
 */
package app.analytics5

import app.tracking.AnalyticsSharedPayload
import java.util.HashMap

class AnalyticsEventMapper(val analyticsSharedPayload: AnalyticsSharedPayload) {
    public fun mapEventPayload(
        eventName: String,
        payload: HashMap<String, Any?>
    ): HashMap<String, Any?> {
        when {
            eventName.equals("add_shipping_info") -> {
                // All three casts run before any write, so a missing or non-String value throws
                // and leaves both the map and the shared payload unchanged.
                val description = payload["date_description"] as String
                val pickingCenter = payload["picking_center"] as String
                val timeSlot = payload["time_slot"] as String
                payload.put("shipping_type", analyticsSharedPayload.shippingType)
                payload.put("dalbelix", analyticsSharedPayload.dalbelix)
                analyticsSharedPayload.date = description
                analyticsSharedPayload.pickingC = pickingCenter
                analyticsSharedPayload.time = timeSlot
            }

            eventName.equals("delivery_no_stock") -> {
                payload.put("Label", "productos no disponibles")
                payload.put("layer", "shipping")
            }

            eventName.equals("catalystError") -> {
                // If page_pageType is absent, layer is stored as null.
                payload.put("layer", payload.get("page_pageType"))
            }

            eventName.equals("shippingAlerts") -> {
                payload.put("layer", payload.get("page_pageType"))
            }
        }
        return payload
    }
}
