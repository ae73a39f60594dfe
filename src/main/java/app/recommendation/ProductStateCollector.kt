/*
 * Handles the markers of the best-seller (mode 0) and promoted (other modes) requests. It updates
 * loadingState and recommendedLoading and appends a successful carousel to productsState. Best
 * sellers need at least five products and promoted items only one. Each is skipped when its own
 * carousel is already present, and best sellers also when the recommended carousel is. The refresh
 * flag blocks the follow-up fetchVasProducts or refreshCart calls on every path except a
 * best-seller error.
 */
package app.recommendation

import app.address.util.EmptyMarker
import app.address.util.ErrorResult
import app.address.util.Marker
import app.address.util.Success
import app.productstate.BestSellerProductViewState
import app.productstate.VasProductViewState
import com.belnefen.common.ErrorType
import kotlinx.coroutines.flow.FlowCollector

// mode 0 collects the best-seller carousel, any other mode the promoted (VAS) carousel
class ProductStateCollector(
    private val viewModel: CrossSellingViewModel,
    private val refresh: Boolean,
    private val mode: Int,
)
    : FlowCollector<Marker> {

    override suspend fun emit(value: Marker) {
        when (mode) {
            0 -> {
            if (value is EmptyMarker) {
                    viewModel.loadingState.postValue(true)
                } else if (value is Success) {
                    val products = viewModel.productsState
                    viewModel.loadingState.postValue(false)
                    // Best sellers are added only when neither hasBestSeller nor hasRecommended is
                    // set and at least five products came back; a null container counts as zero.
                    if (!viewModel.hasBestSeller) {
                        val bestSellerState = value.data as BestSellerProductViewState
                        val productsContainer = bestSellerState.productViewDataModel
                        if ((productsContainer?.size ?: 0) >= 5 &&
                            !viewModel.hasRecommended
                        ) {
                            (products.value)?.add(bestSellerState)
                            products.postValue(products.value)
                        }
                    }
                    // This runs whether or not the best sellers were added. An initial load then
                    // fetches promoted products, or refreshes the cart if a promoted carousel
                    // already exists.
                    if (!viewModel.hasRecommended && !refresh) {
                        if (!viewModel.hasVas) {
                            viewModel.fetchVasProducts()
                        } else {
                            viewModel.refreshCart()
                        }
                    }
                } else if (value is ErrorResult) {
                    viewModel.recommendedLoading.postValue(value)
                    viewModel.loadingState.postValue(false)
                    // A failed best-seller request still moves on to promoted products unless the
                    // error is a lost connection; refresh is not checked on this path.
                    if (value.data?.errorType != ErrorType.NO_INTERNET_CONNECTION) {
                        if (!viewModel.hasVas) {
                            viewModel.fetchVasProducts()
                        }
                    }
                }
            } else -> {
            if (value is EmptyMarker) {
                viewModel.loadingState.postValue(true)
            } else if (value is Success) {
                val products = viewModel.productsState
                viewModel.loadingState.postValue(false)
                val vasState = value.data as VasProductViewState
                val productsContainer = vasState.productViewDataModel
                // One promoted product is enough: a list of size 1 is added, while a null or empty
                // one is not. An existing promoted carousel also blocks the add.
                if ((productsContainer?.size ?: 0) >= 1 && !viewModel.hasVas) {
                    (products.value)?.add(vasState)
                    products.postValue(products.value)
                } else {
                    // When nothing is added, an initial load without a recommended carousel ends
                    // by refreshing the cart.
                    if (!viewModel.hasRecommended && !refresh) {
                        viewModel.refreshCart()
                    }
                }
            } else if (value is ErrorResult) {
                viewModel.loadingState.postValue(false)
                viewModel.recommendedLoading.postValue(value)
                // Promoted errors refresh the cart only on an initial load and never for a lost
                // connection.
                if (value.data?.errorType != ErrorType.NO_INTERNET_CONNECTION) {
                    if (!refresh) {
                        viewModel.refreshCart()
                    }
                }
            }
        }
        }
    }

}
