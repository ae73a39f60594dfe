/*
 * Injects the vendor home fragment. Each inject call builds a new home view model through
 * homeViewModel, which in turn builds a new vendor repository and asks the product-list providers
 * again through the two private helpers. The remaining arguments and the fragment's other members
 * come from the application component's providers and create methods, and the adapter comes from
 * the dashboard component.
 */
package app.injection3

import app.data.repository.ApiProviderFactory
import app.di.AppModule
import app.favorites.FavoritesPresenter
import app.functions2.HomeViewModel
import app.functions2.VendorHomeFragment
import app.home.CountryModule
import app.injection.HomeContentFilter
import app.scheduling.SchedulingStrategyFactory
import com.solvelia.cart.core.CartHelper
import com.solvelia.ui.vendorhome.VendorHomeApiService
import com.solvelia.ui.vendorhome.VendorHomeRepository
import dagger.android.AndroidInjector
import network.NetworkModule
import productlist.ProductListModule

/**
 * The injector of the dashboard's vendor (seller) home screen (MultiBindingFactory kind 21): its
 * view model over a vendor-home repository (home data store, API service, the content filter that
 * stores and converts each content, schedulers), the product list repository and the catalogue
 * view models as HomeFragmentInjector builds them, and the screen's loggers, preferences and adapter.
 */
class VendorHomeFragmentSubcomponentImpl(
    private val appComponent: AppComponent,
    private val dashBoardComponent: DashBoardComponent,
    countryModule: CountryModule,
    private val networkModule: NetworkModule
) : AndroidInjector<Any> {

    /**
     * A new repository on each call, with its four fields filled by apply after construction.
     */
    private fun vendorRepository() = VendorHomeRepository().apply {
        // Set first because the content filter on the next lines reads dbHelper; reversing the
        // order would give the filter the field's earlier value.
        dbHelper = appComponent.homeDataStoreProvider.get()
        viewStateConverter = HomeContentFilter().also {
            it.INSTANCE = dbHelper
            it.bookId = appComponent.createFirebaseRemoteConfigRepository()
        }
        // Builds a new Retrofit instance from the builder and creates the service on it, once per
        // repository.
        apiService = appComponent.retrofitBuilder().build().create(VendorHomeApiService::class.java)
        schedulers = SchedulingStrategyFactory()
    }

    /**
     * Uses the networkModule passed to this class for every product-list provider, and the
     * providers are called again on each use.
     */
    private fun productListRepository() = AppModule.provideProductListRepository(
        networkModule,
        AppModule.provideProductListApiFetcher(
            networkModule,
            ProductListModule.provideProductListApiService(networkModule, appComponent.retrofitBuilder()),
            appComponent.appDataRepositoryProvider.get(),
            appComponent.configRepositoryProvider.get(),
            appComponent.createFirebaseRemoteConfigRepository(),
            appComponent.appUtilsProvider.get()
        ),
        AppModule.provideProductListViewStateConverter(
            networkModule,
            appComponent.createFirebaseRemoteConfigRepository(),
            ApiProviderFactory.provideShippingOptionConverter(appComponent.shippingConverterModule)
        ),
        AppModule.provideGroupedListConverter(networkModule, appComponent.createFirebaseRemoteConfigRepository()),
        appComponent.createFirebaseRemoteConfigRepository()
    )

    /**
     * Arguments are positional, so their order has to match the HomeViewModel constructor; the
     * presenter gets its own favourites and cart view models from separate create calls.
     */
    private fun homeViewModel() = HomeViewModel(
        appComponent.preferenceHelperProvider.get(),
        vendorRepository(),
        appComponent.createCategoriesViewModel(),
        productListRepository(),
        appComponent.homeDataStoreProvider.get(),
        appComponent.createFavoritesViewModel(),
        appComponent.configRepositoryProvider.get(),
        appComponent.provideProductVariantProcessor(),
        appComponent.createFirebaseRemoteConfigRepository(),
        FavoritesPresenter(
            appComponent.createFavoritesViewModel(), appComponent.preferenceHelperProvider.get(),
            appComponent.configRepositoryProvider.get(), appComponent.createCartViewModel(),
            CartHelper.cartWorker, appComponent.provideProductVariantProcessor(),
            appComponent.createFirebaseRemoteConfigRepository(), appComponent.markerProvider.get(),
            appComponent.analyticsTrackerProvider.get(), appComponent.pageCategoryResolverProvider.get()
        ),
        appComponent.createCartViewModel(),
        appComponent.analyticsLoggerProvider.get(),
        appComponent.homeAnalyticsManagerProvider.get(),
        appComponent.createFirebaseRemoteConfigRepository()
    )

    override fun inject(instance: Any) {
        // Any other instance fails this cast before any member is set.
        val fragment = instance as VendorHomeFragment
        fragment.viewModelFactory = appComponent.mainViewModelFactoryProvider.get()
        // homeViewModel() runs again here, so every injected fragment gets its own view model and
        // vendor repository.
        fragment.vendorHomeViewModel = homeViewModel()
        // A separate create call from the one passed into the home view model above.
        fragment.favoritesViewModel = appComponent.createFavoritesViewModel()
        fragment.dbHelper = appComponent.homeDataStoreProvider.get()
        fragment.preferenceHelper = appComponent.preferenceHelperProvider.get()
        fragment.appAnalyticsManager = appComponent.analyticsLoggerProvider.get()
        fragment.analyticsTracker = appComponent.analyticsTrackerProvider.get()
        fragment.eventLogger = appComponent.eventTrackerProvider.get()
        fragment.vendorAdapter = dashBoardComponent.createConfigHelper()
    }
}
