/*
 * Holds one product variant's attributes, images, prices and SKU as a Java-serializable value.
 */
package com.solvelia.order.model

import com.solvelia.cart.model.Attribute
import com.solvelia.cart.model.Image
import java.io.Serializable

/**
 * Only categories is mutable and optional; it defaults to null when not supplied.
 */
data class Variant(
    val assets: List<Any>,
    val attributes: List<Attribute>,
    val id: String,
    val images: List<Image>,
    val key: String,
    val prices: List<PriceX>,
    var categories:List<VariantCategory>? =null,
    val sku: String
): Serializable
