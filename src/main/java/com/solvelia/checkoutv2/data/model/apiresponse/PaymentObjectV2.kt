/*
 * Pairs an optional payment-method description with a required custom value and parcels them
 * inline: a presence flag, then the method info if any, then the custom value. The Creator reads
 * in the same order, so it consumes the flag before either nested reader runs.
 */
package com.solvelia.checkoutv2.data.model.apiresponse

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class PaymentObjectV2(
    val paymentMethodInfo: PaymentMethodInfoV2? = null,
    val custom: Custom
) : Parcelable {

    // A leading 0/1 marks whether paymentMethodInfo is present.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (paymentMethodInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            paymentMethodInfo.writeToParcel(parcel, flags)
        }
        custom.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PaymentObjectV2> {
        override fun createFromParcel(parcel: Parcel): PaymentObjectV2 {
            // Any flag other than 0 counts as present; for example, a flag of 1 reads
            // PaymentMethodInfoV2 before Custom.
            return PaymentObjectV2(
                if (parcel.readInt() == 0) null else PaymentMethodInfoV2.CREATOR.createFromParcel(parcel),
                Custom.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<PaymentObjectV2?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentObjectV2> = Creator()
    }
}
