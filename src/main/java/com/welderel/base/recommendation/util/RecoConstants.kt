/*
 * Holds string keys for recommendation content. They are grouped as common product fields,
 * shipping options, badges, footer actions and cart types.
 */
package com.welderel.base.recommendation.util

object RecoConstants {

    /**Common Fields*/
    const val FIELD_PRODUCT_NAME = "productName"
    const val FIELD_RATINGS = "ratings"
    const val FIELD_PRICE = "price"
    const val FIELD_BRAND = "brand"
    const val FIELD_SOLD_BY = "soldBy"
    const val FIELD_COLOR_VARIANTS = "colorVariants"

    /**Shipping Section*/
    const val FIELD_SHIPPING_LABELS = "shippingLables"
    /**
     * These three shipping keys have no FIELD_ prefix, unlike every other key in this object, and
     * each value ends in "Shipping".
     */
    const val HOME_DELIVERY = "homeDeliveryShipping"
    const val EXPRESS = "expressShipping"
    const val PICK_UP_FROM_STORE = "pickUpFromStoreShipping"

    /**Badges*/
    const val FIELD_FREE_SHIPPING = "freeShipping"
    const val FIELD_DISCOUNT_BADGE = "discountBadge"
    const val FIELD_INTEREST_FREE_INSTALLMENTS = "interestFreeInstallments"

    /**Footer Section*/
    const val FIELD_ADD_TO_CART = "addToCart"
    const val FIELD_FAVOURITE_HEART = "favouriteHeart"

    /**Cart Type*/
    const val FIELD_CS_GENERIC = "generic"
    const val FIELD_CS_HARD = "hard"
    const val FIELD_CS_SOFT = "soft"

}
