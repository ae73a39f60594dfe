/*
 * Describes one warranty choice; selected is the only mutable field, and it defaults to false.
 */
package com.welderel.checkout.cart.compose

data class WarrantyFieldOption(
    val label: String,
    var selected: Boolean = false,
    val sku: String,
    val offeringId: String = "",
    val sellerId: String = "",
    val name: String = "",
    val price: String,
)
