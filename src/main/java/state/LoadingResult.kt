package state

import app.callbacks4.MultiDispatchAdapter

/**
 * Only toString uses the message; accept never reaches the callback.
 */
data class LoadingResult(val message: String = "Loading")  : ResultBase() {
    override fun accept(visitor: MultiDispatchAdapter) {
    // Nothing is delivered to the callback while loading
    }

    override fun toString() = "Loading(message=$message)"
}
