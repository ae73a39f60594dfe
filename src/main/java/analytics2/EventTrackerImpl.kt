package analytics2

/** The Marker implementation as the listing click handlers cast it (dispatcher). */
typealias EventTrackerImpl = AnalyticsService
