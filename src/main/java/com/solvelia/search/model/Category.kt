/*
 * Pairs a category id with a typeId string; neither value may be null.
 */
package com.solvelia.search.model

data class Category(
    val id: String,
    val typeId: String
)
