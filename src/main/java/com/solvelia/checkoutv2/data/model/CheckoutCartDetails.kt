/*
 * Carries a checkout cart's identity, customer, discounts, shipping, prices and payment carts as
 * one immutable value that can travel through an Android Parcel. writeToParcel writes every field
 * in constructor order and Creator.createFromParcel reads them back in that same order, so the two
 * must change together: adding, removing or reordering a field in only one shifts every later
 * read. EMPTY is a placeholder built from blank strings, zeros, false and each nested type's
 * EMPTY.
 */
package com.solvelia.checkoutv2.data.model

import com.solvelia.checkoutv2.data.model.apiresponse.ShippingInfo
import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable

import com.solvelia.addressv2.addressmap.data.model.AddressResponseV2

data class CheckoutCartDetails(
    val cartState: String,
    val channel: String,
    val customerEmail: String,
    val customerId: String,
    val discountCodes: List<Discount>,
    val id: String,
    val origin: String,
    val paidWithCmr: Boolean,
    val shippingInfo: ShippingInfo,
    val shippingAddressV1: AddressResponseV2? = null,
    val substitutionType: String,
    val totalPrice: TotalPrice,
    val version: Int,
    val subtotalPrice: SubTotal,
    val totalWithCMR: TotalCMR,
    val lineItemExceedCount: Int,
    val noteForDelivery: String,
    val cmrCart: CmrCart,
    val fpayCart: CmrCart,
    val fpayCartCmr: CmrCart
) : Parcelable {
    companion object {
        /**
         * Arguments are positional in constructor order; shippingAddressV1 is the only null one.
         */
        val EMPTY = CheckoutCartDetails("", "",
            "", "", emptyList(), "",
            "", false, ShippingInfo.EMPTY,
            null, "", TotalPrice.EMPTY, 0,
            SubTotal.EMPTY, TotalCMR.EMPTY, 0,
            "", CmrCart.EMPTY, CmrCart.EMPTY, CmrCart.EMPTY)
        @JvmField
        val CREATOR: Parcelable.Creator<CheckoutCartDetails> = Creator()
    }

    class Creator : Parcelable.Creator<CheckoutCartDetails> {
        /**
         * Strings are read with !!, so a null where a string is expected throws
         * NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel) =
            CheckoutCartDetails(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                // Size-prefixed list of discounts
                List(parcel.readInt()) { Discount.CREATOR.createFromParcel(parcel) },
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                ShippingInfo.CREATOR.createFromParcel(parcel),
                parcel.readValue(CheckoutCartDetails::class.java.classLoader) as AddressResponseV2?,
                parcel.readString()!!,
                TotalPrice.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                SubTotal.CREATOR.createFromParcel(parcel),
                TotalCMR.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readString()!!,
                parcelableCreator<CmrCart>().createFromParcel(parcel),
                parcelableCreator<CmrCart>().createFromParcel(parcel),
                parcelableCreator<CmrCart>().createFromParcel(parcel)
            )

        override fun newArray(size: Int) = arrayOfNulls<CheckoutCartDetails>(size)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(cartState)
            writeString(channel)
            writeString(customerEmail)
            writeString(customerId)
            // The count goes first so the reader knows how many Discount entries follow; two
            // discounts write 2, then each discount's fields.
            writeInt(discountCodes.size)
            for (discount in discountCodes) {
                discount.writeToParcel(dest, flags)
            }
            writeString(id)
            writeString(origin)
            // Written as 1 or 0; the reader treats any non-zero int as true.
            writeInt(if (paidWithCmr) 1 else 0)
            shippingInfo.writeToParcel(dest, flags)
            // writeValue stores a type tag before the value, so null round-trips; the reader uses
            // readValue with this class's loader and a cast.
            dest.writeValue(shippingAddressV1)
            writeString(substitutionType)
            totalPrice.writeToParcel(dest, flags)
            writeInt(version)
            subtotalPrice.writeToParcel(dest, flags)
            totalWithCMR.writeToParcel(dest, flags)
            writeInt(lineItemExceedCount)
            writeString(noteForDelivery)
            // The three CmrCart values go back to back and are read with parcelableCreator in the
            // same order.
            cmrCart.writeToParcel(dest, flags)
            fpayCart.writeToParcel(dest, flags)
            fpayCartCmr.writeToParcel(dest, flags)
        }
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents() = 0
}
