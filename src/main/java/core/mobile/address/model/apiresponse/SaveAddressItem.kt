/*
 * Carries the nullable id string returned for a saved address.
 */
package core.mobile.address.model.apiresponse

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SaveAddressItem(
    val id: String?
)
