package com.welderel.checkout.shipping.model

import android.os.Parcel
import android.os.Parcelable

data class DeliveryReceiverOptions(
    var id: String,
    var title: String,
    var subtitle: String = "",
    var isSelected: Boolean = false,
    var price: String = "",
    var description: String = "",
    var discountedPrice: String? = "",
    var restrictedSlot: Boolean = false,
    // The price before the express same-day discount, when one applies.
    var discountedForOriginalPrice: String? = null

) : Parcelable {

    companion object CREATOR : Parcelable.Creator<DeliveryReceiverOptions> {
        /**
         * Reads fields in the exact order writeToParcel writes them. The !! calls hold because
         * those strings are non-null when written; only discountedPrice and discountedForOriginalPrice
         * may come back null.
         */
        override fun createFromParcel(parcel: Parcel): DeliveryReceiverOptions {
            return DeliveryReceiverOptions(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<DeliveryReceiverOptions?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A new field must be written and read at the same position. Booleans are written as 1 or 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeInt(if (isSelected) 1 else 0)
        dest.writeString(price)
        dest.writeString(description)
        dest.writeString(discountedPrice)
        dest.writeInt(if (restrictedSlot) 1 else 0)
        dest.writeString(discountedForOriginalPrice)
    }
}
