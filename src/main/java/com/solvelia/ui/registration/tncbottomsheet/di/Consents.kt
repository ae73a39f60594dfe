/*
 * Same shape as Consent; used as the consents field of NewTncConsentPostModal.
 */
package com.solvelia.ui.registration.tncbottomsheet.di

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class Consents (
    val consentTemplateId    : String? = null,
    val relatedConsentStatus : List<PostRelatedConsentStatus>
):Serializable
