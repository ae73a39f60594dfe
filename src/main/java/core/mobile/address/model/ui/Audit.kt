/*
 * Parcelable holding createdAt and lastModifiedAt strings, which are written to a Parcel and read
 * back in the same field order.
 */
package core.mobile.address.model.ui

import android.os.Parcel
import android.os.Parcelable

data class Audit(
    val createdAt: String,
    val lastModifiedAt: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(createdAt)
            writeString(lastModifiedAt)
        }
    }

    class Creator : Parcelable.Creator<Audit> {
        /**
         * Fields are read in the order writeToParcel writes them, so changing either side alone
         * would swap the two values, and !! throws if a null string is read.
         */
        override fun createFromParcel(parcel: Parcel) =
            Audit(
                parcel.readString()!!,
                parcel.readString()!!
            )

        override fun newArray(size: Int): Array<Audit?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Audit> = Creator()
        val EMPTY = Audit("", "")
    }
}
