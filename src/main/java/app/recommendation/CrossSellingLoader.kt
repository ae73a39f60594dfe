/*
 * Refreshes the view model's carousel products for the given product's carousel type. It runs the
 * refresh on the IO dispatcher and suspends the caller until it completes.
 */
package app.recommendation

import com.solvelia.widget.productview.ProductViewDataModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CrossSellingLoader(
    val viewModel: CrossSellingViewModel,
    val productModel: ProductViewDataModel,
) {

    suspend fun load() {
        withContext(Dispatchers.IO) {
            viewModel.refreshCarouselProducts(productModel.carouselType)
        }
    }
}
