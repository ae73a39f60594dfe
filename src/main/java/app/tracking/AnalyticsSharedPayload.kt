package app.tracking

/**
 * Analytics values that one event records and later events carry (one instance for the app):
 * view_cart stores the shipping type that begin_checkout sends, component_display the widget id
 * that component_add_to_cart sends, add_shipping_info the chosen date, picking centre and time
 * slot; dalbelix tells whether the pre-cart flow is on.
 */
class AnalyticsSharedPayload {
    var shippingType: String? = null
    var dalbelix: Boolean = false
    var widgetId: String? = null
    var date: String? = null
    var pickingC: String? = null
    var time: String? = null
}
