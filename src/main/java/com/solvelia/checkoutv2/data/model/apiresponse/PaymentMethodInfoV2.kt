/*
 * Describes one payment method as an interface string, a method string and an optional name,
 * written to a parcel in that order with the name as a Serializable. The Creator rebuilds it by
 * reading the same three values in the same order.
 */
package com.solvelia.checkoutv2.data.model.apiresponse

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.solvelia.model.Name

@Keep
data class PaymentMethodInfoV2(
    val paymentInterface: String,
    val method: String,
    val name: Name?
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(paymentInterface)
        parcel.writeString(method)
        // A null name is written and read back as null, so it round-trips without a separate
        // presence flag.
        parcel.writeSerializable(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PaymentMethodInfoV2> {
        override fun createFromParcel(parcel: Parcel): PaymentMethodInfoV2 {
            return PaymentMethodInfoV2(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as Name?
            )
        }

        override fun newArray(size: Int): Array<PaymentMethodInfoV2?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentMethodInfoV2> = Creator()
    }
}
