package subscription.state

/**
 * Why a subscription request failed, as [TrialErrorState.type] carries it.
 */
enum class TrialErrorType {
    NO_INTERNET_CONNECTION,
    SERVER,
    SOCKET_TIME_OUT_EXCEPTION,
    UNKNOWN
}
