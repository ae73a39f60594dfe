/*
 * Parcels picking-center display data as name, logo and a boolean flag, written and read in that
 * order. The name and logo may stay null, and the flag travels as an int, 1 for true and 0
 * otherwise.
 */
package com.solvelia.checkoutv2.viewstate.address

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class PickingCenterInfo(
    var pickingCenterName: String?,
    var pickingCenterLogo: String?,
    var isEmpty:Boolean
) : Parcelable {
    companion object {

        @JvmField
        val EMPTY = PickingCenterInfo("", "",true)

        @JvmField
        val CREATOR: Parcelable.Creator<PickingCenterInfo> = object : Parcelable.Creator<PickingCenterInfo> {
            override fun createFromParcel(toParcel: Parcel): PickingCenterInfo {
                // Arguments are evaluated left to right, so the reads follow the write order, and
                // null strings are kept rather than replaced.
                return PickingCenterInfo(toParcel.readString(), toParcel.readString(), toParcel.readInt() == 1)
            }

            override fun newArray(size: Int): Array<PickingCenterInfo?> = arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int)  {
        dest.writeString(pickingCenterName)
        dest.writeString(pickingCenterLogo)
        dest.writeInt(if (isEmpty) 1 else 0)
    }

}
