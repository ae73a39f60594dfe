package app.orders.state

/**
 * Why the order history could not be shown: no connection, a server failure, an error code the
 * order API answered with, or anything else.
 */
enum class ErrorType {
    NO_INTERNET_CONNECTION,
    SERVER,
    API_FAILURE,
    UNKNOWN
}

typealias OrderErrorType = ErrorType
