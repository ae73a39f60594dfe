/*
 * Pairs an id with a typeId, both strings, as a Serializable value.
 */
package com.solvelia.cart.model

import java.io.Serializable

data class Type(
        val id: String,
        val typeId: String
): Serializable {
    companion object {
        val EMPTY = Type("", "")
    }
}
