/*
 * Assembles the checkout, shipping analytics, remote config, feature flag and zone selection
 * helpers for the app's dependency graph. Each method pulls shared inputs from the ScopedProvider
 * fields or from sibling creator methods, then passes them to a module factory function or a
 * constructor. No method stores its result in a field, so each call rebuilds its object chain.
 * Calls also chain through one another: shippingAnalyticsHelper goes through
 * getShippingAnalyticsRepository, and createCheckoutFirebaseRCManager goes through
 * getCheckoutBaseUrlUtilHelper. The three lateinit providers must be assigned after construction
 * and before any method that reads them runs.
 */
package app.injection3

import analytics2.AnalyticsTracker
import android.content.Context
import app.address.mapper.ComunaDetailMapper
import app.address.mapper.ComunaResponseMapper
import app.address.mapper.ComunaResponseMapper2
import app.address.mapper.CountyResponseMapper
import app.address.mapper.RegionComunaResultMapper
import app.address.mapper.RegionResponseMapper
import app.address.mapper.ZoneComunaResolver
import app.address.zone.AddressFormDependencies
import app.address.zone.RegionCommunaManager
import app.checkout4.CheckoutNavigator
import app.checkout4.CheckoutSharedPrefs
import app.checkout4.CoreUserProfileImpl
import app.checkout4.FeatureFlagHelperImpl
import app.checkout4.FirebaseHelperImpl
import app.checkout4.ZoneCheckoutHelper
import app.database.HomeDataStore
import app.help.ui.HelpCenterAnalytics
import app.remoteconfig.RemoteConfigManager2
import app.zone.selection.ZoneSelectionRepository2
import addcard.AddCardModule
import analyticsdi.AnalyticsModule
import checkouthelper.CheckoutHelperModule
import checkouthelper.CheckoutSharedPrefsFactory
import checkoutprefs.CheckoutSharedPrefsModule
import config.remote.RemoteConfigRepository
import featureflag.FeatureFlagRepository
import financial.FinancialOptionsModule
import inject.ScopedProvider
import mapping.LoginStateMapper
import prefs.PreferenceHelperProvider
import prefs.PreferenceModule
import remoteconfig.FirebaseRemoteConfigSource
import savedcards.SavedCardsModule
import site.SiteModule
import swatch.SwatchPreferenceModule
import zoneapi.ZoneSelectionApiFetcher
import zonedi.ZoneSelectionBackendFactory
import zonedi.ZoneSelectionModule
import zonedi.ZoneSelectionUseCaseFactory
import com.welderel.checkout.base.daggermodule.CheckoutAnalyticsHelperModule
import com.welderel.checkout.base.daggermodule.CheckoutAnalyticsHelperModule_ProvidesCheckoutCommonAnalyticsHelperFactory
import com.welderel.checkout.base.daggermodule.CheckoutUtilHelperModule
import com.welderel.checkout.base.daggermodule.CheckoutUtilHelperModule_ProvidesCheckoutBaseUrlUtilHelperFactory
import com.welderel.checkout.base.daggermodule.CheckoutUtilHelperModule_ProvidesCheckoutFirebaseLoggerHelperFactory
import com.welderel.checkout.base.daggermodule.CheckoutUtilHelperModule_ProvidesCheckoutFirebaseRCManagerHelperFactory
import com.welderel.checkout.base.daggermodule.CheckoutUtilHelperModule_ProvidesCheckoutLoggerHelperFactory
import com.welderel.checkout.base.daggermodule.CheckoutUtilHelperModule_ProvidesCheckoutUtilityHelperFactory
import com.welderel.checkout.base.daggermodule.CheckoutUtilModule
import com.welderel.checkout.base.daggermodule.CheckoutUtilModule_ProvidesCheckoutFirebaseRCConfigHelperFactory
import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager
import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManagerHelper
import com.welderel.checkout.base.helper.CheckoutAnalyticsHelper
import com.welderel.checkout.base.helper.CheckoutBaseUrlUtilHelper
import com.welderel.checkout.base.helper.CheckoutCommonAnalyticsHelper
import com.welderel.checkout.base.helper.CheckoutFirebaseCrashlyticsHelper
import com.welderel.checkout.base.helper.CheckoutLoggerHelper
import com.welderel.checkout.base.helper.CheckoutUtilHelper
import com.welderel.checkout.base.helper.CheckoutUtilityHelper
import com.welderel.checkout.base.helper.analytics.CheckoutAnalyticsRepositoryHelper
import com.welderel.checkout.base.repositories.CheckoutSessionDataRepositoryInterface
import com.welderel.checkout.base.utils.CheckoutUtility
import com.welderel.checkout.base.utils.system.SystemUtilHelper
import com.welderel.checkout.cart.util.CartHelper
import com.welderel.checkout.shipping.address.di.ShippingAnalyticsHelperModule
import com.welderel.checkout.shipping.address.di.ShippingAnalyticsHelperModule_ProvidesShippingAnalyticsHelperFactory
import com.welderel.checkout.shipping.address.di.ShippingAnalyticsHelperModule_ProvidesShippingAnalyticsRepositoryFactory
import com.welderel.checkout.shipping.analytics.helper.ShippingAnalyticsHelper
import com.welderel.checkout.shipping.analytics.helper.ShippingAnalyticsRepository
import com.welderel.checkout.shipping.di.CheckoutShippingModule
import com.welderel.checkout.shipping.di.CheckoutShippingModule_ProvidesSystemUtilHelperFactory
import com.google.gson.Gson
import com.solvelia.addressv2.addressform.domain.repository.CreateAddressFormRepository
import com.solvelia.addressv2.addressform.presentation.di.AddressV1CreateFormModule
import com.solvelia.addressv2.addressform.presentation.di.AddressV1CreateFormModule_ProvidesCreateAddressFormApiFetcherFactory
import com.solvelia.addressv2.addressform.presentation.di.AddressV1CreateFormModule_ProvidesCreateAddressFormBackendFactory
import com.solvelia.addressv2.addressform.presentation.di.AddressV1CreateFormModule_ProvidesCreateAddressFormRepositoryFactory
import com.solvelia.addressv2.addressmanager.di.AddressConverterModule
import com.solvelia.cart.di.CartModule
import com.solvelia.cart.tottusbff.presentation.di.CartV2Module
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.geocoder.di.GeocoderModule
import com.solvelia.ui.registration.bottomsheet.di.RegistrationBottomSheetFragmentModule
import com.solvelia.zone.data.remote.ZoneSelectionBackend
import retrofit2.Retrofit

// Part of the app's dependency graph. It wires shipping analytics,
// checkout helpers, remote config, zone selection and address form objects.
// Members used here that are declared elsewhere in the class:
// fun getApplication(): Context
// fun createCheckoutSharedPrefsHelper(): CoreUserProfileImpl
// fun retrofitBuilder(): Retrofit.Builder
// fun provideCartHelper(): CartHelper
// fun getGson(): LoginStateMapper
// fun createAddressManager(): RegionCommunaManager
// fun createCheckoutAnalyticsRepositoryHelper(): CheckoutAnalyticsRepositoryHelper
class AppComponent(
    val appModule: AppModule,
    val addressConverterModule: AddressConverterModule,
    val zoneSelectionModule: ZoneSelectionModule,
    val cartV2Module: CartV2Module,
    val checkoutSharedPrefsModule: CheckoutSharedPrefsModule,
    val preferenceModule: PreferenceModule,
    val swatchPreferenceModule: SwatchPreferenceModule,
    val siteModule: SiteModule,
    val financialOptionsModule: FinancialOptionsModule,
    val cartModule: CartModule,
    val addCardModule: AddCardModule,
    val savedCardsModule: SavedCardsModule,
    val registrationBottomSheetFragmentModule: RegistrationBottomSheetFragmentModule,
    val checkoutHelperModule: CheckoutHelperModule,
    val analyticsModule: AnalyticsModule,
    val geocoderModule: GeocoderModule,
    val checkoutUtilModule: CheckoutUtilModule,
    val checkoutUtilHelperModule: CheckoutUtilHelperModule,
    val checkoutAnalyticsHelperModule: CheckoutAnalyticsHelperModule,
    val addressV1CreateFormModule: AddressV1CreateFormModule,
    val checkoutShippingModule: CheckoutShippingModule,
    val shippingAnalyticsHelperModule: ShippingAnalyticsHelperModule,
    val parentComponent: ParentComponent,
    val firstSubcomponentFactory: SubcomponentFactory,
    val secondSubcomponentFactory: SubcomponentFactory,
    val thirdSubcomponentFactory: SubcomponentFactory,
    val fourthSubcomponentFactory: SubcomponentFactory,
    val fifthSubcomponentFactory: SubcomponentFactory,
    val firebaseRemoteConfigProvider: ScopedProvider<FirebaseRemoteConfigSource>,
    val preferenceHelperProvider: PreferenceHelperProvider,
    val gsonProvider: ScopedProvider<Gson>,
    val homeDataStoreProvider: ScopedProvider<HomeDataStore>,
    val remoteConfigRepositoryProvider: ScopedProvider<RemoteConfigRepository>,
    val checkoutUtilHelperProvider: ScopedProvider<CheckoutUtilHelper>,
    val analyticsTrackerProvider: ScopedProvider<AnalyticsTracker>
) : CartModelHandler {

    // Read by getShippingAnalyticsRepository, and through it by shippingAnalyticsHelper. Because
    // it is lateinit, it must be assigned before either call, or Kotlin throws
    // UninitializedPropertyAccessException.
    lateinit var checkoutUtilityProvider: ScopedProvider<CheckoutUtility>
    // Only getCheckoutCommonAnalyticsHelper reads this provider. It follows the same
    // assign-before-use rule as the other two lateinit providers.
    lateinit var checkoutAnalyticsHelperProvider: ScopedProvider<CheckoutAnalyticsHelper>
    // Supplies the session data repository handed to the shipping analytics repository, so it must
    // be set before getShippingAnalyticsRepository runs.
    lateinit var checkoutSessionDataRepositoryProvider: ScopedProvider<CheckoutSessionDataRepositoryInterface>

    // Builds the repository first, which reads two lateinit providers. It then adds a new feature
    // flag helper, the system util helper, session prefs, user profile and cart helper, and hands
    // all six to the generated factory along with the module. Nothing is cached, so each call
    // rebuilds this whole chain.
    fun shippingAnalyticsHelper(): ShippingAnalyticsHelper {
        // Going through getShippingAnalyticsRepository gives this helper's repository the same
        // dependency set a direct caller of that method would get.
        val repository: ShippingAnalyticsRepository = getShippingAnalyticsRepository()
        val featureFlagHelper: FeatureFlagHelperImpl = createCheckoutFeatureFlagHelper()
        // The system util helper comes only from checkoutShippingModule; no other dependency feeds
        // it.
        val systemUtilHelper: SystemUtilHelper =
            CheckoutShippingModule_ProvidesSystemUtilHelperFactory.providesSystemUtilHelper(checkoutShippingModule)
        // createSessionHelper and createCheckoutSharedPrefsHelper were already called inside the
        // repository call, and are called again here. Whether the helper and its repository share
        // these objects depends on what those creators return.
        val sessionHelper: CheckoutSharedPrefs = createSessionHelper()
        val userProfile: CoreUserProfileImpl = createCheckoutSharedPrefsHelper()
        val cartHelper: CartHelper = provideCartHelper()
        return ShippingAnalyticsHelperModule_ProvidesShippingAnalyticsHelperFactory.providesShippingAnalyticsHelper(
            shippingAnalyticsHelperModule,
            repository, featureFlagHelper, systemUtilHelper, sessionHelper, userProfile, cartHelper
        )
    }

    // Wraps the scoped CheckoutUtilHelper through the util helper module. The same pattern, with a
    // different factory, produces the Crashlytics, logger and utility helpers below.
    fun getCheckoutBaseUrlUtilHelper(): CheckoutBaseUrlUtilHelper {
        // This is the only input, so the result depends only on checkoutUtilHelperProvider and
        // checkoutUtilHelperModule.
        val helper: CheckoutUtilHelper = checkoutUtilHelperProvider.get()
        return CheckoutUtilHelperModule_ProvidesCheckoutBaseUrlUtilHelperFactory.providesCheckoutBaseUrlUtilHelper(
            checkoutUtilHelperModule,
            helper
        )
    }

    // Collects five dependencies and passes them with the module to the repository factory. This
    // throws if checkoutUtilityProvider or checkoutSessionDataRepositoryProvider has not been
    // assigned yet.
    fun getShippingAnalyticsRepository(): ShippingAnalyticsRepository {
        val repositoryHelper: CheckoutAnalyticsRepositoryHelper = createCheckoutAnalyticsRepositoryHelper()
        val userProfile: CoreUserProfileImpl = createCheckoutSharedPrefsHelper()
        val sessionHelper: CheckoutSharedPrefs = createSessionHelper()
        val utility: CheckoutUtility = checkoutUtilityProvider.get()
        val sessionDataRepository: CheckoutSessionDataRepositoryInterface = checkoutSessionDataRepositoryProvider.get()
        return ShippingAnalyticsHelperModule_ProvidesShippingAnalyticsRepositoryFactory.providesShippingAnalyticsRepository(
            shippingAnalyticsHelperModule,
            repositoryHelper, userProfile, sessionHelper, utility, sessionDataRepository
        )
    }

    // Depends on checkoutAnalyticsHelperProvider being assigned first; none of the other lateinit
    // providers are touched.
    fun getCheckoutCommonAnalyticsHelper(): CheckoutCommonAnalyticsHelper {
        val helper: CheckoutAnalyticsHelper = checkoutAnalyticsHelperProvider.get()
        return CheckoutAnalyticsHelperModule_ProvidesCheckoutCommonAnalyticsHelperFactory.providesCheckoutCommonAnalyticsHelper(
            checkoutAnalyticsHelperModule,
            helper
        )
    }

    // Constructs a new RemoteConfigManager2 on every call, from the Firebase remote config source,
    // the preference helper and Gson, each taken from its provider.
    fun createCheckoutFirebaseRemoteConfigManager(): RemoteConfigManager2 {
        val firebaseRemoteConfig: FirebaseRemoteConfigSource = firebaseRemoteConfigProvider.get()
        val preferenceHelper: IPrefrenceHelper = preferenceHelperProvider.get()
        val gson: Gson = gsonProvider.get()
        return RemoteConfigManager2(firebaseRemoteConfig, preferenceHelper, gson)
    }

    // Builds a two-level chain: a FeatureFlagRepository backed by remote config and preferences,
    // then a FeatureFlagHelperImpl wrapping it. Both are constructed anew on each call, so
    // separate callers get separate instances.
    fun createCheckoutFeatureFlagHelper(): FeatureFlagHelperImpl {
        val remoteConfigRepository: RemoteConfigRepository = remoteConfigRepositoryProvider.get()
        val preferenceHelper: IPrefrenceHelper = preferenceHelperProvider.get()
        val featureFlagRepository = FeatureFlagRepository(remoteConfigRepository, preferenceHelper)
        // A second get() supplies the helper's own preference dependency. It is the same object
        // the repository received only if the provider returns a shared instance.
        val flagPreferenceHelper: IPrefrenceHelper = preferenceHelperProvider.get()
        return FeatureFlagHelperImpl(featureFlagRepository, flagPreferenceHelper)
    }

    // Wraps the scoped AnalyticsTracker in a new HelpCenterAnalytics on each call.
    fun createTagsAnalyticsHelper(): HelpCenterAnalytics {
        val tagsAnalyticsManager: AnalyticsTracker = analyticsTrackerProvider.get()
        return HelpCenterAnalytics(tagsAnalyticsManager)
    }

    // The returned CheckoutFirebaseCrashlyticsHelper is produced by the logger-helper factory,
    // from the scoped CheckoutUtilHelper.
    fun getCheckoutFirebaseCrashlyticsHelper(): CheckoutFirebaseCrashlyticsHelper {
        val helper: CheckoutUtilHelper = checkoutUtilHelperProvider.get()
        return CheckoutUtilHelperModule_ProvidesCheckoutFirebaseLoggerHelperFactory.providesCheckoutFirebaseLoggerHelper(
            checkoutUtilHelperModule,
            helper
        )
    }

    // Works in two stages. First it builds a manager helper from a new FirebaseHelperImpl, Gson
    // and the user profile. Then it combines that helper with the base URL helper and Gson through
    // the RC config helper factory, whose result is returned as a CheckoutFirebaseRCManager.
    fun createCheckoutFirebaseRCManager(): CheckoutFirebaseRCManager {
        val remoteConfigRepository: RemoteConfigRepository = remoteConfigRepositoryProvider.get()
        val firebaseHelper = FirebaseHelperImpl(remoteConfigRepository)
        val gson: Gson = gsonProvider.get()
        val userProfile: CoreUserProfileImpl = createCheckoutSharedPrefsHelper()
        val rcManagerHelper: CheckoutFirebaseRCManagerHelper =
            CheckoutUtilHelperModule_ProvidesCheckoutFirebaseRCManagerHelperFactory.providesCheckoutFirebaseRCManagerHelper(
                checkoutUtilHelperModule,
                firebaseHelper, gson, userProfile
            )
        // Reuses getCheckoutBaseUrlUtilHelper, so this path needs checkoutUtilHelperProvider but
        // none of the lateinit providers.
        val baseUrlUtilHelper: CheckoutBaseUrlUtilHelper = getCheckoutBaseUrlUtilHelper()
        // Gson is fetched again from the same provider for the final factory, separately from the
        // fetch used for the manager helper.
        val configGson: Gson = gsonProvider.get()
        return CheckoutUtilModule_ProvidesCheckoutFirebaseRCConfigHelperFactory.providesCheckoutFirebaseRCConfigHelper(
            checkoutUtilModule,
            rcManagerHelper, baseUrlUtilHelper, configGson
        )
    }

    // Assembles the zone checkout helper from three parts. The first is the address manager as the
    // selected-zone source. The second is a zone selection use case built over both an
    // address-form repository and a zone selection repository. The third is a new feature flag
    // helper. Two Retrofit builders are requested, one per backend, and everything is rebuilt on
    // each call.
    fun createCheckoutLibraryHelper(): ZoneCheckoutHelper {
        val selectedZoneUseCase: RegionCommunaManager = createAddressManager()
        val builder: Retrofit.Builder = retrofitBuilder()
        val module: AddressV1CreateFormModule = addressV1CreateFormModule
        // Built from the inside out, all through the same AddressV1CreateFormModule: the backend
        // from the Retrofit builder, the API fetcher from the backend, then the repository from
        // the fetcher.
        val repository: CreateAddressFormRepository =
            AddressV1CreateFormModule_ProvidesCreateAddressFormRepositoryFactory.providesCreateAddressFormRepository(
                module,
                AddressV1CreateFormModule_ProvidesCreateAddressFormApiFetcherFactory.providesCreateAddressFormApiFetcher(
                    module,
                    AddressV1CreateFormModule_ProvidesCreateAddressFormBackendFactory.providesCreateAddressFormBackend(
                        module,
                        builder
                    )
                )
            )
        // A second retrofitBuilder() call gives the zone backend its own builder reference, apart
        // from the one used for the address-form backend.
        val zoneBuilder: Retrofit.Builder = retrofitBuilder()
        val belneFen: ZoneSelectionModule = zoneSelectionModule
        // belneFen is the zone selection module field, and it is passed to both the backend
        // factory and the use case factory.
        val backend: ZoneSelectionBackend = ZoneSelectionBackendFactory.providesZoneSelectionBackend(belneFen, zoneBuilder)
        val apiFetcher = ZoneSelectionApiFetcher(backend)
        val remoteConfigRepository: RemoteConfigRepository = remoteConfigRepositoryProvider.get()
        // The use case factory receives several inputs: the address-form repository, and a new
        // ZoneSelectionRepository2 over the zone API fetcher and remote config. It also gets seven
        // freshly constructed mappers and resolvers, plus remote config again from a separate
        // provider call.
        val zoneSelectionUseCase: AddressFormDependencies = ZoneSelectionUseCaseFactory.providesZoneSelectionUseCase(
            belneFen, repository, ZoneSelectionRepository2(apiFetcher, remoteConfigRepository),
            RegionResponseMapper(), ComunaResponseMapper(), ComunaResponseMapper2(), CountyResponseMapper(),
            RegionComunaResultMapper(), ComunaDetailMapper(), ZoneComunaResolver(), remoteConfigRepositoryProvider.get()
        )
        // The feature flag helper is created last and goes only to ZoneCheckoutHelper, not into
        // the use case.
        val featureFlagHelper: FeatureFlagHelperImpl = createCheckoutFeatureFlagHelper()
        return ZoneCheckoutHelper(selectedZoneUseCase, zoneSelectionUseCase, featureFlagHelper)
    }

    // Same wrapping of the scoped CheckoutUtilHelper as the base URL helper, here through the
    // logger-helper factory.
    fun getCheckoutLoggerHelper(): CheckoutLoggerHelper {
        val helper: CheckoutUtilHelper = checkoutUtilHelperProvider.get()
        return CheckoutUtilHelperModule_ProvidesCheckoutLoggerHelperFactory.providesCheckoutLoggerHelper(
            checkoutUtilHelperModule,
            helper
        )
    }

    // Builds a CheckoutNavigator directly from the preference helper; no other dependency is
    // involved.
    fun createCheckoutPreferenceHelper(): CheckoutNavigator {
        val preferenceHelper: IPrefrenceHelper = preferenceHelperProvider.get()
        return CheckoutNavigator(preferenceHelper)
    }

    // Delegates to createCheckoutLibraryHelper, so it also returns a newly assembled
    // ZoneCheckoutHelper on each call rather than a cached one.
    fun getCheckoutLibraryHelper(): ZoneCheckoutHelper {
        return createCheckoutLibraryHelper()
    }

    // Combines preferences, the application Context, the home data store and the mapper returned
    // by getGson into CheckoutSharedPrefs through the module factory. Both shippingAnalyticsHelper
    // and getShippingAnalyticsRepository call it, so one shipping helper build calls it twice.
    fun createSessionHelper(): CheckoutSharedPrefs {
        val preferenceHelper: IPrefrenceHelper = preferenceHelperProvider.get()
        val context: Context = getApplication()
        val homeDataStore: HomeDataStore = homeDataStoreProvider.get()
        val loginStateMapper: LoginStateMapper = getGson()
        return CheckoutSharedPrefsFactory.providesCheckoutSharedPrefs(
            checkoutSharedPrefsModule,
            preferenceHelper, context, homeDataStore, loginStateMapper
        )
    }

    // The last wrapper over the scoped CheckoutUtilHelper, using the utility-helper factory.
    fun getCheckoutUtilityHelper(): CheckoutUtilityHelper {
        val helper: CheckoutUtilHelper = checkoutUtilHelperProvider.get()
        return CheckoutUtilHelperModule_ProvidesCheckoutUtilityHelperFactory.providesCheckoutUtilityHelper(
            checkoutUtilHelperModule,
            helper
        )
    }
}
