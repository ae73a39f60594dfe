/*
 * Describes a product variant by its attributes, images, prices and sku, with categories and key
 * optional; Java serialization works only when every list element is serializable.
 */
package com.solvelia.cart.model

import java.io.Serializable

data class Variant(
        val assets: List<Any>,
        val attributes: List<Attribute>,
        val id: String,
        val images: List<Image>,
        val prices: List<PriceX>,
        val categories: List<VariantCategory>?,
        val sku: String,
    val key: String?
): Serializable
