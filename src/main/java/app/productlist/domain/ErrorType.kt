package app.productlist.domain

/**
 * Why a product list request failed: no connection, a server failure, an error code the API
 * answered with, nothing found, an address no service covers, or anything else.
 */
enum class ErrorType {
    NO_INTERNET_CONNECTION,
    SERVER,
    API_FAILURE,
    NOT_FOUND,
    NOT_SERVICEABLE_ADDRESS,
    UNKNOWN
}

typealias FailureType = ErrorType
