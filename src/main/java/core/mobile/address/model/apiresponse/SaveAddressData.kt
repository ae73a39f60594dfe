/*
 * Wraps the nullable saved address item of an API response.
 */
package core.mobile.address.model.apiresponse

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SaveAddressData(
    val address: SaveAddressItem?
)
