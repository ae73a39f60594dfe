/*
 * Enumerates the error kinds this module reports, each bound to one ErrorBody created when the
 * enum loads, so every use of a constant shares that body; value() returns it.
 */
package core.mobile.common

enum class ErrorType(val error: ErrorBody) {

    NO_INTERNET_CONNECTION(ErrorBody(message = "Sin conexión a Internet")),
    BASE_URL_NOT_SET(ErrorBody(message = "Required field base url is missing")),
    INVALID_URL(ErrorBody(message = "Invalid Url")),
    COUNTRY_CODE_NOT_SET(ErrorBody(message = "Required field country is missing")),
    TENANT_NOT_SET(ErrorBody(message = "Required field tenant is missing")),
    UNKNOWN(ErrorBody(message = "Error desconocido")),
    SERVER(ErrorBody(message = "Error de servidor")),
    /**
     * NO_DATA and REQUEST_TIME_OUT carry the same message text as SERVER, so compare constants,
     * not messages, to tell them apart.
     */
    NO_DATA(ErrorBody(message = "Error de servidor")),
    REQUEST_TIME_OUT(ErrorBody(message = "Error de servidor")),
    DEFAULT(ErrorBody(message = "initial state")),
    UNAUTHORIZED(ErrorBody(message = "UNAUTHORIZED")),
    CONFLICT(ErrorBody(message = "conflict_error")),
    CART_ID_AUTH_TOKEN_MISSING(ErrorBody(message = "cartId or Authorization is mandatory")),
    /**
     * Relies on ErrorBody's default arguments.
     */
    INVALID_DOCUMENT_ID_ERROR(ErrorBody()),
    CLOUDFARE_ERROR(ErrorBody(message = "Cloudflare html error"));


    fun value(): ErrorBody {
        return error
    }

}
