package app.state2

import app.injection.ComponentDispatcher

/**
 * The saved-cards request is running: the first value the saved-cards stream emits, before the
 * response or the error.
 */
class LoadingValue : StateObserverBase() {
    private val loadingMessage = "Loading"

    override fun dispatch(dispatcher: ComponentDispatcher) {
        dispatcher.onLoading(this)
    }

    /**
     * loadingMessage is always the same constant, so every LoadingValue equals every other.
     */
    override fun equals(other: Any?): Boolean =
        this === other || (other is LoadingValue && loadingMessage == other.loadingMessage)

    override fun hashCode(): Int = loadingMessage.hashCode()

    override fun toString(): String = "Loading(message=$loadingMessage)"
}
