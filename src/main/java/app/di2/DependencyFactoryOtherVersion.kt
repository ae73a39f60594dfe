// The switch side of DependencyFactory from another version of the application component: the instance
// (module/provider fields, constructors and get() with its cases) that only the held-out pieces
// (the other AppComponent versions in app/injection3) construct. DependencyFactory.kt keeps the static providers that AppComponent.kt calls;
// these lines, and the one static provider that only get() calls, are kept here, out of the build.
package app.di2

import dagger.internal.Factory
import dagger.internal.Provider
import io.reactivex.schedulers.Schedulers
import helpers.StringBuilderAppender
import app.address.util.AppConstants
import analytics2.AnalyticsLogger
import app.address.zone.RegionCommunaManager
import app.data.repository.ApiProviderFactory
import app.data.repository.DataManager
import app.database.HomeDataStore
import app.deeplink.DeepLinkRouter
import app.di.DependencyFactory2
import app.di.PreferenceHelperProvider
import app.di.RemoteConfigManagerProvider
import app.di.ServiceProviderFactory
import app.di.modules.IngredientsViewStateConvertor
import app.handlers.AddressStateMapper
import app.handlers.CustomerApiFetcher
import app.handlers.CustomerDetailToViewStateMapper
import app.handlers.CustomerViewModel
import app.handlers.UserSessionStore
import app.config.ConfigRepository
import app.checkout4.CheckoutSharedPrefs
import app.injection2.ServiceFactory
import app.injection3.CountryUrlProvider
import app.lanraren.DalbeLixViewModel
import remoteconfig.RemoteConfigManager
import dagger.internal.Preconditions
import app.ui.phonechange.PhoneChangeViewModel
import dalbelix.DalbeLixDependencies
import app.dalbelix.DalbeLixAnalyticsHelper
import order.webview.WebViewViewModel2
import config.remote.RemoteConfigRepository
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import mapping.LoginStateMapper
import phonevalidation.PhoneNumberValidationDependencies
import flags.FlagProvider
import id.RecommendationModule
import id.SchedulerFactory
import network.api.ApiServiceModule
import core.mobile.common.rx.SchedulingStrategyFactory
import app.handlers.ResponseMapper
import android.app.Application
import android.content.Context
import com.welderel.base.imageLoader.ImageUrlFormatter
import com.welderel.base.recommendation.CoreMobileFirebaseHelper
import com.welderel.base.recommendation.converter.RecoPriceConverter
import com.welderel.base.recommendation.converter.RecommendedProductConverter
import com.welderel.base.recommendation.util.RecoConfigHelper
import com.welderel.base.utils.headers.BaseHeaderConfigHelper
import com.welderel.base.utils.headers.HeadersHelper
import com.google.gson.Gson
import com.solvelia.addressv2.newAddressAnalytics.AddressAnalyticsHelper
import com.solvelia.checkoutv2.presentation.checkoutsuccess.CheckoutSuccessApiService
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.database.prefrences.PrefrenceHelper
import core.mobile.address.ShippingAddressRepository
import core.mobile.common.ErrorConverterFactory
import core.mobile.config.CoreRepositoryProvider
import core.mobile.session.api.CatalystAuthRepository
import core.mobile.session.common.CoreUserProfileHelper
import core.mobile.session.common.FeatureFlagHelper
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * A Dagger Factory whose get() builds one of eleven objects, chosen by providerId. Each case reads
 * the four dependency providers and moduleObject in its own role, so the constructor and the
 * arguments passed must fit the case the id selects. get() stores no result in this class. Each
 * call asks the providers again, so whether it shares instances depends on those providers.
 */
class DependencyFactory : Factory<Any?> {

    /**
     * Picks the get() branch. 0 to 9 have their own cases, and any other value, such as 10 or -1,
     * falls to createCustomerFlow.
     */
    @JvmField
    val providerId: Int

    /**
     * The type read from this provider changes with the case: an Application for 0, a
     * RegionCommunaManager for 1, a DalbeLixDependencies for 2, and so on. A wrong pairing fails
     * with a ClassCastException at get() time, not at construction.
     */
    @JvmField
    val dependencyProvider1: Provider<*>

    /**
     * Typed Any because it plays two roles. In cases 0, 3, 5, 9 and the default branch it is a
     * module passed straight to a static provider. In cases 1, 2, 4, 7 and 8 it is a provider
     * whose get() supplies one dependency. In case 6 it is only cast.
     */
    @JvmField
    val moduleObject: Any

    @JvmField
    val dependencyProvider2: Provider<*>

    @JvmField
    val dependencyProvider3: Provider<*>

    /**
     * Cases 5 and 9 cast this field to DependencyFactory2 and ServiceFactory before calling get().
     * The other cases call get() through the Provider type.
     */
    @JvmField
    val dependencyProvider4: Provider<*>

    /**
     * Arguments arrive in the order provider 1, 2, 3, then moduleObject, then provider 4. They are
     * stored by name, so swapping two arguments of the same type would compile and only fail or
     * mislead inside get().
     */
    constructor(
        dependencyProvider1: Factory<*>,
        dependencyProvider2: Factory<*>,
        dependencyProvider3: Factory<*>,
        moduleObject: Factory<*>,
        dependencyProvider4: DependencyFactory2,
        providerId: Int
    ) {
        this.providerId = providerId
        this.dependencyProvider1 = dependencyProvider1
        this.dependencyProvider2 = dependencyProvider2
        this.dependencyProvider3 = dependencyProvider3
        this.moduleObject = moduleObject
        this.dependencyProvider4 = dependencyProvider4
    }

    /**
     * Takes the module first. This fits cases where moduleObject is handed on as a module rather
     * than unwrapped with get().
     */
    constructor(
        moduleObject: Any,
        dependencyProvider1: Factory<*>,
        dependencyProvider2: Factory<*>,
        dependencyProvider3: Provider<*>,
        dependencyProvider4: Provider<*>,
        providerId: Int
    ) {
        this.providerId = providerId
        this.moduleObject = moduleObject
        this.dependencyProvider1 = dependencyProvider1
        this.dependencyProvider2 = dependencyProvider2
        this.dependencyProvider3 = dependencyProvider3
        this.dependencyProvider4 = dependencyProvider4
    }

    // The first argument is not kept; the last factory serves as moduleObject.
    constructor(
        moduleInstance: Any?,
        dependencyProvider1: Factory<*>,
        dependencyProvider2: Provider<*>,
        dependencyProvider3: Provider<*>,
        dependencyProvider4: Provider<*>,
        moduleObject: Factory<*>,
        providerId: Int
    ) {
        // Here moduleObject is the trailing Factory, so the cases this instance serves must read
        // moduleObject as a provider.
        this.providerId = providerId
        this.dependencyProvider1 = dependencyProvider1
        this.dependencyProvider2 = dependencyProvider2
        this.dependencyProvider3 = dependencyProvider3
        this.dependencyProvider4 = dependencyProvider4
        this.moduleObject = moduleObject
    }

    constructor(
        preferenceHelperProvider: PreferenceHelperProvider,
        apiProviderFactory: ApiProviderFactory,
        customerRepositoryFactory: DependencyFactory,
        remoteConfigManagerProvider: RemoteConfigManagerProvider,
        analyticsLoggerProvider: Provider<*>
    ) {
        // Fixed to case 8, PhoneChangeViewModel. The ApiProviderFactory becomes moduleObject and
        // yields the PhoneNumberValidationDependencies. The provider passed as
        // customerRepositoryFactory fills dependencyProvider2, which case 8 reads as a
        // UserSessionStore.
        providerId = 8
        dependencyProvider1 = preferenceHelperProvider
        moduleObject = apiProviderFactory
        dependencyProvider2 = customerRepositoryFactory
        dependencyProvider3 = remoteConfigManagerProvider
        dependencyProvider4 = analyticsLoggerProvider
    }

    // The scheduler factories are accepted but not kept.
    constructor(
        apiServiceModule: ApiServiceModule,
        customerApiFetcherFactory: ServiceFactory,
        dataManagerProvider: Provider<*>,
        customerDetailMapperFactory: ServiceFactory,
        schedulerFactory1: SchedulerFactory?,
        configRepositoryProvider: Provider<*>,
        schedulerFactory2: SchedulerFactory?,
        schedulerFactory3: SchedulerFactory?
    ) {
        // Fixed to case 9. The mapper factory goes to dependencyProvider4 and the config provider
        // to dependencyProvider3. This reverses their argument order and matches how case 9 reads
        // them. dependencyProvider3 is assigned after dependencyProvider4, but every val is set
        // once, so the order of assignment does not matter.
        providerId = 9
        moduleObject = apiServiceModule
        dependencyProvider1 = customerApiFetcherFactory
        dependencyProvider2 = dataManagerProvider
        dependencyProvider4 = customerDetailMapperFactory
        dependencyProvider3 = configRepositoryProvider
    }

    override fun get(): Any? {
        return when (providerId) {
            // The checkout-success module is passed through unchanged. The Application, remote
            // config, Gson and logging interceptor come from providers 1 to 4 in that order.
            0 -> provideCheckoutSuccessApiService(
                moduleObject as CheckoutSuccessModule,
                dependencyProvider1.get() as Application,
                dependencyProvider2.get() as RemoteConfigManager,
                dependencyProvider3.get() as Gson,
                dependencyProvider4.get() as HttpLoggingInterceptor
            )

            // The DeepLinkRouter is the only argument taken from moduleObject, unwrapped through
            // ServiceProviderFactory.get().
            1 -> WebViewViewModel2(
                dependencyProvider1.get() as RegionCommunaManager,
                dependencyProvider2.get() as PrefrenceHelper,
                dependencyProvider3.get() as CoreUserProfileHelper,
                (moduleObject as ServiceProviderFactory).get() as DeepLinkRouter,
                dependencyProvider4.get() as CountryUrlProvider
            )

            // Built the same way as case 1, with moduleObject supplying the analytics helper in
            // the fourth argument position.
            2 -> DalbeLixViewModel(
                dependencyProvider1.get() as DalbeLixDependencies,
                dependencyProvider2.get() as RegionCommunaManager,
                dependencyProvider3.get() as IPrefrenceHelper,
                (moduleObject as ServiceProviderFactory).get() as DalbeLixAnalyticsHelper,
                dependencyProvider4.get() as CountryUrlProvider
            )

            // moduleObject is passed as the FlagProvider module. The four helpers are read from
            // the providers, and the result of provideAuthRepository is returned as is.
            3 -> provideAuthRepository(
                moduleObject as FlagProvider,
                dependencyProvider1.get() as CoreUserProfileHelper,
                dependencyProvider2.get() as FeatureFlagHelper,
                dependencyProvider3.get() as BaseHeaderConfigHelper,
                dependencyProvider4.get() as ErrorConverterFactory
            )

            4 -> {
                val preferenceHelper = dependencyProvider1.get() as IPrefrenceHelper
                val gson = dependencyProvider2.get() as Gson
                val firebaseRemoteConfig = dependencyProvider3.get() as FirebaseRemoteConfig
                val solveliaRemoteConfig = dependencyProvider4.get() as RemoteConfigManager
                // The base URL provider is the fifth constructor argument, read from moduleObject,
                // while the other four come from providers 1 to 4.
                val baseUrlProvider = (moduleObject as DependencyFactory2).get() as CountryUrlProvider
                RemoteConfigRepository(preferenceHelper, gson, firebaseRemoteConfig, solveliaRemoteConfig, baseUrlProvider)
            }

            // moduleObject is cast to IngredientsViewStateConvertor and passed on, but the
            // function below does not use it. The LoginStateMapper is read through
            // dependencyProvider4 cast to DependencyFactory2.
            5 -> provideCatalystLoginHelper(
                moduleObject as IngredientsViewStateConvertor,
                dependencyProvider1.get() as IPrefrenceHelper,
                dependencyProvider2.get() as Context,
                dependencyProvider3.get() as HomeDataStore,
                (dependencyProvider4 as DependencyFactory2).get() as LoginStateMapper
            )

            6 -> {
                // The cast only checks the module's type and throws if it differs. The converter
                // below is built from the four providers alone.
                moduleObject as RecommendationModule
                val recoPriceConverter = dependencyProvider1.get() as RecoPriceConverter
                val coreMobileFirebaseHelper = dependencyProvider2.get() as CoreMobileFirebaseHelper
                val imageUrlFormatter = dependencyProvider3.get() as ImageUrlFormatter
                val recoConfigHelper = dependencyProvider4.get() as RecoConfigHelper
                RecommendedProductConverter(recoPriceConverter, coreMobileFirebaseHelper, imageUrlFormatter, recoConfigHelper)
            }

            7 -> {
                val coreUserProfileHelper = dependencyProvider1.get() as CoreUserProfileHelper
                val featureFlagHelper = dependencyProvider2.get() as FeatureFlagHelper
                val baseHeaderConfigHelper = dependencyProvider3.get() as BaseHeaderConfigHelper
                val headersHelper = dependencyProvider4.get() as HeadersHelper
                // In this case the error converter factory comes from moduleObject as a Provider,
                // while the four helpers come from the regular providers.
                val errorConverterFactory = (moduleObject as Provider<*>).get() as ErrorConverterFactory
                // A new CoreRepositoryProvider is created on each get() call and asked for the
                // address repository with the five dependencies.
                val addressRepository: ShippingAddressRepository = CoreRepositoryProvider().getAddressRepository(
                    coreUserProfileHelper, featureFlagHelper, baseHeaderConfigHelper, headersHelper, errorConverterFactory
                )
                // Throws a NullPointerException if the repository provider returned null. Without
                // this check, the null would surface later in a consumer that treats the value as
                // non-null.
                Preconditions.checkNotNull(addressRepository)
                addressRepository
            }

            8 -> PhoneChangeViewModel(
                dependencyProvider1.get() as IPrefrenceHelper,
                (moduleObject as ApiProviderFactory).get() as PhoneNumberValidationDependencies,
                dependencyProvider2.get() as UserSessionStore,
                dependencyProvider3.get() as RemoteConfigManager,
                dependencyProvider4.get() as AnalyticsLogger
            )

            // Three of the eight arguments are built inline rather than injected:
            // AddressStateMapper(0), ResponseMapper(1) and ResponseMapper(6). Each get() call
            // creates fresh mappers with those fixed kinds.
            9 -> createCustomerRepository(
                moduleObject as ApiServiceModule,
                dependencyProvider1.get() as CustomerApiFetcher,
                dependencyProvider2.get() as DataManager,
                (dependencyProvider4 as ServiceFactory).get() as CustomerDetailToViewStateMapper,
                AddressStateMapper(0),
                dependencyProvider3.get() as ConfigRepository,
                ResponseMapper(1),
                ResponseMapper(6)
            )

            else -> createCustomerFlow(
                moduleObject as ApiServiceModule,
                dependencyProvider1.get() as UserSessionStore,
                dependencyProvider2.get() as IPrefrenceHelper,
                dependencyProvider3.get() as AnalyticsLogger,
                dependencyProvider4.get() as AddressAnalyticsHelper
            )
        }
    }


    companion object {
        @JvmStatic
        fun provideCatalystLoginHelper(
            ixConvertor: IngredientsViewStateConvertor?,
            iPreferenceHelper: IPrefrenceHelper,
            context: Context,
            appDbHelper: HomeDataStore,
            catalystLoginConvertor: LoginStateMapper
        ): CheckoutSharedPrefs {
            // ixConvertor is accepted but not passed on. CheckoutSharedPrefs receives the other
            // four arguments in their declared order.
            return CheckoutSharedPrefs(iPreferenceHelper, context, appDbHelper, catalystLoginConvertor)
        }
    }
}
