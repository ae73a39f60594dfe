/*
 * User categories, each carrying a string value, where only ATG_USER's value differs from its
 * constant name.
 */
package core.mobile.session.viewstate

enum class UserTypes(val value: String) {
    ATG_USER("USER_ATG"),
    VALIDATED_USER("VALIDATED_USER"),
    CONSENT_MISSING_USER("CONSENT_MISSING_USER"),
    WEAK_PASSWORD_USER("WEAK_PASSWORD_USER"),
    LOGIN_SUCCESS_CONSENT_FAILED("LOGIN_SUCCESS_CONSENT_FAILED"),
    GUEST_USER("GUEST_USER")
}
