package utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.WeakHashMap

/**
 * Debounces the cart requests of the product lists: a call waits [DEFAULT_DELAY_MS] in the caller's
 * scope before it runs, and a newer call in the same scope replaces the one still waiting, so quick
 * taps on a quantity send only the last value. The work dies with the scope (a fragment's
 * lifecycleScope cancels it when the fragment goes).
 */
object DebounceUtils {
    const val DEFAULT_DELAY_MS = 500L

    private val pending = WeakHashMap<CoroutineScope, Job>()

    fun debounce(scope: CoroutineScope, delayMs: Long = DEFAULT_DELAY_MS, action: suspend () -> Unit) {
        synchronized(pending) {
            pending[scope]?.cancel()
            pending[scope] = scope.launch {
                delay(delayMs)
                action()
            }
        }
    }
}

/** [DebounceUtils.debounce] as the product carousel imports it (utils.debounce). */
fun debounce(scope: CoroutineScope, delayMs: Long = DebounceUtils.DEFAULT_DELAY_MS, action: suspend () -> Unit) =
    DebounceUtils.debounce(scope, delayMs, action)
