package subscription.state

/**
 * Why a subscription request failed, as [SubscriptionErrorState.type] carries it.
 */
enum class SubscriptionErrorType {
    NO_INTERNET_CONNECTION,
    SERVER,
    SOCKET_TIME_OUT_EXCEPTION,
    UNKNOWN
}
