/*
 * Injects a FavouritesFragment using only the app component and a DispatchingHandler. inject
 * builds a favourites view model and a cart view model from nested app component factories, passes
 * both into AppModule.provideProductDescriptionUseCase, and sets the result through
 * setFavouritesViewModel. The remaining fields are assigned directly from app component providers
 * and factory methods. Unlike CartActivityFeatureInjector, customerViewModel comes from the app
 * component's createAddressMapRepository, so no host subcomponent is needed.
 */
package app.injection3;

import androidx.lifecycle.ViewModelProvider;

import com.solvelia.cart.di.CartModule_ProvidesCartApiFetcherFactory;
import com.solvelia.cart.di.CartModule_ProvidesCartApiServiceFactory;
import com.solvelia.cart.di.CartModule_ProvidesCartRepoFactory;
import com.solvelia.cart.di.CartModule_ProvidesCartStateConvertorFactory;
import com.solvelia.cart.di.CartModule_ProvidesCartViewModelFactory;
import com.solvelia.database.prefrences.IPrefrenceHelper;
import com.solvelia.ui.productdescription.ShippingOptionConverter;
import app.address.util.PageCategoryResolver;
import app.config.ConfigRepository;
import app.data.repository.AppProviderFactory;
import app.database.HomeDataStore;
import app.di.AppModule;
import app.di.ServiceProviderFactory;
import dagger.android.AndroidInjector;
import app.favorites.FavouritesFragment;
import app.favorites.di.FavoritesModule;
import app.favorites2.FavoritesViewModel;
import app.profile2.DispatchingHandler;
import analytics2.AnalyticsLogger;
import analytics2.AnalyticsTracker;
import analytics2.Marker;

public final class CartActivityInjector implements AndroidInjector {
    public final AppComponent component;
    /**
     * Used only as the first argument to AppModule.provideProductDescriptionUseCase.
     */
    public final DispatchingHandler cartModule;
    public CartActivityInjector(AppComponent appComponent, DispatchingHandler dispatchingHandler) {
        this.component = appComponent;
        this.cartModule = dispatchingHandler;
    }
    @Override
    public final void inject(Object instance) {
        // Any object that is not a FavouritesFragment fails here with ClassCastException before
        // any field is touched.
        FavouritesFragment target = (FavouritesFragment) instance;
        target.viewModelFactory = (ViewModelProvider.Factory)this.component.mainViewModelFactoryProvider.get();
        // Built inside out: the Retrofit builder gives the favourites API service, which with a
        // remote config repository gives the fetcher. A view state converter is made from a second
        // remote config repository and a new ShippingOptionConverter. Fetcher and converter then
        // form the repository that the view model wraps.
        FavoritesViewModel favoritesViewModel = AppProviderFactory.provideFavoriteManager(
                this.component.checkoutDataModule,
                (IPrefrenceHelper)this.component.preferenceHelperProvider.get(),
                (HomeDataStore)this.component.homeDataStoreProvider.get(),
                ServiceProviderFactory.createFavoritesRepository(
                        this.component.checkoutDataModule,
                        ServiceProviderFactory.createFavoritesApiFetcher(
                                this.component.checkoutDataModule,
                                FavoritesModule.provideFavoritesApiService(
                                        this.component.checkoutDataModule,
                                        this.component.retrofitBuilder()),
                                this.component.createFirebaseRemoteConfigRepository()),
                        ServiceProviderFactory.createFavoritesViewStateConverter(
                                this.component.checkoutDataModule,
                                this.component.createFirebaseRemoteConfigRepository(),
                                new ShippingOptionConverter())));
        // The cart view model is nested here as an argument: cart API service, then fetcher, then
        // repository (with state converter and config), then view model (with preferences, config,
        // analytics logger and address transform use case). The favourites view model from above
        // is passed alongside it.
        target.setFavouritesViewModel(AppModule.provideProductDescriptionUseCase(this.cartModule,
                favoritesViewModel,
                (IPrefrenceHelper)this.component.preferenceHelperProvider.get(),
                (ConfigRepository)this.component.configRepositoryProvider.get(),
                CartModule_ProvidesCartViewModelFactory.providesCartViewModel(
                        this.component.cartModule,
                        (IPrefrenceHelper)this.component.preferenceHelperProvider.get(),
                        CartModule_ProvidesCartRepoFactory.providesCartRepo(
                                this.component.cartModule,
                                CartModule_ProvidesCartApiFetcherFactory.providesCartApiFetcher(
                                        this.component.cartModule,
                                        CartModule_ProvidesCartApiServiceFactory.providesCartApiService(
                                                this.component.cartModule,
                                                this.component.retrofitBuilder())),
                                CartModule_ProvidesCartStateConvertorFactory.providesCartStateConvertor(this.component.cartModule),
                                (ConfigRepository)this.component.configRepositoryProvider.get()),
                        (ConfigRepository)this.component.configRepositoryProvider.get(),
                        (AnalyticsLogger)this.component.analyticsLoggerProvider.get(),
                        this.component.createAddressTransformUseCase()),
                this.component.provideProductVariantProcessor(),
                this.component.createFirebaseRemoteConfigRepository(),
                (Marker)this.component.ciamAuthProvider.get(),
                (AnalyticsTracker)this.component.analyticsTrackerProvider.get(),
                (PageCategoryResolver)this.component.solveliaBffConverterProvider.get()));
        target.favouritesTracker = (AnalyticsTracker)this.component.analyticsTrackerProvider.get();
        target.productRepository = (Marker)this.component.ciamAuthProvider.get();
        target.wishlistRepository = (ConfigRepository)this.component.configRepositoryProvider.get();
        target.preferenceHelper = (IPrefrenceHelper)this.component.preferenceHelperProvider.get();
        // Taken from the app component's createAddressMapRepository, where the feature variant of
        // this injector uses the dashboard component.
        target.customerViewModel = this.component.createAddressMapRepository();
        target.solveliaRemoteConfig = this.component.createFirebaseRemoteConfigRepository();
        target.analyticsHelper = (AnalyticsLogger)this.component.analyticsLoggerProvider.get();
    }
}
