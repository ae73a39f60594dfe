/*
 * Moves a recipient's identity document between Android components as a Parcelable. The four
 * strings are written by writeToParcel and rebuilt by CREATOR, both in declaration order.
 */
package core.mobile.shipping.viewstate.savedelivery

import android.os.Parcel
import android.os.Parcelable

/**
 * The identity document of a saved delivery's recipient.
 */
data class SavedRecipientDocument(
    var id: String,
    var category: String,
    var country: String,
    var type: String
) : Parcelable {
    companion object {
        /**
         * All-blank instance. Every field stays non-null.
         */
        val EMPTY = SavedRecipientDocument(
            "",
            "",
            "",
            ""
        )

        @JvmField
        val CREATOR: Parcelable.Creator<SavedRecipientDocument> = Creator()
    }

    class Creator : Parcelable.Creator<SavedRecipientDocument> {
        /**
         * Every value is asserted non-null, matching the non-null properties that writeToParcel
         * writes.
         */
        override fun createFromParcel(parcel: Parcel): SavedRecipientDocument {
            // Order must match writeToParcel.
            return SavedRecipientDocument(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SavedRecipientDocument?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Any new property must be written here and read in createFromParcel at the same position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(category)
        dest.writeString(country)
        dest.writeString(type)
    }

    /**
     * No file descriptors are written, so this returns 0.
     */
    override fun describeContents(): Int {
        return 0
    }
}
