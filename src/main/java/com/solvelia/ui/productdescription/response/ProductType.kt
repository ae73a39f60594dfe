package com.solvelia.ui.productdescription.response

import com.google.gson.annotations.SerializedName as b

/**
 * Both fields default to null, so a no-argument instance is valid.
 */
data class ProductType(
    @b("typeId") val typeId: String? = null,
    @b("id") val id: String? = null
)
