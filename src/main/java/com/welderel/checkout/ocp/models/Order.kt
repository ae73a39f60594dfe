/*
 * Order number, currency and products, each nullable and defaulting to null.
 */
package com.welderel.checkout.ocp.models

data class Order(
    val currency: String? = null,
    val products: List<Product>? = null,
    val orderNumber: String? = null
)
