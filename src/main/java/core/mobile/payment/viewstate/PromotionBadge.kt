/*
 * Holds a badge's text and location as non-null strings and makes them Parcelable by writing text
 * then location, which the private constructor, reached through CREATOR's Creator, reads back in
 * that same order.
 */
package core.mobile.payment.viewstate

import android.os.Parcel
import android.os.Parcelable

data class PromotionBadge(val text: String, val location: String) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(location)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PromotionBadge> {
        override fun createFromParcel(parcel: Parcel): PromotionBadge {
            return PromotionBadge(parcel)
        }

        override fun newArray(size: Int): Array<PromotionBadge?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PromotionBadge> = Creator()

        /**
         * EMPTY uses empty strings rather than null, because both fields are non-null and the
         * parcel constructor asserts non-null on read.
         */
        val EMPTY = PromotionBadge("", "")
    }
}
