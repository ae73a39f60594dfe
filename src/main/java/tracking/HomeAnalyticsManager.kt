package tracking

/** The home screen's analytics manager is analytics4.ShoppingAnalytics. */
typealias HomeAnalyticsManager = analytics4.ShoppingAnalytics
