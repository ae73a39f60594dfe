/*
 * Holds a required Value and a required PriceDiscount and parcels them back to back with no null
 * flags, unlike the flagged nullable fields in Discounted.
 */
package com.solvelia.checkoutv2.data.model.apiresponse

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class DiscountedV2(
    val value: Value,
    val discount: PriceDiscount
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        this.value.writeToParcel(dest, flags)
        this.discount.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DiscountedV2> {
        /**
         * Must read Value before PriceDiscount, the order writeToParcel wrote them, since the
         * Parcel has no field markers.
         */
        override fun createFromParcel(source: Parcel): DiscountedV2 =
            DiscountedV2(
                Value.CREATOR.createFromParcel(source),
                PriceDiscount.CREATOR.createFromParcel(source)
            )

        override fun newArray(size: Int): Array<DiscountedV2?> = arrayOfNulls(size)
    }
}
