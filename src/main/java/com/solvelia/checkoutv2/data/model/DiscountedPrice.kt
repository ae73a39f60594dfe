/*
 * Wraps a single Value so it can be passed through an Android Parcel, handing all writing and
 * reading to Value's own parcel code.
 */
package com.solvelia.checkoutv2.data.model

import android.os.Parcel
import android.os.Parcelable

data class DiscountedPrice(val value: Value) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DiscountedPrice> = Creator()

        /**
         * A ready-made instance built from Value.EMPTY.
         */
        val EMPTY = DiscountedPrice(Value.EMPTY)
    }

    class Creator : Parcelable.Creator<DiscountedPrice> {
        override fun createFromParcel(parcel: Parcel): DiscountedPrice {
            return DiscountedPrice(Value.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<DiscountedPrice?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        value.writeToParcel(parcel, flags)
    }
}
