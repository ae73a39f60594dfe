/*
 * Wraps a single flag; unlike its neighbours it is neither Serializable nor given an EMPTY.
 */
package com.solvelia.cart.model

data class UpdateProductData(
    val updateProductData: Boolean
)
