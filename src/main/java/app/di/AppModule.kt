/*
 * Supplies dependency-graph factory functions that build the order, search, type-ahead,
 * product-list, home-seller, change-password, product-description and cart collaborators from
 * objects that are already built. Most functions either pass their inputs straight into a
 * constructor or create an empty object and fill its properties inside apply. The output of one
 * function feeds others. The order fetcher goes into the order repository, which then goes into
 * the order view model and the add-to-cart holder. The product-list fetcher and converters go into
 * the product-list repository and then into PlpViewModel. Several repository builders create their
 * own scheduling strategy, and one builds a complete Retrofit client for the seller home API.
 */
package app.di

import analytics2.AnalyticsLogger
import analytics2.AnalyticsTracker
import analytics2.Marker
import productlist2.ActivityModule
import app.adapters.ComponentAdapter
import app.analytics4.BiaAnalyticsLogger
import app.bindings.CallbackHolder2
import app.solvelia.callbacks.OrderApiFetcher
import app.callbacks5.CallbackHandler
import app.cart.mapper.CartLineMapper
import app.config.ConfigRepository
import datasource.ChangePasswordRemoteDataSource
import app.data.repository.AppDataRepository
import app.data.repository.DataManager
import app.database.HomeDataStore
import app.database.HomeLocalDataSourceImpl
import app.di.component.ViewStateConvertor
import app.favorites.FavoritesPresenter
import app.favorites2.FavoritesViewModel
import app.firebase.analytics
import app.handlers.ResponseMapper
import app.home.UseCaseRunner
import app.inject.BindingFactory
import app.injection.AppComponent
import app.injection.ObjectHolder
import app.listing.PlpViewModel
import network.NetworkModule
import order.OrderRepository
import order.OrderViewModel
import app.ordering.OrderModule
import app.productlist.domain.ProductListApiFetcher
import app.productlist.domain.ProductListRepository
import app.productlist.domain.SearchResultAdapter
import app.profile2.DispatchingHandler
import dagger.internal.Preconditions
import remoteconfig.RemoteConfigManager
import core.mobile.common.rx.SchedulingStrategyFactory
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.search.di.SearchApiModule
import app.search.remote.SearchRemoteDataSource
import app.search.repository.SearchRepository
import app.search.ui.TypeAheadViewModel
import app.home.HomeModule
import app.services.ServiceContainer
import app.support3.TaggedHandler
import app.transform.AppHelper
import typeahead.TypeAheadModule
import app.address.util.AppConstants
import app.utils.AppUtils
import changepassword.ChangePasswordModule
import com.google.firebase.Firebase
import account.password.ChangePasswordRepository
import com.google.gson.Gson
import com.solvelia.SolveliaApplication
import com.solvelia.cart.core.CartHelper
import com.solvelia.cart.service.CartViewModel
import com.solvelia.cart.tottusbff.presentation.CartViewModelV2
import com.solvelia.checkoutv2.presentation.adapter.CheckoutComponentAdapter
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.order.OrderApiService
import com.solvelia.search.productlist.ProductListApiService
import com.solvelia.search.typeahead.TypeAheadApiService
import com.solvelia.ui.home.SellerHomeApiService
import com.solvelia.ui.productdescription.ShippingOptionConverter
import com.solvelia.ui.productdescription.helpers.ProductVariantProcessorImpl
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * The class is abstract and is never instantiated. All of its providers live in the companion
 * object, so callers reach them without an AppModule instance.
 */
abstract class AppModule : BindingFactory {

    companion object {

        /**
         * Produces the fetcher that provideOrderRepository consumes, and through it
         * provideOrderUseCase and provideAddToCartUseCase.
         */
        @JvmStatic
        fun provideOrderApiFetcher(
            networkModule: OrderModule?,
            orderApiService: OrderApiService,
        ): OrderApiFetcher {
            return OrderApiFetcher(orderApiService)
        }

        /**
         * Two of the converters share the type ViewStateConvertor. Swapping the history and place-order
         * arguments would still compile, so their positions must match the OrderRepository
         * constructor.
         */
        @JvmStatic
        fun provideOrderRepository(
            networkModule: OrderModule?,
            orderApiFetcher: OrderApiFetcher,
            orderHistoryViewStateConvertor: ViewStateConvertor,
            placeOrderViewStateConvertor: ViewStateConvertor,
            orderDetailViewStateConvertor: TaggedHandler,
        ): OrderRepository {
            // The scheduling strategy is created here rather than injected, so each repository
            // built by this function gets its own new-thread and main-thread pair. Changing the
            // threading means editing this call and the identical calls in the other repository
            // builders.
            return OrderRepository(
                orderApiFetcher,
                orderHistoryViewStateConvertor,
                placeOrderViewStateConvertor,
                orderDetailViewStateConvertor,
                SchedulingStrategyFactory(Schedulers.newThread(), AndroidSchedulers.mainThread())
            )
        }

        @JvmStatic
        fun provideOrderUseCase(
            networkModule: OrderModule?,
            preferenceHelper: IPrefrenceHelper,
            orderRepository: OrderRepository,
            solveliaConfiguration: ConfigRepository,
            analyticsManager: AnalyticsLogger,
            webBffCartUseCase: CallbackHolder2,
            orderUseCaseV3: ServiceContainer
        ): OrderViewModel {
            // The order view model receives the repository from provideOrderRepository, and its
            // arguments are forwarded in exactly the order this function declares them.
            return OrderViewModel(
                preferenceHelper,
                orderRepository,
                solveliaConfiguration,
                analyticsManager,
                webBffCartUseCase,
                orderUseCaseV3
            )
        }

        @JvmStatic
        fun provideSearchUseCase(
            searchApiModule: SearchApiModule?,
            searchApiFetcher: SearchRemoteDataSource,
            searchViewStateConvertor: AppHelper
        ): SearchRepository {
            // A fresh factory is built on every call. Schedulers.newThread() starts a new thread
            // for each worker it creates, while AndroidSchedulers.mainThread() schedules work on
            // the Android main looper.
            val schedulingStrategyFactory = SchedulingStrategyFactory(Schedulers.newThread(), AndroidSchedulers.mainThread())
            return SearchRepository(searchApiFetcher, searchViewStateConvertor, schedulingStrategyFactory)
        }

        /**
         * Builds the product-list repository for the graph that supplies a NetworkModule. Its body
         * is identical to provideProductListRepositoryAlt, so a change to the constructor call
         * must be made in both, or the two graphs will build different repositories.
         */
        @JvmStatic
        fun provideProductListRepository(
            networkModule: NetworkModule,
            productListApiFetcher: ProductListApiFetcher,
            productListViewStateConvertor: ObjectHolder,
            groupedProductListViewStateConverter: CallbackHandler,
            solveliaRemoteConfig: RemoteConfigManager,
        ): ProductListRepository {
            return ProductListRepository(
                productListApiFetcher,
                productListViewStateConvertor,
                groupedProductListViewStateConverter,
                solveliaRemoteConfig,
                SchedulingStrategyFactory(Schedulers.newThread(), AndroidSchedulers.mainThread())
            )
        }

        /**
         * Performs the same construction as provideProductListRepository, but is selected by an
         * ActivityModule argument instead of a NetworkModule.
         */
        @JvmStatic
        fun provideProductListRepositoryAlt(
            module: ActivityModule,
            productListApiFetcher: ProductListApiFetcher,
            productListViewStateConvertor: ObjectHolder,
            groupedProductListViewStateConverter: CallbackHandler,
            solveliaRemoteConfig: RemoteConfigManager,
        ): ProductListRepository {
            return ProductListRepository(
                productListApiFetcher,
                productListViewStateConvertor,
                groupedProductListViewStateConverter,
                solveliaRemoteConfig,
                SchedulingStrategyFactory(Schedulers.newThread(), AndroidSchedulers.mainThread())
            )
        }

        @JvmStatic
        fun provideProductListViewStateConverter(
            networkModule: NetworkModule,
            solveliaRemoteConfig: RemoteConfigManager,
            shippingOptionConvertor: ShippingOptionConverter,
        ): ObjectHolder {
            // Combines remote configuration with the shipping-option converter. The resulting
            // ObjectHolder is what the product-list repositories receive as
            // productListViewStateConvertor.
            return ObjectHolder(
                solveliaRemoteConfig,
                shippingOptionConvertor,
            )
        }

        /**
         * Mirrors provideProductListViewStateConverter for the ActivityModule graph, so both
         * bodies must stay in step.
         */
        @JvmStatic
        fun provideProductListViewStateConverterAlt(
            module: ActivityModule,
            solveliaRemoteConfig: RemoteConfigManager,
            shippingOptionConvertor: ShippingOptionConverter,
        ): ObjectHolder {
            return ObjectHolder(
                solveliaRemoteConfig,
                shippingOptionConvertor,
            )
        }

        /**
         * The parameter named iPrefrenceHelper is typed AppDataRepository here, not
         * IPrefrenceHelper as in the neighbouring providers. The AppDataRepository is what reaches
         * the fetcher constructor.
         */
        @JvmStatic
        fun provideProductListApiFetcher(
            networkModule: NetworkModule,
            productListApiService: ProductListApiService,
            iPrefrenceHelper: AppDataRepository,
            solveliaConfiguration: ConfigRepository,
            solveliaRemoteConfig: RemoteConfigManager,
            solveliaUtils: AppUtils,
        ): ProductListApiFetcher {
            // Arguments are forwarded by position: service, data repository, configuration, remote
            // configuration, utilities.
            return ProductListApiFetcher(
                productListApiService, iPrefrenceHelper,
                solveliaConfiguration, solveliaRemoteConfig, solveliaUtils
            )
        }

        /**
         * Mirrors provideProductListApiFetcher for the ActivityModule graph, so keep both argument
         * lists aligned.
         */
        @JvmStatic
        fun provideProductListApiFetcherAlt(
            module: ActivityModule,
            productListApiService: ProductListApiService,
            iPrefrenceHelper: AppDataRepository,
            solveliaConfiguration: ConfigRepository,
            solveliaRemoteConfig: RemoteConfigManager,
            solveliaUtils: AppUtils,
        ): ProductListApiFetcher {
            return ProductListApiFetcher(
                productListApiService, iPrefrenceHelper,
                solveliaConfiguration, solveliaRemoteConfig, solveliaUtils
            )
        }

        @JvmStatic
        fun provideProductListLocalSource(
            networkModule: ActivityModule,
            iPrefrenceHelper: IPrefrenceHelper,
            solveliaConfiguration: ConfigRepository,
            solveliaRemoteConfig: RemoteConfigManager,
        ): SearchResultAdapter {
            // Returns a SearchResultAdapter built only from preferences, configuration and remote
            // configuration.
            return SearchResultAdapter(iPrefrenceHelper, solveliaConfiguration, solveliaRemoteConfig)
        }

        @JvmStatic
        fun provideProductListUseCase(
            networkModule: ActivityModule?,
            application: SolveliaApplication,
            iPrefrenceHelper: IPrefrenceHelper,
            productListRepository: ProductListRepository,
            productVariantProcessor: ProductVariantProcessorImpl,
            appAnalyticsManager: AnalyticsLogger,
            solveliaRemoteConfig: RemoteConfigManager,
        ): PlpViewModel {
            // The constructor order (analytics, repository, application, preferences, variant
            // processor, remote config) differs from this function's parameter order. Match the
            // call to the PlpViewModel signature, not to the parameter list above.
            return PlpViewModel(
                appAnalyticsManager,
                productListRepository,
                application,
                iPrefrenceHelper,
                productVariantProcessor,
                solveliaRemoteConfig
            )
        }

        @JvmStatic
        fun provideTypeAheadApiFetcher(
            networkModule: NetworkModule,
            typeAheadApiService: TypeAheadApiService,
            iPrefrenceHelper: IPrefrenceHelper,
            solveliaRemoteConfig: RemoteConfigManager,
            solveliaConfiguration: ConfigRepository,
            solveliaUtils: AppUtils,
        ): AppComponent {
            // AppComponent is configured through property assignment inside apply instead of
            // through a constructor. The object is returned only after all five properties are
            // set; any property left out here keeps whatever value AppComponent gives it on
            // creation.
            return AppComponent().apply {
                // The this. qualifier is needed because the parameter and the property share the
                // name typeAheadApiService. Without it, the name would resolve to the parameter.
                this.typeAheadApiService = typeAheadApiService
                preferenceHelper = iPrefrenceHelper
                remoteConfig = solveliaRemoteConfig
                configuration = solveliaConfiguration
                utils = solveliaUtils
            }
        }

        @JvmStatic
        fun provideTypeAheadRepository(
            networkModule: NetworkModule?,
            dbHelper: HomeLocalDataSourceImpl,
            typeAheadApiFetcher: AppComponent,
            typeAheadStateConvertor: AppHelper,
        ): ServiceContainer {
            val schedulingStrategyFactory = SchedulingStrategyFactory(Schedulers.newThread(), AndroidSchedulers.mainThread())
            // In this ServiceContainer, mainComponent holds the type-ahead AppComponent and
            // supportComponent holds the AppHelper converter. provideHomeSellerRepository fills
            // the same properties with different roles, so code reading a container must know
            // which builder produced it.
            return ServiceContainer().apply {
                // The this. qualifier separates the dbHelper and schedulingStrategyFactory
                // properties from the local values that share their names.
                this.dbHelper = dbHelper
                mainComponent = typeAheadApiFetcher
                supportComponent = typeAheadStateConvertor
                this.schedulingStrategyFactory = schedulingStrategyFactory
            }
        }

        @JvmStatic
        fun provideTypeAheadUseCase(
            networkModule: NetworkModule?,
            iPrefrenceHelper: IPrefrenceHelper,
            typeAheadRepository: ServiceContainer,
            appAnalyticsManager: AnalyticsLogger,
            solveliaRemoteConfig: RemoteConfigManager,

            ): TypeAheadViewModel {
            // The ServiceContainer from provideTypeAheadRepository arrives as typeAheadRepository
            // and is passed unchanged as the view model's repository.
            return TypeAheadViewModel(
                iPrefrenceHelper,
                typeAheadRepository,
                appAnalyticsManager,
                solveliaRemoteConfig
            )
        }

        @JvmStatic
        fun provideHomeSellerViewStateConverter(
            homeModule: HomeModule?,
            dbHelper: HomeDataStore,
            solveliaConfiguration: ConfigRepository,
            solveliaRemoteConfig: RemoteConfigManager,
            preferenceHelper: IPrefrenceHelper,
            productVariantProcessor: ProductVariantProcessorImpl,
            cartViewModelV2: CartViewModelV2,
            favoritesViewModel: FavoritesViewModel,
            calneFenAnalyticsManager: BiaAnalyticsLogger,
            tagsAnalyticsManager: AnalyticsTracker,
            solveliaUtils: AppUtils,
            appAnalyticsManager: AnalyticsLogger
        ): UseCaseRunner {
            // Eleven collaborators are forwarded in declaration order. The resulting UseCaseRunner
            // is what provideHomeSellerRepository stores as mainComponent.
            return UseCaseRunner(
                dbHelper,
                solveliaConfiguration,
                solveliaRemoteConfig,
                preferenceHelper,
                productVariantProcessor,
                cartViewModelV2,
                favoritesViewModel,
                calneFenAnalyticsManager,
                tagsAnalyticsManager,
                solveliaUtils,
                appAnalyticsManager
            )
        }

        @JvmStatic
        fun provideHomeSellerRepository(
            homeModule: HomeModule?,
            dbHelper: HomeDataStore,
            homeSellerViewStateConvertor: UseCaseRunner,
            homeApiService: SellerHomeApiService
        ): ServiceContainer {
            val schedulingStrategyFactory = SchedulingStrategyFactory(Schedulers.newThread(), AndroidSchedulers.mainThread())
            // Here mainComponent is the UseCaseRunner converter and supportComponent is the
            // SellerHomeApiService. This reverses the fetcher-then-converter layout that
            // provideTypeAheadRepository uses for the same properties.
            return ServiceContainer().apply {
                this.dbHelper = dbHelper
                mainComponent = homeSellerViewStateConvertor
                supportComponent = homeApiService
                this.schedulingStrategyFactory = schedulingStrategyFactory
            }
        }

        @JvmStatic
        fun provideSellerHomeApiService(
            homeModule: HomeModule?,
            application: SolveliaApplication,
            solveliaRemoteConfig: RemoteConfigManager,
            gson: Gson,
            httpLoggingInterceptor: HttpLoggingInterceptor,
        ): SellerHomeApiService {
            // Each call builds a separate OkHttpClient and Retrofit instance, so their connection
            // pool is not shared with any other client. The base URL is read from remote
            // configuration when this runs, and Retrofit throws IllegalArgumentException if that
            // URL's path does not end in a slash. Because retryOnConnectionFailure is false, a
            // failed connection surfaces as an error instead of being retried silently.
            val retrofit: Retrofit = Retrofit.Builder()
                .baseUrl(solveliaRemoteConfig.getBaseUrl(application))
                .client(
                    OkHttpClient.Builder()
                        // The injected interceptor is used as the logger.
                        .addInterceptor(httpLoggingInterceptor)
                        .connectTimeout(
                            AppConstants.CONNECT_TIMEOUT.toLong(),
                            TimeUnit.SECONDS
                        ).retryOnConnectionFailure(false)
                        .readTimeout(AppConstants.READ_TIMEOUT.toLong(), TimeUnit.SECONDS)
                        .writeTimeout(AppConstants.READ_TIMEOUT.toLong(), TimeUnit.SECONDS).build()
                )
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()
            // Retrofit generates an implementation of the interface, and every call on it goes
            // through the client and converters configured above.
            val service: SellerHomeApiService = retrofit.create(SellerHomeApiService::class.java)
            // Throws NullPointerException if service is null, which upholds the rule that a
            // non-nullable provision never hands out null.
            Preconditions.checkNotNullFromProvides(service)
            // Service methods can return RxJava 2 types because of the call adapter factory, and
            // response bodies are parsed with the injected Gson.
            return service
        }

        @JvmStatic
        fun provideChangePasswordUseCase(
            activityModule: ChangePasswordModule,
            dataManager: DataManager,
            changePasswordApiFetcher: ChangePasswordRemoteDataSource,
            changePasswordViewStateConverter: ResponseMapper
        ): ChangePasswordRepository {
            val schedulingStrategyFactory = SchedulingStrategyFactory(Schedulers.newThread(), AndroidSchedulers.mainThread())
            // The four single-letter properties receive, in order, the data manager, the remote
            // data source, the response mapper and the scheduling strategy built just above.
            return ChangePasswordRepository().apply {
                d = dataManager
                e = changePasswordApiFetcher
                f = changePasswordViewStateConverter
                g = schedulingStrategyFactory
            }
        }

        @JvmStatic
        fun provideProductDescriptionUseCase(
            dispatchingHandler: DispatchingHandler?,
            favoritesViewModel: FavoritesViewModel,
            iPrefrenceHelper: IPrefrenceHelper,
            solveliaConfiguration: ConfigRepository,
            cartViewModel: CartViewModel,
            productVariantProcessor: ProductVariantProcessorImpl,
            remoteConfig: RemoteConfigManager,
            eventTracker: Marker,
            tagsAnalyticsManager: AnalyticsTracker,
            solveliaUtils: AppUtils,
        ): FavoritesPresenter {
            // CartHelper.getCartWorker() is called when this provider runs rather than being
            // injected, so the presenter holds whatever worker CartHelper returns at that moment.
            // That worker sits fifth in the constructor, between cartViewModel and
            // productVariantProcessor.
            return FavoritesPresenter(
                favoritesViewModel, iPrefrenceHelper, solveliaConfiguration,
                cartViewModel, CartHelper.getCartWorker(), productVariantProcessor,
                remoteConfig, eventTracker, tagsAnalyticsManager, solveliaUtils
            )
        }

        @JvmStatic
        fun provideGroupedListConverter(
            networkModule: NetworkModule,
            solveliaRemoteConfig: RemoteConfigManager,
        ): CallbackHandler {
            // CallbackHandler needs only remote configuration. It reaches the product-list
            // repositories as groupedProductListViewStateConverter.
            return CallbackHandler(solveliaRemoteConfig)
        }

        @JvmStatic
        fun provideGroupedListConverterAlt(
            networkModule: ActivityModule,
            solveliaRemoteConfig: RemoteConfigManager,
        ): CallbackHandler {
            // Builds exactly what provideGroupedListConverter builds, but is selected by an
            // ActivityModule argument.
            return CallbackHandler(solveliaRemoteConfig)
        }


        @JvmStatic
        fun provideCheckoutComponentAdapter(fragment: CheckoutComponentModule): CheckoutComponentAdapter {
            // Returns a new CheckoutComponentAdapter on every call; the adapter takes no
            // dependencies of its own.
            return CheckoutComponentAdapter()
        }

        @JvmStatic
        fun provideWebBffCartUseCase(
            componentAdapter: ComponentAdapter
        ): CallbackHolder2 {
            // Builds CallbackHolder2 around Firebase.analytics, which is reached through the
            // imported analytics extension on Firebase. This holder is the webBffCartUseCase that
            // provideOrderUseCase consumes.
            return CallbackHolder2(Firebase.analytics)
        }



        @JvmStatic
        fun provideAddToCartUseCase(
            networkModule: OrderModule,
            orderRepository: OrderRepository,
            addToCartCartLinesConverter: CartLineMapper
        ): CallbackHolder2 {
            // Uses the two-argument CallbackHolder2 constructor, with the order repository and the
            // cart-line mapper. The single-argument form in provideWebBffCartUseCase is separate,
            // so the two providers yield distinct objects of the same type.
            return CallbackHolder2(orderRepository, addToCartCartLinesConverter)
        }


    }

}
