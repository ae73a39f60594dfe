/*
 * Holds a facility's optional ID, coordinates, three address lines, municipal, city, state and
 * country names with codes, and store type and name. Every field is nullable, and Moshi is asked
 * to generate its JSON adapter.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SolveliaOrigin(
    val facilityId: String?,
    val latitude: Double?,
    val longitude: Double?,
    val addressLine1: String?,
    val addressLine2: String?,
    val addressLine3: String?,
    val municipalName: String?,
    val municipalCode: String?,
    val cityName: String?,
    val cityCode: String?,
    val stateName: String?,
    val stateCode: String?,
    val countryName: String?,
    val countryCode: String?,
    val storeType: String?,
    val storeName: String?
)
