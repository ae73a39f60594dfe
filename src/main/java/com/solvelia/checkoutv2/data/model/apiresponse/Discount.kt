/*
 * Holds one discount entry with an optional code, a state string and an optional discounted
 * amount, parcelled in that order. Each nullable nested object is preceded by an int flag, 0 for
 * null and 1 for present, and only a present one is followed by its own parcel data.
 */
package com.solvelia.checkoutv2.data.model.apiresponse

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Discount(
    val discountCode: DiscountCode?,
    val state: String,
    val discountedAmount: Value?
) : Parcelable {
    /**
     * The !! on state makes construction throw a NullPointerException if the parcel holds a null
     * string at that position.
     */
    private constructor(parcel: Parcel) : this(
        discountCode = if (parcel.readInt() == 0) null else DiscountCode.CREATOR.createFromParcel(parcel),
        state = parcel.readString()!!,
        discountedAmount = if (parcel.readInt() == 0) null else Value.CREATOR.createFromParcel(parcel)

    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (discountCode == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            discountCode.writeToParcel(dest, flags)
        }
        dest.writeString(state)
        if (discountedAmount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            discountedAmount.writeToParcel(dest, flags)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Discount> {
        override fun createFromParcel(parcel: Parcel): Discount {
            return Discount(parcel)
        }

        override fun newArray(size: Int): Array<Discount?> {
            return arrayOfNulls(size)
        }
    }
}
