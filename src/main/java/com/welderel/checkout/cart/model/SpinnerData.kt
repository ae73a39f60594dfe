/*
 * Holds one selectable spinner entry with its location fields, zones and price group id, and
 * implements Parcelable by hand. writeToParcel writes the eight fields in a fixed order, and
 * Creator reads them back in that same order.
 */
package com.welderel.checkout.cart.model

import android.os.Parcel
import android.os.Parcelable

data class SpinnerData(
    val code: String = "",
    var label: String = "",
    var id: String = "",
    var name: String = "",
    var latitude: String = "",
    var longitude: String = "",
    var zones: List<String> = emptyList(),
    var priceGroupId: Int = 0
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(label)
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(latitude)
        dest.writeString(longitude)
        dest.writeStringList(zones)
        dest.writeInt(priceGroupId)
    }

    /**
     * Returns only label, so a list adapter that renders items through toString shows the label
     * text.
     */
    override fun toString(): String {
        return label
    }

    /**
     * Reads must follow writeToParcel's order exactly, because moving one field shifts every later
     * one. A null string read from the parcel throws at the !! operator.
     */
    class Creator : Parcelable.Creator<SpinnerData> {
        override fun createFromParcel(source: Parcel): SpinnerData {
            return SpinnerData(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.createStringArrayList()!!,
                source.readInt()
            )
        }

        override fun newArray(size: Int): Array<SpinnerData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SpinnerData> = Creator()
    }
}
