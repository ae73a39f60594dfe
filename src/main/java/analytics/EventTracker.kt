package analytics

/*
 * The app's event tracker (analytics2.AnalyticsService: AppsFlyer, Firebase user interactions and
 * Snowplow; the DI graph binds eventTrackerProvider / markerProvider to it) stands under these names
 * in its callers' imports.
 */
typealias EventTracker = analytics2.AnalyticsService

typealias Marker = analytics2.AnalyticsService

typealias EventTrackerImpl = analytics2.AnalyticsService

/* The same event tracker, injected from eventTrackerProvider into screens that keep it as their screen tracker. */
typealias ScreenTracker = analytics2.AnalyticsService

/* The Firebase logger (analytics2.AnalyticsLogger) as the saved-cards error tracker: trackError. */
typealias ErrorTracker = analytics2.AnalyticsLogger

/* The tags analytics manager (analytics2.AnalyticsTracker, what the injectors provide as tagsAnalyticsManager). */
typealias AnalyticsManager = analytics2.AnalyticsTracker
