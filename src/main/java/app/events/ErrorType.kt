package app.events

/**
 * Why the delete-account request failed, as [ErrorState.type] carries it: no connection, a server
 * (HTTP) error, or anything else.
 */
enum class ErrorType {
    NO_INTERNET_CONNECTION,
    SERVER,
    UNKNOWN
}
