/*
 * Holds per-field validation results and account-state flags. Each flag is a mutable nullable
 * Boolean, so null stays distinct from false. Serializable lets whole instances be passed along.
 */
package com.solvelia.customer.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class Results(
    var isFirstNameValidated: Boolean? = null,

    var isLastNameValidated: Boolean? = null,

    var isDocumentTypeValidated: Boolean? = null,

    var isDocumentNumberValidated: Boolean? = null,

    var isPhoneValidated: Boolean? = null,

    var isPhoneOtpValidated: Boolean? = null,

    var isSourceValidated: Boolean? = null,

    var isCiamConsentAccepted: Boolean? = null,

    var isMigratedToCiam: Boolean? = null,

    var isAuthenticatedByFazil: Boolean? = null

) : Serializable
