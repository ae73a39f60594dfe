/*
 * Dagger factory for ProductDescriptionApiService. It fetches a Retrofit.Builder from its provider
 * and asks the module to turn it into the service, with a null check on the result.
 */
package com.solvelia.ui.productdescription.di;

import dagger.internal.Preconditions;

import com.solvelia.ui.productdescription.ProductDescriptionApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class ProductDescriptionActivityModule_ProvidesProductDescriptionApiServiceFactory implements Factory {
    private final ProductDescriptionActivityModule module;
    /**
     * Despite its name, this provider must yield a Retrofit.Builder rather than a built Retrofit,
     * as the cast in get shows.
     */
    private final Provider retrofitProvider;

    public ProductDescriptionActivityModule_ProvidesProductDescriptionApiServiceFactory(ProductDescriptionActivityModule productDescriptionActivityModule, Provider provider) {
        this.module = productDescriptionActivityModule;
        this.retrofitProvider = provider;
    }

    public static ProductDescriptionActivityModule_ProvidesProductDescriptionApiServiceFactory create(ProductDescriptionActivityModule productDescriptionActivityModule, Provider provider) {
        return new ProductDescriptionActivityModule_ProvidesProductDescriptionApiServiceFactory(productDescriptionActivityModule, provider);
    }

    public static ProductDescriptionApiService providesProductDescriptionApiService(ProductDescriptionActivityModule productDescriptionActivityModule, Retrofit.Builder builder) {
        ProductDescriptionApiService providesProductDescriptionApiService = productDescriptionActivityModule.providesProductDescriptionApiService(builder);
        // A null service from the module fails here with NullPointerException.
        Preconditions.checkNotNull(providesProductDescriptionApiService);
        return providesProductDescriptionApiService;
    }

    @Override
    public ProductDescriptionApiService get() {
        // Each get fetches a builder and calls the module anew. Reuse depends on how the provider
        // and module are scoped.
        return providesProductDescriptionApiService(this.module, (Retrofit.Builder) this.retrofitProvider.get());
    }
}
