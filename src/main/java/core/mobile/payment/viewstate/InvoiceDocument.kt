/*
 * Holds an identity document's id, category, country, type and verified flag as a value that
 * Android can send through a Parcel. writeToParcel writes the four strings and then the flag, and
 * the nested Creator must read them back in exactly that order. InvoiceOrganization embeds this
 * object inline in its own parcel.
 */
package core.mobile.payment.viewstate

import android.os.Parcel
import android.os.Parcelable

data class InvoiceDocument(
    val id: String,
    val category: String,
    val country: String,
    val type: String,
    val isVerified: Boolean
) : Parcelable {

    companion object {
        val EMPTY = InvoiceDocument("", "", "", "", false)

        @JvmField
        val CREATOR: Parcelable.Creator<InvoiceDocument> = Creator()
    }

    override fun toString(): String {
        return "InvoiceDocument(id=$id, category=$category, country=$country, type=$type, isVerified=$isVerified)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(category)
        parcel.writeString(country)
        parcel.writeString(type)
        // The flag is stored as an int, 1 for true and 0 for false.
        parcel.writeInt(if (isVerified) 1 else 0)
    }

    class Creator : Parcelable.Creator<InvoiceDocument> {
        override fun createFromParcel(parcel: Parcel): InvoiceDocument =
            with(parcel) { InvoiceDocument(readString()!!, readString()!!, readString()!!, readString()!!, readInt() != 0) }

        override fun newArray(array: Int): Array<InvoiceDocument?> = arrayOfNulls(array)
    }
}
