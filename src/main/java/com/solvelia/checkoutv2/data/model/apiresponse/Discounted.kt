/*
 * Holds an optional Value and an optional PriceDiscount and parcels each behind an int flag, 0 for
 * null and 1 for present; createFromParcel reads flag and value, then flag and discount, in write
 * order.
 */
package com.solvelia.checkoutv2.data.model.apiresponse

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class Discounted(
    val value: Value?,
    val discount: PriceDiscount?
) : Parcelable {
    /**
     * Example: value null with discount set writes 0, 1, then the discount's fields; reading
     * returns null and a PriceDiscount, and any nonzero flag counts as present.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (this.value == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.value.writeToParcel(dest, flags)
        }
        if (this.discount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.discount.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Discounted> {
        override fun createFromParcel(source: Parcel): Discounted =
            Discounted(
                if (source.readInt() == 0) null else Value.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else PriceDiscount.CREATOR.createFromParcel(source)
            )

        override fun newArray(size: Int): Array<Discounted?> = arrayOfNulls(size)
    }
}
