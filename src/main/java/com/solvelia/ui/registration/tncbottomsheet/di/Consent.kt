/*
 * Serializable consent payload: an optional template id with its list of related consent statuses.
 */
package com.solvelia.ui.registration.tncbottomsheet.di

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class Consent (
    val consentTemplateId : String? = null,
    val relatedConsentStatus   : List<PostRelatedConsentStatus>
    ):Serializable
