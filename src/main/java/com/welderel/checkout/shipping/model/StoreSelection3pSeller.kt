/*
 * Groups a radius with two seller regex lists; omitted fields default to 0.0 or empty, but
 * explicit null is still accepted.
 */
package com.welderel.checkout.shipping.model

data class StoreSelection3pSeller(
    val nearestStoreRadius: Double? = 0.0,
    val listOf1pSellerRegex: List<String>? = emptyList(),
    val listOf3pSellerRegex: List<String>? = emptyList()
)
