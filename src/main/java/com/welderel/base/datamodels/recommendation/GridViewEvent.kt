/*
 * Holds an event's name, text color and background color as strings, and passes them through a
 * Parcel written and read in name, textColor, bgColor order.
 */
package com.welderel.base.datamodels.recommendation

import android.os.Parcel
import android.os.Parcelable

data class GridViewEvent(
    val name: String,
    val textColor: String,
    val bgColor: String,
) : Parcelable {
    companion object {
        /**
         * EMPTY is an instance with all three strings blank.
         */
        val EMPTY = GridViewEvent("", "", "")
        @JvmField
        val CREATOR: Parcelable.Creator<GridViewEvent> = Creator()
    }

    class Creator : Parcelable.Creator<GridViewEvent> {
        override fun createFromParcel(parcel: Parcel): GridViewEvent {
            // Each readString()!! throws on a null slot, which writeToParcel never produces
            // because all three fields are non-null.
            return GridViewEvent(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<GridViewEvent?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(textColor)
        parcel.writeString(bgColor)
    }
}
