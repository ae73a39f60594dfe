/*
 * Holds an alert code and message as an immutable value that Android can send through a Parcel,
 * where the nested Creator reads back the two strings in the same order writeToParcel wrote them.
 */
package core.mobile.payment.viewstate

import android.os.Parcel
import android.os.Parcelable

data class InvoiceAlert(
    val code: String,
    val message: String
) : Parcelable {

    companion object {
        val EMPTY = InvoiceAlert("", "")
        @JvmField
        val CREATOR: Parcelable.Creator<InvoiceAlert> = Creator()
    }

    override fun toString(): String {
        return "InvoiceAlert(code=$code, message=$message)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(message)
    }

    class Creator : Parcelable.Creator<InvoiceAlert> {
        override fun createFromParcel(parcel: Parcel): InvoiceAlert =
            with(parcel) { InvoiceAlert(readString()!!, readString()!!) }

        override fun newArray(array: Int): Array<InvoiceAlert?> = arrayOfNulls(array)
    }
}
