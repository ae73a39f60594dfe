/*
 * Names the login error codes as eight distinct error constants plus a separate NONE value.
 */
package com.welderel.checkout.cart.softlogin.fragment

enum class LoginErrorCode {
    PASSWORD_LOCKED_ERROR,
    PASSWORD_REMAINS_LOCKED_ERROR,
    OTP_LOCKED_ERROR,
    INVALID_CREDENTIALS,
    ATG_DOWNSTREAM_SERVICE_NETWORK_ERROR,
    USER_NOT_MIGRATED_CIAM_ERROR,
    USER_MIGRATION_REQUIRED_ERROR,
    PASSWORD_LOCKED_PERMANENTLY_ERROR,
    NONE
}
