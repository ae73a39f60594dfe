package app.handlers

/**
 * Why a change-password request failed, as [ErrorState.type] carries it: the current password
 * did not match, the new one equals the old one, or the usual server, connection and unknown
 * failures.
 */
enum class ChangePasswordErrorType {
    NO_INTERNET_CONNECTION,
    SERVER,
    UNKNOWN,
    WRONG_CURRENT_PASSWORD,
    SAME_PASSWORD
}
