/*
 * Requests the recommended products on page 1, filtered by the biaAnacondaProducts seller id, and
 * collects them with a mode-1 ListStateCollector, which may fall back to
 * fetchRecommendations(true).
 */
package app.recommendation

class RecommendedFetcher(
    private val viewModel: CrossSellingViewModel
) {

    suspend fun fetch() {
        viewModel.recommendationRepository.fetchRecommendations(
            viewModel,
            viewModel.createRecommendedProductRequest("recommended"),
            p = 1,
            l = null,
            sellerId = viewModel.remoteConfig.cartWidgetIdConfig.value.biaAnacondaProducts,
            inStock = viewModel.remoteConfig.isFeatureEnabled(),
        ).collect(
            ListStateCollector(viewModel, 1)
        )
    }

}
