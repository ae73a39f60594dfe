/*
 * Dagger factory that gathers the thirteen dependencies of ProductDescriptionViewModel and passes
 * them in a fixed order to the module's provider method. They include the repository, the cart and
 * favorites view models, config sources and several analytics helpers. The constructor stores
 * providers by position, get resolves each one and casts it to the parameter type, and the static
 * provide method makes the module call and null check. The argument order in the constructor, get
 * and the module call must stay aligned, since the raw providers give no compile-time check.
 */
package com.solvelia.ui.productdescription.di;

import analytics2.AnalyticsTracker;
import analytics2.AnalyticsLogger;
import analytics2.Marker;

import android.content.Context;

import app.calnefen.CalneFenRepository;

import dagger.internal.Preconditions;

import com.solvelia.cart.tottusbff.presentation.CartViewModelV2;
import com.solvelia.database.prefrences.IPrefrenceHelper;
import com.solvelia.ui.productdescription.ProductDescriptionRepository;
import com.solvelia.ui.productdescription.ProductDescriptionViewModel;
import com.solvelia.ui.productdescription.helpers.ProductVariantProcessor;

import app.config.ConfigRepository;

import app.favorites2.FavoritesViewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import remoteconfig.RemoteConfigManager;

import app.address.util.PageCategoryResolver;

/**
 * Builds a ProductDescriptionViewModel from thirteen providers on every get call. Several field
 * names do not match the types they supply: solveliaConfigurationProvider gives a ConfigRepository,
 * solveliaRemoteConfigProvider a RemoteConfigManager, tagsAnalyticsManagerProvider an
 * AnalyticsTracker, and solveliaUtilsProvider a PageCategoryResolver.
 */
public final class ProductDescriptionActivityModule_ProvidesProductDescriptionViewModelFactory implements Factory {
    /**
     * Supplies the AnalyticsLogger that goes last in the module call.
     */
    private final Provider appAnalyticsManagerProvider;
    private final Provider calneFenRepositoryProvider;
    private final Provider cartViewModelV2Provider;
    private final Provider contextProvider;
    /**
     * Yields an analytics2.Marker, passed to the module as eventTracker.
     */
    private final Provider eventTrackerProvider;
    private final Provider favoritesViewModelProvider;
    private final Provider iPrefrenceHelperProvider;
    private final ProductDescriptionActivityModule module;
    private final Provider productDescriptionRepositoryProvider;
    private final Provider productVariantProcessorProvider;
    private final Provider tagsAnalyticsManagerProvider;
    private final Provider solveliaConfigurationProvider;
    private final Provider solveliaRemoteConfigProvider;
    private final Provider solveliaUtilsProvider;

    /**
     * Providers one to thirteen follow the module method's parameter order, from the preference
     * helper through the AnalyticsLogger. The fields are declared in another order, so read these
     * assignments, not the field list, when adding a dependency.
     */
    public ProductDescriptionActivityModule_ProvidesProductDescriptionViewModelFactory(ProductDescriptionActivityModule productDescriptionActivityModule, Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9, Provider provider10, Provider provider11, Provider provider12, Provider provider13) {
        this.module = productDescriptionActivityModule;
        this.iPrefrenceHelperProvider = provider;
        this.productDescriptionRepositoryProvider = provider2;
        this.contextProvider = provider3;
        this.solveliaConfigurationProvider = provider4;
        this.productVariantProcessorProvider = provider5;
        this.solveliaRemoteConfigProvider = provider6;
        this.calneFenRepositoryProvider = provider7;
        this.cartViewModelV2Provider = provider8;
        this.favoritesViewModelProvider = provider9;
        this.eventTrackerProvider = provider10;
        this.tagsAnalyticsManagerProvider = provider11;
        this.solveliaUtilsProvider = provider12;
        this.appAnalyticsManagerProvider = provider13;
    }

    /**
     * Only forwards to the constructor and adds no checks, so a wrong or missing provider shows up
     * on the first get.
     */
    public static ProductDescriptionActivityModule_ProvidesProductDescriptionViewModelFactory create(ProductDescriptionActivityModule productDescriptionActivityModule, Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9, Provider provider10, Provider provider11, Provider provider12, Provider provider13) {
        return new ProductDescriptionActivityModule_ProvidesProductDescriptionViewModelFactory(productDescriptionActivityModule, provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13);
    }

    public static ProductDescriptionViewModel providesProductDescriptionViewModel(ProductDescriptionActivityModule productDescriptionActivityModule, IPrefrenceHelper iPrefrenceHelper, ProductDescriptionRepository productDescriptionRepository, Context context, ConfigRepository configRepository, ProductVariantProcessor productVariantProcessor, RemoteConfigManager remoteConfigManager, CalneFenRepository calneFenRepository, CartViewModelV2 cartViewModelV2, FavoritesViewModel favoritesViewModel, Marker eventTracker, AnalyticsTracker analyticsTracker, PageCategoryResolver pageCategoryResolver, AnalyticsLogger appAnalyticsManager) {
        // Example of the alignment: provider4 becomes configRepository, the fourth parameter here,
        // and provider12 becomes the PageCategoryResolver in twelfth place.
        ProductDescriptionViewModel providesProductDescriptionViewModel = productDescriptionActivityModule.providesProductDescriptionViewModel(iPrefrenceHelper, productDescriptionRepository, context, configRepository, productVariantProcessor, remoteConfigManager, calneFenRepository, cartViewModelV2, favoritesViewModel, eventTracker, analyticsTracker, pageCategoryResolver, appAnalyticsManager);
        // A null view model from the module throws NullPointerException here.
        Preconditions.checkNotNull(providesProductDescriptionViewModel);
        return providesProductDescriptionViewModel;
    }

    @Override
    public ProductDescriptionViewModel get() {
        // Providers are resolved left to right on each call. A provider that throws stops the rest
        // from being fetched, and no view model is built.
        return providesProductDescriptionViewModel(this.module, (IPrefrenceHelper) this.iPrefrenceHelperProvider.get(), (ProductDescriptionRepository) this.productDescriptionRepositoryProvider.get(), (Context) this.contextProvider.get(), (ConfigRepository) this.solveliaConfigurationProvider.get(), (ProductVariantProcessor) this.productVariantProcessorProvider.get(), (RemoteConfigManager) this.solveliaRemoteConfigProvider.get(), (CalneFenRepository) this.calneFenRepositoryProvider.get(), (CartViewModelV2) this.cartViewModelV2Provider.get(), (FavoritesViewModel) this.favoritesViewModelProvider.get(), (Marker) this.eventTrackerProvider.get(), (AnalyticsTracker) this.tagsAnalyticsManagerProvider.get(), (PageCategoryResolver) this.solveliaUtilsProvider.get(), (AnalyticsLogger) this.appAnalyticsManagerProvider.get());
    }
}
