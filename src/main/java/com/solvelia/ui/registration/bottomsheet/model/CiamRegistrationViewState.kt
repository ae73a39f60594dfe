/*
 * Holds one registration's user, token and session data in a single mostly mutable state object,
 * with a shared blank default in EMPTY. Callers can fill most fields in place, and the last five
 * constructor parameters have defaults so callers may leave them out.
 */
package com.solvelia.ui.registration.bottomsheet.model

import com.solvelia.customer.model.Consents
import com.solvelia.ui.login.model.UserTypes

/**
 * As a data class, equality, hashCode and copy cover every constructor field, mutable ones
 * included.
 */
data class CiamRegistrationViewState(
    var firstName: String?,
    var lastName1: String?,
    var lastName2: String?,
    var userId: String?,
    var emailId: String?,
    var nationalId: String?,
    var gender: String?,
    var phoneNumber: String?,
    var catalystAccountId: String?,
    var idToken: String?,
    var sessionId: String?,
    var expires: Long,
    var identityValidator: String?,
    var passwordRequired: Boolean?,
    var userTypes: UserTypes,
    var userDocumentNumber: String?,
    val userType: String? = "",
    val cmrSubscriptionStatus: String? = "",
    var status: String? = null,
    val consents: Consents? = null,
    val text: String? = null ,
) {
    companion object {
        /**
         * EMPTY is one shared instance. Assigning to its var fields changes it for every reader.
         * It sets text fields to "", expires to -1L, passwordRequired to false and userTypes to
         * GUEST_USER, while the defaulted fields keep "" or null.
         */
        val EMPTY = CiamRegistrationViewState(
            firstName = "",
            lastName1 = "",
            lastName2 = "",
            userId = "",
            emailId = "",
            nationalId = "",
            gender = "",
            phoneNumber = "",
            catalystAccountId = "",
            idToken = "",
            sessionId = "",
            expires = -1L,
            identityValidator = "",
            passwordRequired = false,
            userTypes = UserTypes.GUEST_USER,
            userDocumentNumber = ""
        )
    }
}
