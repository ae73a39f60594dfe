/*
 * Custom carries a Fields and a Type and flattens itself into a Parcel by delegating to each part
 * in turn. The Creator rebuilds it by reading the same two parts in the same order.
 */
package com.solvelia.checkoutv2.data.model

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable

data class Custom(
    val fields: Fields,
    val type: Type
) : Parcelable {
    /**
     * Fields must be written before type, because createFromParcel reads them back in this exact
     * order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        fields.writeToParcel(dest, flags)
        type.writeToParcel(dest, flags)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<Custom> {
        /**
         * Type is read through the parcelize-provided creator rather than a CREATOR field.
         */
        override fun createFromParcel(parcel: Parcel) = Custom(
            Fields.CREATOR.createFromParcel(parcel),
            parcelableCreator<Type>().createFromParcel(parcel)
        )

        override fun newArray(size: Int) = arrayOfNulls<Custom>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Custom> = Creator()

        /**
         * EMPTY is built from the EMPTY of each part.
         */
        val EMPTY = Custom(Fields.EMPTY, Type.EMPTY)
    }
}
