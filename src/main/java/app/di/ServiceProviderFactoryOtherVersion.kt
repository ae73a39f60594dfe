// The switch side of ServiceProviderFactory from another version of the application component: the instance
// (module/provider fields, constructors and get() with its cases) that only the held-out pieces
// (the other AppComponent versions in app/injection3) construct. ServiceProviderFactory.kt keeps the static providers that AppComponent.kt calls;
// these lines are kept here, out of the build (out-of-build.txt).
package app.di

import app.state2.AddCardRepository
import addcard.AddCardViewModel
import analytics2.AnalyticsLogger
import analytics2.AnalyticsTracker
import app.tracking.AnalyticsSharedPayload
import android.app.Application
import android.content.Context
import dagger.internal.Factory
import dagger.internal.Provider
import app.cartv2.mapper.CartItemModelMapper
import app.cartv2.mapper.SellerCartMapper
import app.helpcenter.casedetail.CaseDetailsViewModel
import checkout.CheckoutRepository
import app.checkout.PlaceOrderApiHolder
import app.checkout4.CheckoutUtilImpl
import app.checkout4.CoreUserProfileImpl
import checkoutmapper.CheckoutResponseConvertor
import checkoutmapper.ThrowableErrorConvertor
import checkoutrepo.CheckoutRepositoryImpl
import app.checkout6.PlaceOrderRepository
import app.checkout4.CheckoutSharedPrefs
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.favorites.FavoritesApiService
import com.solvelia.ui.myaccount.mycards.utils.PaymentUtils
import com.solvelia.ui.productdescription.ShippingOptionConverter
import app.config.ConfigRepository
import core.mobile.cart.viewstateconverter.FACartViewStateConverter
import core.mobile.shipping.api.ShippingRepository
import customer.CustomerViewModel
import app.deeplink.DeepLinkRouter
import deeplink.IntentMapper
import device.DeviceInfo
import app.favorites2.FavoritesApiHolder
import app.favorites2.FavoritesRepository
import app.favorites2.FavoritesViewStateConvertor
import app.favorites.di.FavoritesModule as FavoritesComponent
import config.remote.RemoteConfigRepository
import app.helpcenter.flows.CaseDetailUseCase
import app.helpcenter.flows.FlowDependencies
import app.helpcenter.flows.SupportEmailProvider
import app.data.repository.ApiProviderFactory
import orderhistory.OrderHistoryUseCase
import app.passwordrecovery.core.PasswordRecoveryRepository
import app.passwordrecovery.core.PasswordRecoveryViewModel
import app.checkout.placeorder.PlaceOrderErrorConverter
import app.checkout.placeorder.PlaceOrderResponseMapper
import app.dalbelix.DalbeLixAnalyticsHelper
import app.repository.RepositoryHelperHolder
import app.elvovia.DalbeLixViewStateMapper
import app.address.util.PriceFormatter
import app.profile2.DispatchingHandler
import remoteconfig.RemoteConfigManager
import schedulerchecks.SchedulerChecks
import io.reactivex.schedulers.Schedulers
import core.mobile.common.rx.SchedulingStrategyFactory
import app.garvafen.ShippingOptionMapper
import app.theme.StoreThemeResolver
import app.theme.ThemeHolder
import app.injection3.CountryUrlProvider
import app.address.zone.DeliveryZoneService

/**
 * Dagger factory whose id picks the object that get() builds. Each id reads its three provider
 * slots in fixed roles, and the same slot holds a different dependency from one id to the next.
 * For example, provider3 is a CheckoutResponseConvertor for id 0 but a Context for id 16.
 */
class ServiceProviderFactory : Factory<Any> {
    /**
     * Set in every constructor and never changed. Ids 0 to 17 have their own branches, and every
     * other value, including negative ones, falls to the add-card view model branch.
     */
    val id: Int
    /**
     * Typed Any? because its role depends on id: most branches call get() on it as a
     * Provider, but ids 4, 6, 7 and 8 cast it directly to a DispatchingHandler or
     * FavoritesComponent.
     */
    val provider1: Any?
    val provider2: Provider<*>
    /**
     * Branches 4 and 8 cast it to ApiProviderFactory and read its module; every other branch calls
     * get() on it.
     */
    val provider3: Provider<*>

    /**
     * The owner argument is not stored. provider1 arrives typed as a Factory, while provider2 and
     * provider3 are plain Providers.
     */
    constructor(
        id: Int,
        provider1: Factory<*>,
        provider2: Provider<*>,
        provider3: Provider<*>,
        owner: Any?
    ) {
        this.id = id
        this.provider1 = provider1
        this.provider2 = provider2
        this.provider3 = provider3
    }

    /**
     * Each call resolves its providers again, so an unscoped provider yields fresh dependencies
     * every time. A provider of the wrong type for the id's role fails with a ClassCastException
     * here at the cast, not when the factory is constructed.
     */
    override fun get(): Any {
        return when (id) {
            // Id 0 builds the checkout repository. provider1 gives the API fetcher, provider2 the
            // throwable error convertor and provider3 the response convertor.
            0 -> {
                val apiFetcher = (provider1 as Provider<*>).get() as CheckoutRepository
                val checkoutComponentConvertor = provider3.get() as CheckoutResponseConvertor
                val flowErrorConvertor = provider2.get() as ThrowableErrorConvertor
                CheckoutRepositoryImpl(
                    apiFetcher,
                    checkoutComponentConvertor,
                    flowErrorConvertor,
                )
            }

            // Id 1 builds the place-order response mapper. Here provider2 gives the preference
            // helper and provider3 the Application, unlike the roles for id 0.
            1 -> {
                val preferenceHelper = provider2.get() as IPrefrenceHelper
                val placeOrderErrorConverter = (provider1 as Provider<*>).get() as PlaceOrderErrorConverter
                val application = provider3.get() as Application
                PlaceOrderResponseMapper(
                    preferenceHelper,
                    placeOrderErrorConverter,
                    application,
                )
            }

            // Id 2 reads a PlaceOrderResponseMapper from provider3, which is the type that id 1
            // builds. A factory with id 1 can therefore fill that slot.
            2 -> {
                val placeOrderApiFetcher = (provider1 as Provider<*>).get() as PlaceOrderApiHolder
                val placeOrderConverter = provider3.get() as PlaceOrderResponseMapper
                val flowErrorConvertor = provider2.get() as ThrowableErrorConvertor
                PlaceOrderRepository(
                    placeOrderApiFetcher,
                    placeOrderConverter,
                    flowErrorConvertor,
                )
            }

            // Id 3 builds the delivery zone service. provider3 must yield a CountryUrlProvider,
            // which is what BaseUrlProviderFactory builds.
            3 -> {
                val shippingRepository = (provider1 as Provider<*>).get() as ShippingRepository
                val preferenceHelper = provider2.get() as IPrefrenceHelper
                val baseUrlProvider = provider3.get() as CountryUrlProvider
                DeliveryZoneService(
                    shippingRepository,
                    preferenceHelper,
                    baseUrlProvider,
                )
            }

            // Id 4 uses provider1 itself as the handler rather than calling get() on it. It also
            // builds a new IntentMapper on every call instead of taking one from a provider.
            4 -> {
                val profileNavigationHandler = provider1 as DispatchingHandler
                val context = provider2.get() as Context
                val module = (provider3 as ApiProviderFactory).module
                createIntentLauncher(
                    profileNavigationHandler,
                    context,
                    IntentMapper(),
                )
            }

            // Id 5 builds the seller cart mapper. provider1 gives the price formatter and
            // provider3 the cart item mapper.
            5 -> {
                val preferenceHelper = provider2.get() as IPrefrenceHelper
                val priceFormatter = (provider1 as Provider<*>).get() as PriceFormatter
                val cartItemModelMapper = provider3.get() as CartItemModelMapper
                SellerCartMapper(
                    preferenceHelper,
                    priceFormatter,
                    cartItemModelMapper,
                )
            }

            // Ids 6, 7 and 8 pass provider1 cast to the favorites module. In 6 and 7, provider3
            // supplies the first dependency and provider2 the second.
            6 -> {
                createFavoritesApiFetcher(
                    provider1 as FavoritesComponent,
                    provider3.get() as FavoritesApiService,
                    provider2.get() as RemoteConfigManager,
                )
            }

            7 -> {
                createFavoritesRepository(
                    provider1 as FavoritesComponent,
                    provider3.get() as FavoritesApiHolder,
                    provider2.get() as FavoritesViewStateConvertor,
                )
            }

            // Id 8 builds the shipping option converter itself on each call, from provider3's
            // module cast to ShippingOptionMapper; no provider supplies it.
            8 -> {
                createFavoritesViewStateConverter(
                    provider1 as FavoritesComponent,
                    provider2.get() as RemoteConfigManager,
                    ApiProviderFactory.provideShippingOptionConverter(
                        (provider3 as ApiProviderFactory).module as ShippingOptionMapper,
                    ),
                )
            }

            // Id 9 builds the payment utilities. provider1 gives the customer view model and
            // provider3 the remote config.
            9 -> {
                val preferenceHelper = provider2.get() as IPrefrenceHelper
                val customerViewModel = (provider1 as Provider<*>).get() as CustomerViewModel
                val remoteConfig = provider3.get() as RemoteConfigManager
                PaymentUtils(
                    preferenceHelper,
                    customerViewModel,
                    remoteConfig,
                )
            }

            // Id 10 builds the analytics helper. provider1 gives the repository holder and
            // provider3 the shared analytics payload.
            10 -> {
                val dalbeLixAnalyticsRepository = (provider1 as Provider<*>).get() as RepositoryHelperHolder
                val preferenceHelper = provider2.get() as IPrefrenceHelper
                val analyticsSharedPayload = provider3.get() as AnalyticsSharedPayload
                DalbeLixAnalyticsHelper(
                    dalbeLixAnalyticsRepository,
                    preferenceHelper,
                    analyticsSharedPayload,
                )
            }

            // For id 11, provider3 is the preference helper, not provider2; provider2 is the
            // configuration repository.
            11 -> {
                val repository = (provider1 as Provider<*>).get() as OrderHistoryUseCase
                val configuration = provider2.get() as ConfigRepository
                val preferenceHelper = provider3.get() as IPrefrenceHelper
                FlowDependencies(
                    repository,
                    configuration,
                    preferenceHelper,
                )
            }

            // Id 12 builds a new view model on every call, so two get() calls give two separate
            // instances.
            12 -> {
                val caseDetailUseCase = (provider1 as Provider<*>).get() as CaseDetailUseCase
                val supportEmailProvider = provider3.get() as SupportEmailProvider
                val preferenceHelper = provider2.get() as IPrefrenceHelper
                CaseDetailsViewModel(
                    caseDetailUseCase,
                    supportEmailProvider,
                    preferenceHelper,
                )
            }

            // Id 13 reads the cart converter from provider1, the remote config repository from
            // provider2 and the preference helper from provider3.
            13 -> {
                val cartViewStateConverter = (provider1 as Provider<*>).get() as FACartViewStateConverter
                val remoteConfigRepository = provider2.get() as RemoteConfigRepository
                val preferenceHelper = provider3.get() as IPrefrenceHelper
                DalbeLixViewStateMapper(
                    cartViewStateConverter,
                    remoteConfigRepository,
                    preferenceHelper,
                )
            }

            // Id 14 builds the password recovery view model, with the analytics tracker taken from
            // provider3.
            14 -> {
                val passwordRecoveryRepository = (provider1 as Provider<*>).get() as PasswordRecoveryRepository
                val preferenceHelper = provider2.get() as IPrefrenceHelper
                val analyticsTracker = provider3.get() as AnalyticsTracker
                PasswordRecoveryViewModel(
                    passwordRecoveryRepository,
                    preferenceHelper,
                    analyticsTracker,
                )
            }

            // Id 15 takes the base-URL provider from provider1 and the Context from provider2.
            // provider3 gives the DeviceInfo that serves as the fingerprint helper.
            15 -> {
                val context = provider2.get() as Context
                val baseUrlProvider = (provider1 as Provider<*>).get() as CountryUrlProvider
                val fingerPrintHelper = provider3.get() as DeviceInfo
                CheckoutUtilImpl(
                    context,
                    baseUrlProvider,
                    fingerPrintHelper,
                )
            }

            // Id 16 never reads provider1; only the theme holder in provider2 and the context in
            // provider3 are used.
            16 -> {
                val themeManager = provider2.get() as ThemeHolder
                val context = provider3.get() as Context
                StoreThemeResolver(
                    themeManager,
                    context,
                )
            }

            // Id 17 builds the core user profile from the preference helper (provider2), the
            // checkout shared prefs (provider1) and the context (provider3).
            17 -> {
                val preferenceHelper = provider2.get() as IPrefrenceHelper
                val checkoutSharedPrefsHelper = (provider1 as Provider<*>).get() as CheckoutSharedPrefs
                val context = provider3.get() as Context
                CoreUserProfileImpl(
                    preferenceHelper,
                    checkoutSharedPrefsHelper,
                    context,
                )
            }

            else -> {
                // Reached by id 18 and by any id outside 0 to 17. For example, id 42 or -1 also
                // builds an AddCardViewModel, so a wrong id surfaces only if a cast then fails.
                val preferenceHelper = provider2.get() as IPrefrenceHelper
                val addCardRepository = (provider1 as Provider<*>).get() as AddCardRepository
                val analyticsLogger = provider3.get() as AnalyticsLogger
                AddCardViewModel(
                    preferenceHelper,
                    addCardRepository,
                    analyticsLogger,
                )
            }
        }
    }

    /**
     * provider2 comes first and is an ObjectProviderFactory. Parameter order differs from field
     * order here, so callers must match by parameter name, not position.
     */
    constructor(
        provider2: ObjectProviderFactory,
        provider1: Factory<*>,
        provider3: Provider<*>,
        id: Int
    ) {
        this.id = id
        this.provider2 = provider2
        this.provider1 = provider1
        this.provider3 = provider3
    }

    /**
     * Takes provider1 as Any?, so ids 4, 6, 7 and 8 can receive the handler or the module itself.
     * provider2 and provider3 must be Factory instances in this form.
     */
    constructor(
        provider1: Any?,
        provider3: Factory<*>,
        provider2: Factory<*>,
        id: Int
    ) {
        this.id = id
        this.provider1 = provider1
        this.provider3 = provider3
        this.provider2 = provider2
    }

    /**
     * owner is ignored, and provider2 is stored widened to Provider<*>.
     */
    constructor(
        owner: Any?,
        provider1: Factory<*>,
        provider3: Factory<*>,
        provider2: SharedProviderFactory,
        id: Int
    ) {
        this.id = id
        this.provider1 = provider1
        this.provider3 = provider3
        this.provider2 = provider2
    }

    /**
     * Sets the same three fields, with provider2 listed before provider1. owner is not stored.
     */
    constructor(
        owner: Any?,
        provider2: Factory<*>,
        provider1: Factory<*>,
        provider3: Factory<*>,
        id: Int
    ) {
        this.id = id
        this.provider2 = provider2
        this.provider1 = provider1
        this.provider3 = provider3
    }

    /**
     * Takes provider2 and provider3 as plain Providers and provider1 untyped, so this form accepts
     * the slot types of any id.
     */
    constructor(
        provider1: Any?,
        provider2: Provider<*>,
        provider3: Provider<*>,
        id: Int
    ) {
        this.id = id
        this.provider1 = provider1
        this.provider2 = provider2
        this.provider3 = provider3
    }

}
