package core.mobile.shipping.model

import uc.q_2

/**
 * Every field is nullable, so a payload missing any of these keys still builds a Fax.
 */
@q_2(generateAdapter = true)
data class Fax(
    val number: String?,
    val isVerified: Boolean?,
    val countryCode: String?,
    val availability: String?,
    val type: String?
)
