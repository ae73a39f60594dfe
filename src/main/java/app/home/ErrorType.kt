package app.home

/**
 * Why a request of the home screens failed, as [ErrorState.type] carries it: no connection, a server
 * answer with an error, or anything else.
 */
enum class ErrorType {
    NO_INTERNET_CONNECTION,
    SERVER,
    UNKNOWN
}

/** The home error type under the name the error mappers import. */
typealias HomeErrorType = ErrorType
