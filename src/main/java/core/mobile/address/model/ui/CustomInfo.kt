/*
 * Parcelable holding a name and a list of strings, flattened to a Parcel as a string followed by a
 * string list.
 */
package core.mobile.address.model.ui

import android.os.Parcel
import android.os.Parcelable

data class CustomInfo(
    val name: String,
    val values: List<String>
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(name)
            writeStringList(values)
        }
    }

    class Creator : Parcelable.Creator<CustomInfo> {
        /**
         * The read order mirrors writeToParcel, createStringArrayList rebuilds the list that
         * writeStringList wrote, and !! throws if a null comes back.
         */
        override fun createFromParcel(parcel: Parcel) =
            CustomInfo(
                parcel.readString()!!,
                parcel.createStringArrayList()!!
            )

        override fun newArray(size: Int): Array<CustomInfo?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CustomInfo> = Creator()
    }
}
