/*
 * Wraps a PaymentInvoice so it can travel in a Parcel. The wrapper adds no data of its own, so
 * writing and reading both hand the parcel straight to PaymentInvoice.
 */
package core.mobile.payment.viewstate

import android.os.Parcel
import android.os.Parcelable

data class FacturaInvoiceViewState(val invoice: PaymentInvoice) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nothing is written before the invoice, so createFromParcel can pass the same parcel
        // directly to PaymentInvoice.CREATOR.
        invoice.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FacturaInvoiceViewState> =
            object : Parcelable.Creator<FacturaInvoiceViewState> {
                override fun createFromParcel(parcel: Parcel): FacturaInvoiceViewState {
                    return FacturaInvoiceViewState(PaymentInvoice.CREATOR.createFromParcel(parcel))
                }

                override fun newArray(size: Int): Array<FacturaInvoiceViewState?> {
                    return arrayOfNulls(size)
                }
            }
        val EMPTY = FacturaInvoiceViewState(PaymentInvoice.EMPTY)
    }
}
