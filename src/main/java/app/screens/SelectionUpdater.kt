/*
 * Handles one drag gesture given as a flow of drag events. With two or more entries it zeroes the
 * offset and tracks the top two entries. It forwards each event through a kind 0
 * ForwardingCollector, and on completion it clears the scrolling flag and selects the former top
 * entry without animation.
 */
package app.screens

import androidx.navigation.NavBackStackEntry
import androidx.compose.runtime.MutableState
import app.state.ScrollOffsetState
import app.ui4.DragEvent
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow

class SelectionUpdater(
    private val owner: CustomerCallback,
    private val itemsState: MutableState<List<NavBackStackEntry>>,
    private val offsetState: ScrollOffsetState,
    private val scrollingFlag: MutableState<Boolean>
) : suspend (Flow<DragEvent>) -> Unit {
    override suspend fun invoke(element: Flow<DragEvent>) {
        var oldEntry: NavBackStackEntry? = null
        if (itemsState.value.size > 1) {
            offsetState.offset = 0f
            oldEntry = itemsState.value.lastOrNull()!!
            owner.navigator().track(oldEntry)
            val newEntry = itemsState.value[itemsState.value.size - 2]
            owner.navigator().track(newEntry)
        }
        try {
            // Forward drag offsets while more than one entry is present
            element.collect(ForwardingCollector(0, itemsState, scrollingFlag, offsetState))

            // Checked again because the list may have changed while events were being collected.
            if (itemsState.value.size > 1) {
                scrollingFlag.value = false

                // The flow completed: select the entry that was on top
                owner.select(oldEntry!!, animated = false)
            }
        } catch (ce: CancellationException) {
            // On cancellation only the scrolling flag is lowered, and no entry is selected.
            releaseScrolling()
        }
    }

    private fun releaseScrolling() {
        if (itemsState.value.size > 1) {
            scrollingFlag.value = false
        }
    }
}
