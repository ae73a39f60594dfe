package core.mobile.payment.viewstate

import android.os.Parcel
import android.os.Parcelable

/**
 * Class representing a Primary Phone.
 */
data class PrimaryPhone(
    /**
     * Country Code of the Local Phone Number.
     */
    val countryCode: String,

    /**
     * Local Phone Number Details
     */
    val number: String,

    /**
     * Phone status - availability
     */
    val availability: String? = null,

    /**
     * Check if local phone is already Verified
     */
    val isVerified: Boolean? = null,

    /**
     * Local phone type
     */
    val type: String? = null
) : Parcelable {
    /**
     * Reads must follow the write order. isVerified takes one int when null and two ints
     * otherwise: flag 1 then value, so null survives the round trip.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(countryCode)
        parcel.writeString(number)
        parcel.writeString(availability)
        // Presence flag first, then the value itself
        if (isVerified == null) {
            // No value int follows, so the reader skips its second readInt.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isVerified) 1 else 0)
        }
        // type comes after the variable-length isVerified ints, so any mismatch there shifts this
        // read.
        parcel.writeString(type)
    }

    class Creator : Parcelable.Creator<PrimaryPhone> {
        override fun createFromParcel(parcel: Parcel): PrimaryPhone {
            return PrimaryPhone(parcel)
        }

        override fun newArray(size: Int): Array<PrimaryPhone?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrimaryPhone> = Creator()

        /**
         * Uses empty strings and false rather than the null defaults.
         */
        val EMPTY = PrimaryPhone("", "", "", false, "")
    }
}
