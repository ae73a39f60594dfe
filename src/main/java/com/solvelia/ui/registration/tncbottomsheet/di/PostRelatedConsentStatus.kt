/*
 * Mutable, serializable status entry for one consent template; every field is nullable and
 * defaults to null.
 */
package com.solvelia.ui.registration.tncbottomsheet.di

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class PostRelatedConsentStatus (
    var consentTemplateId : String? = null,
    var consentStatusId   : String? = null,
    var isMandatory       : Boolean? = null
):Serializable
