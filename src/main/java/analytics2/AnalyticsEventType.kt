package analytics2

/**
 * An analytics event kind and the name it is logged under.
 */
enum class AnalyticsEventType(val eventName: String) {
    APP_UPDATE("app_update"),
    PERSONAL_DATA_MODAL("personal_data_modal"),
    VIEW_CART_TAGS("view_cart")
}
