/*
 * Carries an order's payments through Android parcels with hand-written serialization, which the
 * nested Creator exposed as CREATOR reads back. Each payment is written inline by its own writer
 * and read back by PaymentObjectV2.CREATOR in the same sequence, so the two sides must stay in
 * step.
 */
package com.solvelia.checkoutv2.data.model.apiresponse

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class PaymentInfoOrderV2(
    val payments: List<PaymentObjectV2>,
) : Parcelable {

    // Written as the element count followed by each payment.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(payments.size)
        for (payment in payments) {
            payment.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PaymentInfoOrderV2> {
        override fun createFromParcel(parcel: Parcel): PaymentInfoOrderV2 {
            // The leading count sizes the list and drives the loop, so a count of 0 returns an
            // empty list.
            val size = parcel.readInt()
            val list = ArrayList<PaymentObjectV2>(size)
            repeat(size) {
                list.add(PaymentObjectV2.CREATOR.createFromParcel(parcel))
            }
            return PaymentInfoOrderV2(list)
        }

        override fun newArray(size: Int): Array<PaymentInfoOrderV2?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentInfoOrderV2> = Creator()
    }
}
