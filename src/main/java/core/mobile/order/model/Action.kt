package core.mobile.order.model

import uc.q_2

/**
 * Every field is nullable, so a missing key leaves it null.
 */
@q_2(generateAdapter = true)
data class Action(
    val extraData: ExtraData?,
    val name: String?,
    val type: String?,
)
