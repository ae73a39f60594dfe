/*
 * Suspend lambda that, when delivery zones are stored in preferences, observes product details for
 * one item through the repository. It feeds every emitted value to a ProductDetailsCollector bound
 * to the same view model and item.
 */
package app.home

import app.dashboard.items.CalneFenViewModel
import kotlinx.coroutines.CoroutineScope

class CategoriesFetchCoroutine(
    private val viewModel: HomeViewModel,
    private val buyAgainItem: CalneFenViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val defaultValue = viewModel.prefrence.getSolveliaYaZones()
        // Product details are fetched only when solveliaYaZones is non-null and non-empty; otherwise
        // nothing happens.
        if (defaultValue != null && !defaultValue.isEmpty()) {
            // Null component name and widget id are passed as empty strings. Collect suspends this
            // coroutine until the returned flow completes.
            viewModel.calneFenRepository.observeProductDetails(
                buyAgainItem,
                viewModel.productVariantProcessor,
                buyAgainItem.componentName.orEmpty(),
                true,
                null,
                buyAgainItem.selectedVariantId,
                null,
                buyAgainItem.widgetId.orEmpty()
            ).collect(ProductDetailsCollector(0, viewModel, buyAgainItem))
        }
    }
}
