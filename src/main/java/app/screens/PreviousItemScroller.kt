/*
 * Scrolls the owner controller to the entry just below the top of the stored list, using the
 * offset from the offset state, so the list needs at least two entries.
 */
package app.screens

import androidx.navigation.NavBackStackEntry
import app.scroll.ScrollController
import androidx.compose.runtime.MutableState
import app.state.ScrollOffsetState
import kotlinx.coroutines.CoroutineScope

class PreviousItemScroller(
    private val owner: ScrollController,
    private val itemsState: MutableState<List<NavBackStackEntry>>,
    private val offsetState: ScrollOffsetState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val entry = itemsState.value[itemsState.value.size - 2]
        owner.scrollTo(offsetState.offset, entry)
    }
}
