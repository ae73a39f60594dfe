/*
 * Carries the applied coupon code and three nullable flags, parcelled by hand. The string goes
 * first, then each flag as a presence int followed by its value, and everything is read back in
 * the same order.
 */
package com.solvelia.checkoutv2.data.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class OrderSuccessModel(
    var appliedCouponCode: String? = null,
    var isSodimacWelderelAdded: Boolean? = false,
    var isRestrictedProductsAdded: Boolean? = false,
    var isCmrCardAdded: Boolean? = false
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<OrderSuccessModel> {
        override fun createFromParcel(parcel: Parcel): OrderSuccessModel {
            return OrderSuccessModel(
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 }
            )
        }

        override fun newArray(size: Int): Array<OrderSuccessModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(appliedCouponCode)
        isSodimacWelderelAdded?.let { sodimacWelderelAdded ->
            dest.writeInt(1)
            dest.writeInt(if (sodimacWelderelAdded) 1 else 0)
        } ?: dest.writeInt(0)
        // isRestrictedProductsAdded
        isRestrictedProductsAdded?.let { restrictedProductsAdded ->
            dest.writeInt(1)
            dest.writeInt(if (restrictedProductsAdded) 1 else 0)
        } ?: dest.writeInt(0)
        //isCmrCardAdded
        isCmrCardAdded?.let { cmrCardAdded ->
            dest.writeInt(1)
            dest.writeInt(if (cmrCardAdded) 1 else 0)
        } ?: dest.writeInt(0)
    }

    /**
     * Returns 0 since no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }
}
