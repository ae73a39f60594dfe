/*
 * Carries a saved delivery address between Android components as a Parcelable. writeToParcel
 * flattens the fields into a Parcel in one fixed sequence, and the nested Creator reads them back
 * in the same sequence to rebuild the object. CREATOR is the entry point Android looks up, and
 * EMPTY is the blank address.
 */
package core.mobile.address.model.ui

import android.os.Parcel
import android.os.Parcelable

/**
 * A saved delivery address as the checkout screens show it. municipal is the commune (or
 * municipality) and city the city above it; both come with their codes.
 */
data class DeliveryAddress(
    val id: String = "",
    val addressName: String = "",
    val addressLine1: String,
    val addressLine2: String,
    val addressLine3: String,
    val municipal: String,
    val city: String,
    val state: String,
    val country: String,
    val postCode: String,
    val latitude: String,
    val longitude: String,
    var isDefaultAddress: Boolean,
    val stateCode: String,
    val municipalCode: String,
    val cityCode: String,
    val customInfo: List<CustomInfo> = emptyList(),
    val audit: Audit = Audit.EMPTY
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * A Parcel stores no field names, so each write here must match one read in createFromParcel.
     * Adding, dropping or moving a field on one side only shifts every later value into the wrong
     * slot.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(id)
            writeString(addressName)
            writeString(addressLine1)
            writeString(addressLine2)
            writeString(addressLine3)
            writeString(municipal)
            writeString(city)
            writeString(state)
            writeString(country)
            writeString(postCode)
            writeString(latitude)
            writeString(longitude)
            // The flag is written as 1 for true and 0 for false, and the read side treats any
            // non-zero int as true.
            writeInt(if (isDefaultAddress) 1 else 0)
            writeString(stateCode)
            writeString(municipalCode)
            writeString(cityCode)
            writeTypedList(customInfo)
            // Audit writes its own fields after the list, and Audit.CREATOR reads them back at the
            // same point, last.
            audit.writeToParcel(this, flags)
        }
    }

    class Creator : Parcelable.Creator<DeliveryAddress> {
        /**
         * The arguments are positional, so they follow the constructor's parameter order.
         * Reordering those parameters would swap values between fields without a compile error
         * wherever the types match.
         */
        override fun createFromParcel(parcel: Parcel) =
            DeliveryAddress(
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
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createTypedArrayList(CustomInfo.CREATOR)!!,
                Audit.CREATOR.createFromParcel(parcel)
            )

        override fun newArray(size: Int): Array<DeliveryAddress?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<DeliveryAddress> = Creator()

        /**
         * The id, addressName, customInfo and audit keep their defaults: "", "", an empty list and
         * Audit.EMPTY.
         */
        val EMPTY = DeliveryAddress(
            addressLine1 = "",
            addressLine2 = "",
            addressLine3 = "",
            municipal = "",
            city = "",
            state = "",
            country = "",
            postCode = "",
            latitude = "",
            longitude = "",
            isDefaultAddress = false,
            stateCode = "",
            municipalCode = "",
            cityCode = ""
        )
    }
}
