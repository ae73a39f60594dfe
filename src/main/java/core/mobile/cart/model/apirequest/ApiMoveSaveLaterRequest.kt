/*
 * Request body pairing a required SaveLaterCart with required, non-null MetaData.
 */
package core.mobile.cart.model.apirequest

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiMoveSaveLaterRequest(
    val data: SaveLaterCart,
    val metadata: MetaData
)
