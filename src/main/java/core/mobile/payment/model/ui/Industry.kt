/*
 * Holds an industry record of six strings and an internet flag, and lets Android pass it between
 * components by writing and reading those fields through a Parcel in one fixed order.
 */
package core.mobile.payment.model.ui

import android.os.Parcel
import android.os.Parcelable

data class Industry(
    val code: String, val group: String, val subGroup: String, val name: String,
    val affectedByTaxes: String, val taxCategory: String, val internetAvailable: Boolean
) : Parcelable {

    /**
     * Reads the fields in exactly the order writeToParcel writes them, so reordering either side
     * shifts every value; the !! makes a null string throw instead of building an Industry.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(group)
        parcel.writeString(subGroup)
        parcel.writeString(name)
        parcel.writeString(affectedByTaxes)
        parcel.writeString(taxCategory)
        // The flag is stored as an int, 1 for true and 0 for false, and the reader treats any
        // non-zero value as true.
        parcel.writeInt(if (internetAvailable) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        val EMPTY = Industry("", "", "", "", "", "", false)

        @JvmField
        val CREATOR = object : Parcelable.Creator<Industry> {
            override fun createFromParcel(parcel: Parcel) = Industry(parcel)

            override fun newArray(size: Int) = arrayOfNulls<Industry>(size)
        }
    }
}
