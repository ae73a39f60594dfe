/*
 * Pairs the cart event mapper with the converter that AnalyticsDispatcher uses to turn Bundle
 * payloads into maps.
 */
package app.tracking2

import app.tracking.BundleConverter

class CartWrapperManager(
    val cartWrapperMapHandler: EventPayloadMapper,
    val bundleHelper: BundleConverter
)
