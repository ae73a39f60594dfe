/*
 * Product ids, unit price, quantity and integer price, all nullable, defaulting to null.
 */
package com.welderel.checkout.ocp.models

data class Product(
    val productId: String? = null,
    val skuId: String? = null,
    val unitPrice: UnitPrice? = null,
    val quantity: Int? = null,
    val price: Int? = null
)
