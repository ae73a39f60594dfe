package core.mobile.order.model

import uc.q_2

/**
 * All properties are nullable because the adapter passes null for any key absent from the input.
 */
@q_2(generateAdapter = true)
data class Document(
    val country: String?,
    val id: String?,
    val type: String?
)
