/*
 * Wraps a list of product description records, empty by default.
 */
package com.solvelia.ui.productdescription

data class ProductDescriptionResponseModel(
    val results: List<ProductDescriptionResponse> = emptyList()
)
