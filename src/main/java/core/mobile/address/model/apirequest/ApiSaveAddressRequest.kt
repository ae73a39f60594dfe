/*
 * Top-level request body holding one required Data value under the key data.
 */
package core.mobile.address.model.apirequest

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiSaveAddressRequest(
    val data: Data,
)
