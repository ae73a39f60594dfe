/*
 * Maps price-type strings to enum constants by exact match on each constant's priceType value, and
 * falls back to UNKNOWN_TYPE for any string not listed.
 */
package core.mobile.shipping

enum class FAShippingPriceType(val priceType: String) {
    TOTAL("TOTAL"),
    SUB_TOTAL("SUB_TOTAL"),
    DISCOUNT_TOTAL("DISCOUNT_TOTAL"),
    CMR_DISCOUNT_TOTAL("CMR_DISCOUNT_TOTAL"),
    SHIPPING_DISCOUNT("SHIPPING_DISCOUNT"),
    CMR_ELITE_SHIPPING_DISCOUNT("CMR_ELITE_SHIPPING_DISCOUNT"),
    TOTAL_CMR("TOTAL_CMR"),
    /**
     * Several constants differ from their strings, e.g. EXPRESS_DELIVERY_METHOD_TOTAL matches
     * "HD_EXP_DELIVERY_METHOD_TOTAL", so lookups must pass the string, not the constant name.
     */
    EXPRESS_DELIVERY_METHOD_TOTAL("HD_EXP_DELIVERY_METHOD_TOTAL"),
    HOME_DELIVERY_METHOD_TOTAL("HD_DR_DELIVERY_METHOD_TOTAL"),
    HOME_DELIVERY_SPECIFIC_TIME_METHOD_TOTAL("HD_DTS_DELIVERY_METHOD_TOTAL"),
    STORE_PICKUP_METHOD_TOTAL("RT_DELIVERY_METHOD_TOTAL"),
    DELIVERY_TOTAL("DELIVERY_TOTAL"),
    COUPON_DISCOUNT("COUPON_DISCOUNT"),
    UNKNOWN_TYPE("Unknown type");

    companion object{
        /**
         * Scans the constants in declaration order with a case-sensitive comparison: "TOTAL"
         * returns TOTAL, while "total" returns UNKNOWN_TYPE.
         */
        fun getPriceType(priceType: String): FAShippingPriceType {
            values().forEach {
                if (it.priceType == priceType)
                    return it
            }
            return UNKNOWN_TYPE
        }
    }
}
