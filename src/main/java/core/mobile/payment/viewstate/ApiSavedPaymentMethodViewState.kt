/*
 * Holds three string identifiers for a saved payment method and parcels them in a fixed order,
 * with a shared EMPTY instance and the CREATOR Android needs to rebuild it.
 */
package core.mobile.payment.viewstate

import android.os.Parcel
import android.os.Parcelable

data class ApiSavedPaymentMethodViewState(
    val paymentOptionId: String,
    val paymentMethodId: String,
    val source: String,
) : Parcelable {

    /**
     * Reads the three strings in the same order writeToParcel writes them, and !! turns a null
     * string into an exception.
     */
    constructor(parel: Parcel) : this(
        parel.readString()!!,
        parel.readString()!!,
        parel.readString()!!,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(paymentOptionId)
        parcel.writeString(paymentMethodId)
        parcel.writeString(source)
    }

    override fun describeContents(): Int = 0

    companion object {

        /**
         * Every field is empty, so it equals any other instance whose three strings are all empty.
         */
        val EMPTY = ApiSavedPaymentMethodViewState("", "", "")

        @JvmField
        val CREATOR = object : Parcelable.Creator<ApiSavedPaymentMethodViewState> {
            override fun createFromParcel(parcel: Parcel) = ApiSavedPaymentMethodViewState(parcel)
            override fun newArray(size: Int) = arrayOfNulls<ApiSavedPaymentMethodViewState>(size)
        }
    }
}
