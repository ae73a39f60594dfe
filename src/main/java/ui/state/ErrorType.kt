package ui.state

/**
 * Why a request of the subscription screens failed, as [ErrorState.type] carries it: no connection,
 * a server answer with an error, a socket time-out, or anything else.
 */
enum class ErrorType {
    NO_INTERNET_CONNECTION,
    SERVER,
    UNKNOWN,
    SOCKET_TIME_OUT_EXCEPTION
}

/** The error type under the name the error mappers import. */
typealias UiErrorType = ErrorType
