/*
 * Address fields for an update request, each optional and defaulting to null, so any subset of
 * them can be sent.
 */
package core.mobile.address.model.apirequest

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateAddress(
    val addressLine1: String? = null,
    val municipalCode: String? = null,
    val stateCode: String? = null,
    val stateName: String? = null,
    val municipalName: String? = null,
    val countryName: String? = null,
    val customInfo: List<ApiCustomInfo>? = null
)
