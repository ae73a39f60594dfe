/*
 * Each constant carries a field path string in id, and dots step into nested fields.
 */
package com.solvelia.ui.home.model

enum class ExcludeFields(val id: String) {
    LINE_ITEMS("lineItems[*]"),
    PAYMENT_INFO("paymentInfo"),
    CUSTOM_LINE_ITEMS("customLineItems[*]"),
    DISCOUNT_CODES("discountCodes[*]"),
    TOTAL_WITH_CMR("totalWithCMR"),
    ORIGINAL_TOTAL("originalTotal"),
    SUBTOTAL_PRICE("subtotalPrice"),
    /**
     * Unlike the other list paths, this one has no trailing [*].
     */
    DELIVERY_LINE_ITEMS("shippingInfo.deliveries[*].lineItems"),
}
