package cards

/**
 * Receives the saved-cards request states: each state passes itself to the matching method.
 */
interface StateObserver {
    fun onIdle(idle: IdleState)
    fun onError(error: ErrorState)
    fun onLoading(loading: LoadingState)
}
