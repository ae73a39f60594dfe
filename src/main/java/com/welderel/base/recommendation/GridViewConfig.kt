/*
 * Holds display settings for a grid of items and makes them a Parcelable so Android can pass them
 * between components. writeToParcel writes the fields in a fixed order, and CREATOR reads them
 * back in exactly that order, so the two must be changed together.
 */
package com.welderel.base.recommendation

import android.os.Parcel
import android.os.Parcelable

data class GridViewConfig(
    val componentStyle: String,
    val title: String,
    val subTitle: String,
    val gridCount: Int,
    val isSeeMoreVisible : Boolean,
    val isDiscountBadgeVisible: Boolean,
    val visibleFields: List<String>? = null
) : Parcelable {


    companion object {
        /**
         * A ready-made value with empty strings, zero grid count, both flags off and no field
         * list.
         */
        val EMPTY = GridViewConfig(
            componentStyle = "",
            title = "",
            subTitle = "",
            gridCount = 0,
            isSeeMoreVisible = false,
            isDiscountBadgeVisible = false,
            visibleFields = null

        )


        @JvmField
        val CREATOR: Parcelable.Creator<GridViewConfig> = object : Parcelable.Creator<GridViewConfig> {
            override fun createFromParcel(parcel: Parcel): GridViewConfig {
                // The arguments are positional, matching the write order; each forced readString
                // throws if a null string was written.
                return GridViewConfig(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    visibleFields =     parcel.createStringArrayList()
                )
            }

            override fun newArray(size: Int): Array<GridViewConfig?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int  = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(componentStyle)
        dest.writeString(title)
        dest.writeString(subTitle)
        dest.writeInt(gridCount)
        // Writes 1 for true and 0 for false, which the reader turns back into the flag.
        dest.writeInt(if (isSeeMoreVisible) 1 else 0)
        dest.writeInt(if (isDiscountBadgeVisible) 1 else 0)
        // A null list is written as null, and createStringArrayList then returns null, so
        // visibleFields stays null after the round trip.
        dest.writeStringList(visibleFields)
    }
}
