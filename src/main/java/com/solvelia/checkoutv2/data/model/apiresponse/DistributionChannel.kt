/*
 * Holds an id and typeId pair and parcels them as two strings, id first.
 */
package com.solvelia.checkoutv2.data.model.apiresponse

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class DistributionChannel(
    val id: String,
    val typeId: String
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.id)
        dest.writeString(this.typeId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DistributionChannel> {
        /**
         * Reads in the same order as writeToParcel; swapping the calls would exchange id and
         * typeId silently, and a null string throws at the non-null assertion.
         */
        override fun createFromParcel(source: Parcel): DistributionChannel =
            DistributionChannel(
                source.readString()!!,
                source.readString()!!
            )

        override fun newArray(size: Int): Array<DistributionChannel?> = arrayOfNulls(size)
    }
}
