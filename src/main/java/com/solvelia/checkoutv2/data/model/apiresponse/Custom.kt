/*
 * Parcels two optional parts, fields and type, each preceded by an int presence flag. The flag is
 * 0 for null, or 1 followed by that part's data. Reading checks each flag in the same order, so
 * the type flag comes after all of the fields data.
 */
package com.solvelia.checkoutv2.data.model.apiresponse

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Custom(
    val fields: Fields?,
    val type: Type?
): Parcelable {
    /**
     * Any nonzero flag, not only 1, triggers reading Fields; 0 leaves it null without reading
     * more.
     */
    constructor(parcel: Parcel) : this(parcel.readInt().let {
        when(it) {
            0 -> null
            else -> Fields(parcel)
        }
    }, parcel.readInt().let {
        when(it){
            0 -> null
            else -> Type(parcel)
        }
    }) {

    }

    /**
     * Both parts null gives the layout 0, 0; only type present gives 0, 1, then the Type data.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        when {
            fields == null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                fields.writeToParcel(parcel, flags)
            }
        }
        when {
            type == null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                type.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Custom> {
        override fun createFromParcel(parcel: Parcel) =
            Custom(
                parcel
            )

        override fun newArray(size: Int) = arrayOfNulls<Custom?>(size)
    }
}
