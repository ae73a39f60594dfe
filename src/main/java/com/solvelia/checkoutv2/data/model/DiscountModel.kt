/*
 * DiscountModel wraps a single Value and is parcelled by writing only that Value. The Creator
 * restores it through Value.CREATOR.
 */
package com.solvelia.checkoutv2.data.model

import android.os.Parcel
import android.os.Parcelable

data class DiscountModel(
    val value: Value
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nothing else is written, so the parcel layout is exactly that of Value.
        value.writeToParcel(dest, flags)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<DiscountModel> {
        override fun createFromParcel(parcel: Parcel) = DiscountModel(
            Value.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int) = arrayOfNulls<DiscountModel>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DiscountModel> = Creator()

        /**
         * EMPTY wraps Value.EMPTY.
         */
        val EMPTY = DiscountModel(Value.EMPTY)
    }
}
