/*
 * Wraps a placed order's optional shipping price in a Parcelable that writes a presence flag
 * before the price.
 */
package com.solvelia.checkoutv2.data.model.apiresponse

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * The shipping rate of a placed order: the price the whole order pays for shipping.
 */
@Keep
data class ShippingRateV2(
    val price: ShippingPrice? = null
) : Parcelable {
    /**
     * Reads the flag first: 0 means the price was null and nothing else was written for it.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else ShippingPrice.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes 0 for a null price, or else 1 followed by the price's own fields, in the order
        // the parcel constructor reads them back.
        if (price == null) parcel.writeInt(0) else parcel.writeInt(1).also { price.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ShippingRateV2> {
        override fun createFromParcel(parcel: Parcel): ShippingRateV2 = ShippingRateV2(parcel)

        override fun newArray(size: Int): Array<ShippingRateV2?> = arrayOfNulls(size)
    }
}
