/*
 * Routes an analytics event payload to one of three mapping managers, chosen by the public
 * constructor that built the dispatcher. Each constructor records a tag with its manager: 0 for
 * cart, 1 for payment, 2 for shipping. toPayloadMap casts the manager back to its type by that
 * tag.
 */
package app.tracking2

import android.os.Bundle
import analytics5.AnalyticsHandlers
import app.analytics5.AnalyticsHandlers as ShippingAnalyticsHandlers

/** Maps an event payload (map or bundle) through the cart, payment or shipping wrapper manager. */
class AnalyticsDispatcher private constructor(
    val wrapperType: Int,
    val wrapperManager: Any
) {

    constructor(cartWrapperManager: CartWrapperManager) : this(0, cartWrapperManager)

    constructor(paymentWrapperManager: AnalyticsHandlers) : this(1, paymentWrapperManager)

    constructor(shippingWrapperManager: ShippingAnalyticsHandlers) : this(2, shippingWrapperManager)

    /**
     * A HashMap payload goes to the mapper as it is, so mapping may change the caller's map. A
     * Bundle is first turned into a map by the manager's bundleHelper. Any other payload type
     * yields a new empty map, and no mapper is called.
     */
    fun toPayloadMap(payload: Any, eventName: String): HashMap<String, Any?> {
        return when (wrapperType) {
            0 -> {
                val m = wrapperManager as CartWrapperManager
                when (payload) {
                    is HashMap<*, *> -> m.cartWrapperMapHandler.mapEvent(eventName, payload as HashMap<String, Any?>)
                    is Bundle -> m.cartWrapperMapHandler.mapEvent(eventName, m.bundleHelper.bundleToMap(payload))
                    else -> hashMapOf()
                }
            }
            1 -> {
                val m = wrapperManager as AnalyticsHandlers
                when (payload) {
                    is HashMap<*, *> -> m.wrapperMapHandler.mapEvent(eventName, payload as HashMap<String, Any?>)
                    is Bundle -> m.wrapperMapHandler.mapEvent(eventName, m.bundleHelper.bundleToMap(payload))
                    else -> hashMapOf()
                }
            }
            else -> {
                // Tag 2 lands here; only the shipping constructor sets a tag other than 0 and 1.
                val m = wrapperManager as ShippingAnalyticsHandlers
                when (payload) {
                    is HashMap<*, *> -> m.wrapperMapHandler.mapEventPayload(eventName, payload as HashMap<String, Any?>)
                    is Bundle -> m.wrapperMapHandler.mapEventPayload(eventName, m.bundleHelper.bundleToMap(payload))
                    else -> hashMapOf()
                }
            }
        }
    }
}
