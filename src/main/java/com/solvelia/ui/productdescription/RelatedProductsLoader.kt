/*
 * Loads complementary products for the current variant and mirrors each stage of the repository
 * flow in the related-products carousel of the product description adapter. A marker turns loading
 * on, and an error removes the carousel. On success the list is stored on the view model and
 * synced with cart and favorites, then the adapter gets it. Only the adapter calls switch to the
 * main dispatcher.
 */
package com.solvelia.ui.productdescription

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.address.util.EmptyMarker
import app.address.util.ErrorResult
import app.address.util.Success
import app.productlist.ProductViewItem

class RelatedProductsLoader(private val viewModel: ProductDescriptionViewModel) {

    suspend fun load() {
        // The variant id goes as a string into two argument positions, or null in both when the
        // view model has none.
        viewModel.calneFenRepository.observeProductDetails(
            viewModel,
            viewModel.productVariantProcessor,
            "complementary",
            true,
            viewModel.variantId?.toString(),
            null,
            viewModel.variantId?.toString(),
            viewModel.solveliaRemoteConfig.pdpWidgetIdConfig.value.biaComplementaryProducts
        ).collect {
            // Values matching none of the three cases fall through and are ignored.
            when (it) {
                EmptyMarker -> {
                    withContext(Dispatchers.Main) {
                        viewModel.productDescriptionAdapter.setLoadingRelatedProductsCarousal(true)
                    }
                }

                is ErrorResult -> {
                    withContext(Dispatchers.Main) {
                        viewModel.productDescriptionAdapter.removeRelatedProductsCarousal()
                    }
                }

                is Success -> {
                    viewModel.relatedProducts = it.data as List<ProductViewItem>
                    // Sync with cart and favorites
                    viewModel.syncRelatedProductsWithCartAndFavorites()

                    withContext(Dispatchers.Main) {
                        viewModel.productDescriptionAdapter.setLoadingRelatedProductsCarousal(false)
                        viewModel.productDescriptionAdapter.setRelatedProductsData(viewModel.relatedProducts, false)
                    }
                }
            }
        }
    }
}
