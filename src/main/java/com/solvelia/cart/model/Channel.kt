/*
 * Serializable value holding an id, a type id and an optional nested ChannelObject.
 */
package com.solvelia.cart.model

import java.io.Serializable

data class Channel (
        val id : String,
        val typeId : String,
        val obj : ChannelObject?
) : Serializable {
        companion object {
                /**
                 * EMPTY sets obj to ChannelObject.EMPTY rather than null.
                 */
                val EMPTY = Channel(
                        id = "",
                        typeId = "",
                        obj = ChannelObject.EMPTY
                )
        }
}
