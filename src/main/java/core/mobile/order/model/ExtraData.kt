package core.mobile.order.model

import uc.q_2

/**
 * The upper-case property names match the JSON keys "LABEL" and "URL" exactly as the adapter reads
 * and writes them.
 */
@q_2(generateAdapter = true)
data class ExtraData(
    val LABEL: String?,
    val URL: String?
)
