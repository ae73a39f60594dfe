package app.passwordrecovery.core

/**
 * Why a password recovery request failed, as [PasswordRecoveryError.type] carries it. The error
 * mapper of the recovery calls picks it from the exception and the backend's error code (018
 * invalid code, 017 password used before, 019 password blocked, 020 other).
 */
enum class PasswordRecoveryErrorType {
    NO_INTERNET_CONNECTION,
    UNKNOWN,
    NO_RESPONSE_BODY,
    USER_NOT_EXISTS,
    INVALID_CODE,
    TRY_DIFFERENT_PASSWORD,
    BLOCKED_PASSWORD,
    OTHERS
}
