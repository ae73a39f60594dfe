/*
 * Groups the isCmr flag with two price strings as plain value data.
 */
package com.welderel.checkout.payment.viewstate

data class ProductPriceModel(
    val isCmr: Boolean,
    val cmrPrice: String,
    val finalPrice: String,
)
