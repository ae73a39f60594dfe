/*
 * Request model holding an email address and an operation type, both nullable.
 */
package core.mobile.session.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiSoftLoginGetOtpEmailRequest(
    val emailAddress: String?,
    val operationType: String?,
)
