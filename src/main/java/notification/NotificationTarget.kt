package notification

/**
 * Screens that an order push opens; the push names one by its exact name in its "target" value
 * (SolveliaFirebaseMessagingService matches it case-sensitively).
 */
enum class NotificationTarget {
    OrderDetails,
    HomeScreen
}
