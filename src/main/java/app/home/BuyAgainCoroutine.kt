/*
 * Suspend lambda that removes an item from the home view model's favorites when its product list
 * is empty. Otherwise it posts false to the item's product-list state, refreshes its products and
 * may record a single buy_it_again impression.
 */
package app.home

import app.dashboard.items.CalneFenViewModel
import kotlinx.coroutines.CoroutineScope

class BuyAgainCoroutine(
    private val viewModel: HomeViewModel,
    private val buyAgainItem: CalneFenViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        if (buyAgainItem.productList.isEmpty()) {
            HomeViewModel.findAndRemoveFavorite(viewModel, buyAgainItem.componentName)
        } else {
            buyAgainItem.mutableProductList.postValue(false)
            buyAgainItem.refreshProducts()
            // The buy-it-again section is tracked only once
            if (buyAgainItem.componentName == "buy_it_again" && !viewModel.isCalneFenTracked) {
                // The flag lives on the shared view model, so it is set before tracking and every
                // later run with that view model skips the impression.
                viewModel.isCalneFenTracked = true
                viewModel.calneFenTracker.trackImpression(buyAgainItem.trackingProducts)
            }
        }
    }
}
