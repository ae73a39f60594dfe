/*
 * Describes a line item with a product, a whole-number quantity and an optional sku, parcelled in
 * that field order.
 */
package com.solvelia.checkoutv2.data.model.apiresponse

import android.os.Parcel
import android.os.Parcelable

data class LineItemV2(
    val product: String?,
    val quantity: Int,
    val sku: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(product)
        parcel.writeInt(quantity)
        parcel.writeString(sku)
    }

    companion object CREATOR : Parcelable.Creator<LineItemV2> {
        override fun createFromParcel(parcel: Parcel): LineItemV2 {
            // Reads product, quantity and sku in the order writeToParcel wrote them, so an int
            // quantity such as 3 is read back as 3.
            return LineItemV2(parcel.readString(), parcel.readInt(), parcel.readString())
        }

        override fun newArray(size: Int): Array<LineItemV2?> {
            return arrayOfNulls(size)
        }
    }
}
