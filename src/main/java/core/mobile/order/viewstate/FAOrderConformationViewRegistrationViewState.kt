/*
 * Holds a new customer's identity and contact fields, plus a mutable list of consent templates,
 * for the register-user step of order confirmation, and moves them through an Android Parcel.
 * writeToParcel writes the twelve strings in declaration order, then the consent count and each
 * consent record. CREATOR.createFromParcel reads them back in exactly that order, so adding or
 * reordering a field means changing both methods together.
 */
package core.mobile.order.viewstate

import android.os.Parcel
import android.os.Parcelable
import core.mobile.session.viewstate.CatalystConsentTemplateViewState

/**
 * This class has an Order confirmation Register user ViewState data
 **/
data class FAOrderConformationViewRegistrationViewState(
    val id: String,
    val dniDv: String,
    val type: String,
    val firstName: String,
    val middleName: String,
    val lastName1: String,
    val lastName2: String,
    val country: String,
    val email: String,
    val phone: String,
    val salutation: String,
    val suffix: String,
    var catalystConsentTemplateViewState: MutableList<CatalystConsentTemplateViewState>
) : Parcelable, FAOrderConfirmationComponentViewState {

    override fun type(): FAOrderConfirmationComponentViewState.Type {
        return FAOrderConfirmationComponentViewState.Type.REGISTER_USER
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(dniDv)
        parcel.writeString(type)
        parcel.writeString(firstName)
        parcel.writeString(middleName)
        parcel.writeString(lastName1)
        parcel.writeString(lastName2)
        parcel.writeString(country)
        parcel.writeString(email)
        parcel.writeString(phone)
        parcel.writeString(salutation)
        parcel.writeString(suffix)
        // Writing the size first tells the reader how many times to loop. With two consents the
        // parcel holds 2 followed by two consent records; with none it holds just 0.
        parcel.writeInt(catalystConsentTemplateViewState.size)
        // Each consent writes its own fields into the same parcel, in list order, directly after
        // the count.
        catalystConsentTemplateViewState.map {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FAOrderConformationViewRegistrationViewState> {
        override fun createFromParcel(parcel: Parcel): FAOrderConformationViewRegistrationViewState {
            val id = parcel.readString()
            val dniDv = parcel.readString()
            val type = parcel.readString()
            val firstName = parcel.readString()
            val middleName = parcel.readString()
            val lastName1 = parcel.readString()
            val lastName2 = parcel.readString()
            val country = parcel.readString()
            val email = parcel.readString()
            val phone = parcel.readString()
            val salutation = parcel.readString()
            val suffix = parcel.readString()
            // The count read here must be the one written before the consents. The loop then calls
            // the consent creator that many times, and each call reads one record.
            val catalystConsentListSize = parcel.readInt()
            val catalystConsentList = ArrayList<CatalystConsentTemplateViewState>(catalystConsentListSize)
            repeat(catalystConsentListSize) {
                catalystConsentList.add(CatalystConsentTemplateViewState.CREATOR.createFromParcel(parcel))
            }
            // Each !! throws a NullPointerException if readString returned null for that field, so
            // no instance is built with a missing string.
            return FAOrderConformationViewRegistrationViewState(
                id = id!!,
                dniDv = dniDv!!,
                type = type!!,
                firstName = firstName!!,
                middleName = middleName!!,
                lastName1 = lastName1!!,
                lastName2 = lastName2!!,
                country = country!!,
                email = email!!,
                phone = phone!!,
                salutation = salutation!!,
                suffix = suffix!!,
                catalystConsentTemplateViewState = catalystConsentList
            )
        }

        override fun newArray(size: Int): Array<FAOrderConformationViewRegistrationViewState?> {
            return arrayOfNulls(size)
        }
    }
}
