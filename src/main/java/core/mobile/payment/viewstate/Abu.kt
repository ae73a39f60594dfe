/*
 * Pairs an id with a PaymentOptionType and parcels both as strings, with the option type written
 * by its constant name so it can be restored with valueOf.
 */
package core.mobile.payment.viewstate

import android.os.Parcel
import android.os.Parcelable

import core.mobile.payment.converters.PaymentOptionType

data class Abu(
    val id: String,
    val type: PaymentOptionType,
) : Parcelable {

    constructor(
        parcel: Parcel,
    ) : this(
        parcel.readString()!!,
        PaymentOptionType.valueOf(parcel.readString()!!),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // Because the name is stored rather than the ordinal, reading it back throws
        // IllegalArgumentException if the name matches no PaymentOptionType constant.
        parcel.writeString(type.name)
    }

    override fun describeContents(): Int = 0

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<Abu> {
            override fun createFromParcel(parcel: Parcel) = Abu(parcel)
            override fun newArray(size: Int) = arrayOfNulls<Abu>(size)
        }
    }
}
