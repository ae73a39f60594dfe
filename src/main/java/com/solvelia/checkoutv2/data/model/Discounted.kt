/*
 * Bundles a Value with a PriceDiscount so the pair can travel through an Android Parcel. The two
 * parts are written back to back and rebuilt in that same order.
 */
package com.solvelia.checkoutv2.data.model

import android.os.Parcel
import android.os.Parcelable

data class Discounted(
    val value: Value,
    val discount: PriceDiscount
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Discounted> = Creator()

        val EMPTY = Discounted(Value.EMPTY, PriceDiscount.EMPTY)
    }

    class Creator : Parcelable.Creator<Discounted> {
        override fun createFromParcel(parcel: Parcel): Discounted {
            // Reads value first and then discount, matching the order in writeToParcel; swapping
            // either side would make each creator read the other type's bytes.
            return Discounted(
                Value.CREATOR.createFromParcel(parcel),
                PriceDiscount.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<Discounted?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        value.writeToParcel(parcel, flags)
        discount.writeToParcel(parcel, flags)
    }
}
