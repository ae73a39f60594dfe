/*
 * Parcelable channel reference holding an id, a type id and a nested ChannelObject.
 */
package com.solvelia.checkoutv2.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Channel(
    val id: String,
    val typeId: String,
    val obj: ChannelObject,
) : Parcelable {
    companion object {
        /**
         * EMPTY nests ChannelObject.EMPTY, so no field is left null.
         */
        val EMPTY = Channel(
            id = "",
            typeId = "",
            obj = ChannelObject.EMPTY
        )
    }
}
