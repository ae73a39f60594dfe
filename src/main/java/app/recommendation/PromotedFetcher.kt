/*
 * Requests the promoted recommendations on page 1 and collects them with a mode-1
 * ProductStateCollector that honours the refresh flag. Unlike the other fetchers, it passes no
 * seller id.
 */
package app.recommendation

class PromotedFetcher(
    private val viewModel: CrossSellingViewModel,
    private val refresh: Boolean
) {

    suspend fun fetch() {
        viewModel.recommendationRepository.fetchRecommendations(
            viewModel,
            viewModel.createRecommendedProductRequest("promoted"),
            p = 1,
            l = null,
            inStock = viewModel.remoteConfig.isFeatureEnabled(),
        ).collect(
            ProductStateCollector(viewModel, refresh, 1)
        )
    }
}
