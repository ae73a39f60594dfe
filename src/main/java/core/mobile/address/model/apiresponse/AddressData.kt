/*
 * Wraps a nullable list of ApiAddress under the addresses key, with Moshi asked to generate its
 * adapter.
 */
package core.mobile.address.model.apiresponse

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressData(
    val addresses: List<ApiAddress>?,
)
