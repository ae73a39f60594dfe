/*
 * Asks the view model to refresh each CarouselType's products in turn, in enum declaration order.
 */
package app.recommendation

import carousel.CarouselType

class AllCarouselTypesRefresher(
    private val viewModel: CrossSellingViewModel
) {

    suspend fun refresh() {
        CarouselType.values().forEach {
            viewModel.refreshCarouselProducts(it)
        }
    }
}
