/*
 * Holds a screen's shipping details for an order and moves them through an Android Parcel.
 * writeToParcel writes the fields in a fixed order and the Parcel constructor reads them back in
 * that same order, so adding or reordering a field means changing both together.
 */
package com.solvelia.checkoutv2.viewstate.placeorder

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ShippingOptions(
    val screenName: String,
    val transactionId: String = "",
    val timeSlot: String = "",
    val dateSlot: String = "",
    val tienda: String = "",
    val shippingMethod: String = "",
    val quantity: Long = 0,
    val revenue: Double?,
    val shippingType: String = ""
):Parcelable{
    /**
     * Reads must follow the write order exactly; a null string read back becomes an empty string,
     * so no String field comes back null.
     */
    constructor(parcel: Parcel) : this(
        screenName = parcel.readString() ?:"",
        transactionId = parcel.readString()?:"",
        timeSlot = parcel.readString()?:"",
        dateSlot = parcel.readString()?:"",
        tienda  = parcel.readString()?:"",
        shippingMethod  = parcel.readString()?:"",
        quantity= parcel.readLong(),
        // A leading 0 marks a missing revenue, 1 a following double
        revenue = if (parcel.readInt() == 0) null else parcel.readDouble(),
        shippingType  = parcel.readString()?:""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(screenName)
        parcel.writeString(transactionId)
        parcel.writeString(timeSlot)
        parcel.writeString(dateSlot)
        parcel.writeString(tienda)
        parcel.writeString(shippingMethod)
        parcel.writeLong(quantity)
        // The flag comes before the double so the reader knows whether one follows; a revenue of
        // 12.5 writes 1 then 12.5, while null writes only 0.
        if (revenue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(revenue)
        }
        parcel.writeString(shippingType)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks for a static CREATOR field, and naming the companion CREATOR provides it.
     */
    companion object CREATOR : Parcelable.Creator<ShippingOptions> {
        override fun createFromParcel(parcel: Parcel): ShippingOptions {
            return ShippingOptions(parcel)
        }

        override fun newArray(size: Int): Array<ShippingOptions?> {
            return arrayOfNulls(size)
        }
    }
}
