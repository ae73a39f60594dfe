/*
 * Immutable model pairing a category id with its type id.
 */
package com.solvelia.ui.productdescription

data class CategoryModel (
    val id: String = "",
    val typeId: String = ""
)
