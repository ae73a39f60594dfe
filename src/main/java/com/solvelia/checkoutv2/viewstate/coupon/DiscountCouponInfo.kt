/*
 * Bundles the discount section's coupon state: the allowed count, the row items, two error flags,
 * the nested warning or error info and the applied coupon text. writeToParcel flattens all of it
 * in field order, inlining each row's and the info's own writes.
 */
package com.solvelia.checkoutv2.viewstate.coupon

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.marker.MultiTypeParcelCreator

@Keep
data class DiscountCouponInfo(
    val maxCouponsAllowed: Int,
    val discountAdapterList: List<DiscountCouponAdapterItemV2>,
    var isCouponError: Boolean,
    val isMaxCouponAppliedError: Boolean,
    val couponWarningOrErrorInfo: CouponWarningOrErrorInfo,
    val successfulCouponApplied: String,
): Parcelable {
    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<DiscountCouponInfo> = MultiTypeParcelCreator(17) as Parcelable.Creator<DiscountCouponInfo>

        @JvmField val EMPTY = DiscountCouponInfo(
            maxCouponsAllowed = 0,
            discountAdapterList = listOf(),
            isCouponError = false,
            isMaxCouponAppliedError = false,
            couponWarningOrErrorInfo = CouponWarningOrErrorInfo.EMPTY,
            successfulCouponApplied = ""

        )
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(maxCouponsAllowed)
        // The size comes first so a reader knows how many rows follow; this list has no null
        // marker, so an empty list writes just 0.
        dest.writeInt(discountAdapterList.size)
        for (item in discountAdapterList) {
            item.writeToParcel(dest, flags)
        }
        dest.writeInt(if(isCouponError) 1 else 0)
        dest.writeInt(if(isMaxCouponAppliedError) 1 else 0)
        // Written inline with no type tag, so its fields sit directly between the flags and
        // successfulCouponApplied.
        couponWarningOrErrorInfo.writeToParcel(dest, flags)
        dest.writeString(successfulCouponApplied)
    }
}
