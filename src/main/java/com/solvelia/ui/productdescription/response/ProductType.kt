/*
 * Identifies a product type by an id and typeId, both optional.
 */
package com.solvelia.ui.productdescription.response

import com.google.gson.annotations.SerializedName

data class ProductType(
    @SerializedName("typeId") val typeId: String? = null,
    @SerializedName("id") val id: String? = null
)
