/*
 * Holds the CIAM registration reply. Every field is nullable, and only status can be reassigned.
 */
package com.solvelia.ui.registration.bottomsheet.model

import androidx.annotation.Keep
import com.solvelia.customer.model.Consents

@Keep
data class ApiCiamRegistrationResponse(
    val identityValidator: String?,
    val idToken: String?,
    val sessionId: String?,
    val expires: Long?,
    val passwordRequired: Boolean?,
    val cmrSubscriptionStatus: String?,
    var status: String?,
    val consents: Consents?,
    val text: String?
)
