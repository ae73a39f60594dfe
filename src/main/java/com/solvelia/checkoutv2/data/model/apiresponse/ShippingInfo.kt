package com.solvelia.checkoutv2.data.model.apiresponse

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.solvelia.evdabex.model.AddDeliveryResponse

/**
 * The cart's shipping block: its deliveries (one per picking center and slot) and the shipping
 * price, the discounted price and the price before discounts.
 */
@Keep
data class ShippingInfo(
    val deliveries: List<AddDeliveryResponse>? = null,
    val price: ShippingPrice? = null,
    val discountedPrice: DiscountedPrice? = null,
    val originalPrice: ShippingPrice? = null
) : Parcelable {
    /**
     * Each nullable value has its own flag; the list also has its size, as writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { AddDeliveryResponse.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else ShippingPrice.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else DiscountedPrice.CREATOR.createFromParcel(parcel),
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
        if (price == null) parcel.writeInt(0) else parcel.writeInt(1).also { price.writeToParcel(parcel, flags) }
        if (discountedPrice == null) parcel.writeInt(0) else parcel.writeInt(1).also { discountedPrice.writeToParcel(parcel, flags) }
        if (originalPrice == null) parcel.writeInt(0) else parcel.writeInt(1).also { originalPrice.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ShippingInfo> {
        /** No deliveries and no prices. */
        @JvmField
        val EMPTY = ShippingInfo()

        override fun createFromParcel(parcel: Parcel): ShippingInfo = ShippingInfo(parcel)

        override fun newArray(size: Int): Array<ShippingInfo?> = arrayOfNulls(size)
    }
}
