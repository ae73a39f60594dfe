/*
 * Carries a context string and a list of keys through an Android Parcel, using a hand-written
 * Parcelable implementation that writes and reads both fields in the same order.
 */
package com.belnefen.common

import android.os.Parcel
import android.os.Parcelable

data class AlertContext(
    val context: String,
    val keyIn: List<String>
) : Parcelable {
    /**
     * Reads in the order writeToParcel writes; each !! throws if that value came back null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.createStringArrayList()!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(context)
        dest.writeStringList(keyIn)
    }

    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR exposes it as the static field the Parcelable framework looks
     * up.
     */
    companion object CREATOR : Parcelable.Creator<AlertContext> {

        override fun createFromParcel(parcel: Parcel): AlertContext {
            return AlertContext(parcel)
        }

        override fun newArray(size: Int): Array<AlertContext?> {
            return arrayOfNulls(size)
        }

    }
}
