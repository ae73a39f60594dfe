/*
 * Holds the provider, payment method id and card token of a previously used payment. It moves
 * through Android Parcels by writing three nullable strings in a fixed order that createFromParcel
 * reads back.
 */
package com.solvelia.checkoutv2.data.model.apiresponse

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class LastUsedPaymentMethod(
    val provider: String? = null,
    val catalystPaymentMethodId: String? = null,
    val cardToken: String? = null,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(provider)
        parcel.writeString(catalystPaymentMethodId)
        parcel.writeString(cardToken)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LastUsedPaymentMethod> {
        override fun createFromParcel(parcel: Parcel): LastUsedPaymentMethod {
            // Arguments are read by position, so this order must match writeToParcel. A null
            // written there comes back as null.
            return LastUsedPaymentMethod(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<LastUsedPaymentMethod?> {
            return arrayOfNulls(size)
        }
    }
}
