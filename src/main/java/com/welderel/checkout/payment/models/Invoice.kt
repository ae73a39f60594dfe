/*
 * Holds mutable invoice form data, text fields plus SpinnerData selections, that @Parcelize lets
 * travel in a Parcel. Every property defaults to a blank value, and clearInvoice returns an
 * existing instance to those defaults in place.
 */
package com.welderel.checkout.payment.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Invoice(
    var rutNumber: String = "",
    var rucNumber: String = "",
    var businessName: String = "",
    var industrySpinner: SpinnerData = SpinnerData(),
    var direction: String = "",
    var contacto: String = "",
    var phoneNumber: String = "",
    var email: String = "",
    var region: SpinnerData = SpinnerData(),
    var comuna: SpinnerData = SpinnerData(),
    var department: SpinnerData = SpinnerData(),
    var province: SpinnerData = SpinnerData(),
    var district: SpinnerData = SpinnerData(),
    var comments: String? = null,
    var industryName: String = ""
) : Parcelable {

    /**
     * Resets all fifteen properties to their constructor defaults on this same object, so every
     * holder of the reference sees the cleared state.
     */
    fun clearInvoice(){
        rutNumber = ""
        rucNumber = ""
        businessName = ""
        industrySpinner = SpinnerData()
        direction = ""
        contacto = ""
        phoneNumber = ""
        email = ""
        region = SpinnerData()
        comuna = SpinnerData()
        department = SpinnerData()
        province = SpinnerData()
        district = SpinnerData()
        comments = null
        industryName = ""

    }

}
