/*
 * Carries coupon error or warning data and flattens it into a Parcel. writeToParcel writes the
 * nullable coupon list behind a presence flag, then the title, code and message, then both
 * booleans as 1 or 0 ints. The companion holds the creator and an EMPTY default.
 */
package com.solvelia.checkoutv2.viewstate.coupon

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.solvelia.checkoutv2.data.model.apiresponse.Discount
import app.marker.MultiTypeParcelCreator

@Keep
data class CouponWarningOrErrorInfo(
    val couponList: List<Discount>?,
    val errorTitle: Any?,
    val errorCode: String,
    val errorMessage: Any?,
    val isFpayOrCMR: Boolean,
    val isErrorAndNotWarning: Boolean
): Parcelable {

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<CouponWarningOrErrorInfo> = MultiTypeParcelCreator(15) as Parcelable.Creator<CouponWarningOrErrorInfo>

        /**
         * EMPTY uses an empty list rather than null, so it parcels as 1 followed by size 0, not as
         * the lone 0 marker.
         */
        @JvmField val EMPTY = CouponWarningOrErrorInfo(
            couponList = listOf(),
            errorTitle = null,
            errorCode = "",
            errorMessage = null,
            isFpayOrCMR = false,
            isErrorAndNotWarning = false,
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // 0 marks a missing list; 1 is followed by the size and the items
        if (couponList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(couponList.size)
            for (coupon in couponList) {
                coupon.writeToParcel(dest, flags)
            }
        }
        // writeValue tags each value with its type, so errorTitle and errorMessage must hold a
        // type Parcel supports or the write throws.
        dest.writeValue(errorTitle)
        dest.writeString(errorCode)
        dest.writeValue(errorMessage)
        dest.writeInt(if(isFpayOrCMR) 1 else 0)
        dest.writeInt(if(isErrorAndNotWarning) 1 else 0)
    }
}
