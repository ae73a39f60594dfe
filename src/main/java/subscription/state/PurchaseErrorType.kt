package subscription.state

/**
 * Why a subscription request failed, as [PurchaseErrorState.type] carries it.
 */
enum class PurchaseErrorType {
    NO_INTERNET_CONNECTION,
    SERVER,
    SOCKET_TIME_OUT_EXCEPTION,
    UNKNOWN
}
