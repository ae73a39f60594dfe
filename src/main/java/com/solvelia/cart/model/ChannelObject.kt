/*
 * Serializable value wrapping one key string; its companion holds a shared EMPTY instance.
 */
package com.solvelia.cart.model

import java.io.Serializable

data class ChannelObject(
    val key : String
):Serializable {
    companion object {
        val EMPTY = ChannelObject(
            key = ""
        )
    }
}
