package app.recommendation

class BestSellerFetcher(
    private val viewModel: CrossSellingViewModel,
    private val refresh: Boolean
 ) {

    /**
     * Results go to ProductStateCollector mode 0. The collector's refresh is the constructor's,
     * while the repository's refresh comes from remote config.
     */
    suspend fun fetch() {
        viewModel.recommendationRepository.fetchRecommendations(
            viewModel,
            viewModel.createRecommendedProductRequest("best_selling"),
            mode = 1,
            label = viewModel.remoteConfig.legacyPairConfig.value.getBiaBestSellingProducts(),
            refresh = viewModel.remoteConfig.isFeatureEnabled(),
        ).collect(
            ProductStateCollector(viewModel, refresh, 0)
        )
    }
}
