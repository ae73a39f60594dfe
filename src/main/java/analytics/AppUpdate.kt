package analytics

/* The analytics event kinds (analytics2.AnalyticsEventType: APP_UPDATE ...) under the name the welcome screen imports. */
typealias AppUpdate = analytics2.AnalyticsEventType
