// The switch side of ServiceFactory from another version of the application component: the instance
// (module/provider fields, constructors and get() with its cases) that only the held-out pieces
// (the other AppComponent versions in app/injection3) construct. ServiceFactory.kt keeps the static providers that AppComponent.kt calls;
// these lines, and the one static provider that only get() calls, are kept here, out of the build.
package app.injection2

import addcard.AddCardModule
import analytics.events.EventWrapperRegistry
import analytics2.AnalyticsLogger
import app.address.util.DateFormatter2
import app.garvafen.ShippingOptionMapper
import app.cart.api.CartApiServiceFactory
import app.cart.api.EvdaBexApiServiceFactory
import app.cart.flow.CartFlowContext
import app.checkout.CheckoutRepository
import app.checkout4.FeatureFlagHelperImpl
import app.config.ConfigRepository
import app.data.repository.ApiProviderFactory
import app.di.CheckoutApiProvider
import app.di.DependencyFactory2
import app.di.ObjectProviderFactory
import app.di.ServiceProviderFactory
import app.di.logistics.EvdaBexServiceProvider
import app.handlers.CustomerApiFetcher
import app.handlers.CustomerDetailToViewStateMapper
import app.handlers.ResponseMapper
import app.helpcenter.flows.HelpCenterDependencies
import app.helpcenter.repository.HelpCenterRepository
import app.evdabex.EvdaBexApiClient
import app.mapping.ResponseMapper as ErrorMessagesMapper
import app.marketplace.MarketPlaceFeatureFlags
import app.dalbelix.DalbeLixHolder
import app.elvovia.DalbeLixViewStateMapper
import remoteconfig.RemoteConfigManager
import app.seller.SellerDetailRepository
import app.seller.SellerRepositoryImpl
import app.state2.AddCardApiFetcher
import app.state2.AddCardRepository
import app.sync.CartRepository2
import app.sync.EvdaBexRepository
import app.tracking.BundleConverter
import app.zone.selection.ZoneSelectionRepository2
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.SetFactory
import app.tracking2.AnalyticsDispatcher
import com.solvelia.addressv2.addressmap.domain.usecase.converter.AddressResponseStateConverter
import com.solvelia.addressv2.newAddressAnalytics.AddressAnalyticsHelper
import com.solvelia.addressv2.newAddressAnalytics.AddressAnalyticsManager
import com.solvelia.cartv2.data.api.CartApiServiceV2
import com.solvelia.cartv2.data.api.EvdaBexApiServiceV2
import com.solvelia.checkoutv2.data.api.CheckoutApiService
import com.solvelia.customer.CustomerApiService
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.helpcenter.data.api.HelpCenterApiService
import com.solvelia.evdabex.EvdaBexApiService
import com.solvelia.ui.productdescription.ShippingOptionConverter
import config.remote.RemoteConfigRepository
import helpers.StringBuilderAppender
import network.api.ApiServiceModule
import network.api.CustomerApiServiceProvider
import dalbelix.DalbeLixDependencies
import providers.HelpCenterApiProvider
import io.reactivex.Scheduler
import recommendation.di.DelegateProvider
import savedcards.SavedCardsApiFetcher
import savedcards.SavedCardsRepository
import savedcards.SavedCardsViewModel
import savedcardsdi.SavedCardsModule
import schedulerdi.SchedulerFactory
import io.reactivex.schedulers.Schedulers
import core.mobile.common.rx.SchedulingStrategyFactory
import shipping.ShippingOptionsRepository
import app.zone.api.ZoneSelectionApiFetcher

/**
 * Builds one object per get() call, chosen by the binding type. Each case casts module and
 * provider to the classes that case expects, so a type paired with the wrong dependencies fails
 * with a ClassCastException in get(), not when the factory is constructed. This class caches
 * nothing, and cases that call a constructor return a new instance on every call.
 */
class ServiceFactory : Factory<Any> {
  /**
   * Selects the case in get(): 0 to 17 pick an explicit branch, and any other value, such as the
   * 18 set by the SavedCardsModule constructor, falls to the else case.
   */
  @JvmField
  val type: Int

  /**
   * Most cases read one dependency from here through get(). In cases 14 and the else case it must
   * be a DelegateProvider, and in case 16 a CustomerApiServiceProvider.
   */
  @JvmField
  val provider: Provider<*>

  /**
   * Holds either a module or another factory, typed Any? because each case casts it differently.
   * In cases 6, 9 and 15 it is a nested ServiceFactory whose own get() builds the dependency, so
   * one call here also runs that factory's case.
   */
  @JvmField
  val module: Any?

  constructor(module: Any?, first: Factory<*>, second: Factory<*>, type: Int) {
    // In this constructor the first argument goes to provider and the second to module. The module
    // parameter is not stored.
    this.type = type
    this.provider = first
    this.module = second
  }


  // The binding type selects which object is built from the module and the provider.
  override fun get(): Any {
    // The when is an expression, so the value of the selected branch is what get() returns.
    return when (type) {
      0 -> {
        // Case 0 needs nothing from module, so that field may hold anything or be null.
        val manager = provider.get() as AddressAnalyticsManager
        AddressAnalyticsHelper(manager)
      }
      1 -> {
        // Case 1 uses module and provider together. Type 3 instead builds a SellerRepositoryImpl
        // with no arguments.
        val zoneSelectionApiFetcher = (module as ApiProviderFactory).get() as ZoneSelectionApiFetcher
        val remoteConfigRepository = provider.get() as RemoteConfigRepository
        ZoneSelectionRepository2(zoneSelectionApiFetcher, remoteConfigRepository)
      }
      2 -> {
        val checkoutApiService = (module as CheckoutApiProvider).get() as CheckoutApiService
        val remoteConfig = provider.get() as RemoteConfigManager
        CheckoutRepository(checkoutApiService, remoteConfig)
      }
      3 -> {
        val sellerDetailRepository = (module as ApiProviderFactory).get() as SellerDetailRepository
        val appAnalyticsManager = provider.get() as AnalyticsLogger
        SellerRepositoryImpl()
      }
      4 -> {
        val cartApiService = (module as CartApiServiceFactory).get() as CartApiServiceV2
        val configuration = provider.get() as ConfigRepository
        CartRepository2(cartApiService, configuration)
      }
      5 -> {
        val evdaBexApiService = (module as EvdaBexApiServiceFactory).get() as EvdaBexApiServiceV2
        val remoteConfig = provider.get() as RemoteConfigManager
        EvdaBexRepository(evdaBexApiService, remoteConfig)
      }
      6 -> {
        // The nested factory must yield a CartRepository2, as a factory of type 4 does.
        val cartRepository = (module as ServiceFactory).get() as CartRepository2
        val preferenceHelper = provider.get() as IPrefrenceHelper
        CartFlowContext(cartRepository, preferenceHelper)
      }
      7 -> {
        val remoteConfig = provider.get() as RemoteConfigManager
        val shippingOptionConverter: ShippingOptionConverter =
            ApiProviderFactory.provideShippingOptionConverter((module as ApiProviderFactory).module as ShippingOptionMapper)
        ShippingOptionsRepository(remoteConfig, shippingOptionConverter)
      }
      8 -> {
        val helpCenterApiService = (module as HelpCenterApiProvider).get() as HelpCenterApiService
        val appAnalyticsManager = provider.get() as AnalyticsLogger
        HelpCenterRepository(helpCenterApiService, appAnalyticsManager)
      }
      9 -> {
        // Chains like case 6: the nested factory must produce a HelpCenterRepository, which type 8
        // does. The date formatter is built fresh from the preference helper on every call.
        val helpCenterRepository = (module as ServiceFactory).get() as HelpCenterRepository
        val preferenceHelper = provider.get() as IPrefrenceHelper
        val dateFormatter = DateFormatter2(preferenceHelper)
        HelpCenterDependencies(helpCenterRepository, dateFormatter)
      }
      10 -> {
        val dalbeLixRepository = provider.get() as DalbeLixHolder
        val dalbeLixViewStateConverter = (module as ServiceProviderFactory).get() as DalbeLixViewStateMapper
        DalbeLixDependencies(dalbeLixRepository, dalbeLixViewStateConverter)
      }
      11 -> {
        @Suppress("UNCHECKED_CAST")
        val wrappers = (module as SetFactory<*>).get() as Set<AnalyticsDispatcher>
        val bundleHelper = provider.get() as BundleConverter
        val list = wrappers.toList()
        EventWrapperRegistry(list, bundleHelper)
      }
      12 -> {
        val featureFlagRepository = (module as DependencyFactory2).get() as MarketPlaceFeatureFlags
        val preferenceHelper = provider.get() as IPrefrenceHelper
        FeatureFlagHelperImpl(featureFlagRepository, preferenceHelper)
      }
      13 -> {
        val evdaBexApiService = (module as EvdaBexServiceProvider).get() as EvdaBexApiService
        val remoteConfig = provider.get() as RemoteConfigManager
        EvdaBexApiClient(evdaBexApiService, remoteConfig)
      }
      // New ResponseMapper(1) and ErrorMessagesMapper(1) instances are created on each call rather
      // than injected.
      14 -> provideAddCardRepository(module as AddCardModule, (provider as DelegateProvider).get() as AddCardApiFetcher, ResponseMapper(1), ErrorMessagesMapper(1))
      15 -> {
        val preferenceHelper = provider.get() as IPrefrenceHelper
        val savedCardsRepository = (module as ServiceFactory).get() as SavedCardsRepository
        SavedCardsViewModel(preferenceHelper, savedCardsRepository)
      }
      16 -> provideCustomerRepository(module as ApiServiceModule, (provider as CustomerApiServiceProvider).get() as CustomerApiService)
      17 -> provideAddressStateRepository(module as ApiServiceModule, provider.get() as AddressResponseStateConverter)
      else -> provideSavedCardsRepository(module as SavedCardsModule, (provider as DelegateProvider).get() as SavedCardsApiFetcher, ResponseMapper(1))
    }
  }

  constructor(module: Any?, first: Factory<*>, second: Provider<*>, type: Int) {
    // Unlike the first constructor, this one stores the first argument as module and the second as
    // provider. The module parameter is again not stored.
    this.type = type
    this.module = first
    this.provider = second
  }

  constructor(module: Any?, provider: Provider<*>, type: Int) {
    // The only general constructor that keeps its module argument as given.
    this.type = type
    this.module = module
    this.provider = provider
  }

  /**
   * Fixes type 15. Because get() casts the module to ServiceFactory, the factory passed here must
   * itself produce a SavedCardsRepository.
   */
  constructor(preferenceHelperProvider: ObjectProviderFactory, savedCardsRepositoryFactory: ServiceFactory) {
    this.type = 15
    this.provider = preferenceHelperProvider
    this.module = savedCardsRepositoryFactory
  }

  /**
   * Every argument except the scheduler factory is cast back in the else case of get(), so this
   * pairing is the one that branch expects.
   */
  constructor(module: SavedCardsModule, savedCardsApiFetcherProvider: DelegateProvider, schedulerFactory: SchedulerFactory) {
    // Type 18 matches no explicit branch, so get() takes the else case. The scheduler factory is
    // not stored; schedulers are taken at build time.
    this.type = 18
    // Stored without a null check, and passed on to provideSavedCardsRepository when get() runs.
    this.module = module
    this.provider = savedCardsApiFetcherProvider
  }

  constructor(module: AddCardModule, addCardApiFetcherProvider: DelegateProvider, schedulerFactory: SchedulerFactory,
      schedulerFactory1: SchedulerFactory) {
    // Neither scheduler factory is stored; get() takes new schedulers instead.
    this.type = 14
    // Read back in case 14, where get() hands it to provideAddCardRepository as the AddCardModule.
    this.module = module
    this.provider = addCardApiFetcherProvider
  }

  /**
   * Holds the static provider that case 14 of get() calls.
   */
  companion object {
    @JvmStatic
    fun provideAddCardRepository(module: AddCardModule?,
        savedCardsApiFetcher: AddCardApiFetcher, savedCardsViewStateConverter: ResponseMapper,
        addCardErrorMessagesViewStateConverter: ErrorMessagesMapper): AddCardRepository {
      // Schedulers.newThread() gives a scheduler that starts a new thread for each worker.
      // AndroidSchedulers.mainThread() runs work on the Android main looper. Both are taken anew
      // on every call.
      val newThread: Scheduler = Schedulers.newThread()
      val mainThread: Scheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
      // The scheduling strategy is built here but not handed to the repository.
      val schedulingStrategyFactory = SchedulingStrategyFactory(newThread, mainThread)
      // The returned repository gets no arguments, so the module, fetcher and both mappers passed
      // in do not reach it.
      return AddCardRepository()
    }
  }
}
