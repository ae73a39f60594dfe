/*
 * Holds an invoice address of eleven text fields plus a phone number and a fax, and parcels them
 * by hand. writeToParcel writes the eleven strings in declaration order, then the phone number,
 * then the fax, and CREATOR reads them in that same order. Adding, removing or reordering a field
 * therefore needs the same change on both sides.
 */
package core.mobile.payment.viewstate

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class InvoiceAddress(
        val addressLine1: String,
        val cityCode: String,
        val stateCode: String,
        val countryCode: String,
        val cityName: String,
        val stateName: String,
        val countryName: String,
        val email: String,
        val municipalCode: String,
        val municipalName: String,
        val postCode: String,
        val phoneNumber: PhoneNumber,
        val fax: Fax,
) : Parcelable {

    companion object {

        val EMPTY = InvoiceAddress("", "", "", "", "", "", "", "", "", "", "", PhoneNumber.EMPTY, Fax.EMPTY)

        @JvmField
        val CREATOR = object : Parcelable.Creator<InvoiceAddress> {
            override fun createFromParcel(parcel: Parcel): InvoiceAddress {
                // Fields are matched by position only, so swapping two of these reads would
                // silently put one string into another's field, such as a city name into the state
                // name, with no error.
                return InvoiceAddress(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcelableCreator<PhoneNumber>().createFromParcel(parcel),
                        Fax.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<InvoiceAddress?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(addressLine1)
        dest.writeString(cityCode)
        dest.writeString(stateCode)
        dest.writeString(countryCode)
        dest.writeString(cityName)
        dest.writeString(stateName)
        dest.writeString(countryName)
        dest.writeString(email)
        dest.writeString(municipalCode)
        dest.writeString(municipalName)
        dest.writeString(postCode)
        phoneNumber.writeToParcel(dest, flags)
        fax.writeToParcel(dest, flags)
    }
}
