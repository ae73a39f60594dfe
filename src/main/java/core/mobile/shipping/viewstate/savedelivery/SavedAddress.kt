/*
 * Holds one saved delivery address as thirteen mutable strings and lets it travel inside an
 * Android Parcel. writeToParcel writes the fields in declaration order and
 * Creator.createFromParcel reads them back in that same order. The parcel carries no field names,
 * so adding, removing or reordering a property means changing both sides together. EMPTY supplies
 * an address with every field blank.
 */
package core.mobile.shipping.viewstate.savedelivery

import android.os.Parcel
import android.os.Parcelable

data class SavedAddress(
    var addressLine1: String,
    var addressLine2: String,
    var addressLine3: String,
    var municipal: String,
    var city: String,
    var state: String,
    var country: String,
    var postCode: String,
    var email: String,
    var latitude: String,
    var longitude: String,
    var countryCode: String,
    var number: String
) : Parcelable {
    companion object {
        /**
         * Because every property is var, assigning to a field of this one shared instance changes
         * it for every caller that uses EMPTY.
         */
        val EMPTY = SavedAddress(
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            ""
        )

        @JvmField
        val CREATOR: Parcelable.Creator<SavedAddress> = Creator()
    }

    class Creator : Parcelable.Creator<SavedAddress> {
        /**
         * Reads by position: the nth readString fills the nth constructor parameter. The !! throws
         * only when the parcel holds a null string, which writeToParcel never writes because every
         * property is non-null.
         */
        override fun createFromParcel(parcel: Parcel): SavedAddress {
            return SavedAddress(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SavedAddress?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * This write order is the contract that createFromParcel depends on. The flags argument is
     * ignored.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(addressLine1)
        dest.writeString(addressLine2)
        dest.writeString(addressLine3)
        dest.writeString(municipal)
        dest.writeString(city)
        dest.writeString(state)
        dest.writeString(country)
        dest.writeString(postCode)
        dest.writeString(email)
        dest.writeString(latitude)
        dest.writeString(longitude)
        dest.writeString(countryCode)
        dest.writeString(number)
    }

    override fun describeContents(): Int {
        return 0
    }
}
