/*
 * Serializable pairing of required Fields and optional Type; EMPTY combines their EMPTY instances.
 */
package com.solvelia.cart.model

import java.io.Serializable

data class Custom (
        val fields : Fields,
        val type : Type?
) : Serializable {
    companion object {
        val EMPTY = Custom(
                fields = Fields.EMPTY,
                type = Type.EMPTY
        )
    }
}
