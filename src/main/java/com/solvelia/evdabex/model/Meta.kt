/*
 * Wraps the list of products that Gson reads from a "products" JSON key.
 */
package com.solvelia.evdabex.model

import com.google.gson.annotations.SerializedName

data class Meta(
    @SerializedName("products")
    val products: List<Product>,
)
