package app.home

import app.address.util.ErrorResult
import app.address.util.Success
import app.dashboard.items.CalneFenViewModel
import app.productlist.ProductViewItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Collects the products of the home's buy-it-again row (CategoriesFetchCoroutine; [kind] 0): the
 * products fill the row and are set in step with cart and favourites; a failed request drops the row.
 */
class ProductDetailsCollector(
    private val kind: Int,
    private val viewModel: HomeViewModel,
    private val item: CalneFenViewModel
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        when (value) {
            is Success -> withContext(Dispatchers.Main) {
                @Suppress("UNCHECKED_CAST")
                item.productList = (value.data as List<ProductViewItem>).toMutableList()
                item.refreshProducts()
            }
            is ErrorResult -> withContext(Dispatchers.Main) { viewModel.removeItem(item) }
            else -> Timber.d("buy it again %d: %s", kind, value)
        }
    }
}
