/*
 * Collects similar-products results from a flow and mirrors them in the product description
 * adapter. A marker shows the loading carousel, and an error removes it. Success stores the list
 * on the view model and syncs it with cart and favorites before the adapter shows it.
 */
package com.solvelia.ui.productdescription

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import app.address.util.EmptyMarker
import app.address.util.ErrorResult
import app.address.util.Marker
import app.address.util.Success
import app.productlist.ProductViewItem

class SimilarProductsCollector(private val viewModel: ProductDescriptionViewModel) : FlowCollector<Any> {
    /**
     * Values matching no case are ignored. Only adapter calls switch to the main dispatcher, so
     * the store and sync run in the collecting context.
     */
    override suspend fun emit(value: Any) {
        when(value) {
            EmptyMarker -> {
                withContext(Dispatchers.Main) {
                    viewModel.productDescriptionAdapter.setLoadingSimilarProductsCarousal(true)
                }
            }
            is ErrorResult -> {
                withContext(Dispatchers.Main) {
                    viewModel.productDescriptionAdapter.removeSimilarProductsCarousal()
                }
            }
            is Success -> {
                viewModel.similarProducts = value.data as List<ProductViewItem>
                // Sync with cart and favorites
                viewModel.syncSimilarProductsWithCartAndFavorites()
                
                withContext(Dispatchers.Main) {
                    viewModel.productDescriptionAdapter.setLoadingSimilarProductsCarousal(false)
                    viewModel.productDescriptionAdapter.setSimilarProductsData(viewModel.similarProducts, false)
                }
            }
        }
    }
}
