/*
 * Wraps a single Value and parcels it purely by delegation, so its Parcel bytes are exactly those
 * Value writes.
 */
package com.solvelia.checkoutv2.data.model.apiresponse

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class DiscountedPrice(
    val value: Value
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        this.value.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DiscountedPrice> {
        /**
         * Reads one Value with no flag or header, matching writeToParcel, which adds nothing of
         * its own.
         */
        override fun createFromParcel(source: Parcel): DiscountedPrice =
            DiscountedPrice(Value.CREATOR.createFromParcel(source))

        override fun newArray(size: Int): Array<DiscountedPrice?> = arrayOfNulls(size)
    }
}
