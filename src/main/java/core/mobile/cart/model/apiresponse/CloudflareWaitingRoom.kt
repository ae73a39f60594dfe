/*
 * Nullable waiting-room flag and refresh interval in seconds, read from JSON.
 */
package core.mobile.cart.model.apiresponse

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CloudflareWaitingRoom(
    val inWaitingRoom: Boolean?, val refreshIntervalSeconds: Int?
)
