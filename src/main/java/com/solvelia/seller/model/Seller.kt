/*
 * Immutable seller record with value equality, where EMPTY is a shared instance with blank fields.
 */
package com.solvelia.seller.model

import java.io.Serializable

data class Seller(
    val id: String,
    val name: String,
    val imageUrl: String
) : Serializable {
    companion object {
        val EMPTY = Seller("", "", "")
    }
}
