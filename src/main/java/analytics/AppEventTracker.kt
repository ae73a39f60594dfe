package analytics

/*
 * The event tracker that the login view models take (trackAFProperties, trackLoginSuccess): the
 * AnalyticsService that fans events out to AppsFlyer, Firebase and Snowplow.
 */
typealias AppEventTracker = analytics2.AnalyticsService
