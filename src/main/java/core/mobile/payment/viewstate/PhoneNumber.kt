/*
 * Holds a country code and a local number as two non-null strings and makes them Parcelable:
 * writeToParcel writes countryCode then number, and the private constructor, reached through
 * CREATOR's Creator, reads them back in that same order.
 */
package core.mobile.payment.viewstate

import android.os.Parcel
import android.os.Parcelable

data class PhoneNumber(
    val countryCode: String,
    val number: String
) : Parcelable {
    /**
     * Each !! throws a NullPointerException if the parcel holds null in that slot; writeString is
     * only ever given non-null fields here.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(countryCode)
        parcel.writeString(number)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PhoneNumber> {
        override fun createFromParcel(parcel: Parcel): PhoneNumber {
            return PhoneNumber(parcel)
        }

        override fun newArray(size: Int): Array<PhoneNumber?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PhoneNumber> = Creator()

        val EMPTY = PhoneNumber("", "")
    }
}
