/*
 * Refers to a product type by its id and typeId strings.
 */
package com.solvelia.search.model

data class ProductType(
    val id: String,
    val typeId: String
)
