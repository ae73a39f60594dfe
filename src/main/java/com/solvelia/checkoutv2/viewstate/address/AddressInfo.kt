/*
 * Holds a checkout address with an optional phone number and parcels it by hand. writeToParcel
 * writes the address and then the phone. The Parcel constructor, called by CREATOR, reads them
 * back in that same order.
 */
package com.solvelia.checkoutv2.viewstate.address

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Datos de dirección y teléfono del checkout.
 */

@Keep
data class AddressInfo(var address: String, var phoneNumber: String?) : Parcelable
{
    companion object
    {
        @JvmField
        val CREATOR: Parcelable.Creator<AddressInfo> = object : Parcelable.Creator<AddressInfo>
        {
            override fun createFromParcel(parcel: Parcel) = AddressInfo(parcel)
            override fun newArray(size: Int) = arrayOfNulls<AddressInfo>(size)
        }

        // EMPTY uses an empty string for the phone, not null.
        @JvmField
        val EMPTY = AddressInfo(address = "", phoneNumber = "")
    }

    // A null address read from the parcel becomes an empty string, while a null phone stays null.
    constructor(parcel: Parcel) : this(
        parcel.readString().orEmpty(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int)
    {
        parcel.writeString(address)
        parcel.writeString(phoneNumber)
    }

    override fun describeContents(): Int
    {
        return 0
    }
}
