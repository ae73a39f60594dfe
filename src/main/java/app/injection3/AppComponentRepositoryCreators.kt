/*
 * Builds the app's object graph on demand: each create method assembles one use case, repository,
 * view model or analytics helper by reading shared instances from the provider fields, calling the
 * other create methods for helpers, and passing the results through module factory functions.
 * Network-facing objects start from Retrofit in one of three ways. createOrderUseCase builds its
 * OrderBackend from createRetrofitBuilder. The address, remote feature and CalneFen code call
 * retrofitBuilder(). The login repository gets its Retrofit from AuthenticationModule. None of the
 * create methods stores its result in a field, so every call yields a new object tree, and nested
 * calls such as createCountryUrlProvider run again for each consumer. The lateinit providers must
 * be assigned before the payment, cart and DalbeLix helpers are created.
 */
package app.injection3

import analytics2.AnalyticsLogger
import app.analyticspayload.AnalyticsSharedPayload
import app.calnefen.CalneFenApiHolder
import app.calnefen.CalneFenRepository
import app.garvafen.CalneFenApiProvider
import app.garvafen.CalneFenModule
import app.buyitagainmappers.CalneFenProductMapper
import app.garvafen.ShippingOptionMapper
import app.buyitagainmodule.CalneFenRepositoryFactory
import app.checkout4.FeatureFlagHelperAdapter
import app.converters.TaggedConverter
import app.database.HomeDataStore
import app.di.AppModule
import app.di.DependencyFactory
import app.di.ObjectProvider
import app.di.RemoteFeatureProviders
import app.featuremodules.FeatureModule
import app.interceptors.ErrorResponseInterceptor
import app.json.JsonParser
import app.mappers.TaggedMapper
import app.orderremote.OrderApiFetcher
import app.orderrepository.OrderApiRepositoryV3
import app.dalbelix.DalbeLixAnalyticsHelper
import app.precartanalytics.DalbeLixAnalyticsRepository
import app.providers.ScopedProvider
import app.remotefeature.RemoteFeatureApiProvider
import app.remotefeature.RemoteFeatureModule
import app.remotefeaturemapper.RemoteFeatureResultMapper
import app.remotefeatureui.RemoteFeatureViewModel
import app.session.SessionStore
import app.tracking.AnalyticsTracker
import app.transformers.TaggedTransformer
import app.ui5.Preconditions
import app.userstate.UserStateRepository
import com.welderel.base.imageLoader.di.ImageLoaderModule
import com.welderel.checkout.base.repositories.CheckoutSessionDataRepositoryInterface
import com.welderel.checkout.base.utils.CheckoutUtility
import com.welderel.checkout.cart.analytics.di.CartAnalyticsHelperModule
import com.welderel.checkout.cart.analytics.di.CartAnalyticsHelperModule_ProvidesCartAnalyticsHelperFactory
import com.welderel.checkout.cart.analytics.di.CartAnalyticsHelperModule_ProvidesCartAnalyticsRepositoryFactory
import com.welderel.checkout.cart.analytics.helper.CartAnalyticsHelper
import com.welderel.checkout.cart.analytics.helper.CheckoutBaseAnalyticsUtil
import com.welderel.checkout.onepagecheckout.di.OnePageNetworkModule_ProvidesOkHttpInterceptorFactory
import com.welderel.checkout.payment.analytics.helper.PaymentAnalyticsHelper
import com.welderel.checkout.payment.di.PaymentModule
import com.welderel.checkout.payment.di.PaymentModule_ProvidesPaymentAnalyticsRepositoryFactory
import com.welderel.checkout.payment.di.PaymentModule_ProvidesPaymentsAnalyticsHelperFactory
import com.welderel.checkout.shipping.address.di.ShippingAnalyticsHelperModule
import com.welderel.checkout.shipping.address.di.ShippingAnalyticsHelperModule_ProvidesPreSchedulingAnalyticsHelperFactory
import com.welderel.checkout.shipping.analytics.helper.PreSchedulingAnalyticsHelper
import com.welderel.checkout.shipping.di.CheckoutShippingModule
import com.welderel.checkout.shipping.di.CheckoutShippingModule_ProvidesSystemUtilHelperFactory
import com.solvelia.SolveliaApplication
import com.solvelia.addressv2.addressList.domain.repository.AddressListRepository
import com.solvelia.addressv2.addressList.domain.usecase.AddressListUseCase
import com.solvelia.addressv2.addressList.domain.usecase.SavedAddressUseCase
import com.solvelia.addressv2.addressList.presentation.AddressListViewModelV2
import com.solvelia.addressv2.addressList.presentation.di.AddressListViewModule
import com.solvelia.addressv2.addressList.presentation.di.AddressListViewModule_ProvidesAddressListApiFetcherrFactory
import com.solvelia.addressv2.addressList.presentation.di.AddressListViewModule_ProvidesAddressListBackendFactory
import com.solvelia.addressv2.addressList.presentation.di.AddressListViewModule_ProvidesAddressListUseCaseFactory
import com.solvelia.addressv2.addressList.presentation.di.AddressListViewModule_ProvidesCreateAddressFormRepositoryFactory
import com.solvelia.addressv2.addressmanager.di.AddressConverterModule
import com.solvelia.addressv2.addressmanager.di.AddressConverterModule_ProvidesAddressTransformUseCaseFactory
import com.solvelia.addressv2.addressmanager.di.AddressConverterModule_ProvidesDefaultRcViewStateConverterFactory
import com.solvelia.addressv2.addressmanager.di.AddressConverterModule_ProvidesUpdateShippingAddressConverterFactory
import com.solvelia.addressv2.addressmanager.usecase.AddressTransformUseCase
import com.solvelia.addressv2.addressmap.domain.usecase.CreateAddressMapUseCase
import com.solvelia.addressv2.addressmap.presentation.di.AddressV1CreateMapViewModule
import com.solvelia.addressv2.addressmap.presentation.di.AddressV1CreateMapViewModule_ProvidesAddressComponentTextConverterFactory
import com.solvelia.addressv2.addressmap.presentation.di.AddressV1CreateMapViewModule_ProvidesAddressResponseStateConverterFactory
import com.solvelia.addressv2.addressmap.presentation.di.AddressV1CreateMapViewModule_ProvidesCreateAddressMapApiFetcherFactory
import com.solvelia.addressv2.addressmap.presentation.di.AddressV1CreateMapViewModule_ProvidesCreateAddressMapBackendFactory
import com.solvelia.addressv2.addressmap.presentation.di.AddressV1CreateMapViewModule_ProvidesCreateAddressMapRepositoryFactory
import com.solvelia.addressv2.addressmap.presentation.di.AddressV1CreateMapViewModule_ProvidesCreateAddressMapUseCaseFactory
import com.solvelia.addressv2.addressmap.presentation.di.AddressV1CreateMapViewModule_ProvidesDeliveryAvailabilityStateConverterFactory
import com.solvelia.addressv2.addressmap.presentation.di.AddressV1CreateMapViewModule_ProvidesFullAddressTextConverterFactory
import com.solvelia.addressv2.addressmap.presentation.di.AddressV1CreateMapViewModule_ProvidesSaveAddressV2ConverterFactory
import com.solvelia.addressv2.addressmap.presentation.di.AddressV1CreateMapViewModule_ProvidesUpdateShippingConverterFactory
import com.solvelia.addressv2.newAddressAnalytics.AddressAnalyticsHelper
import com.solvelia.cart.di.CartModule
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.database.prefrences.PrefrenceHelper
import com.solvelia.geocoder.di.GeocoderModule
import com.solvelia.orderv3.data.remote.OrderBackend
import com.solvelia.ui.home.calneFen.data.api.CalneFenApiService
import com.solvelia.ui.login.AuthRepository
import com.solvelia.ui.login.bottomsheet.di.AuthenticationModule
import com.solvelia.ui.login.bottomsheet.di.AuthenticationModule_ProvideAuthLoginRetrofitFactory
import com.solvelia.ui.login.bottomsheet.di.AuthenticationModule_ProvidesAccessTokenParserHelperFactory
import com.solvelia.ui.login.bottomsheet.di.AuthenticationModule_ProvidesLoginApiFetcherFactory
import com.solvelia.ui.login.bottomsheet.di.AuthenticationModule_ProvidesLoginRepoFactory
import com.solvelia.ui.login.bottomsheet.di.AuthenticationModule_ProvidesLoginStateConvertorFactory
import com.solvelia.ui.productdescription.ShippingOptionConverter
import com.solvelia.ui.registration.bottomsheet.di.RegistrationBottomSheetFragmentModule
import com.belnefen.zone.ui.data.SelectedZoneDataSource

import com.google.gson.Gson

import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import app.services.OrderUseCase

// Application dependency graph: assembles the Retrofit builders and the order, address,
// payment, cart, shipping, pre-cart and buy-it-again dependencies.
class AppComponent : ApplicationComponent {
    /**
     * These are lateinit, so they must be assigned before the first method that reads them runs.
     * Reading one earlier throws UninitializedPropertyAccessException. The payment and cart
     * analytics helpers read the first two, and createDalbeLixAnalyticsHelper reads the next two.
     */
    lateinit var checkoutUtilityProvider: ScopedProvider
    lateinit var checkoutSessionDataRepositoryProvider: ScopedProvider
    lateinit var analyticsSharedPayloadProvider: ScopedProvider
    lateinit var analyticsTrackerProvider: ScopedProvider
    lateinit var okHttpInterceptorFactory: OnePageNetworkModule_ProvidesOkHttpInterceptorFactory
    val taggedConverter: TaggedConverter
    val taggedMapper: TaggedMapper
    /**
     * Read only by createPrefrenceHelper, together with dependencyFactory and
     * addressTransformUseCaseFactory.
     */
    val application: SolveliaApplication
    /**
     * Passed as the first argument to OkHttpRetrofitBuilderProvider.provideRetrofitBuilder in
     * createRetrofitBuilder, and read nowhere else in this class.
     */
    val retrofitModule: RetrofitModule
    val addressV1CreateMapViewModule: AddressV1CreateMapViewModule
    val addressListViewModule: AddressListViewModule
    val addressConverterModule: AddressConverterModule
    val authenticationModule: AuthenticationModule
    val featureModule: FeatureModule
    val appModule: AppModule
    val calneFenModule: CalneFenModule
    val remoteFeatureModule: RemoteFeatureModule
    val cartModule: CartModule
    val registrationBottomSheetFragmentModule: RegistrationBottomSheetFragmentModule
    val geocoderModule: GeocoderModule
    val imageLoaderModule: ImageLoaderModule
    val cartAnalyticsHelperModule: CartAnalyticsHelperModule
    val checkoutShippingModule: CheckoutShippingModule
    val shippingAnalyticsHelperModule: ShippingAnalyticsHelperModule
    val paymentModule: PaymentModule
    val injectorFactory: InjectorFactory
    val firstSubcomponentBuilder: SubcomponentBuilder
    val secondSubcomponentBuilder: SubcomponentBuilder
    val thirdSubcomponentBuilder: SubcomponentBuilder
    val firstSubcomponentFactory: SubcomponentFactory
    val secondSubcomponentFactory: SubcomponentFactory
    val thirdSubcomponentFactory: SubcomponentFactory
    val fourthSubcomponentFactory: SubcomponentFactory
    val fifthSubcomponentFactory: SubcomponentFactory
    val sixthSubcomponentFactory: SubcomponentFactory
    val seventhSubcomponentFactory: SubcomponentFactory
    /**
     * An ObjectProvider, unlike the ScopedProvider fields around it. Most create methods read it,
     * directly or through createCountryUrlProvider, and cast the result to IPrefrenceHelper, so a
     * provider yielding any other type fails at that cast with ClassCastException.
     */
    val prefrenceHelperProvider: ObjectProvider
    /**
     * Its get() result is cast to Gson in createRetrofitBuilder and handed to the Retrofit builder
     * provider.
     */
    val gsonProvider: ScopedProvider
    val dependencyFactory: DependencyFactory
    /**
     * createAddressTransformUseCase calls get() on this provider twice, once for the converter and
     * once for the use case.
     */
    val homeDataStoreProvider: ScopedProvider
    /**
     * Stored for createPrefrenceHelper. createAddressTransformUseCase does not read this field and
     * calls the factory's static function instead.
     */
    val addressTransformUseCaseFactory: AddressConverterModule_ProvidesAddressTransformUseCaseFactory
    val analyticsLoggerProvider: ScopedProvider
    val sessionStoreProvider: ScopedProvider
    val jsonParserProvider: ScopedProvider
    /**
     * Cast to HttpLoggingInterceptor on every createRetrofitBuilder call; any other type throws
     * ClassCastException there.
     */
    val loggingInterceptorProvider: ScopedProvider
    val errorResponseInterceptorProvider: ScopedProvider
    val addressAnalyticsHelperProvider: ScopedProvider
    val selectedZoneDataSourceProvider: ScopedProvider
    /**
     * Read only by createAddressListViewModelV2 and cast to SavedAddressUseCase.
     */
    val savedAddressUseCaseProvider: ScopedProvider

    /**
     * Every call reads both interceptors from their providers and calls createDeviceInfoHelper,
     * createCheckoutSharedPrefsHelper, createCheckoutFeatureFlagHelper and
     * createCountryUrlProvider anew. It then hands these, with retrofitModule and Gson, to
     * provideRetrofitBuilder. The feature flag helper is wrapped in FeatureFlagHelperAdapter, and
     * only the adapter is passed on.
     */
    fun createRetrofitBuilder(): Retrofit.Builder {
        val loggingInterceptor = loggingInterceptorProvider.get() as HttpLoggingInterceptor
        val errorResponseInterceptor = errorResponseInterceptorProvider.get() as ErrorResponseInterceptor
        val headerInterceptor = createDeviceInfoHelper()
        val coreUserProfile = createCheckoutSharedPrefsHelper()
        val featureFlagHelper = createCheckoutFeatureFlagHelper()
        val featureFlagHelperAdapter = FeatureFlagHelperAdapter(featureFlagHelper)
        val countryUrlProvider = createCountryUrlProvider()
        val gson = gsonProvider.get() as Gson
        // The argument order must match provideRetrofitBuilder's parameter list; retrofitModule
        // comes first and Gson comes last.
        return OkHttpRetrofitBuilderProvider.provideRetrofitBuilder(
            retrofitModule,
            loggingInterceptor,
            errorResponseInterceptor,
            headerInterceptor,
            coreUserProfile,
            featureFlagHelperAdapter,
            countryUrlProvider,
            gson,
        )
    }

    fun createOrderUseCase(): OrderUseCase {
        // Each order use case gets its own Retrofit builder and so its own OrderBackend; nothing
        // here is shared between two calls.
        val builder = createRetrofitBuilder()
        // Retrofit's build() throws IllegalStateException when the builder has no base URL, so
        // provideRetrofitBuilder must set one. create() then returns an implementation of the
        // OrderBackend interface.
        val orderBackend: OrderBackend = builder.build().create(OrderBackend::class.java)
        Preconditions.checkNotNull(orderBackend)
        val orderApiFetcher = OrderApiFetcher(orderBackend)
        val orderApiRepositoryV3 = OrderApiRepositoryV3(orderApiFetcher)
        // A converter is constructed fresh for each use case; the taggedConverter field is not
        // used here.
        val orderViewStateConvertor = TaggedConverter(19)
        val baseUrlProvider = createCountryUrlProvider()
        val preferenceHelper = prefrenceHelperProvider.get() as IPrefrenceHelper
        // OrderUseCase is created with no arguments and filled through its four properties. It is
        // returned only after all four are set, so no caller receives it half filled.
        val orderUseCase = OrderUseCase()
        orderUseCase.orderApiRepositoryV3 = orderApiRepositoryV3
        orderUseCase.solveliaBffToOrderViewStateConvertor = orderViewStateConvertor
        orderUseCase.baseUrlProvider = baseUrlProvider
        orderUseCase.iPreferenceHelper = preferenceHelper
        return orderUseCase
    }

    /**
     * Builds the view model bottom-up. A Retrofit builder gives the address list backend, which is
     * wrapped by the API fetcher and then the repository. The repository and freshly built
     * converters feed AddressListUseCase. A separate chain, built from a second retrofitBuilder()
     * call, feeds CreateAddressMapUseCase.
     */
    fun createAddressListViewModelV2(): AddressListViewModelV2 {
        val builder = retrofitBuilder()
        val listModule = addressListViewModule
        val repository: AddressListRepository =
            AddressListViewModule_ProvidesCreateAddressFormRepositoryFactory.providesCreateAddressFormRepository(
                listModule,
                AddressListViewModule_ProvidesAddressListApiFetcherrFactory.providesAddressListApiFetcherr(
                    listModule,
                    AddressListViewModule_ProvidesAddressListBackendFactory.providesAddressListBackend(listModule, builder)
                )
            )
        // The address response state converter is built three times in this method: once for the
        // list use case and once inside each save converter. The component-text and full-text
        // converters are likewise built three times each, so none of these instances are shared.
        val mapModule = addressV1CreateMapViewModule
        val addressListUseCase: AddressListUseCase =
            AddressListViewModule_ProvidesAddressListUseCaseFactory.providesAddressListUseCase(
                listModule,
                repository,
                AddressV1CreateMapViewModule_ProvidesAddressResponseStateConverterFactory.providesAddressResponseStateConverter(
                    mapModule,
                    AddressV1CreateMapViewModule_ProvidesAddressComponentTextConverterFactory.providesAddressComponentTextConverter(mapModule),
                    AddressV1CreateMapViewModule_ProvidesFullAddressTextConverterFactory.providesFullAddressTextConverter(mapModule)
                ),
                AddressV1CreateMapViewModule_ProvidesSaveAddressV2ConverterFactory.providesSaveAddressV2Converter(
                    mapModule,
                    AddressV1CreateMapViewModule_ProvidesAddressResponseStateConverterFactory.providesAddressResponseStateConverter(
                        mapModule,
                        AddressV1CreateMapViewModule_ProvidesAddressComponentTextConverterFactory.providesAddressComponentTextConverter(mapModule),
                        AddressV1CreateMapViewModule_ProvidesFullAddressTextConverterFactory.providesFullAddressTextConverter(mapModule)
                    )
                )
            )
        // The only use case here taken from a provider rather than assembled inline; the cast
        // fails if the provider yields another type.
        val savedAddressUseCase = savedAddressUseCaseProvider.get() as SavedAddressUseCase
        val createAddressMapUseCase: CreateAddressMapUseCase =
            AddressV1CreateMapViewModule_ProvidesCreateAddressMapUseCaseFactory.providesCreateAddressMapUseCase(
                mapModule,
                AddressV1CreateMapViewModule_ProvidesCreateAddressMapRepositoryFactory.providesCreateAddressMapRepository(
                    mapModule,
                    AddressV1CreateMapViewModule_ProvidesCreateAddressMapApiFetcherFactory.providesCreateAddressMapApiFetcher(
                        mapModule,
                        AddressV1CreateMapViewModule_ProvidesCreateAddressMapBackendFactory.providesCreateAddressMapBackend(
                            mapModule,
                            retrofitBuilder()
                        )
                    )
                ),
                AddressV1CreateMapViewModule_ProvidesDeliveryAvailabilityStateConverterFactory.providesDeliveryAvailabilityStateConverter(mapModule),
                AddressV1CreateMapViewModule_ProvidesSaveAddressV2ConverterFactory.providesSaveAddressV2Converter(
                    mapModule,
                    AddressV1CreateMapViewModule_ProvidesAddressResponseStateConverterFactory.providesAddressResponseStateConverter(
                        mapModule,
                        AddressV1CreateMapViewModule_ProvidesAddressComponentTextConverterFactory.providesAddressComponentTextConverter(mapModule),
                        AddressV1CreateMapViewModule_ProvidesFullAddressTextConverterFactory.providesFullAddressTextConverter(mapModule)
                    )
                ),
                AddressV1CreateMapViewModule_ProvidesUpdateShippingConverterFactory.providesUpdateShippingConverter(mapModule)
            )
        // Goes through createAddressTransformUseCase, so the home data store and preference helper
        // providers are read again beyond the reads made directly in this method.
        val addressTransformUseCase = createAddressTransformUseCase()
        val prefrenceHelper = prefrenceHelperProvider.get() as IPrefrenceHelper
        val analyticsLogger = analyticsLoggerProvider.get() as AnalyticsLogger
        val addressAnalyticsHelper = addressAnalyticsHelperProvider.get() as AddressAnalyticsHelper
        val selectedZoneDataSource = selectedZoneDataSourceProvider.get() as SelectedZoneDataSource
        val countryUrlProvider = createCountryUrlProvider()
        // Arguments are positional and must follow the AddressListViewModelV2 constructor order,
        // from the list use case first to the CountryUrlProvider last.
        return AddressListViewModelV2(
            addressListUseCase,
            savedAddressUseCase,
            createAddressMapUseCase,
            addressTransformUseCase,
            prefrenceHelper,
            analyticsLogger,
            addressAnalyticsHelper,
            selectedZoneDataSource,
            countryUrlProvider
        )
    }

    /**
     * Builds two remote feature repositories with the same mapper and transformer arguments, each
     * over its own API from a separate retrofitBuilder() call. The first goes straight to the view
     * model; the second is used only inside the use case. Through this method the two share no
     * repository or API instance.
     */
    fun createRemoteFeatureViewModel(): RemoteFeatureViewModel {
        val prefrenceHelper = prefrenceHelperProvider.get() as IPrefrenceHelper
        val builder = retrofitBuilder()
        val module = remoteFeatureModule
        // The last argument, createOrderUseCase(), builds yet another Retrofit through
        // createRetrofitBuilder. One view model therefore sets up three Retrofit builders.
        return RemoteFeatureProviders.provideViewModel(
            module,
            prefrenceHelper,
            RemoteFeatureProviders.provideRepository(
                module,
                RemoteFeatureProviders.provideApiFetcher(module, RemoteFeatureApiProvider.provideApi(module, builder)),
                TaggedMapper(8),
                TaggedMapper(9),
                TaggedTransformer(7)
            ),
            analyticsLoggerProvider.get() as AnalyticsLogger,
            sessionStoreProvider.get() as SessionStore,
            RemoteFeatureProviders.provideUseCase(
                module,
                RemoteFeatureProviders.provideRepository(
                    module,
                    RemoteFeatureProviders.provideApiFetcher(module, RemoteFeatureApiProvider.provideApi(module, retrofitBuilder())),
                    TaggedMapper(8),
                    TaggedMapper(9),
                    TaggedTransformer(7)
                ),
                RemoteFeatureResultMapper()
            ),
            createOrderUseCase()
        )
    }

    /**
     * The update shipping converter receives one HomeDataStore get() result and the use case
     * receives another. Whether the two are the same object depends on homeDataStoreProvider. The
     * preference helper is also read from its provider at call time.
     */
    fun createAddressTransformUseCase(): AddressTransformUseCase {
        val dataStore = homeDataStoreProvider.get() as HomeDataStore
        val module = addressConverterModule
        return AddressConverterModule_ProvidesAddressTransformUseCaseFactory.providesAddressTransformUseCase(
            module,
            AddressConverterModule_ProvidesUpdateShippingAddressConverterFactory.providesUpdateShippingAddressConverter(
                module,
                dataStore
            ),
            AddressConverterModule_ProvidesDefaultRcViewStateConverterFactory.providesDefaultRcViewStateConverter(module),
            prefrenceHelperProvider.get() as IPrefrenceHelper,
            homeDataStoreProvider.get() as HomeDataStore
        )
    }

    /**
     * The analytics repository gets the first analytics repository, shared-prefs, session and
     * logger helpers created here. The helper's own arguments then call
     * createCheckoutFeatureFlagHelper, createCheckoutSharedPrefsHelper and createSessionHelper
     * again. So the repository and helper hold separately created shared-prefs and session
     * helpers.
     */
    fun createPaymentAnalyticsHelper(): PaymentAnalyticsHelper {
        val analyticsRepositoryHelper = createCheckoutAnalyticsRepositoryHelper()
        val coreUserProfile = createCheckoutSharedPrefsHelper()
        val sessionHelper = createSessionHelper()
        val loggerHelper = getCheckoutLoggerHelper()
        // This and the next provider are lateinit; calling this method before they are assigned
        // throws UninitializedPropertyAccessException on this line.
        val checkoutUtility = checkoutUtilityProvider.get() as CheckoutUtility
        val sessionDataRepository =
            checkoutSessionDataRepositoryProvider.get() as CheckoutSessionDataRepositoryInterface
        val module = paymentModule
        return PaymentModule_ProvidesPaymentsAnalyticsHelperFactory.providesPaymentsAnalyticsHelper(
            module,
            PaymentModule_ProvidesPaymentAnalyticsRepositoryFactory.providesPaymentAnalyticsRepository(
                module,
                analyticsRepositoryHelper,
                coreUserProfile,
                sessionHelper,
                loggerHelper,
                checkoutUtility,
                sessionDataRepository
            ),
            createCheckoutFeatureFlagHelper(),
            createCheckoutSharedPrefsHelper(),
            createSessionHelper(),
            CheckoutShippingModule_ProvidesSystemUtilHelperFactory.providesSystemUtilHelper(checkoutShippingModule)
        )
    }

    /**
     * Unlike the other network code in this class, the login API gets its Retrofit from
     * AuthenticationModule's own factory, built from JsonParser and a CountryUrlProvider, not from
     * retrofitBuilder() or createRetrofitBuilder.
     */
    fun createAuthRepository(): AuthRepository {
        val jsonParser = jsonParserProvider.get() as JsonParser
        // This CountryUrlProvider is used only for the login Retrofit; the repository receives a
        // second one from the final createCountryUrlProvider() argument.
        val countryUrlProvider = createCountryUrlProvider()
        val module = authenticationModule
        return AuthenticationModule_ProvidesLoginRepoFactory.providesLoginRepo(
            module,
            AuthenticationModule_ProvidesLoginApiFetcherFactory.providesLoginApiFetcher(
                module,
                AuthenticationModule_ProvideAuthLoginRetrofitFactory.provideAuthLoginRetrofit(module, jsonParser, countryUrlProvider)
            ),
            AuthenticationModule_ProvidesLoginStateConvertorFactory.providesLoginStateConvertor(
                module,
                AuthenticationModule_ProvidesAccessTokenParserHelperFactory.providesAccessTokenParserHelper(module)
            ),
            createFirebaseRemoteConfigRepository(),
            prefrenceHelperProvider.get() as IPrefrenceHelper,
            createCountryUrlProvider()
        )
    }

    /**
     * DalbeLixAnalyticsRepository is constructed on every call around the tracker from
     * analyticsTrackerProvider. Both lateinit providers this method reads must already be
     * assigned.
     */
    fun createDalbeLixAnalyticsHelper(): DalbeLixAnalyticsHelper {
        val dalbeLixAnalyticsRepository =
            DalbeLixAnalyticsRepository(analyticsTrackerProvider.get() as AnalyticsTracker)
        val preferencesHelper = prefrenceHelperProvider.get() as IPrefrenceHelper
        val analyticsSharedPayload = analyticsSharedPayloadProvider.get() as AnalyticsSharedPayload
        return DalbeLixAnalyticsHelper(dalbeLixAnalyticsRepository, preferencesHelper, analyticsSharedPayload)
    }

    /**
     * Each call makes a new CountryUrlProvider from the provider's preference helper and a freshly
     * requested remote config repository. createRetrofitBuilder, createOrderUseCase,
     * createAddressListViewModelV2 and createAuthRepository all call it, and createAuthRepository
     * calls it twice.
     */
    fun createCountryUrlProvider(): CountryUrlProvider {
        val prefrenceHelper = prefrenceHelperProvider.get() as IPrefrenceHelper
        val solveliaRemoteConfig = createFirebaseRemoteConfigRepository()
        return CountryUrlProvider(prefrenceHelper, solveliaRemoteConfig)
    }

    /**
     * Reads none of the lateinit providers, unlike the payment and cart helpers, so it can run
     * before they are assigned. The system util helper comes straight from
     * checkoutShippingModule's factory.
     */
    fun createPreSchedulingAnalyticsHelper(): PreSchedulingAnalyticsHelper {
        val repository = getShippingAnalyticsRepository()
        val featureFlagHelper = createCheckoutFeatureFlagHelper()
        val systemUtilHelper =
            CheckoutShippingModule_ProvidesSystemUtilHelperFactory.providesSystemUtilHelper(checkoutShippingModule)
        val sessionHelper = createSessionHelper()
        val coreUserProfile = createCheckoutSharedPrefsHelper()
        return ShippingAnalyticsHelperModule_ProvidesPreSchedulingAnalyticsHelperFactory.providesPreSchedulingAnalyticsHelper(
            shippingAnalyticsHelperModule,
            repository,
            featureFlagHelper,
            systemUtilHelper,
            sessionHelper,
            coreUserProfile
        )
    }

    /**
     * The API service comes from retrofitBuilder() through CalneFenApiProvider and is wrapped in
     * CalneFenApiHolder before reaching the repository. createFirebaseRemoteConfigRepository is
     * called twice: once for ShippingOptionMapper and once as the repository's last argument.
     */
    fun createCalneFenRepository(): CalneFenRepository {
        val builder = retrofitBuilder()
        val module = calneFenModule
        val service: CalneFenApiService = CalneFenApiProvider.provideApiService(module, builder)
        val apiHolder = CalneFenApiHolder(service)
        val prefrenceHelper = prefrenceHelperProvider.get() as IPrefrenceHelper
        val solveliaRemoteConfig = createFirebaseRemoteConfigRepository()
        val shippingOptionConverter = ShippingOptionConverter()
        return CalneFenRepositoryFactory.provideCalneFenRepository(
            module,
            apiHolder,
            prefrenceHelper,
            ShippingOptionMapper(solveliaRemoteConfig, shippingOptionConverter),
            CalneFenProductMapper(),
            analyticsLoggerProvider.get() as AnalyticsLogger,
            createFirebaseRemoteConfigRepository()
        )
    }

    /**
     * Constructs a new PrefrenceHelper directly instead of asking prefrenceHelperProvider, so each
     * call returns a distinct object built from application, dependencyFactory and
     * addressTransformUseCaseFactory.
     */
    fun createPrefrenceHelper(): PrefrenceHelper {
        return PrefrenceHelper(application, dependencyFactory, addressTransformUseCaseFactory)
    }

    /**
     * The repository takes the same inputs as the payment analytics repository except the logger
     * helper. The helper call then requests new feature flag, session, logger and shared-prefs
     * helpers and reads checkoutUtilityProvider a second time. It also builds the system util
     * helper twice from checkoutShippingModule, once inside CheckoutBaseAnalyticsUtil. Altogether
     * createCheckoutSharedPrefsHelper runs three times per call.
     */
    fun createCartAnalyticsHelper(): CartAnalyticsHelper {
        val analyticsRepositoryHelper = createCheckoutAnalyticsRepositoryHelper()
        val coreUserProfile = createCheckoutSharedPrefsHelper()
        val sessionHelper = createSessionHelper()
        // Reads the first of the two lateinit checkout providers; both must be assigned before
        // this line runs.
        val checkoutUtility = checkoutUtilityProvider.get() as CheckoutUtility
        val sessionDataRepository =
            checkoutSessionDataRepositoryProvider.get() as CheckoutSessionDataRepositoryInterface
        val module = cartAnalyticsHelperModule
        val shippingModule = checkoutShippingModule
        return CartAnalyticsHelperModule_ProvidesCartAnalyticsHelperFactory.providesCartAnalyticsHelper(
            module,
            CartAnalyticsHelperModule_ProvidesCartAnalyticsRepositoryFactory.providesCartAnalyticsRepository(
                module,
                analyticsRepositoryHelper,
                coreUserProfile,
                sessionHelper,
                checkoutUtility,
                sessionDataRepository
            ),
            createCheckoutFeatureFlagHelper(),
            createSessionHelper(),
            CheckoutBaseAnalyticsUtil(
                CheckoutShippingModule_ProvidesSystemUtilHelperFactory.providesSystemUtilHelper(shippingModule),
                createCheckoutSharedPrefsHelper()
            ),
            getCheckoutLoggerHelper(),
            createCheckoutSharedPrefsHelper(),
            checkoutUtilityProvider.get() as CheckoutUtility,
            CheckoutShippingModule_ProvidesSystemUtilHelperFactory.providesSystemUtilHelper(shippingModule)
        )
    }

    /**
     * Each call builds a new UserStateRepository around whatever preference helper the provider
     * returns at that moment.
     */
    fun createUserStateRepository(): UserStateRepository {
        val preferenceHelper = prefrenceHelperProvider.get() as IPrefrenceHelper
        return UserStateRepository(preferenceHelper)
    }
}
