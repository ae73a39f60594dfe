package analytics5

/**
 * The events whose payload the shipping wrapper maps (app.analytics5.AnalyticsEventMapper rewrites
 * each of them); the wrapper registry routes every name listed here to that wrapper.
 */
enum class TertiaryEventNames(val eventName: String) {
    ADD_SHIPPING_INFO("add_shipping_info"),
    DELIVERY_NO_STOCK("delivery_no_stock"),
    CATALYST_ERROR("catalystError"),
    SHIPPING_ALERTS("shippingAlerts")
}
