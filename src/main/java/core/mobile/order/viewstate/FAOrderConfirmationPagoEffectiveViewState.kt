/*
 * Holds the PAGO_EFECTIVO payment data for the order confirmation page and makes it Parcelable. It
 * carries a required total plus an optional code, date-time and link. All four are written as
 * strings in a fixed order, and Creator reads them back in that same order.
 */
package core.mobile.order.viewstate

import android.os.Parcel
import android.os.Parcelable

data class FAOrderConfirmationPagoEffectiveViewState(
    val total: String,
    val paymentCode: String?,
    val dateTime: String?,
    val link: String?
) : Parcelable, FAOrderConfirmationComponentViewState {

    override fun type(): FAOrderConfirmationComponentViewState.Type =
        FAOrderConfirmationComponentViewState.Type.PAGO_EFECTIVO

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The read order in Creator must match this write order, because a Parcel has no field
        // names; swapping two lines would silently swap their values.
        dest.writeString(total)
        dest.writeString(paymentCode)
        dest.writeString(dateTime)
        dest.writeString(link)
    }

    class Creator : Parcelable.Creator<FAOrderConfirmationPagoEffectiveViewState> {
        override fun createFromParcel(parcel: Parcel) =
            FAOrderConfirmationPagoEffectiveViewState(
                total = parcel.readString()!!,
                paymentCode = parcel.readString(),
                dateTime = parcel.readString(),
                link = parcel.readString()
            )

        override fun newArray(size: Int) = arrayOfNulls<FAOrderConfirmationPagoEffectiveViewState>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FAOrderConfirmationPagoEffectiveViewState> = Creator()
    }
}
