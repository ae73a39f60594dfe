package core.mobile.order.model

import uc.q_2

/**
 * emailId is nullable, so an object without that key still yields an Email.
 */
@q_2(generateAdapter = true)
data class Email(
    val emailId: String?
)
