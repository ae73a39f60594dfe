/*
 * Holds a shipping address as eighteen nullable fields, with latitude and longitude kept as
 * strings and the phone number as a nested PhoneNumber.
 */
package core.mobile.cart.model.apiresponse

import core.mobile.shipping.model.PhoneNumber
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable, so an address with any subset of its keys can be built.
 */
@JsonClass(generateAdapter = true)
data class ShippingAddress(
    val addressId: String?,
    val addressName: String?,
    val addressLine1: String?,
    val addressLine2: String?,
    val addressLine3: String?,
    val municipalCode: String?,
    val municipalName: String?,
    val cityCode: String?,
    val cityName: String?,
    val stateCode: String?,
    val stateName: String?,
    val countryCode: String?,
    val countryName: String?,
    val postCode: String?,
    val email: String?,
    val latitude: String?,
    val longitude: String?,
    val phoneNumber: PhoneNumber?
)
