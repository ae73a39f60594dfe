package app.home

/** Runs the request of the home content repository's local data source. */
class ClearHomeCacheAction(val viewModel: HomeViewModel2) {
    suspend operator fun invoke() {
        // Nothing from fetchRequest is returned or stored here.
        viewModel.homeContentRepository.localDataSource.fetchRequest()
    }
}
