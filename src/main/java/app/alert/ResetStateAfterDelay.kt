/*
 * Suspend function object that, when shouldReset is set and the state is true on entry, waits
 * delayMillis and then sets the state to false.
 */
package app.alert

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ResetStateAfterDelay(
    val delayMillis: Long,
    val state: MutableState<Boolean>,
    val shouldReset: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (shouldReset && state.value) {
            delay(delayMillis)
            state.value = false
        }
    }
}
