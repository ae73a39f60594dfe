/*
 * Dagger factory for ProductDescriptionViewStateConverter. It takes a ShippingOptionConverter from
 * its single provider, passes it to the module's provider method and checks that the result is not
 * null. The static create and provide methods mirror the instance path for callers that hold the
 * dependencies themselves.
 */
package com.solvelia.ui.productdescription.di;

import dagger.internal.Preconditions;

import com.solvelia.ui.productdescription.ProductDescriptionViewStateConverter;
import com.solvelia.ui.productdescription.ShippingOptionConverter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProductDescriptionActivityModule_ProvideProductDescriptionViewStateConverterFactory implements Factory {
    private final ProductDescriptionActivityModule module;
    private final Provider shippingOptionConverterProvider;

    public ProductDescriptionActivityModule_ProvideProductDescriptionViewStateConverterFactory(ProductDescriptionActivityModule productDescriptionActivityModule, Provider provider) {
        this.module = productDescriptionActivityModule;
        this.shippingOptionConverterProvider = provider;
    }

    public static ProductDescriptionActivityModule_ProvideProductDescriptionViewStateConverterFactory create(ProductDescriptionActivityModule productDescriptionActivityModule, Provider provider) {
        return new ProductDescriptionActivityModule_ProvideProductDescriptionViewStateConverterFactory(productDescriptionActivityModule, provider);
    }

    public static ProductDescriptionViewStateConverter provideProductDescriptionViewStateConverter(ProductDescriptionActivityModule productDescriptionActivityModule, ShippingOptionConverter shippingOptionConverter) {
        ProductDescriptionViewStateConverter provideProductDescriptionViewStateConverter = productDescriptionActivityModule.provideProductDescriptionViewStateConverter(shippingOptionConverter);
        // A null from the module ends here with a NullPointerException instead of reaching
        // consumers.
        Preconditions.checkNotNull(provideProductDescriptionViewStateConverter);
        return provideProductDescriptionViewStateConverter;
    }

    @Override
    public ProductDescriptionViewStateConverter get() {
        // The raw Provider returns Object, so the cast requires the bound dependency to be a
        // ShippingOptionConverter. A new lookup and module call happen on every get.
        return provideProductDescriptionViewStateConverter(this.module, (ShippingOptionConverter) this.shippingOptionConverterProvider.get());
    }
}
