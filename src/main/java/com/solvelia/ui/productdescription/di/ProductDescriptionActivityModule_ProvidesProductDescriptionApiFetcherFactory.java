/*
 * Dagger factory for ProductDescriptionApiFetcher, combining an API service, a remote config
 * manager and a preference helper from three providers. get resolves them in that order and
 * delegates to the static provide method, which calls the module and rejects a null result. The
 * factory can therefore be used either as an injected Factory or through its static helpers.
 */
package com.solvelia.ui.productdescription.di;

import dagger.internal.Preconditions;

import com.solvelia.database.prefrences.IPrefrenceHelper;
import com.solvelia.ui.productdescription.ProductDescriptionApiFetcher;
import com.solvelia.ui.productdescription.ProductDescriptionApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

import remoteconfig.RemoteConfigManager;

public final class ProductDescriptionActivityModule_ProvidesProductDescriptionApiFetcherFactory implements Factory {
    private final Provider iPrefrenceHelperProvider;
    private final ProductDescriptionActivityModule module;
    private final Provider productDescriptionApiServiceProvider;
    /**
     * Supplies a RemoteConfigManager, as the cast in get shows.
     */
    private final Provider solveliaRemoteConfigProvider;

    /**
     * Providers are positional: first the API service, then remote config, then preferences. The
     * field declarations list them in a different order, so match against these assignments rather
     * than the fields.
     */
    public ProductDescriptionActivityModule_ProvidesProductDescriptionApiFetcherFactory(ProductDescriptionActivityModule productDescriptionActivityModule, Provider provider, Provider provider2, Provider provider3) {
        this.module = productDescriptionActivityModule;
        this.productDescriptionApiServiceProvider = provider;
        this.solveliaRemoteConfigProvider = provider2;
        this.iPrefrenceHelperProvider = provider3;
    }

    public static ProductDescriptionActivityModule_ProvidesProductDescriptionApiFetcherFactory create(ProductDescriptionActivityModule productDescriptionActivityModule, Provider provider, Provider provider2, Provider provider3) {
        return new ProductDescriptionActivityModule_ProvidesProductDescriptionApiFetcherFactory(productDescriptionActivityModule, provider, provider2, provider3);
    }

    public static ProductDescriptionApiFetcher providesProductDescriptionApiFetcher(ProductDescriptionActivityModule productDescriptionActivityModule, ProductDescriptionApiService productDescriptionApiService, RemoteConfigManager remoteConfigManager, IPrefrenceHelper iPrefrenceHelper) {
        ProductDescriptionApiFetcher providesProductDescriptionApiFetcher = productDescriptionActivityModule.providesProductDescriptionApiFetcher(productDescriptionApiService, remoteConfigManager, iPrefrenceHelper);
        // Throws NullPointerException if the module returns null, so no null fetcher is handed on.
        Preconditions.checkNotNull(providesProductDescriptionApiFetcher);
        return providesProductDescriptionApiFetcher;
    }

    @Override
    public ProductDescriptionApiFetcher get() {
        return providesProductDescriptionApiFetcher(this.module, (ProductDescriptionApiService) this.productDescriptionApiServiceProvider.get(), (RemoteConfigManager) this.solveliaRemoteConfigProvider.get(), (IPrefrenceHelper) this.iPrefrenceHelperProvider.get());
    }
}
