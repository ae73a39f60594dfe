package com.solvelia.checkoutv2.data.model.apiresponse

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * The shipping block of a placed order: its deliveries, the shipping method's name, the rate of
 * the whole order and the shipping price.
 */
@Keep
data class ShippingInfoOrdersV2(
    val deliveries: List<AddDeliveryResponseOrdersV2>? = null,
    val shippingMethodName: String? = null,
    val shippingRate: ShippingRateV2? = null,
    val price: ShippingPrice? = null
) : Parcelable {
    /**
     * Each nullable object has its own flag; the list also has its size, as writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { AddDeliveryResponseOrdersV2.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        if (parcel.readInt() == 0) null else ShippingRateV2.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ShippingPrice.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (deliveries == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(deliveries.size)
            deliveries.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeString(shippingMethodName)
        if (shippingRate == null) parcel.writeInt(0) else parcel.writeInt(1).also { shippingRate.writeToParcel(parcel, flags) }
        if (price == null) parcel.writeInt(0) else parcel.writeInt(1).also { price.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ShippingInfoOrdersV2> {
        override fun createFromParcel(parcel: Parcel): ShippingInfoOrdersV2 = ShippingInfoOrdersV2(parcel)

        override fun newArray(size: Int): Array<ShippingInfoOrdersV2?> = arrayOfNulls(size)
    }
}
