/*
 * Carries an event name with its text and background colour strings, parcelled as three strings in
 * the order name, textColor, bgColor.
 */
package com.welderel.base.recommendation

import android.os.Parcel
import android.os.Parcelable

data class GridViewEvent(
    val name: String,
    val textColor: String,
    val bgColor: String
) : Parcelable {

    companion object {
        /**
         * A blank value whose three fields are all empty strings.
         */
        val EMPTY = GridViewEvent(
            name = "",
            textColor = "",
            bgColor = ""
        )

        @JvmField
        val CREATOR: Parcelable.Creator<GridViewEvent> = object : Parcelable.Creator<GridViewEvent> {
            override fun createFromParcel(parcel: Parcel): GridViewEvent {
                // Each forced read throws if that string was written as null.
                return GridViewEvent(
                    name = parcel.readString()!!,
                    textColor = parcel.readString()!!,
                    bgColor = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<GridViewEvent?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    /**
     * The write order here must match the read order in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(textColor)
        dest.writeString(bgColor)
    }
}
