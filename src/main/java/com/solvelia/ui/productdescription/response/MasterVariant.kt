package com.solvelia.ui.productdescription.response

import com.google.gson.annotations.SerializedName as b

/**
 * Every field defaults to null, so callers must null-check each one before use.
 */
data class MasterVariant(
    @b("images") val images: List<ImagesItem>? = null,
    @b("assets") val assets: List<Any?>? = null,
    @b("attributes") val attributes: List<AttributesItem?>? = null,
    @b("id") val id: Int? = null,
    @b("prices") val prices: List<Prices?>? = null,
    @b("sku") val sku: String? = null
)
