/*
 * Groups an event mapper and a bundle converter into one holder object.
 */
package app.analytics5

import app.tracking.BundleConverter

class AnalyticsHandlers(val wrapperMapHandler: AnalyticsEventMapper, val bundleHelper: BundleConverter)
