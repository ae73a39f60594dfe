/*
 * Holds a discount code's id, optional type id and optional coupon object, parcelled in that
 * order. The coupon is preceded by a 0 or 1 presence flag, while typeId relies on writeString and
 * readString carrying null directly.
 */
package com.solvelia.checkoutv2.data.model.apiresponse

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class DiscountCode(
    val id: String,
    val typeId: String?,
    val obj: Coupon?
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        id = parcel.readString()!!,
        typeId = parcel.readString(),
        obj = if (parcel.readInt() == 0) null else Coupon.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeString(typeId)
            if (obj == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // Inside with(dest) the receiver is the same parcel, so the coupon's data directly
                // follows its flag.
                obj.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<DiscountCode> {
        override fun createFromParcel(parcel: Parcel): DiscountCode {
            return DiscountCode(parcel)
        }

        override fun newArray(size: Int): Array<DiscountCode?> {
            return arrayOfNulls(size)
        }
    }
}
