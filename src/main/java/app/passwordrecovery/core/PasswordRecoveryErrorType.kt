package app.passwordrecovery.core

import com.solvelia.R

/**
 * Why a password recovery request failed, as [PasswordRecoveryError.type] carries it. The error
 * mapper of the recovery calls picks it from the exception and the backend's error code (018
 * invalid code, 017 password used before, 019 password blocked, 020 other).
 * ObjectDelegate.onError branches on the ordinal: 5 marks the code field, 6 and 8 the password
 * field, 7 shows a banner; the rest show [messageRes].
 */
enum class PasswordRecoveryErrorType(val messageRes: Int) {
    NO_INTERNET_CONNECTION(R.string.resetPasswordNoInternetConnection),
    SERVER(R.string.resetPasswordServerError),
    UNKNOWN(R.string.resetPasswordUnknownError),
    NO_RESPONSE_BODY(R.string.resetPasswordNoResponseBody),
    USER_NOT_EXISTS(R.string.resetPasswordUserDoesNotExists),
    INVALID_CODE(R.string.enter_a_valid_code),
    TRY_DIFFERENT_PASSWORD(R.string.error_invalid_password),
    OTHERS(R.string.resetPasswordUnknownError),
    BLOCKED_PASSWORD(R.string.error_invalid_password)
}
