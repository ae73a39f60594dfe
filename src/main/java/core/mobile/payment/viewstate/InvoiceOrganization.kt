/*
 * Groups an organization's name with its address, document and economic activity into one value
 * that Android can send through a Parcel. writeToParcel writes the name and then calls each nested
 * object's own writeToParcel. The Creator reads in the same sequence through each nested CREATOR.
 */
package core.mobile.payment.viewstate

import android.os.Parcel
import android.os.Parcelable

data class InvoiceOrganization(
    val name: String,
    val address: InvoiceAddress,
    val document: InvoiceDocument,
    val economicActivity: EconomicActivity
) : Parcelable {

    companion object {
        /**
         * Built from each nested type's EMPTY, so no field is null.
         */
        val EMPTY = InvoiceOrganization(
            "",
            InvoiceAddress.EMPTY,
            InvoiceDocument.EMPTY,
            EconomicActivity.EMPTY
        )

        @JvmField
        val CREATOR: Parcelable.Creator<InvoiceOrganization> = Creator()
    }

    override fun toString(): String {
        return "InvoiceOrganization(name=$name, address=$address, document=$document, economicActivity=$economicActivity)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.name)
        // The nested objects are written inline, with no class name or null marker. The Creator
        // must read them with the matching CREATOR in this exact order, or every later field would
        // be read from the wrong position in the parcel.
        address.writeToParcel(parcel, flags)
        document.writeToParcel(parcel, flags)
        economicActivity.writeToParcel(parcel, flags)
    }

    class Creator : Parcelable.Creator<InvoiceOrganization> {
        override fun createFromParcel(parcel: Parcel): InvoiceOrganization = with(parcel) {
            InvoiceOrganization(
                readString()!!,
                InvoiceAddress.CREATOR.createFromParcel(parcel),
                InvoiceDocument.CREATOR.createFromParcel(parcel),
                EconomicActivity.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(array: Int): Array<InvoiceOrganization?> = arrayOfNulls(array)
    }
}
