package checkout

/**
 * The kind of a checkout page component. The component list uses the ordinal as the row's view
 * type and turns it back into the constant to pick the row's holder.
 */
enum class CheckoutComponentType {
    ADDRESS_INFO_TYPE,
    PICKING_CENTER_TYPE,
    DELIVERY_SLOT_TYPE,
    PAYMENT_METHOD_TYPE,
    COUPON_TYPE,
    PRODUCT_LIST_TYPE,
    ORDER_SUMMARY_TYPE,
    CONSENTS_TYPE,
    STORE
}
