/*
 * Holds four mutable strings for a saved delivery's sender name and message, donor name and email,
 * and lets them travel inside a Parcel. writeToParcel and createFromParcel must list the fields in
 * the same order, because the parcel stores values only by position.
 */
package core.mobile.shipping.viewstate.savedelivery

import android.os.Parcel
import android.os.Parcelable

data class SavedCustomInfo(
    var noviosSenderName: String,
    var noviosSenderMessage: String,
    var donorName: String,
    var softGoodEmail: String
) : Parcelable {
    companion object {
        /**
         * This is a single shared instance with var properties, so changes made to it are seen by
         * every user of EMPTY.
         */
        val EMPTY = SavedCustomInfo(
            "",
            "",
            "",
            ""
        )

        @JvmField
        val CREATOR: Parcelable.Creator<SavedCustomInfo> = Creator()
    }

    class Creator : Parcelable.Creator<SavedCustomInfo> {
        /**
         * The !! fails only on a parcel that holds a null string at that position.
         */
        override fun createFromParcel(parcel: Parcel): SavedCustomInfo {
            return SavedCustomInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SavedCustomInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(noviosSenderName)
        dest.writeString(noviosSenderMessage)
        dest.writeString(donorName)
        dest.writeString(softGoodEmail)
    }

    override fun describeContents(): Int {
        return 0
    }
}
