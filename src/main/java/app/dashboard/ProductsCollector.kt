package app.dashboard

import app.address.util.EmptyMarker
import app.address.util.ErrorResult
import app.address.util.Success
import app.ixvafen.CalneFenViewModel
import com.solvelia.ui.home.calneFen.data.model.apiResponse.RecommendedProductsResponse
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/**
 * Collects the answers of a recommended products request for the Buy It Again grid: the loading
 * state while it runs, the page of products when it arrives, the error otherwise. [kind] tags the
 * request in the log (10: the Buy It Again page).
 */
class ProductsCollector(
    private val viewModel: CalneFenViewModel,
    private val kind: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (value) {
            EmptyMarker -> viewModel.loading.postValue(true)
            is Success -> {
                viewModel.onProductsLoaded(value.data as RecommendedProductsResponse?)
            }
            is ErrorResult -> viewModel.onProductsFailed(value.data)
            else -> Timber.w("recommendations %d: unexpected result %s", kind, value)
        }
    }
}
