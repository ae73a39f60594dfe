package com.solvelia.evdabex.model

import mb.b

/**
 * Unlike the parcelable models, Meta implements neither Serializable nor Parcelable.
 */
data class Meta(
    @b("products")
    val products: List<Product>,
)
