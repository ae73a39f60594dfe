/*
 * Parcelable pair of a name and an untyped value.
 */
package com.solvelia.checkoutv2.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class AttributesItem(
    val name: String,
    val value: @RawValue Any
) : Parcelable {
    companion object {
        val EMPTY = AttributesItem(
            name = "",
            value = Any()
        )
    }
}
