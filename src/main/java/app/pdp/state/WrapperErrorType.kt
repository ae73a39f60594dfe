package app.pdp.state

/**
 * Why the product page could not load: no connection, a server failure, a failure of the page's
 * own request (GeneralError, with the exception's message as cause), or anything else.
 */
enum class WrapperErrorType {
    NO_INTERNET_CONNECTION,
    SERVER,
    GeneralError,
    UNKNOWN
}
