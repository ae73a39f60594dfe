package analytics

/*
 * The app's event tracker (analytics2.AnalyticsService: AppsFlyer, Firebase user interactions and
 * Snowplow; the DI graph binds eventTrackerProvider / markerProvider to it) stands under these names
 * in its callers' imports.
 */
typealias EventTracker = analytics2.AnalyticsService

typealias Marker = analytics2.AnalyticsService
