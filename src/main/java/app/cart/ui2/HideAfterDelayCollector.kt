/*
 * If the state is true when invoked, it waits 4000 ms and then sets it false; if it is false, it
 * returns at once.
 */
package app.cart.ui2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class HideAfterDelayCollector(
    private val visibleState: MutableState<Boolean>
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        if (visibleState.value) {
            delay(4000)
            visibleState.value = false
        }
    }
}
