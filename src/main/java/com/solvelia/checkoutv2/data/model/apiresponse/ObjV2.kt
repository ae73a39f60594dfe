/*
 * Wraps a single string code, filled from the JSON key code by Gson, and parcels it as one string.
 */
package com.solvelia.checkoutv2.data.model.apiresponse

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ObjV2(
    @field:SerializedName("code") val code: String = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
    }

    companion object CREATOR : Parcelable.Creator<ObjV2> {
        override fun createFromParcel(parcel: Parcel): ObjV2 {
            // The non-null assertion relies on writeToParcel having written the non-null code
            // field.
            return ObjV2(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ObjV2?> {
            return arrayOfNulls(size)
        }
    }
}
