/*
 * Serializable reference to a product type by its id and type id.
 */
package com.solvelia.order.model

import java.io.Serializable

data class ProductType(
    val id: String,
    val typeId: String
): Serializable
