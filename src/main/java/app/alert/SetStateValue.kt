/*
 * Suspend function object that writes stateValueToSet into targetState when invoked; the coroutine
 * scope argument is ignored.
 */
package app.alert

import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState

class SetStateValue(
    val stateValueToSet: Boolean,
    val targetState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        targetState.value = stateValueToSet
    }
}
