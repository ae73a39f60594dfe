/*
 * Suspend lambda that, when run in a coroutine, has the home view model remove the favorite
 * matching the item's component name.
 */
package app.home

import app.dashboard.items.CalneFenViewModel
import kotlinx.coroutines.CoroutineScope

class ApplyQueryCoroutine(
    private val viewModel: HomeViewModel,
    private val buyAgainItem: CalneFenViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        viewModel.findAndRemoveFavorite(viewModel, buyAgainItem.componentName)
    }
}
