// The switch side of AppProviderFactory from another version of the application component: the instance
// (module/provider fields, constructors and get() with its cases) that only the held-out pieces
// (the other AppComponent versions in app/injection3) construct. AppProviderFactory.kt keeps the static providers that AppComponent.kt calls;
// these lines are kept here, out of the build (out-of-build.txt).
package app.data.repository

import analytics2.AnalyticsHelper
import analytics2.AppAnalyticsManager
import app.adapters.ComponentAdapter
import app.cart.callbacks.MyCartViewModel
import app.cart.flow.AddressFlowDependencies
import app.cart.flow.CartSellerLoader
import app.config.ConfigRepository
import app.database.AppDbHelper
import app.database.HomeDataStore
import app.defaults.DefaultsProvider
import app.di.CheckoutServiceProvider
import app.di.DependencyFactory
import app.di.DependencyFactory2
import app.di.ObjectProviderFactory
import app.di.ServiceProviderFactory
import app.di.logistics.LogisticsModule
import app.di2.CheckoutDependencyFactory
import app.di2.CheckoutModule
import app.favorites2.FavoritesRepository
import app.favorites2.FavoritesViewModel
import app.handlers.DeliveryWindowViewStateConvertor
import app.handlers.UserSessionStore
import app.helpcenter.createcase.CreateCaseViewModel
import app.helpcenter.flows.CreateCaseUseCase
import app.helpcenter.repository.OrderHistoryLoader
import app.injection2.ServiceFactory
import app.injection3.CertificatePinnerHolder
import app.interceptors.ErrorResponseInterceptor
import app.interceptors.HeaderInterceptor
import app.evdabex.DeliveryRepository
import app.evdabex.EvdaBexApiFetcher
import app.evdabex.EvdaBexViewModel
import app.network.SellerApiServiceProvider
import remoteconfig.RemoteConfigManager
import app.sync.CartRepository2
import app.sync.EvdaBexRepository
import dagger.internal.Preconditions
import cart.analytics.CartAnalyticsTracker
import converters.ConverterModule
import converters.SchedulerFactory
import app.favorites.di.FavoritesModule as FavoritesComponent
import order2.OrderApiServiceProvider
import providers.ProviderFactory
import dagger.internal.Factory
import dagger.internal.Provider
import recommendation.convert.RecommendationApiConvertor2
import recommendation.di.DelegateProvider
import recommendation.di.NetworkModule
import recommendation.fetch.RecommendationApiHolder
import recommendation.fetch.RecommendationErrorMapper
import recommendation.fetch.RecommendationFetcher
import result.state.DeliveryWindowsMapper
import rxutil.SchedulerUtils
import scheduling.SchedulingStrategyFactory2
import schedulers.AppSchedulers
import timeouts.NetworkTimeouts
import zonestate.LogisticZoneViewStateConvertor
import android.app.Application
import com.welderel.base.di.CommonUtilHelper
import com.welderel.base.imageLoader.ImageUrlFormatter
import com.welderel.base.recommendation.api.RecoApiFetcher
import com.welderel.base.recommendation.converter.NonAndesRecommendedProductConverter
import com.welderel.base.recommendation.converter.RecoPriceConverter
import com.welderel.base.recommendation.converter.RecommendedProductConverter
import com.welderel.base.recommendation.repository.RecoRepository
import com.welderel.base.utils.headers.HeadersHelper
import com.solvelia.addressv2.addressmanager.usecase.AddressTransformUseCase
import com.solvelia.cart.core.CartHelper
import com.solvelia.checkoutv2.presentation.checkoutsuccess.CheckoutSuccessApiService
import com.solvelia.checkoutv2.presentation.checkoutsuccess.CheckoutSuccessRepo
import com.solvelia.checkoutv2.presentation.checkoutsuccess.CheckoutSuccessViewStateConvertor
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.database.prefrences.PrefrenceHelper
import com.solvelia.database.prefrences.SharedPreferencesLiveDataHelper
import com.solvelia.order.OrderApiService
import com.solvelia.seller.SellerApiService
import com.solvelia.ui.productdescription.helpers.ProductVariantProcessor
import java.util.concurrent.TimeUnit
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

// The provider id selects which dependency get() builds.
class AppProviderFactory private constructor(private val providerId: Int, private val module: Any) : Factory {
    /**
     * The primary constructor is private and sets none of these three. Every secondary constructor
     * assigns all three, so get() can read them. What each provider must yield depends on the case
     * that providerId selects.
     */
    private lateinit var firstProvider: Provider<*>
    private lateinit var secondProvider: Provider<*>
    private lateinit var thirdProvider: Provider<*>

    /**
     * This form and the next take the id explicitly. They differ only in parameter order and in
     * requiring module to be a Factory.
     */
    constructor(providerId: Int, thirdProvider: Factory, firstProvider: Provider<*>, secondProvider: Provider<*>, module: Any) : this(providerId = providerId, module = module) {
        this.firstProvider = firstProvider; this.secondProvider = secondProvider; this.thirdProvider = thirdProvider
    }

    constructor(module: Factory, thirdProvider: Factory, firstProvider: Provider<*>, secondProvider: Provider<*>, providerId: Int) : this(providerId = providerId, module = module) {
        this.firstProvider = firstProvider; this.secondProvider = secondProvider; this.thirdProvider = thirdProvider
    }

    /**
     * Fixes id 8 (CreateCaseViewModel). module must yield a CreateCaseUseCase, firstProvider a
     * RemoteConfigManager, secondProvider an IPrefrenceHelper and thirdProvider an
     * AnalyticsHelper.
     */
    constructor(firstProvider: DependencyFactory, secondProvider: ObjectProviderFactory, module: ProviderFactory, thirdProvider: Provider<*>) : this(providerId = 8, module = module) {
        this.firstProvider = firstProvider; this.secondProvider = secondProvider; this.thirdProvider = thirdProvider
    }

    /**
     * Fixes id 5 (MyCartViewModel). module must yield a CartSellerLoader and thirdProvider a
     * CartAnalyticsTracker; the parameter types here match the casts in that case.
     */
    constructor(firstProvider: CheckoutDependencyFactory, module: CheckoutServiceProvider, thirdProvider: DependencyFactory2, secondProvider: ObjectProviderFactory) : this(providerId = 5, module = module) {
        this.firstProvider = firstProvider; this.secondProvider = secondProvider; this.thirdProvider = thirdProvider
    }

    /**
     * Fixes id 9 (RecoRepository). module must be an ApiProviderFactory with id 22 so that it
     * yields a RecoApiFetcher. thirdProvider must be an AppProviderFactory with id 10 so that it
     * yields a NonAndesRecommendedProductConverter.
     */
    constructor(converterModule: ConverterModule, firstProvider: CheckoutDependencyFactory, secondProvider: Provider<*>, module: ApiProviderFactory, thirdProvider: AppProviderFactory) : this(providerId = 9, module = module) {
        this.firstProvider = firstProvider; this.secondProvider = secondProvider; this.thirdProvider = thirdProvider
    }

    /**
     * Fixes id 11 (RecommendationApiConvertor2). module is the ObjectProviderFactory that must
     * yield a ProductVariantProcessor.
     */
    constructor(networkModule: NetworkModule, firstProvider: ObjectProviderFactory, secondProvider: Provider<*>, thirdProvider: DependencyFactory, module: ObjectProviderFactory) : this(providerId = 11, module = module) {
        this.firstProvider = firstProvider; this.secondProvider = secondProvider; this.thirdProvider = thirdProvider
    }

    /**
     * Fixes id 12 (RecommendationFetcher). secondProvider must be an AppProviderFactory built with
     * id 11, since that case yields the RecommendationApiConvertor2.
     */
    constructor(networkModule: NetworkModule, module: DelegateProvider, firstProvider: ObjectProviderFactory, secondProvider: AppProviderFactory, thirdProvider: SchedulerFactory) : this(providerId = 12, module = module) {
        this.firstProvider = firstProvider; this.secondProvider = secondProvider; this.thirdProvider = thirdProvider
    }

    /**
     * Fixes id 14, which falls to the else branch (EvdaBexViewModel). module must be an
     * AppProviderFactory built with id 13, so that it yields the DeliveryRepository.
     */
    constructor(logisticsModule: LogisticsModule, firstProvider: ObjectProviderFactory, module: AppProviderFactory, secondProvider: Provider<*>, thirdProvider: Provider<*>) : this(providerId = 14, module = module) {
        this.firstProvider = firstProvider; this.secondProvider = secondProvider; this.thirdProvider = thirdProvider
    }

    /**
     * Fixes id 13 (DeliveryRepository). get() reads module as a ServiceFactory for the
     * EvdaBexApiFetcher and thirdProvider as a DelegateProvider for the DeliveryWindowsMapper.
     * firstProvider and secondProvider supply the ConfigRepository and DataManager.
     */
    constructor(logisticsModule: LogisticsModule, module: ServiceFactory, schedulerFactory: SchedulerFactory, schedulerFactory2: SchedulerFactory, thirdProvider: DelegateProvider, firstProvider: Provider<*>, secondProvider: Provider<*>) : this(providerId = 13, module = module) {
        this.firstProvider = firstProvider; this.secondProvider = secondProvider; this.thirdProvider = thirdProvider
    }

   /**
    * Each call resolves the providers again and builds a new object. Chains are rebuilt on each
    * call: for example, id 14 calls the id 13 factory, which builds a whole new
    * DeliveryRepository.
    */
   override fun get(): Any {
       return when (providerId) {
            // The three providers are resolved in order: preferences, database helper, then
            // live-data helper. The module is not read.
            0 -> AppDataRepository1(
                firstProvider.get() as IPrefrenceHelper,
               secondProvider.get() as AppDbHelper,
               thirdProvider.get() as SharedPreferencesLiveDataHelper)

            // secondProvider and thirdProvider are cast to their concrete factory types before
            // get(). Other Provider implementations fail here even when they would yield the right
            // object.
            1 -> provideCheckoutSuccessRepo(module as CheckoutModule,firstProvider.get() as HomeDataStore ,(secondProvider as DependencyFactory2).get() as CheckoutSuccessViewStateConvertor,(thirdProvider as CheckoutDependencyFactory).get() as CheckoutSuccessApiService)
            // firstProvider must yield the HttpLoggingInterceptor, the object ApiProviderFactory
            // builds for id 6. thirdProvider must be a CheckoutServiceProvider that yields the
            // HeaderInterceptor.
            2 -> provideOkHttpClient(
                module as CertificatePinnerHolder,
                firstProvider.get() as HttpLoggingInterceptor,
                secondProvider.get() as ErrorResponseInterceptor,
                (thirdProvider as CheckoutServiceProvider).get() as HeaderInterceptor
            )

            // Only firstProvider is resolved. secondProvider and thirdProvider are passed as the
            // provider objects themselves, not as their results.
            3 -> PrefrenceHelper(
                firstProvider.get() as Application,
                secondProvider,
                thirdProvider
            )

            // module and thirdProvider must both be ServiceFactory instances, yielding the cart
            // repository and the delivery-zone repository in that order.
            4 -> AddressFlowDependencies(
                (module as ServiceFactory).get() as CartRepository2,
                (thirdProvider as ServiceFactory).get() as EvdaBexRepository,
                firstProvider.get() as ConfigRepository,
                secondProvider.get() as AddressTransformUseCase
            )

            // A new ComponentAdapter is created on each call. It does not come from a provider.
            5 -> MyCartViewModel(
                firstProvider.get() as UserSessionStore,
                (module as CheckoutServiceProvider).get() as CartSellerLoader,
                ComponentAdapter(17),
                (thirdProvider as DependencyFactory2).get() as CartAnalyticsTracker,
                secondProvider.get() as IPrefrenceHelper
            )
            // Delegates to provideFavoriteManager. thirdProvider must be a ServiceProviderFactory
            // that yields the FavoritesRepository.
            6 -> provideFavoriteManager(module as FavoritesComponent,firstProvider.get() as IPrefrenceHelper,secondProvider.get() as HomeDataStore,(thirdProvider as ServiceProviderFactory).get() as FavoritesRepository)
            // module must be an OrderApiServiceProvider and thirdProvider a
            // SellerApiServiceProvider. The other two providers supply remote config and
            // analytics.
            7 -> OrderHistoryLoader((module as OrderApiServiceProvider).get() as OrderApiService,(thirdProvider as SellerApiServiceProvider).get() as SellerApiService,firstProvider.get() as RemoteConfigManager,secondProvider.get() as AppAnalyticsManager)
           8 -> CreateCaseViewModel(
               firstProvider.get() as RemoteConfigManager,secondProvider.get() as IPrefrenceHelper,(module as ProviderFactory).get() as CreateCaseUseCase,thirdProvider.get() as AnalyticsHelper)
           // The providers are resolved in the order first, second, module, third. RecoRepository
           // then receives the fetcher, headers, converter and non-Andes converter in a different
           // order from that.
           9 -> {
               val recommendedProductConverter = firstProvider.get() as RecommendedProductConverter
               val headersHelper = secondProvider.get() as HeadersHelper
               val recoApiFetcher = (module as ApiProviderFactory).get() as RecoApiFetcher
               val nonAndesConverter = (thirdProvider as AppProviderFactory).get() as NonAndesRecommendedProductConverter
               RecoRepository(
                   recoApiFetcher,
                   headersHelper,
                   recommendedProductConverter,
                   nonAndesConverter)
           }

               // All three providers are resolved plainly, with no casts on the providers
               // themselves.
               10 -> NonAndesRecommendedProductConverter(
                firstProvider.get() as RecoPriceConverter,
                secondProvider.get() as ImageUrlFormatter,
                thirdProvider.get() as CommonUtilHelper
            )

            11 -> RecommendationApiConvertor2(
                firstProvider.get() as IPrefrenceHelper,
                secondProvider.get() as ConfigRepository,
               thirdProvider.get() as RemoteConfigManager,
               (module as ObjectProviderFactory).get() as ProductVariantProcessor)

               // module and thirdProvider are cast to DelegateProvider and SchedulerFactory.
               // secondProvider must be the id 11 AppProviderFactory.
               12 -> RecommendationFetcher(
               (module as DelegateProvider).get() as RecommendationApiHolder,
               firstProvider.get() as IPrefrenceHelper,
               (secondProvider as AppProviderFactory).get() as RecommendationApiConvertor2,
               (thirdProvider as SchedulerFactory).get() as RecommendationErrorMapper)
            // The two view-state converters are created here on each call, not taken from
            // providers. Note the argument order: the delivery-window converter comes before the
            // zone converter.
            13 -> {
                val evdaBexApiFetcher = (module as ServiceFactory).get() as EvdaBexApiFetcher
                val evdaBexViewStateConvertor = LogisticZoneViewStateConvertor()
                val deliveryWindowViewStateConvertor = DeliveryWindowViewStateConvertor(3)
                val nextDeliveryWindowMapper = (thirdProvider as DelegateProvider).get() as DeliveryWindowsMapper
                val configuration = firstProvider.get() as ConfigRepository
                val dataManager = secondProvider.get() as DataManager
                // The same newThread scheduler goes to SchedulingStrategyFactory2 and into the
                // mainThreadScheduler call, as in the password and phone repositories.
                val newThread = AppSchedulers.newThread
                DeliveryRepository(
                    evdaBexApiFetcher,
                    deliveryWindowViewStateConvertor,
                    evdaBexViewStateConvertor,
                    nextDeliveryWindowMapper,
                    configuration,
                    SchedulingStrategyFactory2(
                        newThread,
                        SchedulerUtils.mainThreadScheduler(newThread, "newThread(...)", newThread, "subscribingScheduler", "mainThread(...)")
                    ),
                    dataManager
                )
            }

            else -> {
                // Reached for every id not matched above, including the 14 fixed by the
                // LogisticsModule constructor and any negative or larger value. module must then
                // be the id 13 AppProviderFactory.
                val preferenceHelper = firstProvider.get() as IPrefrenceHelper
                val deliveryRepository = (module as AppProviderFactory).get() as DeliveryRepository
                val configuration = secondProvider.get() as ConfigRepository
                // CartHelper.cartWorker is read from its static holder at build time, not from a
                // provider.
                val analyticsManager = thirdProvider.get() as AppAnalyticsManager
                EvdaBexViewModel(
                    preferenceHelper,
                    deliveryRepository,
                    configuration,
                    CartHelper.cartWorker,
                    analyticsManager
                )
            }
        }
    }

}
