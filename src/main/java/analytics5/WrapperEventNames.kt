package analytics5

/**
 * The events whose payload the cart wrapper maps (app.tracking2.EventPayloadMapper rewrites each of
 * them); the wrapper registry routes every name listed here to that wrapper.
 */
enum class WrapperEventNames(val eventName: String) {
    ADD_TO_CART("add_to_cart"),
    REMOVE_FROM_CART("remove_from_cart"),
    BEGIN_CHECKOUT("begin_checkout"),
    VIEW_CART("view_cart"),
    NO_STOCK("no_stock"),
    CATALYST_ERROR("catalystError"),
    COMPONENT_DISPLAY("component_display"),
    COMPONENT_PRODUCT_DISPLAY("component_product_display"),
    COMPONENT_PRODUCT_CLICK("component_product_click"),
    COMPONENT_ADD_TO_CART("component_add_to_cart"),
    USER_INTERACTION("user_interaction"),
    NO_STOCK_MODAL("no_stock_modal")
}
