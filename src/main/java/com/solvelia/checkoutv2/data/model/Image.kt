/*
 * Pairs an image URL with its Dimensions. Parceling writes the Dimensions record through its own
 * writeToParcel before the URL.
 */
package com.solvelia.checkoutv2.data.model

import android.os.Parcel
import android.os.Parcelable

data class Image(
    val dimensions: Dimensions,
    val url: String
) : Parcelable {
    /**
     * Reading must consume the Dimensions record first to match the write order, and a null url
     * read throws through !!.
     */
    constructor(parcel: Parcel) : this(
        Dimensions.CREATOR.createFromParcel(parcel),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        dimensions.writeToParcel(parcel, flags)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Shared default built from Dimensions.EMPTY.
         */
        val EMPTY = Image(
            dimensions = Dimensions.EMPTY,
            url = ""
        )

        @JvmField
        val CREATOR = object : Parcelable.Creator<Image> {
            override fun createFromParcel(parcel: Parcel): Image {
                return Image(parcel)
            }

            override fun newArray(size: Int): Array<Image?> {
                return arrayOfNulls(size)
            }
        }
    }
}
