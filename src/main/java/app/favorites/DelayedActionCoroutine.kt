package app.favorites

import kotlinx.coroutines.delay

/**
 * Waits three seconds, then passes [argument] on to the favourites view model.
 */
class DelayedActionCoroutine(val fragment: FavouritesFragment, val argument: String) {
    suspend fun run() {
        // delay is cancellable, so cancelling the caller within the three seconds means reload
        // never runs.
        delay(3000L)
        fragment.getFavouritesViewModel().reload(argument, false, false)
    }
}
