package core.mobile.totalprices

/**
 * [PriceType] is used to represent the different types of price values
 *
 * @param priceType - The corresponding model name to the price type
 *
 */
enum class PriceType(priceType: String) {
    /**
     * The string argument is not stored as a property, so it cannot be read back from a constant.
     */
    DEFAULT("default"),
    SUB_TOTAL("subTotal"),
    CMR_DISCOUNT("cmrDiscount"),
    EMPLOYEE_DISCOUNT("empDiscount"),
    DISCOUNT_TOTAL("totalDiscount"),
    DELIVERY_TOTAL("deliveryTotal"),
    PICKUP_TOTAL("pickUpTotal"),
    COUPON_DISCOUNT("couponDiscount"),
    PROMOTION_DISCOUNT("promotionDiscount")
}
