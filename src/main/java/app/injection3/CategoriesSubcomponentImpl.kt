/*
 * Builds and injects the dependencies of a VendorHomeFragment. inject casts its argument to
 * VendorHomeFragment and then builds, in order, a product list repository, a view-state converter,
 * a Retrofit service for the vendor home API and a vendor repository object. It joins these with
 * the output of categoriesViewModel() and app-level objects into a VendorHomeViewModel, which it
 * assigns to the fragment. categoriesViewModel builds its own chain of Retrofit, API fetcher,
 * converters and repository from the categories module held by appComponent. Every value is
 * fetched from an AppComponent provider or factory method at the point of use, and nothing is
 * cached between calls.
 */
package app.injection3

import androidx.lifecycle.ViewModelProvider
import analytics2.AnalyticsEventLogger
import analytics2.AnalyticsLogger
import analytics2.AnalyticsTracker
import api.ApiConfig
import api.ModuleApiFactory
import app.favorites.FavoritesPresenter
import app.functions2.VendorHomeFragment
import app.functions2.VendorHomeViewModel
import dagger.internal.Preconditions
import com.google.gson.Gson
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.ui.categories.CategoriesViewModel
import com.solvelia.ui.categories.di.CategoriesModule_ProvideRetrofitcategoryFactory
import com.solvelia.ui.categories.di.CategoriesModule_ProvidesCategoriesViewModelFactory
import com.solvelia.ui.categories.di.CategoriesModule_ProvidesCategoryAPIFetcherFactory
import com.solvelia.ui.categories.di.CategoriesModule_ProvidesCategoryRespositryFactory
import com.solvelia.ui.categories.di.CategoriesModule_ProvidesCategoryStateConvertorWithoutDBFactory
import com.solvelia.ui.categories.di.CategoriesModule_ProvidesSubCategoryStateConvertorFactory
import com.solvelia.ui.productdescription.ShippingOptionConverter
import com.solvelia.ui.vendorhome.VendorHomeApiService
import app.address.util.AppConstants
import common.SessionStore
import configuration.AppConfiguration
import converter.HomeVendorViewStateConverter
import app.database.HomeDataStore
import factories.ModuleProviders
import homeanalytics.HomeAnalyticsManager
import homeconfig.HomeFeatureConfig
import homemodule.VendorHomeModule
import dagger.android.AndroidInjector
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import productlist.ProductListModule
import productlist.ProductListRetrofitFactory
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import rxschedulers.SchedulerRegistry
import rxutil.SchedulerSetup
import core.mobile.common.rx.SchedulingStrategyFactory

/**
 * Although it is typed as AndroidInjector<Any>, inject only handles VendorHomeFragment. Any other
 * argument makes the first cast throw ClassCastException before any field is set.
 */
class CategoriesSubcomponentImpl(
    val appComponent: AppComponent,
    val activitySubcomponent: ActivitySubcomponentImpl,
    vendorHomeModule: VendorHomeModule,
    val productListModule: ProductListModule
) : AndroidInjector<Any> {

    /**
     * Builds the view model from the inside out. A category Retrofit is made from the preference
     * helper and Gson and wrapped by the API fetcher. The fetcher, the two state converters and
     * HomeDataStore form the repository, which goes into the view model factory together with
     * preferences and AppConfiguration. Nothing is cached here, so each call runs the whole chain
     * again.
     */
    fun categoriesViewModel(): CategoriesViewModel {
        // The module is read once and passed to every factory method, so all steps of the chain
        // use the same module instance.
        val categoriesModule = appComponent.categoriesModule
        return CategoriesModule_ProvidesCategoriesViewModelFactory.providesCategoriesViewModel(
            categoriesModule,
            CategoriesModule_ProvidesCategoryRespositryFactory.providesCategoryRespositry(
                categoriesModule,
                CategoriesModule_ProvidesCategoryAPIFetcherFactory.providesCategoryAPIFetcher(
                    categoriesModule,
                    CategoriesModule_ProvideRetrofitcategoryFactory.provideRetrofitcategory(
                        categoriesModule,
                        appComponent.preferenceHelperProvider.`get`() as IPrefrenceHelper,
                        appComponent.gsonProvider.`get`() as Gson
                    )
                ),
                CategoriesModule_ProvidesCategoryStateConvertorWithoutDBFactory.providesCategoryStateConvertorWithoutDB(
                    categoriesModule
                ),
                CategoriesModule_ProvidesSubCategoryStateConvertorFactory.providesSubCategoryStateConvertor(
                    categoriesModule
                ),
                appComponent.homeDataStoreProvider.`get`() as HomeDataStore
            ),
            appComponent.preferenceHelperProvider.`get`() as IPrefrenceHelper,
            appComponent.appConfigurationProvider.`get`() as AppConfiguration
        )
    }

    /**
     * The fragment's viewModelFactory is set before anything else is built. The remaining fragment
     * fields are set only after VendorHomeViewModel has been assigned.
     */
    override fun inject(`object`: Any) {
        val vendorHomeFragment = `object` as VendorHomeFragment
        vendorHomeFragment.viewModelFactory =
            appComponent.mainViewModelFactoryProvider.`get`() as ViewModelProvider.Factory
        // This builder is used only for the product list Retrofit. The vendor home Retrofit
        // further down is built from a fresh Retrofit.Builder and does not share its settings.
        val retrofitBuilder = appComponent.retrofitBuilder()
        // The repository combines four pieces: a data source (Retrofit, ApiConfig,
        // AppConfiguration, remote config and session store), a shipping option processor, a
        // mapper and a remote config repository. createFirebaseRemoteConfigRepository is called
        // once for each of these consumers.
        val productListRepository = ModuleProviders.provideProductListRepository(
            productListModule,
            ModuleProviders.provideProductListDataSource(
                productListModule,
                ProductListRetrofitFactory.provideRetrofit(productListModule, retrofitBuilder),
                appComponent.apiConfigProvider.`get`() as ApiConfig,
                appComponent.appConfigurationProvider.`get`() as AppConfiguration,
                appComponent.createFirebaseRemoteConfigRepository(),
                appComponent.sessionStoreProvider.`get`() as SessionStore
            ),
            ModuleProviders.provideShippingOptionProcessor(
                productListModule,
                appComponent.createFirebaseRemoteConfigRepository(),
                ShippingOptionConverter()
            ),
            ModuleProviders.provideProductListMapper(
                productListModule,
                appComponent.createFirebaseRemoteConfigRepository()
            ),
            appComponent.createFirebaseRemoteConfigRepository()
        )
        val preferenceHelper = appComponent.preferenceHelperProvider.`get`() as IPrefrenceHelper
        val dbHelper = appComponent.homeDataStoreProvider.`get`() as HomeDataStore
        val converterDbHelper = appComponent.homeDataStoreProvider.`get`() as HomeDataStore
        val converterConfiguration = appComponent.appConfigurationProvider.`get`() as AppConfiguration
        val converterRemoteConfig = appComponent.createFirebaseRemoteConfigRepository()
        // The converter is built with no arguments and then filled through its properties. items
        // starts as an empty list. All four properties are set before the converter is handed to
        // the vendor repository object.
        val homeVendorViewStateConverter = HomeVendorViewStateConverter()
        homeVendorViewStateConverter.dbHelper = converterDbHelper
        homeVendorViewStateConverter.configuration = converterConfiguration
        homeVendorViewStateConverter.remoteConfig = converterRemoteConfig
        homeVendorViewStateConverter.items = emptyList()

        // Dedicated Retrofit client for the vendor home API
        val application = appComponent.application
        val vendorRemoteConfig = appComponent.createFirebaseRemoteConfigRepository()
        val gson = appComponent.gsonProvider.`get`() as Gson
        val httpLoggingInterceptor =
            appComponent.httpLoggingInterceptorProvider.`get`() as HttpLoggingInterceptor
        // The base URL is read from the remote config repository with the application at injection
        // time, so the endpoint is not fixed in this class.
        val retrofit = Retrofit.Builder().baseUrl(vendorRemoteConfig.getBaseUrl(application))
        // retryOnConnectionFailure(false) stops OkHttp from silently retrying a failed connection,
        // so connection failures reach the caller at once. The connect timeout is CONNECT_TIMEOUT
        // in seconds.
        val clientBuilder = OkHttpClient.Builder()
            .addInterceptor(httpLoggingInterceptor)
            .connectTimeout(AppConstants.CONNECT_TIMEOUT.toLong(), TimeUnit.SECONDS)
            .retryOnConnectionFailure(false)
        // One value, READ_TIMEOUT in seconds, is used for both the read timeout and the write
        // timeout of the client built below.
        val readWriteTimeout = AppConstants.READ_TIMEOUT.toLong()
        // Gson converts the request and response bodies. The RxJava2 call adapter lets
        // VendorHomeApiService methods return RxJava 2 types. create returns an implementation of
        // that interface backed by this client.
        val vendorHomeApiService = retrofit
            .client(
                clientBuilder.readTimeout(readWriteTimeout, TimeUnit.SECONDS)
                    .writeTimeout(readWriteTimeout, TimeUnit.SECONDS)
                    .build()
            )
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(VendorHomeApiService::class.java)
        // Throws if the service is null, so a null service never reaches the vendor repository
        // object.
        Preconditions.checkNotNullFromProvides(vendorHomeApiService)

        val subscribingScheduler = SchedulerRegistry.newThread
        val observingScheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
        // Subscription work goes to the new-thread scheduler and results are observed on the
        // Android main thread. The two schedulers are passed in that order.
        val schedulingStrategyFactory = SchedulingStrategyFactory(subscribingScheduler, observingScheduler)
        // Its four properties receive the home data store, the converter, the API service and the
        // scheduling factory, in that order. All of them are set before the object is passed to
        // VendorHomeViewModel.
        val vendorRepository = com.google.firebase.messaging.o_2()
        vendorRepository.d = dbHelper
        vendorRepository.e = homeVendorViewStateConverter
        vendorRepository.f = vendorHomeApiService
        vendorRepository.g = schedulingStrategyFactory

        // Builds a fresh categories view model for VendorHomeViewModel by running the whole chain
        // in categoriesViewModel() again.
        val categoriesViewModel = categoriesViewModel()
        val viewModelDbHelper = appComponent.homeDataStoreProvider.`get`() as HomeDataStore
        val favoritesViewModel = appComponent.createFavoritesViewModel()
        val viewModelConfiguration = appComponent.appConfigurationProvider.`get`() as AppConfiguration
        val productVariantProcessor = appComponent.provideProductVariantProcessor()
        val viewModelRemoteConfig = appComponent.createFirebaseRemoteConfigRepository()
        // The presenter gets its favorites view model, cart view model and variant processor from
        // separate create calls, not from the local values prepared around it.
        val favoritesPresenter = FavoritesPresenter(
            appComponent.createFavoritesViewModel(),
            appComponent.preferenceHelperProvider.`get`() as IPrefrenceHelper,
            appComponent.appConfigurationProvider.`get`() as AppConfiguration,
            appComponent.createCartViewModel(),
            ModuleApiFactory.provide(appComponent.appModule),
            appComponent.provideProductVariantProcessor(),
            appComponent.createFirebaseRemoteConfigRepository(),
            appComponent.eventLoggerProvider.`get`() as AnalyticsEventLogger,
            appComponent.analyticsTrackerProvider.`get`() as AnalyticsTracker,
            appComponent.sessionStoreProvider.`get`() as SessionStore
        )
        val cartViewModel = appComponent.createCartViewModel()
        val appAnalyticsManager = appComponent.analyticsLoggerProvider.`get`() as AnalyticsLogger
        val homeAnalyticsManager = appComponent.homeAnalyticsManagerProvider.`get`() as HomeAnalyticsManager
        val homeRemoteConfig = appComponent.createFirebaseRemoteConfigRepository()
        // The arguments are positional, and several share a type: there are two remote config
        // repositories and two AppConfiguration-related values. Swapping two arguments of the same
        // type still compiles, so keep this order in step with the constructor.
        vendorHomeFragment.vendorHomeViewModel = VendorHomeViewModel(
            preferenceHelper,
            vendorRepository,
            categoriesViewModel,
            productListRepository,
            viewModelDbHelper,
            favoritesViewModel,
            viewModelConfiguration,
            productVariantProcessor,
            viewModelRemoteConfig,
            favoritesPresenter,
            cartViewModel,
            appAnalyticsManager,
            homeAnalyticsManager,
            homeRemoteConfig
        )
        activitySubcomponent.fragmentInjector()
        appComponent.createCartViewModel()
        // These fragment fields are fetched from appComponent again, separately from the values
        // passed into the view model above.
        vendorHomeFragment.favoritesViewModel = appComponent.createFavoritesViewModel()
        vendorHomeFragment.dbHelper = appComponent.homeDataStoreProvider.`get`() as HomeDataStore
        vendorHomeFragment.preferenceHelper = appComponent.preferenceHelperProvider.`get`() as IPrefrenceHelper
        vendorHomeFragment.appAnalyticsManager = appComponent.analyticsLoggerProvider.`get`() as AnalyticsLogger
        vendorHomeFragment.analyticsTracker = appComponent.analyticsTrackerProvider.`get`() as AnalyticsTracker
        vendorHomeFragment.eventLogger = appComponent.eventLoggerProvider.`get`() as AnalyticsEventLogger
        appComponent.createFirebaseRemoteConfigRepository()
        vendorHomeFragment.configuration = appComponent.appConfigurationProvider.`get`() as AppConfiguration
        appComponent.homeContentProvider.`get`()
        categoriesViewModel()
        // The feature config is built per injection from AppConfiguration and a remote config
        // repository.
        vendorHomeFragment.homeFeatureConfig = HomeFeatureConfig(
            appComponent.appConfigurationProvider.`get`() as AppConfiguration,
            appComponent.createFirebaseRemoteConfigRepository()
        )
    }
}
