/*
 * Requests the best_selling recommendations on page 1, filtered by the biaBestSellingProducts
 * seller id, and feeds every emitted Marker to a mode-0 ProductStateCollector that decides whether
 * to show the carousel and what to fetch next.
 */
package app.recommendation

class BestSellerFetcher(
    private val viewModel: CrossSellingViewModel,
    private val refresh: Boolean
 ) {

    suspend fun fetch() {
        viewModel.recommendationRepository.fetchRecommendations(
            viewModel,
            viewModel.createRecommendedProductRequest("best_selling"),
            p = 1,
            l = null,
            sellerId = viewModel.remoteConfig.cartWidgetIdConfig.value.biaBestSellingProducts,
            inStock = viewModel.remoteConfig.isFeatureEnabled(),
        ).collect(
            ProductStateCollector(viewModel, refresh, 0)
        )
    }
}
