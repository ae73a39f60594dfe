/*
 * Discount joins a DiscountCode, a state string and a discounted Value. It is written to a Parcel
 * field by field, and its Creator reads the fields back in the same order, delegating to each
 * nested type's creator.
 */
package com.solvelia.checkoutv2.data.model

import android.os.Parcel
import android.os.Parcelable

data class Discount(
    val discountCode: DiscountCode,
    val state: String,
    val discountedAmount: Value
) : Parcelable {
    /**
     * The order is code, state, amount, and it must match createFromParcel exactly or the nested
     * reads pick up the wrong bytes.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        discountCode.writeToParcel(dest, flags)
        dest.writeString(state)
        discountedAmount.writeToParcel(dest, flags)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<Discount> {
        /**
         * The !! throws if the parcel holds a null string; state is non-null when written, so a
         * parcel written by writeToParcel has a value here.
         */
        override fun createFromParcel(parcel: Parcel) = Discount(
            DiscountCode.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            Value.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int) = arrayOfNulls<Discount>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Discount> = Creator()

        /**
         * EMPTY uses an empty state string.
         */
        val EMPTY = Discount(DiscountCode.EMPTY, "", Value.EMPTY)
    }
}
