package analytics5

/**
 * The events whose payload the payment wrapper maps ([EventPayloadMapper] rewrites each of them);
 * the wrapper registry routes every name listed here to that wrapper.
 */
enum class SecondaryEventNames(val eventName: String) {
    BEGIN_CHECKOUT("begin_checkout"),
    PURCHASE("purchase"),
    ADD_PAYMENT_INFO("add_payment_info"),
    CLICK_EN_PAGAR("click_en_pagar"),
    CATALYST_ERROR("catalystError"),
    COUPON_SUCCESS("coupon_success")
}
