/*
 * Carries a product identifier string and a quantity, and round-trips them through an Android
 * Parcel by writing the string and then the int, and reading them back in that same order.
 */
package com.solvelia.checkoutv2.data.model.apiresponse

import android.os.Parcel
import android.os.Parcelable

data class UndeliverableProduct(
    val product: String,
    val quantity: Int
) : Parcelable {
    /**
     * Reads fields in write order, and a null string throws at the !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(product)
        parcel.writeInt(quantity)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UndeliverableProduct> {
        override fun createFromParcel(parcel: Parcel): UndeliverableProduct {
            return UndeliverableProduct(parcel)
        }

        override fun newArray(size: Int): Array<UndeliverableProduct?> {
            return arrayOfNulls(size)
        }
    }
}
