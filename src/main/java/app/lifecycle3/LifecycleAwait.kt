/*
 * Suspends until a lifecycle is at least STARTED, returning at once if it already is. Otherwise it
 * registers a StateObserver that resumes the coroutine, and it removes that observer whether the
 * wait resumes or is cancelled.
 */
package app.lifecycle3

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.suspendCancellableCoroutine

object LifecycleAwait {
    @JvmStatic
    suspend fun awaitAtLeastStarted(lifecycle: Lifecycle) {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            return
        }
        var observer: StateObserver? = null
        try {
            suspendCancellableCoroutine<Unit> { continuation ->
                val stateObserver = StateObserver(continuation)
                observer = stateObserver
                lifecycle.addObserver(stateObserver)
            }
        } finally {
            observer?.let { lifecycle.removeObserver(it) }
        }
    }
}
