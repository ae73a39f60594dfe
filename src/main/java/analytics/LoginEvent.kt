package analytics

import app.ui5.AnalyticsEvent

/**
 * A completed login: it carries no data, the trackers read the session (customer id) themselves.
 */
object LoginEvent : AnalyticsEvent()
