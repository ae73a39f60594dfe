package tracking

/** The order-status analytics helper that the dashboard and home screens hold is analytics4.OrderStatusAnalytics. */
typealias NewOrderDetailsAnalyticsHelper = analytics4.OrderStatusAnalytics
