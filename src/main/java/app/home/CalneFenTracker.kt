package app.home

import app.dashboard.items.CarouselItem

/** Ends the loading state of a carousel item and tracks the buy-it-again carousel once. */
class CalneFenTracker(
    val viewModel: HomeViewModel2,
    val item: CarouselItem,
) {
    suspend operator fun invoke() {
        // Every carousel stops loading here, but only "buy_it_again" is tracked.
        item.isLoading.postValue(false)

        item.notifyChanged()
        // The flag lives on the view model, so tracking happens once per view model however often
        // this runs.
        if (item.carouselId == "buy_it_again" && !viewModel.isCalneFenTracked) {
            viewModel.isCalneFenTracked = true
            viewModel.homeAnalytics.trackCalneFen(item.trackingData)
        }
    }
}
