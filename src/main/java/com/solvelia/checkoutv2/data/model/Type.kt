/*
 * Parcelable pair of id and typeId strings.
 */
package com.solvelia.checkoutv2.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Type(
    val id: String,
    val typeId: String,
) : Parcelable {
    companion object {
        /**
         * One shared instance with both ids blank.
         */
        val EMPTY = Type("", "")
    }
}
