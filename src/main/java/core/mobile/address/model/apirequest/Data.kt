/*
 * Wraps one required ApiSaveAddress under the key address.
 */
package core.mobile.address.model.apirequest

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Data(
    val address: ApiSaveAddress,
)
