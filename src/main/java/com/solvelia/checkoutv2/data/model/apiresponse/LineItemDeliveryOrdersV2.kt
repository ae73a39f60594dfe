/*
 * Describes a product, a quantity and an optional sku for a delivery order line. They are
 * parcelled as string, double and string, in that order.
 */
package com.solvelia.checkoutv2.data.model.apiresponse

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class LineItemDeliveryOrdersV2(
    val product: String?,
    val quantity: Double,
    val sku: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(product)
        // Quantity is a Double here, so a fractional amount such as 1.5 comes back unchanged.
        parcel.writeDouble(quantity)
        parcel.writeString(sku)
    }

    companion object CREATOR : Parcelable.Creator<LineItemDeliveryOrdersV2> {
        override fun createFromParcel(parcel: Parcel): LineItemDeliveryOrdersV2 {
            // Reads must follow the exact write order above.
            return LineItemDeliveryOrdersV2(parcel.readString(), parcel.readDouble(), parcel.readString())
        }

        override fun newArray(size: Int): Array<LineItemDeliveryOrdersV2?> {
            return arrayOfNulls(size)
        }
    }
}
