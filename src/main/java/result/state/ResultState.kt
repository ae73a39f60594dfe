package result.state

/**
 * The states of a next-delivery-window request: [LoadingState] while it runs, then
 * [NextWindowsState] with the windows found. [observe] calls the observer method of the state's kind.
 */
sealed class ResultState {
    abstract fun observe(observer: ResultStateObserver)
}

/** Handles each next-delivery-window state. */
interface ResultStateObserver {
    fun onLoading(loading: LoadingState)

    fun onResult(result: NextWindowsState)
}
