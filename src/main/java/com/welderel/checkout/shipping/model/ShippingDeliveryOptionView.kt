/*
 * Lists the kinds of rows a shipping option screen can show.
 */
package com.welderel.checkout.shipping.model

enum class ShippingDeliveryOptionView {
    DELIVERY_OPTION_CC,
    STORE_PICKUP_OPTION_SLOT,
    QR_ALERT_DELIVERY_OPTION_CC,
    PRODUCT_ONLY_AVAILABLE_FOR_CC,
    PROMOTION_COUPON_CC,
    DELIVERY_OPTION_HD,
    CHANGE_DELIVERY_OPTION,
    HOME_DELIVERY_OPTION_SLOT,
    OTHER_DELIVERY_OPTION,
    SODIMAC_PRODUCT_WARNING_MESSAGE,
    INTERNATIONAL_SELLER_MESSAGE,
    INTERNATIONAL_SELLER_DISCLAIMER,
    DELIVERY_OPTION_SG;
    
    /**
     * The id is the declaration position, so DELIVERY_OPTION_CC is 0 and DELIVERY_OPTION_SG is 12,
     * and reordering entries changes the ids.
     */
    fun id() = ordinal
}
