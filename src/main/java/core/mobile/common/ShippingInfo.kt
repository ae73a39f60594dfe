/*
 * Holds one shipping option and carries it across an Android Parcel. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order, or values land in the wrong
 * properties.
 */
package core.mobile.common

import android.os.Parcel
import android.os.Parcelable

data class ShippingInfo(
    val type: String,
    val image: Int,
    val label: String,
    val isEnabled: Boolean
) : Parcelable {
    companion object {
        val EMPTY = ShippingInfo("", 0, "", false)

        @JvmField
        val CREATOR: Parcelable.Creator<ShippingInfo> = Creator()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(type)
            writeInt(image)
            writeString(label)
            // Parcel has no boolean call here, so the flag travels as an int: true is written as
            // 1, and the reader treats any nonzero value as true.
            writeInt(if (isEnabled) 1 else 0)
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<ShippingInfo> {
        override fun createFromParcel(parcel: Parcel): ShippingInfo {
            return with(parcel) {
                ShippingInfo(
                    readString()!!,
                    readInt(),
                    readString()!!,
                    readInt() != 0
                )
            }
        }

        override fun newArray(size: Int): Array<ShippingInfo?> = arrayOfNulls(size)
    }
}
