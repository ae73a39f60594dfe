// The switch side of ApiProviderFactory from another version of the application component: the instance
// (module/provider fields, constructors and get() with its cases) that only the held-out pieces
// (the other AppComponent versions in app/injection3) construct. ApiProviderFactory.kt keeps the static providers that AppComponent.kt calls;
// these lines are kept here, out of the build (out-of-build.txt).
package app.data.repository

import dagger.internal.Factory
import app.checkout.PlaceOrderApiHolder
import app.cart.api.SellerApiServiceFactory
import app.async.FeatureFlag
import app.adapters2.CasesPaginationViewModel
import app.calnefen.CalneFenApiHolder
import app.garvafen.CalneFenApiProvider
import app.garvafen.ShippingOptionMapper
import app.checkout4.FeatureFlagHelperImpl2
import app.context.AppContextHolder
import app.deeplink.DeeplinkHandler
import app.di.CheckoutServiceProvider
import app.di.ObjectProviderFactory
import app.di.PlaceOrderApiServiceProvider
import app.di.SdkServiceProvider
import app.di.ServiceProviderFactory
import app.di.modules.ModuleProvider
import app.helpcenter.createcase.HelpCenterViewModel
import app.helpcenter.flows.CategoriesDependencies
import app.helpcenter.flows.FlowDependencies
import app.helpcenter.flows.HelpCenterDependencies
import app.helpcenter.flows.SupportEmailProvider
import app.helpcenter.orderlist.OrderListViewModel
import app.helpcenter.repository.RemoteConfigHolder
import app.injection2.ServiceFactory
import app.modules.PrefrenceHelperModule2
import app.network.SellerApiServiceProvider
import app.passwordrecovery.core.PasswordRecoveryApiFetcher
import app.passwordrecovery.core.PasswordRecoveryRepository
import app.dalbelix.DalbeLixHolder
import app.seller.SellerDataSource
import app.seller.SellerDetailRepository
import app.sync.SellerRepository
import app.tracking.BundleConverter
import app.ui.base.FeatureFlagHolder
import app.ui.base.FeatureFlagRepository
import dagger.internal.Preconditions
import address.ZoneSelectionBackendProvider
import logging.HttpLogger
import passwordservice.PasswordRecoveryServiceProvider
import phoneservice.PhoneNumberValidationServiceProvider
import phonevalidation.PhoneNumberValidationApiFetcher
import phonevalidation.PhoneNumberValidationDependencies
import precartbackend.DalbeLixBackendProvider
import app.callbacks2.DalbeLixApi
import rxutil.SchedulerUtils
import scheduling.SchedulingStrategyFactory2
import schedulers.AppSchedulers
import zone.ZoneSelectionApiFetcher
import android.content.Context
import com.welderel.base.di.CommonUtilHelper
import com.welderel.base.recommendation.api.RecoApiFetcher
import com.welderel.base.recommendation.api.RecoBackend
import com.welderel.base.recommendation.converter.RecoPriceConverter
import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper
import com.google.gson.GsonBuilder
import com.google.gson.Strictness
import com.solvelia.cart.core.CartHelper
import com.solvelia.cart.core.CartWorker
import com.solvelia.cartv2.data.api.SellerApiServiceV2
import com.solvelia.checkoutv2.data.api.PlaceOrderApiService
import com.solvelia.dalbelix.precartfragment.data.remote.DalbeLixBackend
import com.solvelia.seller.SellerApiService
import com.solvelia.ui.common.customerphonevalidation.PhoneNumberValidationApiService
import com.solvelia.ui.home.calneFen.data.api.CalneFenApiService
import com.solvelia.ui.passwordRecovery.PasswordRecoveryAPIService
import com.solvelia.ui.productdescription.ShippingOptionConverter
import com.solvelia.zone.data.remote.ZoneSelectionBackend
import java.util.Collections
import okhttp3.logging.HttpLoggingInterceptor

/**
 * A single Factory whose get() switches on providerId to build one dependency, with module as that
 * case's input. module is held as Any and cast only inside get(), so a module of the wrong type is
 * accepted here and fails with a ClassCastException on the first get(). Cases 5, 18, 25 and 28
 * take another ApiProviderFactory as module and call its get(), so they chain onto ids 4, 17, 24
 * and 27.
 */
class ApiProviderFactory(val module: Any, private val providerId: Int) : Factory {
    // Constructor variations
    constructor(component: Any, module: Factory, providerId: Int) : this(
        module, providerId
    )

    /**
     * Like the three-argument form, this forwards only module and providerId to the primary
     * constructor; the first argument and otherProvider reach neither field.
     */
    constructor(component: Any, module: Factory, otherProvider: Factory, providerId: Int) : this(
        module, providerId
    )

    /**
     * Fixes the id at 8, so get() hands back this map. Collections.unmodifiableMap is a read-only
     * view, so callers cannot change it through the result, but later writes to the passed
     * LinkedHashMap still show through it.
     */
    constructor(map: LinkedHashMap<*, *>) : this(Collections.unmodifiableMap(map), 8)

    /**
     * Except ids 7 and 8, which return module itself, every call builds a new object. Chained
     * cases also call the inner factory's get() each time, so a chain is rebuilt from the bottom
     * on every call.
     */
    override fun get(): Any {
        when (providerId) {
            // Returns a fixed string and never reads module.
            0 -> return "solvelia"

            // module must be a ZoneSelectionBackendProvider whose get() yields a
            // ZoneSelectionBackend. Both casts are checked only here.
            1 -> return ZoneSelectionApiFetcher(
                (module as ZoneSelectionBackendProvider).get() as ZoneSelectionBackend
            )

            2 -> return PlaceOrderApiHolder(
                (module as PlaceOrderApiServiceProvider).get() as PlaceOrderApiService
            )

            3 -> return DeeplinkHandler()

            4 -> return SellerDataSource(
                (module as SellerApiServiceProvider).get() as SellerApiService
            )

            // module must be an ApiProviderFactory built with id 4, the case that yields a
            // SellerDataSource. With any other id the cast of its result throws.
            5 -> return SellerDetailRepository(
                (module as ApiProviderFactory).get() as SellerDataSource
            )

            6 -> {
                // Level.BODY makes the interceptor log request and response lines, headers and
                // bodies. Each call creates a new interceptor.
                val loggingInterceptor = HttpLoggingInterceptor(HttpLogger(4))
                loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
                return loggingInterceptor
            }

            // Returns module unchanged, so every call yields the same instance that was passed to
            // the constructor.
            7 -> return module

            // Paired with the map constructor. If id 8 is reached with a module that is not a Map,
            // the cast throws.
            8 -> return module as Map<*, *>

            9 -> return SellerRepository(
                (module as SellerApiServiceFactory).get() as SellerApiServiceV2
            )

            10 -> return FeatureFlagHolder(
                (module as CheckoutServiceProvider).get() as FeatureFlagRepository
            )

            // module must be an ObjectProviderFactory whose get() yields an Android Context.
            11 -> return AppContextHolder((module as ObjectProviderFactory).get() as Context)

            // Delegates to provideCartWorker, with module cast to PrefrenceHelperModule2.
            12 -> return provideCartWorker(module as PrefrenceHelperModule2)

            13 -> return CalneFenApiHolder(
                (module as CalneFenApiProvider).get() as CalneFenApiService
            )

            14 -> return provideShippingOptionConverter(module as ShippingOptionMapper)

            15 -> return CategoriesDependencies(
                (module as ObjectProviderFactory).get() as RemoteConfigHolder
            )

            16 -> return HelpCenterViewModel(
                (module as ObjectProviderFactory).get() as SupportEmailProvider
            )

            17 -> return DalbeLixApi((module as DalbeLixBackendProvider).get() as DalbeLixBackend)

            // module must be an ApiProviderFactory with id 17, the one that builds DalbeLixApi.
            18 -> return DalbeLixHolder(
                (module as ApiProviderFactory).get() as DalbeLixApi
            )

            // Strictness.LENIENT lets the built Gson parse JSON that strict mode would reject. A
            // new Gson instance is built on each call.
            19 -> {
                val gsonBuilder = GsonBuilder()
                gsonBuilder.setStrictness(Strictness.LENIENT)
                return gsonBuilder.create()
            }

            20 -> return BundleConverter()
            // module must be a ServiceFactory that yields a CheckoutFeatureFlagHelper.
            21 -> return FeatureFlagHelperImpl2(
                (module as ServiceFactory).get() as CheckoutFeatureFlagHelper
            )

            22 -> return RecoApiFetcher(
                (module as CheckoutServiceProvider).get() as RecoBackend
            )

            23 -> return RecoPriceConverter(
                (module as SdkServiceProvider).get() as CommonUtilHelper
            )

            24 -> return PasswordRecoveryApiFetcher(
                (module as PasswordRecoveryServiceProvider).get() as PasswordRecoveryAPIService
            )

            // module must be an ApiProviderFactory built with id 24, so that its get() yields the
            // PasswordRecoveryApiFetcher.
            25 -> {
                val apiFetcher = (module as ApiProviderFactory).get() as PasswordRecoveryApiFetcher
                val stateConvertor = FeatureFlag(4)
                // AppSchedulers.newThread is read once and used in both places: as the first
                // argument of SchedulingStrategyFactory2, and inside the mainThreadScheduler call
                // together with its label strings.
                val newThread = AppSchedulers.newThread
                return PasswordRecoveryRepository(
                    apiFetcher,
                    stateConvertor,
                    SchedulingStrategyFactory2(
                        newThread,
                        SchedulerUtils.mainThreadScheduler(newThread, "newThread(...)",
                            newThread,
                            "subscribingScheduler",
                            "mainThread(...)")
                    )
                )
            }
            // module must be a ServiceFactory that yields HelpCenterDependencies.
            26 -> return CasesPaginationViewModel(
                (module as ServiceFactory).get() as HelpCenterDependencies
            )
            27 -> return PhoneNumberValidationApiFetcher(
                (module as PhoneNumberValidationServiceProvider).get() as PhoneNumberValidationApiService
            )
            // Follows the same steps as case 25. module must be an ApiProviderFactory built with
            // id 27, and ModuleProvider takes the place of FeatureFlag as the state converter.
            28 -> {
                val apiFetcher = (module as ApiProviderFactory).get() as PhoneNumberValidationApiFetcher
                val stateConverter = ModuleProvider(4)
                val newThread = AppSchedulers.newThread
                return PhoneNumberValidationDependencies(
                    apiFetcher,
                    stateConverter,
                    SchedulingStrategyFactory2(
                        newThread,
                        SchedulerUtils.mainThreadScheduler(newThread, "newThread(...)",
                            newThread,
                            "subscribingScheduler",
                            "mainThread(...)")
                    )
                )
            }
            else -> return OrderListViewModel(
                (module as ServiceProviderFactory).get() as FlowDependencies
            )
        }
    }

}
