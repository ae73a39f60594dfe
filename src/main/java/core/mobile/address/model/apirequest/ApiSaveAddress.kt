/*
 * Describes the JSON body for saving an address, serialized by Moshi. Only addressLine1, stateCode
 * and municipalCode have no default, so callers must pass them; stateCode and municipalCode also
 * cannot be null.
 */
package core.mobile.address.model.apirequest

import com.squareup.moshi.JsonClass

/**
 * Moshi's generated adapter applies the constructor defaults when parsed JSON leaves a field out.
 * It fails if stateCode or municipalCode is missing or null. isShippingAddress defaults to true,
 * and customInfo defaults to a one-element list holding hasDefaultCoordinatesInfo.
 */
@JsonClass(generateAdapter = true)
data class ApiSaveAddress(
    val addressLine1: String?,
    val countryName: String? = null,
    val stateName: String? = null,
    val cityName: String? = null,
    val addressName: String? = null,
    val latitude: String? = null,
    val longitude: String? = null,
    val municipalName: String? = null,
    val addressLine2: String? = null,
    val postCode: String? = null,
    val addressLine3: String? = null,
    val fax: Fax? = null,
    val recipientName: Recipient? = null,
    val phoneNumber: PhoneNumber? = null,
    val isShippingAddress: Boolean=true,
    val stateCode: String,
    val municipalCode: String,
    val cityCode: String? = null,
    val countryCode: String? = null,
    val customInfo: List<Any?>? = listOf(DefaultCoordinateCustomInfo.hasDefaultCoordinatesInfo),
    val recipient: Recipient? = null,
    val regionCode: String? = null,
    val comunaCode: String? = null,
    val countryNumericCode: String? = null,
    val address: String? = null,
    val state: String? = null,
    val neighbourhood: String? = null,
    val lat: String? = null,
    val lon: String? = null,
    val municipal: String? = null,
    val neighbourhoodCode: String? = null,
    val numericCountryCode: String? = null
)
