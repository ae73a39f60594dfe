package core.mobile.order.model

import uc.q_2

/**
 * Both fields are nullable, so absent keys decode to null.
 */
@q_2(generateAdapter = true)
data class Alert(
    val message: String?,
    val type: String?,
)
