package phonevalidation

/**
 * Why a phone-validation request failed, as [ErrorState.type] carries it.
 */
enum class ErrorType2 {
    NO_INTERNET_CONNECTION,
    SERVER,
    UNKNOWN,
    NO_RESPONSE_BODY,
    USER_NOT_EXISTS,
    USER_ALREADY_EXISTS,
    INVALID_OTP
}
