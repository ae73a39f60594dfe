/*
 * Holds a shipping destination as 24 optional values, mostly strings plus a nested phone number
 * and fax, each defaulting to null so that any subset can be given. The Moshi annotation requests
 * a generated adapter, which reads and writes these properties by name.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonClass

/**
 * Parameter order matters: the adapter looks up the defaults constructor by this exact sequence of
 * parameter types.
 */
@JsonClass(generateAdapter = true)
data class Destination(
    val stateName: String? = null,
    val municipalName: String? = null,
    val latitude: String? = null,
    val longitude: String? = null,
    val addressLine1: String? = null,
    val addressLine2: String? = null,
    val addressLine3: String? = null,
    val cityName: String? = null,
    val countryName: String? = null,
    val postCode: String? = null,
    val email: String? = null,
    val zoneId: String? = null,
    val phoneNumber: PhoneNumber? = null,
    val fax: Fax? = null,
    val stateCode: String? = null,
    val municipalCode: String? = null,
    val cityCode: String? = null,
    val addressId: String? = null,
    val countryCode: String? = null,
    val region: String? = null,
    val commune: String? = null,
    val regionPoliticalId: String? = null,
    val communePoliticalId: String? = null,
    val numericCountryCode: String? = null
)
