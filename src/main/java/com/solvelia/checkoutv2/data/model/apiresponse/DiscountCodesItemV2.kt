/*
 * Wraps one DiscountCode, which Gson fills from the JSON key discountCode, and parcels it by
 * handing the Parcel to that nested object.
 */
package com.solvelia.checkoutv2.data.model.apiresponse

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class DiscountCodesItemV2(
    @SerializedName("discountCode")
    val discountCode: DiscountCode
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nothing of its own is written, so the Parcel holds only DiscountCode's data, which
        // createFromParcel reads back through DiscountCode.CREATOR.
        this.discountCode.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DiscountCodesItemV2> {
        override fun createFromParcel(source: Parcel): DiscountCodesItemV2 =
            DiscountCodesItemV2(DiscountCode.CREATOR.createFromParcel(source))

        override fun newArray(size: Int): Array<DiscountCodesItemV2?> = arrayOfNulls(size)
    }
}
