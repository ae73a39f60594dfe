package result.state

import com.solvelia.evdabex.model.NextDeliveryWindowItem

/**
 * State that carries the next delivery windows the API returned, one item per store.
 */
data class NextWindowsState(val nextWindows: List<NextDeliveryWindowItem>) : ResultState() {
    override fun observe(observer: ResultStateObserver) = observer.onResult(this)
}
