/*
 * Runs CarouselTypeUpdater2 for one product model on Dispatchers.IO, suspending the caller until
 * that carousel's refresh finishes.
 */
package app.recommendation

import com.solvelia.widget.productview.ProductViewDataModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CarouselRefreshLauncher(
    private val viewModel: CrossSellingViewModel,
    private val productModel: ProductViewDataModel
) {

    suspend fun launch() {
        withContext(
            Dispatchers.IO
        ) {
            CarouselTypeUpdater2(viewModel, productModel).update()
        }
    }
}
