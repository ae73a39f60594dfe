/*
 * Enumerates user kinds, each paired with a fixed string value.
 */
package com.solvelia.ui.login.model

enum class UserTypes(val value: String) {
    ATG_USER("USER_ATG"),
    LOGIN_SUCCESS_CONSENT_FAILED("LOGIN_SUCCESS_CONSENT_FAILED"),
    GUEST_USER("GUEST_USER"),
    CIAM_USER("CIAM")
}
