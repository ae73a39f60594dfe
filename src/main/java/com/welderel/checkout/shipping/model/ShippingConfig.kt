/*
 * Holds one integer, storePreSelectionDistance, whose unit is not set here.
 */
package com.welderel.checkout.shipping.model

data class ShippingConfig(
    val storePreSelectionDistance: Int,
)
