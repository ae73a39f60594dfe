/*
 * Wires HomeFragment by hand: inject assigns each dependency from the app component's providers
 * and factory methods, or from the dashboard component, and builds the home and categories view
 * models through this class's own factory methods. createBlogViewModel assembles the
 * HomeViewModel2 graph. That graph includes its own Retrofit client for HomeApiService, a
 * HomeRepository filled by property assignment, and fresh results of createProductListViewModel
 * and createCategoriesViewModel. Those two methods nest provider calls inside-out, so each
 * dependency is built just before the one that takes it.
 */
package app.injection3

import app.data.repository.ApiProviderFactory
import app.di.AppModule
import app.home.HomeFragment
import app.home.HomeViewModel2
import app.homeapi.HomeApiFetcher
import app.home.HomeModule
import app.binding.HomeModuleFactory
import app.homeviewstate.HomeViewStateConvertor
import homerepository.HomeRepository
import app.productlist.domain.ProductListRepository
import dagger.internal.Preconditions
import core.mobile.common.rx.SchedulingStrategyFactory
import app.address.util.AppConstants
import com.solvelia.ui.categories.CategoriesViewModel
import com.solvelia.ui.categories.di.CategoriesModule_ProvideRetrofitcategoryFactory
import com.solvelia.ui.categories.di.CategoriesModule_ProvidesCategoriesViewModelFactory
import com.solvelia.ui.categories.di.CategoriesModule_ProvidesCategoryAPIFetcherFactory
import com.solvelia.ui.categories.di.CategoriesModule_ProvidesCategoryRespositryFactory
import com.solvelia.ui.categories.di.CategoriesModule_ProvidesCategoryStateConvertorWithoutDBFactory
import com.solvelia.ui.categories.di.CategoriesModule_ProvidesSubCategoryStateConvertorFactory
import com.solvelia.ui.home.HomeApiService
import dagger.android.AndroidInjector
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import productlist.NetworkModule
import productlist.ProductListModule
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import java.util.concurrent.TimeUnit

/***
 * [HomeFragmentInjector] - it works as home module injector
 */
class HomeFragmentInjector constructor(private val appComponent: AppComponent,
                                       private val dashBoardComponent: DashBoardComponent,
                                       homeModuleFactory: HomeModuleFactory,
                                       private val homeModule: HomeModule,
                                       private val networkModule: NetworkModule)
    : AndroidInjector<HomeFragment> {

    /**
     * Each field is set from a provider get() or a factory call. customerViewModel,
     * dashBoardAdapter, dashBoardViewModel and webBffCartUseCase come from the dashboard
     * component, the last through its module; every other field comes from the app component.
     */
    override fun inject(instance: HomeFragment) {
        instance.appAnalyticsManager = appComponent.analyticsLoggerProvider.get()
        instance.tagsAnalyticsManager = appComponent.analyticsTrackerProvider.get()
        instance.newOrderDetailsAnalyticsHelper = appComponent.orderStatusAnalyticsProvider.get()
        instance.eventTracker = appComponent.eventTrackerProvider.get()
        instance.customerViewModel = this.dashBoardComponent.addressPresenter()
        instance.dbHelper = appComponent.homeDataStoreProvider.get()
        // homeViewModel and categoryViewModel are built by this class rather than fetched, so the
        // categories view model given to the fragment comes from a separate call from the one
        // passed into HomeViewModel2.
        instance.homeViewModel =  createBlogViewModel()
        instance.categoryViewModel = createCategoriesViewModel()
        createBlogViewModel()
        instance.viewModelFactory = appComponent.mainViewModelFactoryProvider.get()
        instance.dashBoardAdapter = this.dashBoardComponent.createConfigHelper()
        instance.dashBoardViewModel = this.dashBoardComponent.createLoginPresenter()
        appComponent.createCartViewModel()
        instance.databaseComponent = appComponent.cartHelperProvider.get()
        instance.iPrefrenceHelper = appComponent.preferenceHelperProvider.get()
        instance.solveliaConfiguration = appComponent.configRepositoryProvider.get()
        instance.solveliaRemoteConfig = appComponent.createFirebaseRemoteConfigRepository()
        instance.webBffCartUseCase = AppModule.provideWebBffCartUseCase(this.dashBoardComponent.module)
        instance.favoritesViewModel = appComponent.createFavoritesViewModel()
        instance.homeAnalyticsManager = appComponent.homeAnalyticsManagerProvider.get()
        instance.baseAppDataManager = appComponent.appDataRepositoryProvider.get()
        instance.addressListViewModelV2 = appComponent.createAddressListViewModel()

    }

    /**
     * Despite its name, this returns a ProductListRepository. It is assembled inside-out through
     * AppModule with the network module: first the product list API service over the app
     * component's Retrofit builder, then the API fetcher with app data, config, remote config and
     * utils, then the view-state and grouped-list converters. The remote config repository is
     * requested separately for each consumer.
     */
    fun createProductListViewModel() : ProductListRepository{
        return AppModule.provideProductListRepository(
            this.networkModule,
            AppModule.provideProductListApiFetcher(
                this.networkModule,
                ProductListModule.provideProductListApiService(
                    this.networkModule,
                    appComponent.retrofitBuilder()
                ),
                appComponent.appDataRepositoryProvider.get(),
                appComponent.configRepositoryProvider.get(),
                appComponent.createFirebaseRemoteConfigRepository(),
                appComponent.appUtilsProvider.get()
            ),
            AppModule.provideProductListViewStateConverter(
                this.networkModule,
                appComponent.createFirebaseRemoteConfigRepository(),
                ApiProviderFactory.provideShippingOptionConverter(appComponent.shippingConverterModule)
            ),
            AppModule.provideGroupedListConverter(
                this.networkModule,
                appComponent.createFirebaseRemoteConfigRepository()
            ),
            appComponent.createFirebaseRemoteConfigRepository()
        )

    }

    /**
     * Builds the categories view model from the innermost dependency outward. A category Retrofit
     * is configured from preferences and Gson, and the API fetcher is built over it. The
     * repository then combines the fetcher with the two state converters and the home data store,
     * and the view model takes preferences and config.
     */
    fun createCategoriesViewModel() : CategoriesViewModel {
        return CategoriesModule_ProvidesCategoriesViewModelFactory.providesCategoriesViewModel(
            appComponent.categoriesModule,
            CategoriesModule_ProvidesCategoryRespositryFactory.providesCategoryRespositry(appComponent.categoriesModule,
                CategoriesModule_ProvidesCategoryAPIFetcherFactory.providesCategoryAPIFetcher(
                    appComponent.categoriesModule,
                    CategoriesModule_ProvideRetrofitcategoryFactory.provideRetrofitcategory(appComponent.categoriesModule, appComponent.preferenceHelperProvider.get(), appComponent.gsonProvider.get())
                ),
                CategoriesModule_ProvidesCategoryStateConvertorWithoutDBFactory.providesCategoryStateConvertorWithoutDB(appComponent.categoriesModule),
                CategoriesModule_ProvidesSubCategoryStateConvertorFactory.providesSubCategoryStateConvertor(appComponent.categoriesModule),
                appComponent.homeDataStoreProvider.get()),
            appComponent.preferenceHelperProvider.get(),
            appComponent.configRepositoryProvider.get())
    }

    /**
     * Builds HomeViewModel2 in a fixed order: a dedicated HomeApiService client, then the
     * HomeRepository around it, then the view model. The view model also receives a new product
     * list repository and categories view model from this class, plus a long list of app-component
     * dependencies.
     */
    fun createBlogViewModel(): HomeViewModel2 {
        val application = appComponent.application
        AppModule.provideHomeSellerRepository(
            homeModule,
            appComponent.homeDataStoreProvider.get(),
            AppModule.provideHomeSellerViewStateConverter(
                homeModule,
                appComponent.homeDataStoreProvider.get(),
                appComponent.configRepositoryProvider.get(),
                appComponent.createFirebaseRemoteConfigRepository(),
                appComponent.preferenceHelperProvider.get(),
                appComponent.provideProductVariantProcessor(),
                appComponent.createCartViewModelV2(),
                appComponent.createFavoritesViewModel(),
                appComponent.biaAnalyticsLoggerProvider.get(),
                appComponent.analyticsTrackerProvider.get(),
                appComponent.appUtilsProvider.get(),
                appComponent.analyticsLoggerProvider.get()
            ),
            AppModule.provideSellerHomeApiService(
                homeModule,
                application,
                appComponent.createFirebaseRemoteConfigRepository(),
                appComponent.gsonProvider.get(),
                appComponent.loggingInterceptorProvider.get()
            )
        )
        appComponent.loggingInterceptorProvider.get()
        val gson = appComponent.gsonProvider.get()
        // The base URL is its host's own setting rather than the shared builder's. The client below
        // starts from a fresh OkHttpClient.Builder, so the logging interceptor added here is its
        // only interceptor.
        val retrofitBuilder = Retrofit.Builder()
            .baseUrl(System.getProperty("host.storage.googleapis.com", "https://storage.googleapis.com") + "/home-config-prod/")
        // With retryOnConnectionFailure(false), a dropped connection surfaces as an error instead
        // of OkHttp retrying silently. The read timeout is AppConstants.READ_TIMEOUT taken as
        // seconds.
        val okHttpClientBuilder = OkHttpClient.Builder()
        val loggingInterceptor = HttpLoggingInterceptor()
        // BODY logs the full request and response, headers and bodies included.
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        val homeApiService = retrofitBuilder.client(
            okHttpClientBuilder.addInterceptor(loggingInterceptor)
                .retryOnConnectionFailure(false)
                .readTimeout(AppConstants.READ_TIMEOUT.toLong(), TimeUnit.SECONDS)
                .build()
        ).addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(HomeApiService::class.java)
        // Throws if create returned null, the same null check generated code applies to provided
        // values.
        Preconditions.checkNotNullFromProvides(homeApiService)
        val homeApiFetcher = HomeApiFetcher(homeApiService)
        val homeViewStateConvertor = HomeViewStateConvertor(appComponent.homeDataStoreProvider.get())
        val dbHelper = appComponent.homeDataStoreProvider.get()
        createProductListViewModel()
        // Passes a new-thread scheduler and the Android main-thread scheduler, the same pairing
        // the other injectors in this package use.
        val schedulingStrategyFactory = SchedulingStrategyFactory(Schedulers.newThread(), AndroidSchedulers.mainThread())
        // HomeRepository has a no-argument constructor, so its four collaborators are all assigned
        // here before the repository reaches the view model.
        val homeRepository = HomeRepository()
        homeRepository.homeApiFetcher = homeApiFetcher
        homeRepository.homeViewStateConvertor = homeViewStateConvertor
        homeRepository.dbHelper = dbHelper
        homeRepository.schedulingStrategyFactory = schedulingStrategyFactory
        // The view model gets its own createProductListViewModel and createCategoriesViewModel
        // calls. The home data store, Gson and remote config are requested again rather than
        // reusing the locals above.
        return HomeViewModel2(appComponent.preferenceHelperProvider.get(),appComponent.createFirebaseRemoteConfigRepository(),
            appComponent.homeDataStoreProvider.get(),
            homeRepository,application,
            createProductListViewModel(),createCategoriesViewModel(),appComponent.configRepositoryProvider.get(),
            appComponent.createOrderViewModel(),appComponent.analyticsLoggerProvider.get(),
            appComponent.createCalneFenRepository(),appComponent.provideProductVariantProcessor(),appComponent.createCartViewModelV2(),appComponent.createFavoritesViewModel(),
            appComponent.biaAnalyticsLoggerProvider.get(),
            appComponent.homeAnalyticsManagerProvider.get(),appComponent.analyticsTrackerProvider.get(),appComponent.gsonProvider.get(),appComponent.appUtilsProvider.get(),appComponent.createAddressManager())
    }

}
