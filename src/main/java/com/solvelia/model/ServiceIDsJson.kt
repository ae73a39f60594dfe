/*
 * Wraps a mutable list of service ID strings so the whole list can pass through an Android Parcel
 * as one string list.
 */
package com.solvelia.model

import android.os.Parcel
import android.os.Parcelable

data class ServiceIDsJson(
    val serviceIDs: MutableList<String>
):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(serviceIDs)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ServiceIDsJson> {
        override fun createFromParcel(parcel: Parcel): ServiceIDsJson {
            // The non-null assertion throws if the parcel holds a null list at this position.
            return ServiceIDsJson(parcel.createStringArrayList()!!)
        }

        override fun newArray(size: Int): Array<ServiceIDsJson?> {
            return arrayOfNulls(size)
        }
    }

}
