package core.mobile.cart.model.apiresponse

import uc.JsonClass

/**
 * The data field is nullable, so a response without a "data" key still builds.
 */
@JsonClass(generateAdapter = true)
data class ApiCartResponse(
    val data: Data?
)
