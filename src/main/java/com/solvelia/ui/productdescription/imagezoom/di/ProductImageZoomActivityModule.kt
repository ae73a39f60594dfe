/*
 * Unscoped Dagger module, so each request gets a new view model instance.
 */
package com.solvelia.ui.productdescription.imagezoom.di

import com.solvelia.ui.productdescription.imagezoom.ProductImageZoomActivityViewModel
import dagger.Module
import dagger.Provides

@Module
class ProductImageZoomActivityModule {

    @Provides
    fun providesProductImageZoomActivityViewModel(): ProductImageZoomActivityViewModel {
        return ProductImageZoomActivityViewModel()
    }
}
