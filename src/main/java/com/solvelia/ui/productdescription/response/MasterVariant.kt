/*
 * Holds one product variant's images, assets, attributes, prices and sku as read by Gson; every
 * field is nullable and defaults to null.
 */
package com.solvelia.ui.productdescription.response

import com.google.gson.annotations.SerializedName

data class MasterVariant(
    @SerializedName("images") val images: List<ImagesItem>? = null,
    @SerializedName("assets") val assets: List<Any?>? = null,
    @SerializedName("attributes") val attributes: List<AttributesItem?>? = null,
    @SerializedName("id") val id: Int? = null,
    @SerializedName("prices") val prices: List<Prices?>? = null,
    @SerializedName("sku") val sku: String? = null
)
