package app.cart.ui2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Invokes the current selection callback with [SelectionVariant.fifth]
 * when [isEnabled] is true, otherwise with [SelectionVariant.first].
 */
class ToggleEventCollector(
    private val isEnabled: Boolean,
    private val onSelection: MutableState<(SelectionVariant) -> Unit>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val newValue = if (isEnabled) {
            SelectionVariant.fifth
        } else {
            SelectionVariant.first
        }
        // isEnabled is fixed when the collector is built, but the callback is read from the state
        // when invoked.
        onSelection.value(newValue)
    }
}
