/*
 * Serializable data holder for a single category id, empty by default.
 */
package com.solvelia.cart.model

import java.io.Serializable

data class VariantCategory(val id: String = "") : Serializable {
    override fun toString(): String {
        return "VariantCategory(id=$id)"
    }
}
