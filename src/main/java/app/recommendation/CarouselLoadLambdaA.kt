/*
 * Suspends the caller while the receiving view model refreshes products for the item's carousel
 * type on the IO dispatcher.
 */
package app.recommendation

import com.solvelia.widget.productview.ProductViewDataModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CrossSellingViewModel.carouselLoadLambdaA(item: ProductViewDataModel) {
    withContext(Dispatchers.IO) {
        refreshCarouselProducts(item.carouselType)
    }
}
