package app.precartanalytics

import analytics2.AnalyticsTracker

/**
 * The analytics source of the pre-cart (DalbeLix) screens: AppComponent builds one around the
 * app's tracker for each DalbeLixAnalyticsHelper it creates, and the helper sends its events
 * through the tracker held here.
 */
class DalbeLixAnalyticsRepository(val analyticsTracker: AnalyticsTracker)
