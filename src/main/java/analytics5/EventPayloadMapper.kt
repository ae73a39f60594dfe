/*
 * Enriches an analytics event's parameter map according to the event name, adding shipping, slot
 * and picking-center values read from the shared AnalyticsSharedPayload and deriving summary
 * fields from the items array. mapEvent mutates and returns the same map it receives, and names
 * not listed leave it unchanged.
 */
package analytics5

import android.os.Bundle
import app.tracking.AnalyticsSharedPayload

/** Maps event payload values */
class EventPayloadMapper(private val analyticsPayload: AnalyticsSharedPayload) {
    fun mapEvent(
        eventName: String,
        payload: HashMap<String, Any?>,
    ): HashMap<String, Any?> =
        payload.apply {
            when (eventName) {
                "begin_checkout" -> {
                    payload["shipping_type"] = analyticsPayload.shippingType
                    payload["dalbelix"] = analyticsPayload.dalbelix
                    // Goes through toString, so a missing value becomes "null" and then null,
                    // "12.5" becomes 12.5, and non-numeric text becomes null.
                    payload["value"] = payload["value"].toString().toDoubleOrNull()
                }
                "purchase" -> payload.apply {
                    val pickingCenter = analyticsPayload.pickingC
                    // Copies value as received, without the numeric conversion done for
                    // begin_checkout.
                    payload["total_amount"] = payload["value"]

                    // Each quantity is truncated to Int, so quantities 2 and 1.7 give "2,1"; a
                    // missing quantity counts as 0, and absent items give "[]".
                    payload["quantities"] = (payload["items"] as? Array<Bundle>)
                        ?.map { bundle ->
                            ((bundle.get("quantity") as? Number) ?: 0)
                                .toInt()
                                .toString()
                        }?.joinToString(separator = ",")
                        ?: "[]"

                    // Joined with comma plus space, unlike the other lists; a missing variant
                    // gives an empty entry.
                    payload["variant_id"] = (
                        payload["items"]
                            as? Array<Bundle>
                        )
                        ?.map { bundle -> bundle.getString("item_variant") ?: "" }
                        ?.joinToString(separator = ", ")
                        ?: "[]"

                    // Prices keep Number's own text, so 9.99 and a missing price give "9.99,".
                    payload["price_per_product"] =
                        (
                            payload["items"]
                                as? Array<Bundle>
                        )?.map { bundle -> (bundle.get("price") as? Number)?.toString() ?: "" }
                            ?.joinToString(separator = ",")
                            ?: "[]"
                    payload["picking_center"] = pickingCenter
                    payload["payment_method"] = payload["payment_type"]
                    payload["shipping_type"] = analyticsPayload.shippingType
                    payload["dalbelix"] = analyticsPayload.dalbelix
                }
                "add_payment_info" -> {
                    val timeSlot = analyticsPayload.time
                    val dateSlot = analyticsPayload.date
                    val pickingCenter = analyticsPayload.pickingC
                    payload["time_slot"] = timeSlot
                    payload["date_slot"] = dateSlot
                    payload["picking_center"] = pickingCenter
                    payload["shipping_type"] = analyticsPayload.shippingType
                    payload["dalbelix"] = analyticsPayload.dalbelix
                }
                "click_en_pagar" -> payload.apply {
                    payload["shipping_type"] = analyticsPayload.shippingType
                    payload["dalbelix"] = analyticsPayload.dalbelix
                }
                "catalystError" -> payload.apply {
                    // Copies page_pageType into layer and leaves the original key in place.
                    payload["layer"] = payload["page_pageType"]
                }
                "coupon_success" -> payload.apply {
                }
            }
        }
}
