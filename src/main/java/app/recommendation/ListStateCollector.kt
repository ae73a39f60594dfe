/*
 * Turns the markers of the buy-it-again (mode 0) and recommended (other modes) requests into view
 * model state. Each marker updates loadingState. A success with at least five products appends its
 * view state to productsState and reposts that list; otherwise it triggers the next fetch. An
 * error is posted to recommendedLoading and, unless it is a lost connection, starts the next step.
 * The view model's has* flags and the list's existing contents decide whether a carousel is added.
 */
package app.recommendation

import app.address.util.EmptyMarker
import app.address.util.ErrorResult
import app.address.util.Marker
import app.address.util.Success
import app.productstate.FrequentProductViewState
import app.productstate.RecommendationProductViewState
import carousel.CarouselType
import com.belnefen.common.ErrorType
import kotlinx.coroutines.flow.FlowCollector

// mode 0 collects the buy-it-again carousel, any other mode the recommended carousel
class ListStateCollector(
    private val viewModel: CrossSellingViewModel,
    private val mode: Int
)
    : FlowCollector<Marker> {

    override suspend fun emit(value: Marker) {
        when (mode) {
            0 -> {
            // EmptyMarker is treated as in progress: loadingState stays true until a Success or
            // ErrorResult arrives.
            if (value is EmptyMarker) {
                    viewModel.loadingState.postValue(true)
                } else if (value is Success) {
                    viewModel.loadingState.postValue(false)
                    val products = viewModel.productsState
                    // The cast requires the mode-0 flow to carry FrequentProductViewState; any
                    // other data type throws ClassCastException here.
                    val frequentState = value.data as FrequentProductViewState
                    val productsContainer = frequentState.productViewDataModel
                    // A null container counts as 0, so a result with, say, 4 products or none
                    // skips the carousel and falls back to fetchRecommendations(false).
                    if ((productsContainer?.size ?: 0) >= 5) {
                        // only one buy-it-again carousel may be shown
                        val frequentProducts = (products.value)?.firstOrNull {
                            it.type() == CarouselType.BUY_IT_AGAIN
                        }
                        // The carousel is added only when no BUY_IT_AGAIN entry is in the list and
                        // hasVas is false; promoted products are then fetched instead of
                        // recommendations.
                        if (frequentProducts !is FrequentProductViewState && !viewModel.hasVas) {
                            (products.value)?.add(frequentState)
                            // Reposting the mutated list is what notifies observers of the added
                            // carousel.
                            products.postValue(products.value)
                            viewModel.fetchVasProducts()
                        } else {
                            viewModel.fetchRecommendations(false)
                        }
                    } else {
                        viewModel.fetchRecommendations(false)
                    }
                } else if (value is ErrorResult) {
                    viewModel.loadingState.postValue(false)
                    viewModel.recommendedLoading.postValue(value)
                    // A connection error stops the chain here; any other error refreshes the cart.
                    if (value.data?.errorType != ErrorType.NO_INTERNET_CONNECTION) {
                        viewModel.refreshCart()
                    }
                }
            } else -> {
            if (value is EmptyMarker) {
                viewModel.loadingState.postValue(true)
            } else if (value is Success) {
                viewModel.loadingState.postValue(false)
                val products = viewModel.productsState
                val recommendationState = value.data as RecommendationProductViewState
                val productsContainer = recommendationState.productViewDataModel
                // The carousel needs at least five products and no recommended carousel already
                // shown. Otherwise the chain continues with fetchRecommendations(true), unless a
                // best-seller carousel exists.
                if ((productsContainer?.size ?: 0) >= 5 && !viewModel.hasRecommended) {
                    (products.value)?.add(recommendationState)
                    products.postValue(products.value)
                } else {
                    if (!viewModel.hasBestSeller) {
                        viewModel.fetchRecommendations(true)
                    }
                }
            } else if (value is ErrorResult) {
                viewModel.loadingState.postValue(false)
                viewModel.recommendedLoading.postValue(value)
                if (value.data?.errorType != ErrorType.NO_INTERNET_CONNECTION) {
                    // Non-connection errors also continue with fetchRecommendations(true), here
                    // without checking hasBestSeller.
                    viewModel.fetchRecommendations(true)
                }
            }
        }
        }
    }

}
