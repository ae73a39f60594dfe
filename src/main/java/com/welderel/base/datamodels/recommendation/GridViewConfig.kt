/*
 * Describes a grid component's style, titles and cell count, and whether its see-more element and
 * discount badge show, and carries it through a Parcel. The Creator reads positionally, so its
 * order must match writeToParcel: three strings, an int count, then two booleans coded as 1 or 0.
 */
package com.welderel.base.datamodels.recommendation

import android.os.Parcel
import android.os.Parcelable

data class GridViewConfig(
    val componentStyle: String,
    val title: String,
    val subTitle: String,
    val gridCount: Int,
    val isSeeMoreVisible: Boolean,
    val isDiscountBadgeVisible: Boolean,
) : Parcelable {
    companion object {
        /**
         * EMPTY is a ready instance with blank strings, zero grid count and both flags off.
         */
        val EMPTY = GridViewConfig("", "", "", 0, false, false)
        @JvmField
        val CREATOR: Parcelable.Creator<GridViewConfig> = Creator()
    }

    class Creator : Parcelable.Creator<GridViewConfig> {
        override fun createFromParcel(parcel: Parcel): GridViewConfig {
            // Arguments are positional, so swapping two reads of the same type, such as title and
            // subTitle, still compiles but mixes up the fields.
            return GridViewConfig(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<GridViewConfig?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(componentStyle)
        parcel.writeString(title)
        parcel.writeString(subTitle)
        parcel.writeInt(gridCount)
        parcel.writeInt(if (isSeeMoreVisible) 1 else 0)
        parcel.writeInt(if (isDiscountBadgeVisible) 1 else 0)
    }
}
