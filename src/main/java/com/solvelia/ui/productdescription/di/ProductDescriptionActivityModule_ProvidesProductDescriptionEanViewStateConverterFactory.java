/*
 * Dagger factory for ProductDescriptionEanViewStateConverter, built the same way as the plain view
 * state converter: one ShippingOptionConverter provider feeds the module method, and the static
 * provide method null-checks the result before returning it. The two converter factories take the
 * same shipping converter type but call different module methods.
 */
package com.solvelia.ui.productdescription.di;

import dagger.internal.Preconditions;

import com.solvelia.ui.productdescription.ProductDescriptionEanViewStateConverter;
import com.solvelia.ui.productdescription.ShippingOptionConverter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProductDescriptionActivityModule_ProvidesProductDescriptionEanViewStateConverterFactory implements Factory {
    private final ProductDescriptionActivityModule module;
    private final Provider shippingOptionConverterProvider;

    public ProductDescriptionActivityModule_ProvidesProductDescriptionEanViewStateConverterFactory(ProductDescriptionActivityModule productDescriptionActivityModule, Provider provider) {
        this.module = productDescriptionActivityModule;
        this.shippingOptionConverterProvider = provider;
    }

    public static ProductDescriptionActivityModule_ProvidesProductDescriptionEanViewStateConverterFactory create(ProductDescriptionActivityModule productDescriptionActivityModule, Provider provider) {
        return new ProductDescriptionActivityModule_ProvidesProductDescriptionEanViewStateConverterFactory(productDescriptionActivityModule, provider);
    }

    public static ProductDescriptionEanViewStateConverter providesProductDescriptionEanViewStateConverter(ProductDescriptionActivityModule productDescriptionActivityModule, ShippingOptionConverter shippingOptionConverter) {
        ProductDescriptionEanViewStateConverter providesProductDescriptionEanViewStateConverter = productDescriptionActivityModule.providesProductDescriptionEanViewStateConverter(shippingOptionConverter);
        // A null EAN converter from the module throws NullPointerException here rather than
        // reaching the repository factory.
        Preconditions.checkNotNull(providesProductDescriptionEanViewStateConverter);
        return providesProductDescriptionEanViewStateConverter;
    }

    @Override
    public ProductDescriptionEanViewStateConverter get() {
        // The raw provider result is cast to ShippingOptionConverter, and a mismatched binding
        // fails here. Each get resolves the provider and calls the module again.
        return providesProductDescriptionEanViewStateConverter(this.module, (ShippingOptionConverter) this.shippingOptionConverterProvider.get());
    }
}
