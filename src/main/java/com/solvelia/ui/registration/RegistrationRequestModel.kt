/*
 * Carries the data sent to the registration fetcher. As a Serializable it can go through Java
 * serialization, and the agreement flags and otp are vars that can be set after construction.
 */
package com.solvelia.ui.registration

import com.solvelia.ui.registration.tncbottomsheet.di.Consent

import java.io.Serializable

/**
 * Defaults apply only when an argument is omitted, so passing documentType = null stores null, not
 * "rut".
 */
data class RegistrationRequestModel(
    val firstName: String?,
    val lastName: String?,
    val phoneNumber: String?,
    val email: String,
    val password: String,
    val documentNumber: String?,
    val documentType: String? = "rut",
    val source: String? = "solveliaYa",
    var legalTyCAgreement: Boolean? = null,
    var legalPrivacyAgreement: Boolean? = null,
    var legalAdditionalAgreement: Boolean? = null,
    var otp: String? = null,
    val consents: Consent? = null
) : Serializable
