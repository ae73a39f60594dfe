/*
 * Wraps the nullable "data" object returned after saving an address.
 */
package core.mobile.address.model.apiresponse

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiSaveAddressResponse(
    val data: SaveAddressData?
)
