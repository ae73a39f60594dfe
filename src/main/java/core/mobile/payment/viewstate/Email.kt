/*
 * Holds an email address with an optional verification flag and moves it through a Parcel. The
 * nullable flag is encoded by hand so that null, true and false all survive the round trip.
 */
package core.mobile.payment.viewstate

import android.os.Parcel
import android.os.Parcelable

data class Email(val emailId: String, val isVerified: Boolean? = null) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(emailId)
            // Nullable flag: a presence marker followed by the value
            if (isVerified == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isVerified) 1 else 0)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Email> = object : Parcelable.Creator<Email> {
            override fun createFromParcel(parcel: Parcel): Email {
                // The first int is the presence marker. A 0 gives null and nothing more is read;
                // any other value makes it read a second int, so true arrives as 1 then 1.
                return Email(parcel.readString()!!, if (parcel.readInt() == 0) null else parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<Email?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * EMPTY sets isVerified to false rather than null, so it parcels as two ints.
         */
        val EMPTY = Email(emailId = "", isVerified = false)
    }
}
