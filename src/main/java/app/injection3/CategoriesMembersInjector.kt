/*
 * Fills the dependencies of a SellerHomeFragment by hand. Most objects come from the app-level
 * component and two come from the dashboard component. inject first casts the target. It then
 * builds the product list repository chain and the seller home chain through static AppModule
 * provider methods, and feeds both into a new HomeViewModel along with a categories view model
 * from createCategoriesViewModel. The two module fields are passed as the first argument of those
 * provider methods. After the view model, the remaining fragment fields are assigned directly from
 * component providers.
 */
package app.injection3

import app.data.repository.ApiProviderFactory
import app.di.ServiceProviderFactory
import dagger.android.AndroidInjector
import app.favorites.FavoritesPresenter
import app.home.HomeViewModel
import app.home.SellerHomeFragment
import app.home.HomeModule
import app.di.AppModule
import productlist.NetworkModule
import productlist.ProductListModule
import com.solvelia.ui.categories.CategoriesViewModel
import com.solvelia.ui.categories.di.CategoriesModule_ProvideRetrofitcategoryFactory
import com.solvelia.ui.categories.di.CategoriesModule_ProvidesCategoriesViewModelFactory
import com.solvelia.ui.categories.di.CategoriesModule_ProvidesCategoryAPIFetcherFactory
import com.solvelia.ui.categories.di.CategoriesModule_ProvidesCategoryRespositryFactory
import com.solvelia.ui.categories.di.CategoriesModule_ProvidesCategoryStateConvertorWithoutDBFactory
import com.solvelia.ui.categories.di.CategoriesModule_ProvidesSubCategoryStateConvertorFactory
import com.solvelia.ui.productdescription.ShippingOptionConverter

internal class CategoriesMembersInjector(
    private val appComponent: AppComponent,
    private val parentComponent: DashBoardComponent,
    private val homeRepositoryModule: HomeModule,
    private val productListModule: NetworkModule
) : AndroidInjector<Any> {

    /**
     * Every call constructs a new HomeViewModel, FavoritesPresenter and ShippingOptionConverter
     * rather than reusing ones from an earlier call.
     */
    override fun inject(target: Any) {
        // A target of any other type throws ClassCastException here, before any field is set. Past
        // this line the compiler treats target as SellerHomeFragment.
        target as SellerHomeFragment

        target.viewModelFactory = appComponent.mainViewModelFactoryProvider.get()

        // This builder serves only the product list API service. The seller home API service below
        // is built from the application, Gson and a logging interceptor instead.
        val retrofitBuilder = appComponent.retrofitBuilder()
        // The repository is built inside out. The API service made from the builder goes into the
        // API fetcher together with app data, config, remote config and the page category
        // resolver. The fetcher is then combined with a view state converter holding a new
        // ShippingOptionConverter, a grouped list converter and remote config.
        val productListRepository=   AppModule.provideProductListRepository(productListModule,
            AppModule.provideProductListApiFetcher(productListModule,
            ProductListModule.provideProductListApiService(productListModule, retrofitBuilder),
            appComponent.appDataRepositoryProvider.get(), appComponent.configRepositoryProvider.get(), appComponent.createFirebaseRemoteConfigRepository(),
                appComponent.pageCategoryResolverProvider.get()

        ), AppModule.provideProductListViewStateConverter(productListModule, appComponent.createFirebaseRemoteConfigRepository(),
            ShippingOptionConverter()
        ),AppModule.provideGroupedListConverter(productListModule, appComponent.createFirebaseRemoteConfigRepository()),appComponent.createFirebaseRemoteConfigRepository())


        // The seller repository pairs a view state converter, which takes cart, favorites and
        // analytics dependencies, with the seller API service. The view model also receives the
        // categories view model, the product list repository above and a FavoritesPresenter wired
        // to the cart worker from CartHelper. All arguments are positional, so their order must
        // follow the HomeViewModel constructor.
        target.sellerViewModel = HomeViewModel(
                appComponent.preferenceHelperProvider.get(),
                AppModule.provideHomeSellerRepository(homeRepositoryModule, appComponent.homeDataStoreProvider.get(),
                    AppModule.provideHomeSellerViewStateConverter(homeRepositoryModule, appComponent.homeDataStoreProvider.get(),
                        appComponent.configRepositoryProvider.get(),appComponent.createFirebaseRemoteConfigRepository(),appComponent.preferenceHelperProvider.get(),
                        appComponent.provideProductVariantProcessor(),appComponent.createCartViewModelV2(),
                        appComponent.createFavoritesViewModel(),appComponent.biaAnalyticsLoggerProvider.get(),
                        appComponent.analyticsTrackerProvider.get(),
                        appComponent.pageCategoryResolverProvider.get(),
                        appComponent.analyticsLoggerProvider.get()),AppModule.provideSellerHomeApiService(homeRepositoryModule, appComponent.application,
                        appComponent.createFirebaseRemoteConfigRepository(),
                        appComponent.gsonProvider.get(),
                        appComponent.httpLoggingInterceptorProvider.get())

                ),

                createCategoriesViewModel(),
                productListRepository,
                appComponent.homeDataStoreProvider.get(),
                appComponent.createFavoritesViewModel(),
                appComponent.configRepositoryProvider.get(),
                appComponent.provideProductVariantProcessor(),
                appComponent.createFirebaseRemoteConfigRepository(),
                FavoritesPresenter(appComponent.createFavoritesViewModel()
                    , appComponent.preferenceHelperProvider.get(),
                    appComponent.configRepositoryProvider.get(),
                    appComponent.createCartViewModel(),
                    com.solvelia.cart.core.CartHelper.getCartWorker(), appComponent.provideProductVariantProcessor(),appComponent.createFirebaseRemoteConfigRepository(),
                    appComponent.markerProvider.get(),appComponent.analyticsTrackerProvider.get(), appComponent.pageCategoryResolverProvider.get())
                ,appComponent.analyticsLoggerProvider.get(),appComponent.homeAnalyticsManagerProvider.get(),appComponent.createFirebaseRemoteConfigRepository(),appComponent.createCalneFenRepository(),appComponent.biaAnalyticsLoggerProvider.get(),appComponent.gsonProvider.get()
            )

        // This field and dashBoardViewModel come from the dashboard parent component, not the app
        // component.
        target.dashBoardAdapter = parentComponent.createConfigHelper()


        target.evdaBexViewModel = appComponent.evdaBexViewModelProvider.get()


        createCategoriesViewModel()


        target.dashBoardViewModel = parentComponent.createLoginPresenter()

        //addressPresenter
        parentComponent.addressPresenter()


        // The rest are plain assignments from app-component providers and factory methods, and
        // none of them depends on the view model built above.
        target.dbHelper = appComponent.homeDataStoreProvider.get()
        target.iPrefrenceHelper = appComponent.preferenceHelperProvider.get()
        target.analyticsConfig = appComponent.analyticsLoggerProvider.get()
        target.tagsAnalyticsManager = appComponent.analyticsTrackerProvider.get()
        target.eventTracker = appComponent.markerProvider.get()
        target.solveliaRemoteConfig=appComponent.createFirebaseRemoteConfigRepository()
        target.solveliaConfiguration = appComponent.configRepositoryProvider.get()
        target.favoritesViewModel =appComponent.createFavoritesViewModel()

    }


    /**
     * Builds the categories view model inside out. A Retrofit instance made from the preference
     * helper and Gson feeds the API fetcher. The repository combines that fetcher with a category
     * state convertor, a subcategory state convertor and the home data store. The view model then
     * adds the preference helper and config repository. Every step goes through the generated
     * categories module factories with appComponent.categoriesModule as the module, and each call
     * repeats the whole chain.
     */
    private fun createCategoriesViewModel(): CategoriesViewModel {
        return CategoriesModule_ProvidesCategoriesViewModelFactory.providesCategoriesViewModel(
            appComponent.categoriesModule,
            CategoriesModule_ProvidesCategoryRespositryFactory.providesCategoryRespositry(
                appComponent.categoriesModule, CategoriesModule_ProvidesCategoryAPIFetcherFactory.providesCategoryAPIFetcher(
                    appComponent.categoriesModule,
                    CategoriesModule_ProvideRetrofitcategoryFactory.provideRetrofitcategory(
                        appComponent.categoriesModule,
                        appComponent.preferenceHelperProvider.get(),
                        appComponent.gsonProvider.get()
                    )
                ),
                CategoriesModule_ProvidesCategoryStateConvertorWithoutDBFactory.providesCategoryStateConvertorWithoutDB(
                    appComponent.categoriesModule
                ),
                CategoriesModule_ProvidesSubCategoryStateConvertorFactory.providesSubCategoryStateConvertor(
                    appComponent.categoriesModule
                ),
                appComponent.homeDataStoreProvider.get()
            ),
            appComponent.preferenceHelperProvider.get(),
            appComponent.configRepositoryProvider.get()
        )

    }

    }
