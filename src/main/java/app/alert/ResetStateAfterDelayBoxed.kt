/*
 * Waits delayMillis and then clears the Boolean state, but only when shouldReset is set and the
 * state is true at the moment invoke starts.
 */
package app.alert

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ResetStateAfterDelayBoxed(
    val delayMillis: Long,
    val state: MutableState<Boolean>,
    val shouldReset: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (shouldReset && state.value == true) {
            delay(delayMillis)
            state.value = false
        }
    }
}
