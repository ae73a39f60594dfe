package observer

import app.evdabex.ResultCallback
import result.state.LoadingState
import result.state.NextWindowsState
import result.state.ResultStateObserver

/**
 * Passes a next-delivery-window result on to the caller's callback.
 */
class ResultCallbackObserver(private val callback: ResultCallback) : ResultStateObserver {
    override fun onLoading(loading: LoadingState) {
        // Nothing is delivered while loading: the screen sets its own loading flag before it asks
        // and clears it on the result.
    }

    override fun onResult(result: NextWindowsState) {
        callback.onSuccess(result.nextWindows)
    }
}
