/*
 * Builds checkout, address, configuration and recommendation dependencies through one switching
 * factory. Each public constructor fixes providerId and stores its arguments into module and five
 * provider slots in a chosen order. get reads those slots by position, casts each result and
 * constructs the dependency, so the slot order in a constructor and the reads in its branch must
 * stay in step. Ids 0 and 1 are reached only through the constructor that takes an explicit id,
 * while ids 2 to 5 have their own constructors. No result is cached: every get call asks the
 * providers again and builds a new object.
 */
package app.di

import app.analytics7.FirebaseAnalyticsManager
import android.app.Application
import android.content.ContentResolver
import app.data.repository.ApiProviderFactory
import app.cart.flow.CartSellerLoader
import app.sync.CartRepository2
import app.sync.SellerRepository
import dagger.internal.Preconditions
import com.welderel.base.recommendation.api.RecoBackend
import com.welderel.base.utils.headers.HeadersHelper
import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper
import com.google.gson.Gson
import com.solvelia.cart.core.CartWorkerHelper
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.ui.myaccount.mycards.utils.PaymentUtils
import app.config.ConfigRepository
import cookiejar.SharedPrefsCookieJar
import cookies.CookiesSharedPreferencesHelper
import core.mobile.session.common.CoreUserProfileHelper
import app.database.HomeDataStore
import app.di.component.EncoderHelper
import app.ui.base.FeatureFlagRepository
import app.profile2.DispatchingHandler
import dagger.internal.Factory
import dagger.internal.Provider
import app.interceptors.HeaderInterceptor
import java.util.concurrent.TimeUnit
import app.injection3.CertificatePinnerHolder
import app.injection3.CountryUrlProvider
import app.handlers.UserSessionStore
import observermodule.AddToCartObserverProvider
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import app.injection2.ServiceFactory
import app.preferences2.PreferenceHelperHolder
import com.welderel.base.views.reco.RecoModule
import reco.UtilityProvider
import recointerceptor.RecoHeadersInterceptor
import remoteconfig.RemoteConfigManager
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import support.CaseSubmitCoroutine
import app.systeminfo.SystemInfoHelper
import analytics2.Marker
import usersession.UserSharedPrefRepository
import utility.Utility
import app.address.zone.AddressFormDependencies
import app.address.zone.DeliveryZoneService
import app.address.zone.RegionCommunaManager
import belnefen.AddressFormDependenciesProvider
import zone.selection.ZoneSelectionViewModel2

/**
 * Switching provider: [providerId] selects which dependency [get] builds
 * from [module] and the five providers.
 */
class CheckoutServiceProvider private constructor(
    @JvmField val providerId: Int,
    @JvmField val module: Any,
    @JvmField val firstProvider: Provider<*>,
    @JvmField val secondProvider: Provider<*>,
    @JvmField val thirdProvider: Provider<*>,
    @JvmField val fourthProvider: Provider<*>,
    @JvmField val fifthProvider: Provider<*>
) : Factory<Any> {

    /**
     * Passes its arguments through unchanged, so callers must already place providers in the slot
     * order that the chosen branch reads. It is the only way to select id 0 or 1.
     */
    constructor(
        module: Any,
        firstProvider: Factory<*>,
        secondProvider: Provider<*>,
        thirdProvider: Provider<*>,
        fourthProvider: Provider<*>,
        fifthProvider: Provider<*>,
        providerId: Int
    ) : this(providerId, module, firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider)

    override fun get(): Any = when (providerId) {
        // For id 0 all five slots are read in order and module must be an EncoderHelper; the
        // result is a FirebaseAnalyticsManager.
        0 -> provideCheckoutAnalytics(
            module as EncoderHelper,
            firstProvider.get() as Application,
            secondProvider.get() as IPrefrenceHelper,
            thirdProvider.get() as HomeDataStore,
            fourthProvider.get() as Marker,
            fifthProvider.get() as PaymentUtils
        )

        1 -> {
            // Here module is itself a provider, and its get result, cast to
            // AddressFormDependencies, becomes the first view-model argument.
            val _module = (module as AddressFormDependenciesProvider).get() as AddressFormDependencies
            val province = firstProvider.get() as RegionCommunaManager
            val headers = secondProvider.get() as HeadersHelper
            val delivery = thirdProvider.get() as DeliveryZoneService
            val pref = fourthProvider.get() as IPrefrenceHelper
            val urlProvider = fifthProvider.get() as CountryUrlProvider

            ZoneSelectionViewModel2(_module, province, headers, delivery, pref, urlProvider)
        }

        // The constructor for id 2 puts the content resolver provider in the fifth slot and shifts
        // the others forward, so the fifth slot is read first here. For example, the first slot
        // holds the preference helper and the fourth holds the base URL provider.
        2 -> provideConfigRepository(
            module as CertificatePinnerHolder,
            fifthProvider.get() as ContentResolver,
            firstProvider.get() as IPrefrenceHelper,
            secondProvider.get() as ConfigRepository,
            thirdProvider.get() as RemoteConfigManager,
            fourthProvider.get() as CountryUrlProvider
        )

        // Slots three and four are read out of order to match the constructor for id 3, which
        // stores the analytics provider third and the system info provider fourth. That third
        // provider is typed as this class, and branch 0 returns the FirebaseAnalyticsManager read
        // here.
        3 -> provideCheckoutRepository(
            module as DispatchingHandler,
            firstProvider.get() as RemoteConfigManager,
            secondProvider.get() as IPrefrenceHelper,
            fourthProvider.get() as SystemInfoHelper,
            thirdProvider.get() as FirebaseAnalyticsManager,
            fifthProvider.get() as CartWorkerHelper
        )

        // The fifth provider is never called here. Its module field is read and handed to
        // ApiProviderFactory.provideCartWorker, so that slot must hold an ApiProviderFactory whose
        // module is a DispatchingHandler, or the casts throw ClassCastException. A new
        // CaseSubmitCoroutine is created on each call.
        4 -> CartSellerLoader(
            firstProvider.get() as UserSessionStore,
            (module as ServiceFactory).get() as CartRepository2,
            fourthProvider.get() as SellerRepository,
            secondProvider.get() as ConfigRepository,
            ApiProviderFactory.provideCartWorker((fifthProvider as ApiProviderFactory).module as DispatchingHandler),
            thirdProvider.get() as IPrefrenceHelper,
            CaseSubmitCoroutine(17)
        )

        else -> {
            // The slots are read to match the constructor for id 5, which stores the Gson provider
            // fourth and the cookies helper fifth.
            val utility = firstProvider.get() as Utility
            val pref = (module as PreferenceHelperHolder).get() as UserSharedPrefRepository
            val flags = secondProvider.get() as CheckoutFeatureFlagHelper
            val userProfile = thirdProvider.get() as CoreUserProfileHelper
            val cookiesHelper = fifthProvider.get() as CookiesSharedPreferencesHelper
            val gson = fourthProvider.get() as Gson

            // Built but never attached to the client.
            HttpLoggingInterceptor().level = HttpLoggingInterceptor.Level.HEADERS
            val cookieJar = SharedPrefsCookieJar(cookiesHelper)
            // Each call builds its own OkHttp client with 40-second read and connect timeouts, a
            // cookie jar over the cookies helper, and the reco headers interceptor on every
            // request.
            val builder = OkHttpClient.Builder()
            val unit = TimeUnit.SECONDS
            val clientBuilder = builder.readTimeout(40L, unit).connectTimeout(40L, unit)
                .cookieJar(cookieJar).addInterceptor(RecoHeadersInterceptor(utility, pref, flags, userProfile))
            // Converters are tried in the order added, so the scalars converter handles String and
            // primitive bodies before Gson sees them. The RxJava2 adapter lets RecoBackend methods
            // return RxJava 2 types.
            val backend: RecoBackend = Retrofit.Builder().baseUrl("https://www.shop.example").client(clientBuilder.build())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(RecoBackend::class.java)
            // Throws NullPointerException if create returned null, as Dagger requires of provided
            // values.
            Preconditions.checkNotNullFromProvides(backend)
            backend
        }
    }

    /**
     * Stores the preference helper first, the configuration second, the remote config third, the
     * base URL fourth and the content resolver fifth, which are the positions branch 2 reads.
     */
    constructor(
        module: CertificatePinnerHolder,
        contentResolverProvider: ObjectProviderFactory,
        iPrefrenceHelperProvider: ObjectProviderFactory,
        solveliaConfigurationProvider: Provider<*>,
        solveliaRemoteConfigProvider: ConfigServiceProvider,
        baseUrlProvider: NetworkServiceProvider
    ) : this(
        2,
        module,
        iPrefrenceHelperProvider,
        solveliaConfigurationProvider,
        solveliaRemoteConfigProvider,
        baseUrlProvider,
        contentResolverProvider
    )

    /**
     * Stores remote config first, preferences second, the analytics provider third, system info
     * fourth and the cart worker helper fifth, matching branch 3.
     */
    constructor(
        module: DispatchingHandler,
        solveliaRemoteConfigProvider: ConfigServiceProvider,
        iPreferenceHelperProvider: ObjectProviderFactory,
        systemInfoHelperProvider: SdkServiceProvider,
        checkoutAnalyticsManagerProvider: CheckoutServiceProvider,
        cartWorkerHelperProvider: ObjectProviderFactory
    ) : this(
        3,
        module,
        solveliaRemoteConfigProvider,
        iPreferenceHelperProvider,
        checkoutAnalyticsManagerProvider,
        systemInfoHelperProvider,
        cartWorkerHelperProvider
    )

    /**
     * The add-to-cart observer provider goes in the first slot, which branch 4 casts to
     * UserSessionStore. Configuration goes second, preferences third, the seller repository fourth
     * and the cart worker factory fifth.
     */
    constructor(
        addToCartObserverProvider: AddToCartObserverProvider,
        module: ServiceFactory,
        sellerRepositoryProvider: ApiProviderFactory,
        configRepositoryProvider: Provider<*>,
        cartWorkerProvider: ApiProviderFactory,
        iPrefrenceHelperProvider: ObjectProviderFactory
    ) : this(
        4,
        module,
        addToCartObserverProvider,
        configRepositoryProvider,
        iPrefrenceHelperProvider,
        sellerRepositoryProvider,
        cartWorkerProvider
    )

    /**
     * The utility provider goes first, the feature flag provider second, the profile helper third,
     * Gson fourth and the cookies helper fifth, matching the reads in the final branch.
     */
    constructor(
        recoModule: RecoModule,
        utilityProvider: UtilityProvider,
        module: PreferenceHelperHolder,
        featureFlagManagerProvider: ServiceFactory,
        coreUserProfileHelperProvider: SessionServiceProvider,
        cookiesHelperProvider: NetworkServiceProvider,
        gsonProvider: Provider<*>
    ) : this(
        5,
        module,
        utilityProvider,
        featureFlagManagerProvider,
        coreUserProfileHelperProvider,
        gsonProvider,
        cookiesHelperProvider
    )

    companion object {
        // JvmStatic exposes these builders as static methods, so Java callers can use them without
        // the companion instance.
        @JvmStatic
        fun provideCheckoutAnalytics(
            module: EncoderHelper?, application: Application, iPrefrenceHelper: IPrefrenceHelper,
            dbHelper: HomeDataStore, eventTracker: Marker, paymentUtils: PaymentUtils
        ): FirebaseAnalyticsManager =
            FirebaseAnalyticsManager(application, iPrefrenceHelper, dbHelper, eventTracker, paymentUtils)

        @JvmStatic
        fun provideCheckoutRepository(
            module: DispatchingHandler?,
            solveliaRemoteConfig: RemoteConfigManager, iPreferenceHelper: IPrefrenceHelper,
            systemInfoHelper: SystemInfoHelper, checkoutAnalyticsManager: FirebaseAnalyticsManager,
            cartWorkerHelper: CartWorkerHelper
        ): FeatureFlagRepository = FeatureFlagRepository(
            solveliaRemoteConfig,
            iPreferenceHelper, systemInfoHelper, checkoutAnalyticsManager, cartWorkerHelper
        )

        // Returns a new HeaderInterceptor built from the five dependencies, with the content
        // resolver passed first.
        @JvmStatic
        fun provideConfigRepository(
            module: CertificatePinnerHolder?,
            contentResolver: ContentResolver,
            iPrefrenceHelper: IPrefrenceHelper,
            solveliaConfiguration: ConfigRepository,
            solveliaRemoteConfig: RemoteConfigManager,
            baseUrlProvider: CountryUrlProvider
        ): HeaderInterceptor {
            return HeaderInterceptor(
                contentResolver,
                iPrefrenceHelper,
                solveliaConfiguration,
                solveliaRemoteConfig,
                baseUrlProvider
            )
        }
    }
}
