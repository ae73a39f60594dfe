package app.home

import app.dashboard.items.CarouselItem

/** Reloads the carousel identified by the item's id. */
class CategoryReloadRetryAction(
    val viewModel: HomeViewModel2,
    val item: CarouselItem,
) {
    suspend operator fun invoke() {
        // Only the item's carouselId is passed on, and the item is left unchanged.
        HomeViewModel2.reloadCarousel(viewModel, item.carouselId)
    }
}
