/*
 * Holds one row of the in-progress order summary and parcels it by hand. writeToParcel writes the
 * fields in a fixed order and createFromParcel reads them back in that same order, so any field
 * added, removed or moved must change both methods together.
 */
package com.solvelia.checkoutv2.data.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class OrderInProgressModelV2(
    val icon: Int,
    val tittle: String,
    val info: String,
    val numOfProduct: String? = null,
    val viewType: OrderProgressViewType,
    val descColor: Int? = null,
    val storeName: String? = null,
    val storeImageUrl: String? = null,
    val isDeliveryToday: Boolean? = null,
    val paymentInterface: String? = null,
    val paymentMethod: String? = null,
    val previouslySavedCard: String? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<OrderInProgressModelV2> {
        override fun createFromParcel(parcel: Parcel): OrderInProgressModelV2 {
            return OrderInProgressModelV2(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                OrderProgressViewType.valueOf(parcel.readString()!!),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OrderInProgressModelV2?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(icon)
        dest.writeString(tittle)
        dest.writeString(info)
        dest.writeString(numOfProduct)
        dest.writeString(viewType.name)
        descColor?.let { colour->
            dest.writeInt(1)
            dest.writeInt(colour)
        } ?: dest.writeInt(0)
        dest.writeString(storeName)
        dest.writeString(storeImageUrl)
        // Three states are written: null writes 0, true writes 1 then 1, and false writes 1 then
        // 0.
        isDeliveryToday?.let { deliveryToday ->
            dest.writeInt(1)
            dest.writeInt(if (deliveryToday) 1 else 0)
        } ?: dest.writeInt(0)
        dest.writeString(paymentInterface)
        dest.writeString(paymentMethod)
        dest.writeString(previouslySavedCard)
    }

    override fun describeContents(): Int {
        return 0
    }


}
