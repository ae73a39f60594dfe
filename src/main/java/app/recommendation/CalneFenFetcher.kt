/*
 * Requests the buy_it_again recommendations on page 1, filtered by the biaFrequentProducts seller
 * id, and collects them with a mode-0 ListStateCollector that decides what to fetch next.
 */
package app.recommendation

class CalneFenFetcher(
    private val viewModel: CrossSellingViewModel
) {

    suspend fun fetch() {
        viewModel.recommendationRepository.fetchRecommendations(
            viewModel,
            viewModel.createRecommendedProductRequest("buy_it_again"),
            p = 1,
            l = null,
            sellerId = viewModel.remoteConfig.cartWidgetIdConfig.value.biaFrequentProducts,
            inStock = viewModel.remoteConfig.isFeatureEnabled(),
        ).collect(
            ListStateCollector(viewModel, 0)
        )
    }
}
