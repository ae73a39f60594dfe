/*
 * Holds the discount details for shipping, which may be null.
 */
package com.welderel.checkout.shipping.model

data class ShippingDiscount(
    val shippingDiscountInfo: ShippingDiscountInfo?
)
