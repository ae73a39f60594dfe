package core.mobile.shipping.model

import uc.q_2

/**
 * deliveryMethod has no default, so JSON without it cannot be read.
 */
@q_2(generateAdapter = true)
data class GroupingBias(
    val deliveryMethod: String
)
