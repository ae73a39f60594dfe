/*
 * Holds an EventPayloadMapper and a BundleConverter together as one dependency.
 */
package analytics5

import app.tracking.BundleConverter

class AnalyticsHandlers(
    val wrapperMapHandler: EventPayloadMapper,
    val bundleHelper: BundleConverter,
)
