package core.mobile.cart.model.apirequest.postdata

import uc.q_2

/**
 * Only data is required; metadata, and Data's cartId, default to null when omitted.
 */
@q_2(generateAdapter = true)
data class CancelReservationRequestBody(
    val data: Data,
    val metadata: ZoneIdMetaData? = null
) {
    @q_2(generateAdapter = true)
    data class Data(val cartId: String? = null)
}
