/*
 * Fills the injected fields of a ProductImageZoomActivity. injectMembers takes one value from each
 * of two providers and writes them into the activity's baseActivityHelper and
 * productImageZoomActivityViewModel fields. The static create and inject helpers let other code
 * build the injector, or set the view model on its own.
 */
package com.solvelia.ui.productdescription.imagezoom;

import dagger.MembersInjector;

import dagger.internal.Provider;

import app.digits.BaseActivityHelper;

public final class ProductImageZoomActivity_MembersInjector implements MembersInjector<ProductImageZoomActivity> {
    private final Provider<BaseActivityHelper> baseActivityHelperProvider;
    private final Provider<ProductImageZoomActivityViewModel> productImageZoomActivityViewModelProvider;

    public ProductImageZoomActivity_MembersInjector(Provider<BaseActivityHelper> baseActivityHelperProvider, Provider<ProductImageZoomActivityViewModel> productImageZoomActivityViewModelProvider) {
        this.baseActivityHelperProvider = baseActivityHelperProvider;
        this.productImageZoomActivityViewModelProvider = productImageZoomActivityViewModelProvider;
    }

    public static MembersInjector<ProductImageZoomActivity> create(Provider<BaseActivityHelper> baseActivityHelperProvider, Provider<ProductImageZoomActivityViewModel> productImageZoomActivityViewModelProvider) {
        return new ProductImageZoomActivity_MembersInjector(baseActivityHelperProvider, productImageZoomActivityViewModelProvider);
    }

    @Override // injector.MembersInjector
    public void injectMembers(ProductImageZoomActivity instance) {
        // Each provider is asked once per injectMembers call, and the helper is written before the
        // view model. Because the fields are assigned from outside the class, they must be
        // non-final and visible from this package.
        instance.baseActivityHelper = this.baseActivityHelperProvider.get();
        injectProductImageZoomActivityViewModel(instance, this.productImageZoomActivityViewModelProvider.get());
    }

    /**
     * Sets only the view model field and leaves baseActivityHelper untouched.
     */
    public static void injectProductImageZoomActivityViewModel(ProductImageZoomActivity instance, ProductImageZoomActivityViewModel productImageZoomActivityViewModel) {
        instance.productImageZoomActivityViewModel = productImageZoomActivityViewModel;
    }
}
