/*
 * Dagger factory that builds a ProductDescriptionRepository by pulling an API fetcher and two view
 * state converters from their providers and handing them to the module's provider method. The
 * static create and provide methods let callers build the factory or the repository directly, and
 * get joins the two paths by resolving providers and then calling the static provide method.
 */
package com.solvelia.ui.productdescription.di;

import dagger.internal.Preconditions;

import com.solvelia.ui.productdescription.ProductDescriptionApiFetcher;
import com.solvelia.ui.productdescription.ProductDescriptionEanViewStateConverter;
import com.solvelia.ui.productdescription.ProductDescriptionRepository;
import com.solvelia.ui.productdescription.ProductDescriptionViewStateConverter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProductDescriptionActivityModule_ProvideProductDescriptionRepositoryFactory implements Factory {
    private final ProductDescriptionActivityModule module;
    private final Provider productDescriptionApiFetcherProvider;
    private final Provider productDescriptionEanViewStateConverterProvider;
    private final Provider productDescriptionViewStateConverterProvider;

    /**
     * Constructor argument order differs from field declaration order: the second provider is the
     * plain view state converter and the third the EAN converter. The casts in get rely on this
     * order, so check the assignments when wiring a new call site.
     */
    public ProductDescriptionActivityModule_ProvideProductDescriptionRepositoryFactory(ProductDescriptionActivityModule productDescriptionActivityModule, Provider provider, Provider provider2, Provider provider3) {
        this.module = productDescriptionActivityModule;
        this.productDescriptionApiFetcherProvider = provider;
        this.productDescriptionViewStateConverterProvider = provider2;
        this.productDescriptionEanViewStateConverterProvider = provider3;
    }

    public static ProductDescriptionActivityModule_ProvideProductDescriptionRepositoryFactory create(ProductDescriptionActivityModule productDescriptionActivityModule, Provider provider, Provider provider2, Provider provider3) {
        return new ProductDescriptionActivityModule_ProvideProductDescriptionRepositoryFactory(productDescriptionActivityModule, provider, provider2, provider3);
    }

    public static ProductDescriptionRepository provideProductDescriptionRepository(ProductDescriptionActivityModule productDescriptionActivityModule, ProductDescriptionApiFetcher productDescriptionApiFetcher, ProductDescriptionViewStateConverter productDescriptionViewStateConverter, ProductDescriptionEanViewStateConverter productDescriptionEanViewStateConverter) {
        ProductDescriptionRepository provideProductDescriptionRepository = productDescriptionActivityModule.provideProductDescriptionRepository(productDescriptionApiFetcher, productDescriptionViewStateConverter, productDescriptionEanViewStateConverter);
        // Rejects a null return from the module with a NullPointerException, so a caller of get or
        // of this method never receives null.
        Preconditions.checkNotNull(provideProductDescriptionRepository);
        return provideProductDescriptionRepository;
    }

    @Override
    public ProductDescriptionRepository get() {
        // Each call resolves all three providers and invokes the module again. Whether that yields
        // a shared or a fresh repository is decided by the providers and the module, not here.
        return provideProductDescriptionRepository(this.module, (ProductDescriptionApiFetcher) this.productDescriptionApiFetcherProvider.get(), (ProductDescriptionViewStateConverter) this.productDescriptionViewStateConverterProvider.get(), (ProductDescriptionEanViewStateConverter) this.productDescriptionEanViewStateConverterProvider.get());
    }
}
