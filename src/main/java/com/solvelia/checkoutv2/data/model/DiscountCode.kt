/*
 * DiscountCode pairs two string identifiers with a Coupon and moves them through a Parcel. Both
 * strings are written first, then the coupon, and the Creator reads them back in that order.
 */
package com.solvelia.checkoutv2.data.model

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable

data class DiscountCode(
    val id: String,
    val typeId: String,
    val obj: Coupon
) : Parcelable {
    /**
     * id, then typeId, then the coupon; createFromParcel depends on this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(typeId)
        obj.writeToParcel(dest, flags)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<DiscountCode> {
        /**
         * The !! reads assume non-null strings, which writeToParcel guarantees because both
         * properties are non-null.
         */
        override fun createFromParcel(parcel: Parcel) = DiscountCode(
            parcel.readString()!!,
            parcel.readString()!!,
            parcelableCreator<Coupon>().createFromParcel(parcel)
        )

        override fun newArray(size: Int) = arrayOfNulls<DiscountCode>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DiscountCode> = Creator()

        /**
         * EMPTY uses empty ids and Coupon.EMPTY.
         */
        val EMPTY = DiscountCode("", "", Coupon.EMPTY)
    }
}
