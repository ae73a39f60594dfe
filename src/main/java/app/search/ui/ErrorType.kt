package app.search.ui

/** Why a search request failed: no connection, a server failure, the account checks, or anything else. */
enum class ErrorType {
    NO_INTERNET_CONNECTION,
    SERVER,
    USER_NOT_EXISTS,
    INVALID_PASSWORD,
    UNKNOWN
}

typealias SearchErrorType = ErrorType
