/*
 * Describes a product's master variant with its SKU, id, attributes, images, prices and assets.
 */
package com.solvelia.search.model

import com.solvelia.ui.productdescription.response.ImagesItem

data class MasterVariant(
    val assets: List<Any>,
    val attributes: List<Attribute>,
    val id: Int,
    val images: List<ImagesItem>,
    val prices: List<Prices>,
    val sku: String
)
