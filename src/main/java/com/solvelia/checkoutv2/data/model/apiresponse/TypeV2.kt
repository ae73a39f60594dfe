/*
 * Holds an id and a typeId and moves them through a Parcel: writeToParcel writes id then typeId,
 * and the Creator behind CREATOR reads them back in that order, throwing if either string is null.
 */
package com.solvelia.checkoutv2.data.model.apiresponse

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class TypeV2(
    val id: String,
    val typeId: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(typeId)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<TypeV2> {
        override fun createFromParcel(parcel: Parcel): TypeV2 = TypeV2(
            parcel.readString()!!,
            parcel.readString()!!
        )
        override fun newArray(size: Int): Array<TypeV2?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TypeV2> = Creator()
    }
}
