/*
 * Holds one carousel's name, placement, pod limit and enable flags, and carries it between Android
 * components as a Parcelable. writeToParcel writes the fields in a fixed order, and
 * Creator.createFromParcel reads them back in that same order, so the two must always change
 * together.
 */
package com.welderel.base.datamodels.recommendation

import android.os.Parcel
import android.os.Parcelable

data class Carousels(
    val name: String = "",
    var position: Int = -1,
    val maxNumberOfPods: Int = 6,
    val isEnabled: Boolean = false,
    val isEnabledForSisExperience: Boolean = false,
    val isEnabledForMarketPlace: Boolean = false,
    val subPosition: Int = -1,
    val widgetId: String = "",
    val slot: String = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Booleans are written as 1 or 0 ints. A field added here must be added at the same point in
     * createFromParcel, or every later read is shifted onto the wrong value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(position)
        parcel.writeInt(maxNumberOfPods)
        parcel.writeInt(if (isEnabled) 1 else 0)
        parcel.writeInt(if (isEnabledForSisExperience) 1 else 0)
        parcel.writeInt(if (isEnabledForMarketPlace) 1 else 0)
        parcel.writeInt(subPosition)
        parcel.writeString(widgetId)
        parcel.writeString(slot)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Carousels> = Creator()
    }

    class Creator : Parcelable.Creator<Carousels> {
        override fun createFromParcel(parcel: Parcel): Carousels {
            // Any nonzero int reads back as true. Each readString()!! throws if the parcel holds
            // null at that slot. Position and subPosition keep whatever ints were written,
            // including the -1 default.
            return Carousels(
                name = parcel.readString()!!,
                position = parcel.readInt(),
                maxNumberOfPods = parcel.readInt(),
                isEnabled = parcel.readInt() != 0,
                isEnabledForSisExperience = parcel.readInt() != 0,
                isEnabledForMarketPlace = parcel.readInt() != 0,
                subPosition = parcel.readInt(),
                widgetId = parcel.readString()!!,
                slot = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Carousels?> {
            return arrayOfNulls(size)
        }
    }
}
