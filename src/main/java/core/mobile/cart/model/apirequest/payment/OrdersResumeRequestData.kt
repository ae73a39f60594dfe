/*
 * Holds the nullable fields of an orders-resume request body for Moshi; the last two default to
 * null when omitted.
 */
package core.mobile.cart.model.apirequest.payment

import com.squareup.moshi.JsonClass
import core.mobile.session.model.Consent

@JsonClass(generateAdapter = true)
data class OrdersResumeRequestData(
    val cartIdToReleaseLock: String?,
    val resumeAction: String?,
    val authenticationTransactionId: String?,
    val fraudValidationGuid: String?,
    val consumerSessionId: String? = null,
    val consent: Consent? = null,
)
