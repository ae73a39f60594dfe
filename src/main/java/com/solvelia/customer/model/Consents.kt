/*
 * Pairs a consent template id with its related consent statuses; serializable.
 */
package com.solvelia.customer.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class Consents(
    val consentTemplateId: String,
    val relatedConsentStatus: List<RelatedConsentStatus>
) : Serializable
