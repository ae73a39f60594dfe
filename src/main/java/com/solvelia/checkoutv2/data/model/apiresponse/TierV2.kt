/*
 * Pairs a minimum quantity with a Value and parcels them as one int followed by the Value's own
 * fields.
 */
package com.solvelia.checkoutv2.data.model.apiresponse

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class TierV2(
val minimumQuantity: Int,
val value: Value
) : Parcelable {
override fun writeToParcel(parcel: Parcel, flags: Int) {
parcel.writeInt(minimumQuantity)
// Value is written inline with no type marker, so the reader must call Value.CREATOR at exactly
// this position.
value.writeToParcel(parcel, flags)
}

override fun describeContents(): Int = 0

companion object CREATOR : Parcelable.Creator<TierV2> {
override fun createFromParcel(parcel: Parcel): TierV2 = TierV2(
parcel.readInt(),
Value.CREATOR.createFromParcel(parcel)
)

override fun newArray(size: Int): Array<TierV2?> = arrayOfNulls(size)
}
}
