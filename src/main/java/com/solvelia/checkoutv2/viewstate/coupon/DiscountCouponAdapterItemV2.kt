/*
 * Holds the id, title and price strings of one discount coupon row and writes them to a Parcel in
 * that fixed order, which any reader must follow.
 */
package com.solvelia.checkoutv2.viewstate.coupon

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.marker.MultiTypeParcelCreator

@Keep
data class DiscountCouponAdapterItemV2(
    val id: String,
    val title: String,
    val price: String,
): Parcelable {
    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<DiscountCouponAdapterItemV2> = MultiTypeParcelCreator(16) as Parcelable.Creator<DiscountCouponAdapterItemV2>
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        dest.writeString(price)
    }
}
