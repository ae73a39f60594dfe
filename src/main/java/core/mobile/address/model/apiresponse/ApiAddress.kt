/*
 * Holds one address, the element type of AddressData.addresses. Every field is nullable, so a
 * missing JSON field reads as null. customInfo reuses ApiCustomInfo from the request models, and
 * audit nests an Audit object.
 */
package core.mobile.address.model.apiresponse

import com.squareup.moshi.JsonClass
import core.mobile.address.model.apirequest.ApiCustomInfo

@JsonClass(generateAdapter = true)
data class ApiAddress(
    val id: String?,
    val addressName: String?,
    val addressLine1: String?,
    val addressLine2: String?,
    val addressLine3: String?,
    val municipalName: String?,
    val cityName: String?,
    val stateName: String?,
    val countryName: String?,
    val postCode: String?,
    val latitude: String?,
    val longitude: String?,
    val isDefaultAddress: Boolean?,
    val municipalCode: String?,
    val stateCode: String?,
    val cityCode: String?,
    val customInfo: List<ApiCustomInfo>?,
    val audit: Audit?,
)
