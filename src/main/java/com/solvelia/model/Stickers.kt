/*
 * Holds optional sticker text with background and text colour strings, parcelled as three nullable
 * strings.
 */
package com.solvelia.model

import android.os.Parcel
import android.os.Parcelable

data class Stickers (

    val text                                : String? = null,
    val backgroundColor                     : String? = null,
    val textColor                           : String? = null

) :Parcelable{

    /**
     * The write order must match the read order in createFromParcel, or the fields would arrive
     * swapped.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(backgroundColor)
        parcel.writeString(textColor)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Stickers> {
        override fun createFromParcel(parcel: Parcel): Stickers {
            // Reads the three strings by position, so a null written for any field comes back as
            // null.
            return Stickers(
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<Stickers?> {
            return arrayOfNulls(size)
        }
    }
}
