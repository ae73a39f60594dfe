/*
 * Represents a single status line with an active flag, parceled as an int followed by a string.
 */
package core.mobile.order.viewstate

import android.os.Parcel
import android.os.Parcelable

data class FAOrderStatus(
    val isActive: Boolean = false,
    val message: String
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The boolean is written as 1 or 0, and the reader treats any non-zero int as true.
        dest.writeInt(if (isActive) 1 else 0)
        dest.writeString(message)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FAOrderStatus> =
            object : Parcelable.Creator<FAOrderStatus> {
                // Arguments are positional: isActive comes first, then message, matching the write
                // order.
                override fun createFromParcel(parcel: Parcel) = FAOrderStatus(
                    parcel.readInt() != 0,
                    parcel.readString()!!
                )

                override fun newArray(size: Int) = arrayOfNulls<FAOrderStatus?>(size)
            }
    }
}
