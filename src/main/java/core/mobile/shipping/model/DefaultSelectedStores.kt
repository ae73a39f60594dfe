package core.mobile.shipping.model

import uc.q_2

/**
 * Both stores may be null, so input naming neither still builds an instance.
 */
@q_2(generateAdapter = true)
data class DefaultSelectedStores(
    val firstPriorityStore: DefaultPriorityStore?,
    val secondPriorityStore: DefaultPriorityStore?
)
