/*
 * Injects BelroNexFragment by first hand-building the product list chain: an API service on the
 * app component's Retrofit builder, then ProductListApiFetcher, ProductListRepository and
 * ProductListViewModel. It then fills the fragment's remaining fields from app component providers
 * and one from the dashboard component. The repository, view model and adapter are constructed
 * anew on each inject call, and the remote config repository is requested separately for each
 * consumer.
 */
package app.injection3

import app.catalog.viewmodel.ProductListAdapter
import app.belronex.BelroNexFragment
import app.belronex.ProductListViewModel
import app.callbacks5.CallbackHandler
import productlist.NetworkModule
import app.injection.ObjectHolder
import app.productlist.domain.ProductListApiFetcher
import app.productlist.domain.ProductListRepository
import dagger.internal.Preconditions
import core.mobile.common.rx.SchedulingStrategyFactory
import com.solvelia.search.productlist.ProductListApiService
import com.solvelia.ui.productdescription.ShippingOptionConverter
import dagger.android.AndroidInjector
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Injects the dependencies of [BelroNexFragment].
 */
class ProductListFragmentInjector constructor(private val appComponent: AppComponent,
                                              private val dashBoardComponent: DashBoardComponent,
                                              plpModule: NetworkModule)
    : AndroidInjector<BelroNexFragment> {
    override fun inject(instance: BelroNexFragment) {
        instance.viewModelFactory = appComponent.mainViewModelFactoryProvider.get()
        val preferenceHelper = appComponent.preferenceHelperProvider.get()
        val application = appComponent.application
        // checkNotNullFromProvides throws if Retrofit's create returns null, stopping injection
        // before the view model is set.
        val productListApiService = appComponent.retrofitBuilder().build().create(ProductListApiService::class.java)
        Preconditions.checkNotNullFromProvides(productListApiService)
        val productListApiFetcher = ProductListApiFetcher(productListApiService,
            appComponent.appDataRepositoryProvider.get(),
            appComponent.configRepositoryProvider.get(),
            appComponent.createFirebaseRemoteConfigRepository(),
            appComponent.appUtilsProvider.get())
        // ObjectHolder and CallbackHandler fill the repository's view-state and grouped-list
        // converter slots. They follow the argument order ProductListRepository takes: fetcher,
        // converter, grouped converter, remote config, scheduling.
        val productListViewStateConvertor = ObjectHolder(appComponent.createFirebaseRemoteConfigRepository(),
            ShippingOptionConverter())
        val groupedProductListViewStateConverter =
            CallbackHandler(appComponent.createFirebaseRemoteConfigRepository())
        val productListRepository = ProductListRepository(productListApiFetcher,
            productListViewStateConvertor,
            groupedProductListViewStateConverter,
            appComponent.createFirebaseRemoteConfigRepository(),
            SchedulingStrategyFactory(Schedulers.newThread(), AndroidSchedulers.mainThread()))
        val productVariantProcessor = appComponent.provideProductVariantProcessor()
        // The view model combines the repository with the analytics logger, the application, the
        // preferences captured above and a variant processor; productListAdapter below requests
        // its own variant processor.
        instance.belroNexViewModel = ProductListViewModel(appComponent.analyticsLoggerProvider.get(),
            productListRepository,
            application,
            preferenceHelper,
            productVariantProcessor,
            appComponent.createFirebaseRemoteConfigRepository())
        // categoryViewModel comes from the app component here, whereas HomeFragmentInjector builds
        // its own.
        instance.categoryViewModel = appComponent.createCategoriesViewModel()
        appComponent.createCartViewModel()
        instance.favoritesViewModel = appComponent.createFavoritesViewModel()
        instance.solveliaRemoteConfig = appComponent.createFirebaseRemoteConfigRepository()
        instance.appAnalyticsManager = appComponent.analyticsLoggerProvider.get()
        instance.tagsAnalyticsManager = appComponent.analyticsTrackerProvider.get()
        instance.eventTracker = appComponent.eventTrackerProvider.get()
        instance.iPrefrenceHelper = appComponent.preferenceHelperProvider.get()
        // dataHelper is the only field taken from the dashboard component.
        instance.dataHelper = this.dashBoardComponent.addressPresenter()
        // The adapter is constructed directly, so each injected fragment gets its own, fed by
        // preferences, config, remote config and a variant processor.
        instance.productListAdapter = ProductListAdapter(appComponent.preferenceHelperProvider.get(),
            appComponent.configRepositoryProvider.get(),
            appComponent.createFirebaseRemoteConfigRepository(),
            appComponent.provideProductVariantProcessor())
        instance.solveliaConfiguration = appComponent.configRepositoryProvider.get()
        instance.addressListViewModelV2 = appComponent.createAddressListViewModel()
        instance.solveliaUtils = appComponent.appUtilsProvider.get()
        instance.sharedHelper = appComponent.createDalbeLixAnalyticsHelper()

    }
}
