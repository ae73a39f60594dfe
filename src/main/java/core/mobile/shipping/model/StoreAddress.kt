/*
 * Holds a store's address lines together with names and codes for country, state, city and
 * municipality, plus coordinates kept as strings.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonClass

/**
 * Every property is nullable, so the generated adapter decodes missing or null keys as null rather
 * than failing.
 */
@JsonClass(generateAdapter = true)
data class StoreAddress(
    val addressName: String?,
    val addressLine1: String?,
    val addressLine2: String?,
    val addressLine3: String?,
    val countryName: String?,
    val stateName: String?,
    val cityName: String?,
    val municipalName: String?,
    val countryCode: String?,
    val stateCode: String?,
    val cityCode: String?,
    val municipalCode: String?,
    val latitude: String?,
    val longitude: String?,
    val pickupPointName: String?

)
