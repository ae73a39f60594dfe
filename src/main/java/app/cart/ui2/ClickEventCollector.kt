/*
 * Each time it is invoked, calls whatever selection callback the shared state currently holds,
 * passing SelectionVariant.fourth.
 */
package app.cart.ui2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class ClickEventCollector(private val onSelection: MutableState<(SelectionVariant) -> Unit>) {
    suspend operator fun invoke(scope: CoroutineScope) {
        onSelection.value(SelectionVariant.fourth)
    }
}
