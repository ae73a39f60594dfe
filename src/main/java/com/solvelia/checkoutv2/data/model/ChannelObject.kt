/*
 * Parcelable wrapper around one key string, with a blank-key EMPTY.
 */
package com.solvelia.checkoutv2.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChannelObject(val key: String) : Parcelable {
    companion object {
        val EMPTY = ChannelObject(
            key = ""
        )
    }
}
