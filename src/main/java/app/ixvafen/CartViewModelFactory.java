/*
 * Supplies a freshly constructed CalneFenViewModel each time get() is called. The constructor only
 * stores ten providers, typed as plain Provider fields although several arrive as concrete factory
 * types, and no dependency is fetched until get(). Each get() asks every provider once, in a fixed
 * order, casts each result to the type the view model expects and passes the results straight to
 * the view model constructor. Whether those dependencies are new or shared instances is decided by
 * the providers, not here.
 */
package app.ixvafen;

import app.address.util.PageCategoryResolver;
import analytics2.AnalyticsLogger;
import analytics2.AnalyticsTracker;
import app.calnefen.CalneFenRepository;
import app.config.ConfigRepository;
import app.data.repository.AppProviderFactory;
import app.di.DependencyFactory;
import app.di.ObjectProviderFactory;
import app.di.internal.Factory;
import app.di.internal.Provider;
import app.factories.SwitchingProviderFactory;
import app.favorites2.FavoritesViewModel;
import remoteconfig.RemoteConfigManager;

import com.solvelia.cart.tottusbff.presentation.CartViewModelV2;
import com.solvelia.cart.tottusbff.presentation.CartViewModelV2_Factory;
import com.solvelia.database.prefrences.IPrefrenceHelper;
import com.solvelia.ui.productdescription.helpers.ProductVariantProcessor;

/**
 * Builds a new CalneFenViewModel on every get() call from ten injected providers.
 */
public final class CartViewModelFactory implements Factory {
    /**
     * There is one provider per view model constructor argument; the providers are final and
     * public, and get() reads each exactly once per call.
     */
    public final Provider analyticsLoggerProvider;
    public final Provider analyticsTrackerProvider;
    public final Provider calneFenRepositoryProvider;
    public final Provider cartViewModelProvider;
    public final Provider configRepositoryProvider;
    public final Provider favoritesViewModelProvider;
    public final Provider pageCategoryResolverProvider;
    public final Provider preferenceHelperProvider;
    public final Provider productVariantProcessorProvider;
    public final Provider remoteConfigProvider;

    /**
     * Parameters arrive in the view model's argument order, which differs from the alphabetical
     * field order above, so each assignment is matched by name; swapping two parameters of the
     * same type here would still compile but would feed the wrong dependency.
     */
    public CartViewModelFactory(AppProviderFactory calneFenRepositoryProvider, DependencyFactory preferenceHelperProvider, Provider configRepositoryProvider, CartViewModelV2_Factory cartViewModelProvider, DependencyFactory productVariantProcessorProvider, ObjectProviderFactory remoteConfigProvider, SwitchingProviderFactory favoritesViewModelProvider, Provider analyticsTrackerProvider, Provider pageCategoryResolverProvider, Provider analyticsLoggerProvider) {
        this.calneFenRepositoryProvider = calneFenRepositoryProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
        this.configRepositoryProvider = configRepositoryProvider;
        this.cartViewModelProvider = cartViewModelProvider;
        this.productVariantProcessorProvider = productVariantProcessorProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.favoritesViewModelProvider = favoritesViewModelProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.pageCategoryResolverProvider = pageCategoryResolverProvider;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
    }

    /**
     * get() is declared through Factory and returns Object, so callers must cast the result to
     * CalneFenViewModel.
     */
    @Override // app.di.internal.Provider
    public final Object get() {
        // Dependencies are fetched in the same order the constructor call below consumes them; a
        // provider that returns an object of the wrong type fails here with ClassCastException
        // before the view model is built.
        CalneFenRepository calneFenRepository = (CalneFenRepository) this.calneFenRepositoryProvider.get();
        IPrefrenceHelper iPrefrenceHelper = (IPrefrenceHelper) this.preferenceHelperProvider.get();
        ConfigRepository configRepository = (ConfigRepository) this.configRepositoryProvider.get();
        CartViewModelV2 cartViewModelV2 = (CartViewModelV2) this.cartViewModelProvider.get();
        ProductVariantProcessor productVariantProcessor = (ProductVariantProcessor) this.productVariantProcessorProvider.get();
        RemoteConfigManager remoteConfigManager2 = (RemoteConfigManager) this.remoteConfigProvider.get();
        FavoritesViewModel favoritesViewModel = (FavoritesViewModel) this.favoritesViewModelProvider.get();
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) this.analyticsTrackerProvider.get();
        PageCategoryResolver pageCategoryResolver = (PageCategoryResolver) this.pageCategoryResolverProvider.get();
        AnalyticsLogger analyticsLogger = (AnalyticsLogger) this.analyticsLoggerProvider.get();
        // The arguments must stay in the order the CalneFenViewModel constructor declares them.
        return new CalneFenViewModel(calneFenRepository, iPrefrenceHelper, configRepository, cartViewModelV2, productVariantProcessor, remoteConfigManager2, favoritesViewModel, analyticsTracker, pageCategoryResolver, analyticsLogger);
    }
}
