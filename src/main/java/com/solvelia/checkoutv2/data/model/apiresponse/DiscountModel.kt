/*
 * Wraps a single Value and parcels it by delegating both directions to Value, so its Parcel form
 * is the same as a bare Value.
 */
package com.solvelia.checkoutv2.data.model.apiresponse

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class DiscountModel(
    val value: Value
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // No presence flag precedes it, so createFromParcel reads a Value unconditionally.
        this.value.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DiscountModel> {
        override fun createFromParcel(source: Parcel): DiscountModel =
            DiscountModel(Value.CREATOR.createFromParcel(source))

        override fun newArray(size: Int): Array<DiscountModel?> = arrayOfNulls(size)
    }
}
