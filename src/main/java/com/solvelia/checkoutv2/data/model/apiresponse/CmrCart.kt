/*
 * Parcels a cart as a length-prefixed list of discount codes, then id, shipping info, subtotal and
 * total. Each nested type writes its own fields in turn, and the parcel constructor reads them
 * back in the same sequence. Both sides must stay in identical order, or every later field is read
 * from the wrong position.
 */
package com.solvelia.checkoutv2.data.model.apiresponse

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CmrCart(
    val discountCodes: List<Discount>,
    val id: String,
    val shippingInfo: ShippingInfo,
    val subtotalPrice: SubTotal,
    val totalPrice: TotalCMR
): Parcelable {
    constructor(parcel: Parcel) : this(
        mutableListOf<Discount>().apply {
            // The leading int is the count: 2 means two Discount records follow before the id
            // string, and 0 yields an empty list.
            repeat(parcel.readInt()) {
                add(Discount.CREATOR.createFromParcel(parcel))
            }
                  }
        ,
        parcel.readString()!!,
        ShippingInfo(parcel),
        SubTotal.CREATOR.createFromParcel(parcel),
        TotalCMR.CREATOR.createFromParcel(parcel))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count goes first so the reader knows how many Discount records to read before the
        // id.
        parcel.writeInt(discountCodes.size)
        discountCodes.forEach { it.writeToParcel(parcel,flags) }
        parcel.writeString(id)
        shippingInfo.writeToParcel(parcel,flags)
        subtotalPrice.writeToParcel(parcel,flags)
        totalPrice.writeToParcel(parcel,flags)

    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<CmrCart> {
        override fun createFromParcel(parcel: Parcel) =
            CmrCart(
                parcel
            )

        override fun newArray(size: Int) = arrayOfNulls<CmrCart?>(size)
    }
}
