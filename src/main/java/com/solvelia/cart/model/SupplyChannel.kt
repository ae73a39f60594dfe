/*
 * Channel reference made of id and typeId strings, Java-serializable.
 */
package com.solvelia.cart.model

import java.io.Serializable

data class SupplyChannel(
    val id: String,
    val typeId: String
) : Serializable {
    companion object {
        /**
         * Shared placeholder, and data-class equality matches any instance whose two fields are
         * both empty.
         */
        val EMPTY = SupplyChannel("", "")
    }
}
