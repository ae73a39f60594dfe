/*
 * Request body with an optional additionalProp1 and two nullable fields that callers must pass
 * explicitly.
 */
package core.mobile.session.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiCatalystOtpToEmailRequest(
    val additionalProp1: AdditionalProp1? = null,
    val emailAddress: String?,
    val operationType: String?
)
