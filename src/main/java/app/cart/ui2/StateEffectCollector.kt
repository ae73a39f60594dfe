/*
 * Each call reads the handler currently in handlerState and runs it with viewModel, so swapping
 * the handler affects later calls.
 */
package app.cart.ui2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class StateEffectCollector(
    private val viewModel: CalneFenViewModel,
    private val handlerState: MutableState<(CalneFenViewModel) -> Unit>
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val handlerFunction = handlerState.value
        handlerFunction.invoke(viewModel)
    }
}
