package tracking

/**
 * Names of the checkout's delivery alerts as the analytics events carry them.
 */
enum class AnalyticsEvent(val eventName: String) {
    DELIVERY_NO_STOCK("delivery_no_stock"),
    DELIVERY_SLOT_ISSUE("delivery_slot_issue")
}
