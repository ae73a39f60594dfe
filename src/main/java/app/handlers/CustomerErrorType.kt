package app.handlers

/**
 * Why a customer request failed, as [CustomerErrorState.type] carries it. INAVLID is spelled as its
 * callers spell it.
 */
enum class CustomerErrorType {
    NO_INTERNET_CONNECTION,
    SERVER,
    UNKNOWN,
    INAVLID,
    TRY_AGAIN,
    WEAK_PASSWORD
}
