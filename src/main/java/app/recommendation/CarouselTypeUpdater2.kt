/*
 * Refreshes only the carousel that the given product model belongs to, by passing its carouselType
 * to the view model.
 */
package app.recommendation

import com.solvelia.widget.productview.ProductViewDataModel

class CarouselTypeUpdater2(
    private val viewModel: CrossSellingViewModel,
    private val productModel: ProductViewDataModel
) {

    suspend fun update() {
        viewModel.refreshCarouselProducts(
            productModel.carouselType
        )
    }
}
