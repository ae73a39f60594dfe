/*
 * Lists four fixed kinds; each ordinal follows declaration order, so reordering them changes their
 * ordinals.
 */
package com.welderel.checkout.shipping.model

enum class SplitItemViewType {
    SELLER_GROUP,
    DELIVERY_GROUP,
    INTERNATIONAL_SELLER_DISCLAIMER,
    DELIVERY_BANNER_ALERT
}
