/*
 * Injects a FavouritesFragment whose host belongs to the dashboard feature component. inject
 * builds a favourites view model from a chain of app component pieces: the Retrofit builder leads
 * to an API service, then a fetcher, then a repository, with a view state converter alongside.
 * That view model and a cart view model built by a similar chain go into
 * AppModule.provideProductDescriptionUseCase, whose result becomes the fragment's favourites view
 * model. The other fields come straight from app component providers, except customerViewModel,
 * which comes from the held dashboard component.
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
import analytics2.AnalyticsService;
import analytics2.AnalyticsTracker;
import analytics2.Marker;

public final class CartActivityFeatureInjector implements AndroidInjector {
    public final AppComponent component;
    public final DashBoardComponent feature;
    /**
     * Passed only as the first argument to AppModule.provideProductDescriptionUseCase; it plays no
     * other part in injection.
     */
    public final DispatchingHandler cartModule;
    public CartActivityFeatureInjector(AppComponent appComponent, DashBoardComponent hostActivitySubcomponentImpl, DispatchingHandler dispatchingHandler) {
        this.component = appComponent;
        this.feature = hostActivitySubcomponentImpl;
        this.cartModule = dispatchingHandler;
    }
    @Override
    public final void inject(Object instance) {
        FavouritesFragment target = (FavouritesFragment) instance;
        target.viewModelFactory = (ViewModelProvider.Factory)this.component.mainViewModelFactoryProvider.get();
        // The favourites repository is assembled inside out. The Retrofit builder yields the
        // favourites API service, which together with a remote config repository yields the
        // fetcher. A view state converter gets its own remote config repository and a new
        // ShippingOptionConverter. Fetcher and converter make the repository, which with the
        // preference helper and home data store yields the view model.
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
        // The cart view model is assembled the same way: Retrofit builder to cart API service to
        // fetcher, combined with a state converter and the config repository into a cart
        // repository. That repository, with preferences, config, the analytics logger and an
        // address transform use case, then forms the view model. Both view models are arguments of
        // this call, so they must exist before it runs.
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
        // customerViewModel is the only field taken from the held dashboard component's
        // addressPresenter instead of from the app component.
        target.customerViewModel = this.feature.addressPresenter();
        target.solveliaRemoteConfig = this.component.createFirebaseRemoteConfigRepository();
        target.analyticsHelper = (AnalyticsLogger)this.component.analyticsLoggerProvider.get();
    }
}
