package core.mobile.cart.model.apiresponse

import uc.JsonClassMarker

/**
 * phoneNumber has no default, so it must always be passed, even as null.
 */
@JsonClassMarker(generateAdapter = true)
data class User(
    val phoneNumber: SavedPhoneNumber?,
)
