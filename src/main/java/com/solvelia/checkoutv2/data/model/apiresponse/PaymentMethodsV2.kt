/*
 * Wraps one delivery value and parcels it purely by delegating to DeliveryV2's writer and CREATOR,
 * adding nothing of its own, so its parcel layout is exactly that of DeliveryV2.
 */
package com.solvelia.checkoutv2.data.model.apiresponse

import android.os.Parcel
import android.os.Parcelable

data class PaymentMethodsV2(
    val delivery: DeliveryV2,
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        delivery.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PaymentMethodsV2> {
        override fun createFromParcel(parcel: Parcel): PaymentMethodsV2 {
            return PaymentMethodsV2(DeliveryV2.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<PaymentMethodsV2?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentMethodsV2> = Creator()
    }
}
