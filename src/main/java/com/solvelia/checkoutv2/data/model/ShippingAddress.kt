/*
 * Holds a postal address plus phone as ten string fields and makes it Parcelable. writeToParcel
 * and CREATOR move the fields in one fixed order, and toString builds a one-line readable address
 * from a subset of them.
 */
package com.solvelia.checkoutv2.data.model

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

data class ShippingAddress(
    val city: String,
    val country: String,
    val postalCode: String,
    val region: String,
    val state: String,
    val streetNumber: String,
    val streetName: String,
    val additionalStreetInfo: String,
    val apartment: String,
    val phone: String,
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ShippingAddress> = object : Parcelable.Creator<ShippingAddress> {
            // Constructor arguments are filled by position in the same city-to-phone order as
            // writeToParcel; if the two orders differ, values land in the wrong fields, and !!
            // throws on a null string.
            override fun createFromParcel(source: Parcel): ShippingAddress = ShippingAddress(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
            )

            override fun newArray(size: Int): Array<ShippingAddress?> = arrayOfNulls(size)
        }

        val EMPTY: ShippingAddress = ShippingAddress(
            city = "",
            country = "",
            postalCode = "",
            region = "",
            state = "",
            streetNumber = "",
            streetName = "",
            additionalStreetInfo = "",
            apartment = "",
            phone = "",
        )
    }

    /**
     * Joins apartment through postalCode in the listed order with ", " after dropping empty
     * fields; additionalStreetInfo and phone are left out. Example: apartment "4B", streetNumber
     * "12", streetName "Main St", city "Lyon", country "France" and the rest empty give "4B, 12,
     * Main St, Lyon, France".
     */
    override fun toString(): String {
        return TextUtils.join(", ", arrayListOf(
            apartment,
            streetNumber,
            streetName,
            region,
            city,
            state,
            country,
            postalCode,
        ).filter { it.isNotEmpty() }
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(city)
        writeString(country)
        writeString(postalCode)
        writeString(region)
        writeString(state)
        writeString(streetNumber)
        writeString(streetName)
        writeString(additionalStreetInfo)
        writeString(apartment)
        writeString(phone)
    }
}
