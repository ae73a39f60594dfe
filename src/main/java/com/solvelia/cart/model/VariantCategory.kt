package com.solvelia.cart.model

/**
 * Prints the same format a data class would generate; equality and hashing still compare only id.
 */
data class VariantCategory(val id: String = "") {
    override fun toString(): String {
        return "VariantCategory(id=$id)"
    }
}
