/*
 * Carries a saved delivery's recipient across Android components as a Parcelable. writeToParcel
 * writes the six strings in declaration order, and the companion's CREATOR reads them back in that
 * same order.
 */
package core.mobile.shipping.viewstate.savedelivery

import android.os.Parcel
import android.os.Parcelable

/**
 * The person who receives a saved delivery, as saved with it.
 */
data class SavedRecipientDetail(
    var type: String,
    var firstName: String,
    var lastName: String,
    var countryCode: String,
    var phoneNumber: String,
    var email: String
) : Parcelable {
    companion object {
        /**
         * All-blank instance. Every field stays non-null.
         */
        val EMPTY = SavedRecipientDetail(
            "",
            "",
            "",
            "",
            "",
            ""
        )

        @JvmField
        val CREATOR: Parcelable.Creator<SavedRecipientDetail> = Creator()
    }

    class Creator : Parcelable.Creator<SavedRecipientDetail> {
        /**
         * Each readString()!! throws if a null was written. That cannot happen from writeToParcel,
         * since every property is a non-null String.
         */
        override fun createFromParcel(parcel: Parcel): SavedRecipientDetail {
            // Order must match writeToParcel.
            return SavedRecipientDetail(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SavedRecipientDetail?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * When adding a field, write it at the same position that createFromParcel reads it from.
     * Otherwise every later field comes back shifted.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(firstName)
        dest.writeString(lastName)
        dest.writeString(countryCode)
        dest.writeString(phoneNumber)
        dest.writeString(email)
    }

    /**
     * No file descriptors are written, so this returns 0.
     */
    override fun describeContents(): Int {
        return 0
    }
}
