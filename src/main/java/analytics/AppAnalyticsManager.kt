package analytics

/*
 * The app's Firebase analytics logger (analytics2.AnalyticsLogger) stands under this name in its callers' imports; see the
 * shared map for its callers' member names.
 */
typealias AppAnalyticsManager = analytics2.AnalyticsLogger
