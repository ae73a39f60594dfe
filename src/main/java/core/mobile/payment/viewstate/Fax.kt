/*
 * Holds a fax number as a country code and a number that can be sent through a Parcel. Both
 * strings are written and read in the same order.
 */
package core.mobile.payment.viewstate

import android.os.Parcel
import android.os.Parcelable

data class Fax(val countryCode: String, val number: String) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(countryCode)
        dest.writeString(number)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Fax> = object : Parcelable.Creator<Fax> {
            override fun createFromParcel(parcel: Parcel): Fax {
                // Reads countryCode, then number. A null string fails the non-null assertion.
                return Fax(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Fax?> {
                return arrayOfNulls(size)
            }
        }

        val EMPTY = Fax("", "")
    }
}
