package core.mobile.cart.model.apiresponse

import com.squareup.moshi.JsonClass

/**
 * Both fields are nullable, so a body lacking either key still parses.
 */
@JsonClass(generateAdapter = true)
data class ApiWaitingRoomResponse(
    val cfWaitingRoom: CloudflareWaitingRoom?,
    val allowed: Boolean?
)
