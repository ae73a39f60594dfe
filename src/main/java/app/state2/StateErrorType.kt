package app.state2

/**
 * Why a saved-cards request failed, as [StateError.type] carries it.
 */
enum class StateErrorType {
    NO_INTERNET_CONNECTION,
    SERVER,
    UNKNOWN,
    PAYMENT_METHOD_NOT_FOUND
}
