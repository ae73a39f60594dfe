/*
 * Holds one badge's id, type, text, colors and text size, and carries it across a Parcel. The read
 * order in Creator must match the write order in writeToParcel.
 */
package core.mobile.common

import android.os.Parcel
import android.os.Parcelable

import core.mobile.cart.model.BadgeType

/**
 * badgeTextSize is the only mutable property, and changing it changes this instance's equals and
 * hashCode results.
 */
data class Sticker(
    val id: String,
    val type: BadgeType,
    val badgeText: String,
    val badgeBgColor: String,
    val badgeTextColor: String,
    var badgeTextSize: Float
) : Parcelable {
    companion object {
        /**
         * Blank value: empty strings, BadgeType.NONE and a zero text size.
         */
        val EMPTY = Sticker("", BadgeType.NONE, "", "", "", 0.0f)

        @JvmField
        val CREATOR: Parcelable.Creator<Sticker> = Creator()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            // The enum travels as its constant name. createFromParcel rebuilds it with
            // BadgeType.valueOf, which throws IllegalArgumentException for a name with no matching
            // constant.
            writeString(type.name)
            writeString(badgeText)
            writeString(badgeBgColor)
            writeString(badgeTextColor)
            writeFloat(badgeTextSize)
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<Sticker> {
        override fun createFromParcel(parcel: Parcel): Sticker {
            return with(parcel) {
                Sticker(
                    readString()!!,
                    BadgeType.valueOf(readString()!!),
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readFloat()
                )
            }
        }

        override fun newArray(size: Int): Array<Sticker?> = arrayOfNulls(size)
    }
}
