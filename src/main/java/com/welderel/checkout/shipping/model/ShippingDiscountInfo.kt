/*
 * Holds a discount message and a list of bold texts, both nullable.
 */
package com.welderel.checkout.shipping.model

data class ShippingDiscountInfo(
    val message: String?,
    val boldTexts: List<String>?
)
