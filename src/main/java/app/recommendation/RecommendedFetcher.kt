package app.recommendation

class RecommendedFetcher(
    private val viewModel: CrossSellingViewModel
) {

    /**
     * Results go to ListStateCollector mode 1. The repository's refresh comes from remote config,
     * not from the caller.
     */
    suspend fun fetch() {
        viewModel.recommendationRepository.fetchRecommendations(
            viewModel,
            viewModel.createRecommendedProductRequest("recommended"),
            mode = 1,
            label = viewModel.remoteConfig.legacyPairConfig.value.getBiaAnacondaProducts(),
            refresh = viewModel.remoteConfig.isFeatureEnabled(),
        ).collect(
            ListStateCollector(viewModel, 1)
        )
    }

}
