/*
 * Supplies ProductImageZoomActivityViewModel values for Dagger by delegating to a
 * ProductImageZoomActivityModule held by the factory. get() forwards to the static
 * providesProductImageZoomActivityViewModel, which calls the module method and rejects a null
 * result.
 */
package com.solvelia.ui.productdescription.imagezoom.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import com.solvelia.ui.productdescription.imagezoom.ProductImageZoomActivityViewModel;

public final class ProductImageZoomActivityModule_ProvidesProductImageZoomActivityViewModelFactory implements Factory<ProductImageZoomActivityViewModel> {
    /**
     * The same module object serves every get() call. Whether each call gets a new view model
     * depends on the module method, not on this factory.
     */
    private final ProductImageZoomActivityModule module;

    public ProductImageZoomActivityModule_ProvidesProductImageZoomActivityViewModelFactory(ProductImageZoomActivityModule module) {
        this.module = module;
    }

    public static ProductImageZoomActivityModule_ProvidesProductImageZoomActivityViewModelFactory create(ProductImageZoomActivityModule module) {
        return new ProductImageZoomActivityModule_ProvidesProductImageZoomActivityViewModelFactory(module);
    }

    @Override // injection.Provider
    public ProductImageZoomActivityViewModel get() {
        return providesProductImageZoomActivityViewModel(this.module);
    }

    public static ProductImageZoomActivityViewModel providesProductImageZoomActivityViewModel(ProductImageZoomActivityModule module) {
        ProductImageZoomActivityViewModel model = module.providesProductImageZoomActivityViewModel();
        // Throws NullPointerException if the module returns null, so callers never receive a null
        // view model.
        Preconditions.checkNotNull(model);
        return model;
    }
}
