/*
 * Holds the application-wide dependency graph: fixed provider and factory fields, plus nullable
 * factory fields that two wiring methods fill in. Most accessor methods build their result on
 * demand. They pull shared instances from provider fields with get() and a cast, and build
 * per-call pieces such as Retrofit-backed API services from scratch. initializeRegistration stores
 * cart, registration, terms and payment sub-factories. initializeCheckout reads seven of those
 * payment fields to build the payment repository, so the registration wiring has to run first. The
 * remaining factories are linked into chains in which one stored factory object is handed to
 * several consumers, so those consumers share it.
 */
package injection

import addressdi.AddressApiServiceFactory
import addressdi.AddressModule
import address.AddressApiFetcher
import address.AddressMapUseCase
import address.AddressResultConverter
import addressfactory.AddressFactory
import app.analytics7.FirebaseAnalyticsManager
import android.content.ContentResolver
import android.content.Context
import cartdata.CartDependencyFactory
import cartdi.CartModule
import cartui.CartScreenViewModelFactory
import checkout.CheckoutPreferenceStore
import app.checkout4.CheckoutSharedPrefs
import checks.Checks
import collections.ProviderMap
import com.welderel.base.di.BaseModule
import com.welderel.base.di.BaseModule_ProvidesBaseRemoteConfigHelperFactory
import com.welderel.base.imageLoader.di.ImageLoaderModule
import com.welderel.base.imageLoader.di.`ImageLoaderModule_ProvidesImageFormat$base_module_releaseFactory`
import com.welderel.checkout.base.daggermodule.CheckoutAnalyticsHelperModule
import com.welderel.checkout.base.daggermodule.CheckoutUtilHelperModule
import com.welderel.checkout.base.daggermodule.CheckoutUtilModule
import com.welderel.checkout.base.daggermodule.CheckoutUtilModule_ProvidesCartHelperFactory
import com.welderel.checkout.base.daggermodule.CheckoutUtilModule_ProvidesCurrencyNumberFormatterFactory
import com.welderel.checkout.cart.analytics.di.CartAnalyticsHelperModule
import com.welderel.checkout.payment.daggerModule.PaymentConverterModule
import com.welderel.checkout.payment.daggerModule.PaymentConverterModule_ProvidesCartProductViewStateConverterFactory
import com.welderel.checkout.payment.daggerModule.PaymentConverterModule_ProvidesNewSummaryConverterFactory
import com.welderel.checkout.payment.daggerModule.PaymentConverterModule_ProvidesPriceFormatterFactory
import com.welderel.checkout.payment.di.CheckoutPaymentAnalyticsHelperModule
import com.welderel.checkout.shipping.di.CheckoutShippingModule
import com.google.gson.Gson
import com.solvelia.SolveliaApplication
import com.solvelia.addressv2.addressform.presentation.di.AddressV1CreateFormModule
import com.solvelia.addressv2.addressform.presentation.di.AddressV1CreateFormModule_ProvidesCreateAddressFormRepositoryFactory
import com.solvelia.addressv2.addressmap.presentation.di.AddressV1CreateMapViewModule
import com.solvelia.addressv2.addressmap.presentation.di.AddressV1CreateMapViewModule_ProvidesAddressComponentTextConverterFactory
import com.solvelia.addressv2.addressmap.presentation.di.AddressV1CreateMapViewModule_ProvidesAddressResponseStateConverterFactory
import com.solvelia.addressv2.addressmap.presentation.di.AddressV1CreateMapViewModule_ProvidesFullAddressTextConverterFactory
import com.solvelia.addressv2.newAddressAnalytics.AddressAnalyticsHelper
import com.solvelia.cart.core.CartWorker
import com.solvelia.cart.tottusbff.presentation.CartViewModelV2_Factory
import com.solvelia.cart.tottusbff.presentation.di.CartV2Module
import com.solvelia.cart.tottusbff.presentation.di.CartV2Module_ProvidesCartApiRepositoryImplV2Factory
import com.solvelia.cart.tottusbff.presentation.di.CartV2Module_ProvidesCartUseCaseV2Factory
import com.solvelia.cart.tottusbff.presentation.di.CartV2Module_ProvidesMergeCartViewStateConverterFactory
import com.solvelia.cart.tottusbff.presentation.di.CartV2Module_ProvidesSolveliaBffToCartViewStateConverterFactory
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.geocoder.GeoCoderViewModelFactory
import com.solvelia.geocoder.di.GeocoderModule
import com.solvelia.geocoder.di.GeocoderModule_ProvidesGeocoderApiFetcherFactory
import com.solvelia.geocoder.di.GeocoderModule_ProvidesGeocoderApiServiceFactory
import com.solvelia.geocoder.di.GeocoderModule_ProvidesGeocoderRepositoryFactory
import com.solvelia.geocoder.di.GeocoderModule_ProvidesGeocoderViewmodelFactoryFactory
import com.solvelia.ui.login.bottomsheet.di.AuthenticationModule
import com.solvelia.ui.login.bottomsheet.di.AuthenticationModule_ProvidesAccessTokenParserHelperFactory
import com.solvelia.ui.login.bottomsheet.di.AuthenticationModule_ProvidesCiamOtpLoginSuccessStateConverterFactory
import com.solvelia.ui.login.validateaccount.ValidateAccountViewModel_Factory
import com.solvelia.ui.productdescription.ShippingOptionConverter
import com.solvelia.ui.registration.bottomsheet.di.RegistrationBottomSheetFragmentModule
import com.solvelia.ui.registration.bottomsheet.di.RegistrationBottomSheetFragmentModule_ProvidesCiamRegistrationStateConvertorFactory
import com.solvelia.ui.registration.bottomsheet.di.RegistrationBottomSheetFragmentModule_ProvidesRegistrationApiFetcherFactory
import com.solvelia.ui.registration.bottomsheet.di.RegistrationBottomSheetFragmentModule_ProvidesRegistrationApiServiceFactory
import com.solvelia.ui.registration.bottomsheet.di.RegistrationBottomSheetFragmentModule_ProvidesRegistrationRepositoryFactory
import com.solvelia.ui.registration.bottomsheet.di.RegistrationBottomSheetFragmentModule_ProvidesRegistrationViewStateConverterFactory
import com.solvelia.ui.registration.bottomsheet.di.RegistrationBottomSheetFragmentModule_ProvidesValidatePhoneViewStateConverterFactory
import com.solvelia.ui.registration.tncbottomsheet.TnCBottomSheetFragViewModel_Factory
import com.belnefen.zone.di.BelneFen
import dependencies.DependencyFactory
import device.DeviceRepository
import discovery.DiscoveryFactory
import discoverydi.DiscoveryModule
import factories.CompositeFactory
import factories.DoubleDependencyFactory
import factories.IndexedFactory
import factories.ModuleFactory
import factories.SingleDependencyFactory
import factories.TripleDependencyFactory
import app.ui.base.FeatureFlagRepository
import featureflag.FeatureFlagUseCase
import featureflagdata.FeatureFlagMapper
import features.FeaturesModule
import dagger.internal.Provider
import inject.ScopedProviders
import location.LocationStore
import mapping.IndexedMapper
import payment.CheckoutUseCaseFactory
import payment.PaymentApiServiceFactory
import payment.PaymentModule
import payment.PaymentRepositoryFactory
import providers.DispatcherProvider
import providers.ProviderFactory
import providers.UseCaseFactory
import remoteconfig.RemoteConfigManager
import retrofit2.Retrofit
import session.UserSessionManager
import shipping.ShippingApiServiceFactory
import shipping.ShippingModule
import shippingdomain.ShippingOptionsUseCase
import summary.SummaryApiServiceFactory
import summary.SummaryModule
import terms.TermsModule
import tracking.AnalyticsTracker

/**
 * Every value read through get() in this class comes back untyped and is cast with as. A provider
 * that yields an object of another type therefore fails with ClassCastException at the call site,
 * not when the graph is wired.
 */
class AppComponent : ApplicationGraph {
    @JvmField var ciamRegistrationStateConvertorFactory: RegistrationBottomSheetFragmentModule_ProvidesCiamRegistrationStateConvertorFactory? = null
    @JvmField var validateAccountViewModelFactory: ValidateAccountViewModel_Factory? = null
    @JvmField var tncContentProvider: Provider? = null
    @JvmField var tnCBottomSheetFragViewModelFactory: TnCBottomSheetFragViewModel_Factory? = null
    /**
     * paymentOptionsFactory through paymentSelectionFactory are written by initializeRegistration
     * and read only by initializeCheckout, which passes them into PaymentRepositoryFactory.
     */
    @JvmField var paymentOptionsFactory: DependencyFactory? = null
    @JvmField var paymentMapperFactory: ModuleFactory? = null
    @JvmField var paymentValidatorFactory: ModuleFactory? = null
    @JvmField var paymentFormatterFactory: ModuleFactory? = null
    @JvmField var paymentParserFactory: ModuleFactory? = null
    @JvmField var paymentStateFactory: ModuleFactory? = null
    @JvmField var paymentSelectionFactory: ModuleFactory? = null
    @JvmField var paymentRepositoryFactory: PaymentRepositoryFactory? = null
    @JvmField var paymentInteractorFactory: CompositeFactory? = null
    @JvmField var summaryRepositoryFactory: ProviderFactory? = null
    @JvmField var currencyNumberFormatterFactory: CheckoutUtilModule_ProvidesCurrencyNumberFormatterFactory? = null
    @JvmField var imageFormatFactory: `ImageLoaderModule_ProvidesImageFormat$base_module_releaseFactory`? = null
    @JvmField var cartProductViewStateConverterFactory: PaymentConverterModule_ProvidesCartProductViewStateConverterFactory? = null
    @JvmField var newSummaryConverterFactory: PaymentConverterModule_ProvidesNewSummaryConverterFactory? = null
    @JvmField var summaryUseCaseFactory: DependencyFactory? = null
    @JvmField var discoveryServiceProvider: Provider? = null
    @JvmField var discoveryRepositoryProvider: Provider? = null
    @JvmField var discoveryConfigProvider: Provider? = null
    @JvmField var discoveryUseCaseFactory: SingleDependencyFactory? = null
    @JvmField var discoveryMapperFactory: DiscoveryFactory? = null
    @JvmField var discoveryStateProvider: Provider? = null
    @JvmField var solveliaBffToCartViewStateConverterFactory: CartV2Module_ProvidesSolveliaBffToCartViewStateConverterFactory? = null
    @JvmField var cartViewModelV2Factory: CartViewModelV2_Factory? = null
    @JvmField var cartScreenViewModelFactory: CartScreenViewModelFactory? = null
    @JvmField var registrationApiFetcherFactory: RegistrationBottomSheetFragmentModule_ProvidesRegistrationApiFetcherFactory? = null
    @JvmField var registrationViewStateConverterFactory: RegistrationBottomSheetFragmentModule_ProvidesRegistrationViewStateConverterFactory? = null
    @JvmField var validatePhoneViewStateConverterFactory: RegistrationBottomSheetFragmentModule_ProvidesValidatePhoneViewStateConverterFactory? = null
    /**
     * The val fields below are non-null and their references never change. The modules are the
     * configuration objects handed to the static Provides factories, and the providers and
     * factories are shared by the accessor and wiring methods.
     */
    @JvmField val cartModule: CartModule
    @JvmField val application: SolveliaApplication
    @JvmField val contentModule: ContentModule
    @JvmField val addressModule: AddressModule
    @JvmField val addressV1CreateMapViewModule: AddressV1CreateMapViewModule
    @JvmField val authenticationModule: AuthenticationModule
    @JvmField val shippingModule: ShippingModule
    @JvmField val registrationModule: RegistrationBottomSheetFragmentModule
    @JvmField val featuresModule: FeaturesModule
    @JvmField val geocoderModule: GeocoderModule
    @JvmField val belneFen: BelneFen
    @JvmField val checkoutUtilModule: CheckoutUtilModule
    @JvmField val checkoutUtilHelperModule: CheckoutUtilHelperModule
    @JvmField val checkoutPaymentAnalyticsHelperModule: CheckoutPaymentAnalyticsHelperModule
    @JvmField val checkoutAnalyticsHelperModule: CheckoutAnalyticsHelperModule
    @JvmField val addressV1CreateFormModule: AddressV1CreateFormModule
    @JvmField val imageLoaderModule: ImageLoaderModule
    @JvmField val cartAnalyticsHelperModule: CartAnalyticsHelperModule
    @JvmField val checkoutShippingModule: CheckoutShippingModule
    @JvmField val mainSwitchingProvider: ComponentSwitchingProvider
    @JvmField val secondarySwitchingProvider: ComponentSwitchingProvider
    @JvmField val subcomponentFactory: SubcomponentFactory
    @JvmField val accountDependencyFactory: ProviderFactory
    /**
     * This is the most widely shared input. The accessors cast its get() result to
     * IPrefrenceHelper, and the wiring methods pass the provider itself into the cart, validation,
     * TnC, payment, summary and discovery factories.
     */
    @JvmField val preferenceHelperProvider: SingleDependencyFactory
    @JvmField val gsonProvider: Provider
    @JvmField val sharedDependencyFactory: TripleDependencyFactory
    @JvmField val locationStoreProvider: Provider
    @JvmField val userSessionProvider: Provider
    @JvmField val accountDataFactory: SingleDependencyFactory
    @JvmField val cartStateFactory: DoubleDependencyFactory
    @JvmField val paymentDependencyProvider: Provider
    @JvmField val cartConfigProvider: Provider
    @JvmField val analyticsTrackerProvider: Provider
    @JvmField val loginDependencyProvider: Provider
    /**
     * retrofitProvider feeds the registration and payment API service factories, while summary
     * networking uses networkClientProvider. The per-call accessors build a Retrofit.Builder
     * through retrofitBuilder() instead.
     */
    @JvmField val retrofitProvider: RetrofitProvider
    @JvmField val dispatchersProvider: Provider
    @JvmField val addressAnalyticsHelperProvider: Provider
    /**
     * Although typed AddressFactory, this factory is passed only to the TnC bottom-sheet view
     * model factory in the code here.
     */
    @JvmField val tncDependencyFactory: AddressFactory
    @JvmField val createAddressFormRepositoryFactory: AddressV1CreateFormModule_ProvidesCreateAddressFormRepositoryFactory
    @JvmField val paymentConverterFactory: IndexedFactory
    @JvmField val priceFormatterFactory: PaymentConverterModule_ProvidesPriceFormatterFactory
    @JvmField val paymentResourceFactory: ProviderFactory
    @JvmField val remoteConfigFactory: DoubleDependencyFactory
    @JvmField val paymentRepositoryProvider: Provider
    /**
     * Used only as the input to the currency number formatter factory built in initializeCheckout.
     */
    @JvmField val cartHelperFactory: CheckoutUtilModule_ProvidesCartHelperFactory
    @JvmField val paymentUseCaseFactory: IndexedFactory
    @JvmField val cartNavigationProvider: Provider
    @JvmField val cartFormatterFactory: SingleDependencyFactory
    @JvmField val cartAnalyticsFactory: SingleDependencyFactory
    @JvmField val cartEventFactory: UseCaseFactory
    @JvmField val cartRepositoryFactory: CartDependencyFactory
    @JvmField val checkoutUseCaseFactory: CheckoutUseCaseFactory
    @JvmField val networkClientProvider: NetworkClientProvider
    @JvmField val cartApiRepositoryImplV2Factory: CartV2Module_ProvidesCartApiRepositoryImplV2Factory

    /**
     * The application object itself is the Context, so the returned value lives as long as the app
     * process rather than any single Activity.
     */
    fun applicationContext(): Context {
        return application
    }

    /**
     * A new store is built on every call. The preference helper comes from the shared provider, so
     * stores from separate calls work through whatever helper instance that provider hands out.
     */
    fun checkoutPreferenceStore(): CheckoutPreferenceStore {
        val helper = preferenceHelperProvider.get() as IPrefrenceHelper
        val sharedPrefs: CheckoutSharedPrefs = createSessionHelper()
        val context = applicationContext()
        return CheckoutPreferenceStore(helper, sharedPrefs, context)
    }

    /**
     * Builds the whole address chain fresh per call. The Retrofit builder becomes the address API
     * service, which is wrapped in a fetcher. The map-view module supplies a response-state
     * converter made of a component-text converter and a full-address-text converter. These, with
     * fixed mappers and the user session, form the repository, and the use case adds the
     * preference helper and two analytics objects. Only the provider-backed objects are shared
     * between calls.
     */
    fun addressMapUseCase(): AddressMapUseCase {
        val builder: Retrofit.Builder = retrofitBuilder()
        val module = addressModule
        val fetcher: AddressApiFetcher = DependencyFactory.addressApiFetcher(module, AddressApiServiceFactory.create(module, builder))
        val dispatchers = dispatchersProvider.get() as DispatcherProvider
        val mapModule = addressV1CreateMapViewModule
        return AddressFactory.addressMapUseCase(module,
                AddressFactory.addressRepository(module, fetcher, dispatchers,
                DependencyFactory.addressResponseConverter(module,
                AddressV1CreateMapViewModule_ProvidesAddressResponseStateConverterFactory.providesAddressResponseStateConverter(mapModule,
                AddressV1CreateMapViewModule_ProvidesAddressComponentTextConverterFactory.providesAddressComponentTextConverter(mapModule),
                AddressV1CreateMapViewModule_ProvidesFullAddressTextConverterFactory.providesFullAddressTextConverter(mapModule))),
                AddressResultConverter(0), userSessionProvider.get() as UserSessionManager, IndexedMapper(1), IndexedMapper(6)),
                preferenceHelperProvider.get() as IPrefrenceHelper,
                analyticsTrackerProvider.get() as AnalyticsTracker, addressAnalyticsHelperProvider.get() as AddressAnalyticsHelper)
    }

    /**
     * The providerMap() result is cast to ProviderMap, and a new ViewModelProviderFactory wraps it
     * on each call, so view model lookups go through whatever entries that map holds.
     */
    fun viewModelProviderFactory(): ViewModelProviderFactory {
        val map = providerMap()
        return ViewModelProviderFactory(map as ProviderMap)
    }

    /**
     * createFirebaseRemoteConfigRepository is called twice, once for the API fetcher and once for
     * the option converter. The two share an instance only if that method returns the same object
     * each time. The fetcher and converter form the repository, which the use case joins with the
     * preference helper and the location store.
     */
    fun shippingOptionsUseCase(): ShippingOptionsUseCase {
        val helper = preferenceHelperProvider.get() as IPrefrenceHelper
        val locationStore = locationStoreProvider.get() as LocationStore
        val builder: Retrofit.Builder = retrofitBuilder()
        val module = shippingModule
        return UseCaseFactory.shippingOptionsUseCase(module, helper, locationStore,
                IndexedFactory.repository(module,
                IndexedFactory.apiFetcher(module, ShippingApiServiceFactory.create(module, builder), createFirebaseRemoteConfigRepository()),
                IndexedFactory.converter(module, createFirebaseRemoteConfigRepository(), ShippingOptionConverter())))
    }

    /**
     * The nesting runs inside out. The API service comes from the Retrofit builder, and the
     * fetcher adds the application context to it. The repository adds the dispatcher provider, and
     * the view model factory wraps the repository. Each call yields a new chain.
     */
    fun geoCoderViewModelFactory(): GeoCoderViewModelFactory {
        val builder: Retrofit.Builder = retrofitBuilder()
        val module = geocoderModule
        return GeocoderModule_ProvidesGeocoderViewmodelFactoryFactory.providesGeocoderViewmodelFactory(module,
                GeocoderModule_ProvidesGeocoderRepositoryFactory.providesGeocoderRepository(module,
                GeocoderModule_ProvidesGeocoderApiFetcherFactory.providesGeocoderApiFetcher(module,
                GeocoderModule_ProvidesGeocoderApiServiceFactory.providesGeocoderApiService(module, builder), applicationContext()),
                dispatchersProvider.get() as DispatcherProvider))
    }

    /**
     * The feature-flag repository combines remote config, the preference helper, a new
     * FeatureFlagMapper, the FirebaseAnalyticsManager returned by createAccountRepository, and a
     * CartWorker from the cart module. The use case only wraps that repository.
     */
    fun featureFlagUseCase(): FeatureFlagUseCase {
        val remoteConfig: RemoteConfigManager = createFirebaseRemoteConfigRepository()
        val helper = preferenceHelperProvider.get() as IPrefrenceHelper
        val mapper = FeatureFlagMapper()
        val analyticsManager: FirebaseAnalyticsManager = createAccountRepository()
        val module = cartModule
        val worker: CartWorker = ProviderFactory.cartWorker(module)
        val featureFlagRepository: FeatureFlagRepository = CompositeFactory.featureFlagRepository(module, remoteConfig, helper, mapper, analyticsManager, worker)
        return FeatureFlagUseCase(featureFlagRepository)
    }

    fun gson(): Gson {
        return gsonProvider.get() as Gson
    }

    /**
     * Reads the ContentResolver from the application and passes it through Checks.checkProvided
     * before any provider is read. The repository then combines it with the content module,
     * preference helper, user session, remote config and country URL provider.
     */
    fun deviceRepository(): DeviceRepository {
        val context: Context = application
        val contentResolver: ContentResolver = context.contentResolver
        Checks.checkProvided(contentResolver)
        val helper = preferenceHelperProvider.get() as IPrefrenceHelper
        val session = userSessionProvider.get() as UserSessionManager
        val remoteConfig = createFirebaseRemoteConfigRepository()
        val urlProvider: CountryUrlProvider = createBaseUrlProvider()
        return CompositeFactory.deviceRepository(contentModule, contentResolver, helper, session, remoteConfig, urlProvider)
    }

    // Wires the cart, registration, account validation, terms and payment API providers.
    fun initializeRegistration(termsModule: TermsModule, authModule: AuthenticationModule, registrationBottomSheetModule: RegistrationBottomSheetFragmentModule,
            paymentModule: PaymentModule, cartV2Module: CartV2Module) {
        val formatterFactory = cartFormatterFactory
        val configProvider = cartConfigProvider
        // This converter factory is both stored in its field and passed into the cart use case
        // factory, so the field and the use case hold the same object.
        val bffConverterFactory = CartV2Module_ProvidesSolveliaBffToCartViewStateConverterFactory.create(cartV2Module, this.preferenceHelperProvider, formatterFactory, configProvider)
        solveliaBffToCartViewStateConverterFactory = bffConverterFactory
        val mergeConverterFactory = CartV2Module_ProvidesMergeCartViewStateConverterFactory.create(cartV2Module)
        // Apart from cartApiRepositoryImplV2Factory, every input of the cart use case factory is
        // created in this method just above.
        val cartUseCaseFactory = CartV2Module_ProvidesCartUseCaseV2Factory.create(cartV2Module,
                cartApiRepositoryImplV2Factory, bffConverterFactory, mergeConverterFactory)
        val sessionProvider = this.userSessionProvider
        val dependencyFactory = this.sharedDependencyFactory
        // The same viewModelFactory instance is stored and then handed to
        // CartScreenViewModelFactory. The screen factory therefore wraps the exact object kept in
        // cartViewModelV2Factory.
        val viewModelFactory = CartViewModelV2_Factory.create(cartStateFactory, checkoutUseCaseFactory, cartUseCaseFactory, this.preferenceHelperProvider, sessionProvider, dependencyFactory)
        cartViewModelV2Factory = viewModelFactory
        cartScreenViewModelFactory = CartScreenViewModelFactory(cartRepositoryFactory, this.preferenceHelperProvider, this.userSessionProvider, viewModelFactory, cartAnalyticsFactory, this.sharedDependencyFactory, cartEventFactory, cartNavigationProvider, cartConfigProvider, analyticsTrackerProvider)
        // The registration API service factory is built from retrofitProvider, not from a per-call
        // Retrofit builder. Only the fetcher factory that wraps it is kept in a field.
        val apiFetcherFactory = RegistrationBottomSheetFragmentModule_ProvidesRegistrationApiFetcherFactory.create(registrationBottomSheetModule,
                RegistrationBottomSheetFragmentModule_ProvidesRegistrationApiServiceFactory.create(registrationBottomSheetModule, retrofitProvider))
        registrationApiFetcherFactory = apiFetcherFactory
        val viewStateConverterFactory = RegistrationBottomSheetFragmentModule_ProvidesRegistrationViewStateConverterFactory.create(registrationBottomSheetModule)
        registrationViewStateConverterFactory = viewStateConverterFactory
        val phoneConverterFactory = RegistrationBottomSheetFragmentModule_ProvidesValidatePhoneViewStateConverterFactory.create(registrationBottomSheetModule)
        validatePhoneViewStateConverterFactory = phoneConverterFactory
        // The CIAM registration converter needs the access-token parser helper from authModule,
        // which is why the authentication module is a parameter of this method.
        val registrationStateConvertorFactory = RegistrationBottomSheetFragmentModule_ProvidesCiamRegistrationStateConvertorFactory.create(registrationBottomSheetModule,
                AuthenticationModule_ProvidesAccessTokenParserHelperFactory.create(authModule))
        ciamRegistrationStateConvertorFactory = registrationStateConvertorFactory
        // The OTP login converter and the registration repository factory stay in locals. The
        // converter feeds only the repository, and the repository feeds only
        // ValidateAccountViewModel_Factory.
        val otpLoginSuccessConverterFactory = AuthenticationModule_ProvidesCiamOtpLoginSuccessStateConverterFactory.create(authModule)
        val registrationRepositoryFactory = RegistrationBottomSheetFragmentModule_ProvidesRegistrationRepositoryFactory.create(registrationBottomSheetModule,
                apiFetcherFactory, viewStateConverterFactory, phoneConverterFactory, registrationStateConvertorFactory, otpLoginSuccessConverterFactory)
        val loginProvider = loginDependencyProvider
        val accountFactory = this.accountDependencyFactory
        validateAccountViewModelFactory = ValidateAccountViewModel_Factory.create(registrationRepositoryFactory, this.preferenceHelperProvider, analyticsTrackerProvider, loginProvider, accountFactory)
        // The terms factory is wrapped with ScopedProviders.cached once. That same wrapper object
        // is stored in tncContentProvider and passed to the TnC view model factory.
        val termsProvider = ScopedProviders.cached(ModuleFactory(termsModule, 7))
        tncContentProvider = termsProvider
        val helperProvider = this.preferenceHelperProvider
        val dispatchers = dispatchersProvider
        tnCBottomSheetFragViewModelFactory = TnCBottomSheetFragViewModel_Factory.create(this.sharedDependencyFactory, tncDependencyFactory, this.accountDependencyFactory, termsProvider, helperProvider, dispatchers)
        // The payment API path layers service, API and options factories over retrofitProvider and
        // paymentDependencyProvider. The options factory and the six ModuleFactory fields below
        // are stored only for initializeCheckout to read.
        val paymentApiServiceFactory = PaymentApiServiceFactory(paymentModule, retrofitProvider)
        val paymentApiFactory = ProviderFactory(paymentModule, paymentApiServiceFactory, 1)
        paymentOptionsFactory = DependencyFactory(paymentModule, paymentApiFactory, paymentDependencyProvider, 1)
        paymentMapperFactory = ModuleFactory(paymentModule, 17)
        paymentValidatorFactory = ModuleFactory(paymentModule, 16)
        paymentFormatterFactory = ModuleFactory(paymentModule, 15)
        paymentParserFactory = ModuleFactory(paymentModule, 11)
        paymentStateFactory = ModuleFactory(paymentModule, 13)
        paymentSelectionFactory = ModuleFactory(paymentModule, 12)
    }

    // Wires the payment, summary, price formatting and discovery providers.
    fun initializeCheckout(paymentModule: PaymentModule, discoveryModule: DiscoveryModule, utilModule: CheckoutUtilModule, paymentConverterModule: PaymentConverterModule,
            baseModule: BaseModule, imageModule: ImageLoaderModule, summaryModule: SummaryModule) {
        // The error factory exists only as a local input to the payment repository factory below.
        val errorFactory = ModuleFactory(paymentModule, 10)
        // The seven payment factories read here are assigned by initializeRegistration. If that
        // method has not run yet, they are null and PaymentRepositoryFactory receives nulls.
        val optionsFactory = paymentOptionsFactory
        val mapperFactory = paymentMapperFactory
        val validatorFactory = paymentValidatorFactory
        val formatterFactory = paymentFormatterFactory
        val parserFactory = paymentParserFactory
        val stateFactory = paymentStateFactory
        val selectionFactory = paymentSelectionFactory
        // The repository factory is stored and also reused as the first input of the interactor
        // factory, so both fields point at the same object.
        val repositoryFactory = PaymentRepositoryFactory(paymentModule, createAddressFormRepositoryFactory, optionsFactory, mapperFactory, validatorFactory, formatterFactory, parserFactory, stateFactory, selectionFactory, errorFactory, paymentDependencyProvider)
        paymentRepositoryFactory = repositoryFactory
        paymentInteractorFactory = CompositeFactory(repositoryFactory, checkoutUseCaseFactory, paymentRepositoryProvider, paymentUseCaseFactory, preferenceHelperProvider, cartStateFactory, 1)
        // The summary API service is built over networkClientProvider. Its API factory is layered
        // into summaryRepository, which is stored and later paired with the summary factory to
        // form summaryUseCaseFactory.
        val summaryApiServiceFactory = SummaryApiServiceFactory(summaryModule, networkClientProvider)
        val summaryApiFactory = ProviderFactory(summaryModule, summaryApiServiceFactory, 17)
        val summaryRepository = ProviderFactory(summaryModule, summaryApiFactory, 18)
        summaryRepositoryFactory = summaryRepository
        // The currency formatter factory has three consumers below: the product converter, the
        // summary converter and CartDependencyFactory.
        val currencyFormatterFactory = CheckoutUtilModule_ProvidesCurrencyNumberFormatterFactory.create(utilModule, cartHelperFactory)
        currencyNumberFormatterFactory = currencyFormatterFactory
        // The image format factory depends on a cached base remote-config helper built from
        // remoteConfigFactory. That wrapper is created inline and kept in no field.
        val formatFactory = `ImageLoaderModule_ProvidesImageFormat$base_module_releaseFactory`.create(imageModule,
                ScopedProviders.cached(BaseModule_ProvidesBaseRemoteConfigHelperFactory.create(baseModule, remoteConfigFactory)))
        imageFormatFactory = formatFactory
        val productConverterFactory = PaymentConverterModule_ProvidesCartProductViewStateConverterFactory.create(paymentConverterModule, currencyFormatterFactory, formatFactory, priceFormatterFactory, paymentResourceFactory)
        cartProductViewStateConverterFactory = productConverterFactory
        val summaryConverterFactory = PaymentConverterModule_ProvidesNewSummaryConverterFactory.create(paymentConverterModule,
                currencyFormatterFactory, priceFormatterFactory)
        newSummaryConverterFactory = summaryConverterFactory
        // CartDependencyFactory gathers the formatters and converters made above, plus
        // paymentConverterFactory and paymentResourceFactory. IndexedFactory then joins it with
        // the payment dependency and preference helper providers, and the summary use case pairs
        // the result with the summary repository.
        val cartDependencyFactory = CartDependencyFactory(summaryModule, currencyFormatterFactory, paymentConverterFactory, priceFormatterFactory, productConverterFactory, summaryConverterFactory, paymentResourceFactory, 2)
        val summaryFactory = IndexedFactory(13, cartDependencyFactory, paymentDependencyProvider, preferenceHelperProvider, summaryModule)
        summaryUseCaseFactory = DependencyFactory(summaryModule, summaryRepository, summaryFactory, 10)
        // The discovery wiring has two roots, serviceProvider and configProvider. Each is wrapped
        // once and reused by several downstream providers, so all those branches hold the same
        // wrapper objects.
        val serviceProvider = ScopedProviders.cached(ProviderFactory(discoveryModule, 20))
        discoveryServiceProvider = serviceProvider
        // On the service branch, the service data provider adds account data and the preference
        // helper to the service provider, and the repository provider wraps that.
        val serviceDataProvider = ScopedProviders.cached(TripleDependencyFactory(discoveryModule, accountDataFactory, preferenceHelperProvider, serviceProvider, 15))
        discoveryRepositoryProvider = ScopedProviders.cached(SingleDependencyFactory(discoveryModule, serviceDataProvider, 25))
        // configProvider is stored and then reused by the config data provider, the mapper data
        // provider and the state provider.
        val configProvider = ScopedProviders.cached(ModuleFactory(discoveryModule, 28))
        discoveryConfigProvider = configProvider
        val configDataProvider = ScopedProviders.cached(SingleDependencyFactory(discoveryModule, configProvider, 26))
        // The use-case data provider joins the config branch with the service provider.
        // discoveryUseCaseFactory itself is not wrapped with ScopedProviders.cached, unlike the
        // providers it reads.
        val useCaseDataProvider = ScopedProviders.cached(DoubleDependencyFactory(discoveryModule, configDataProvider, serviceProvider, 9))
        discoveryUseCaseFactory = SingleDependencyFactory(discoveryModule, useCaseDataProvider, 27)
        // The mapper chain mirrors the use-case chain. Mapper data comes from config and is
        // combined with the service provider, then fed to an unwrapped DiscoveryFactory stored in
        // discoveryMapperFactory.
        val mapperDataProvider = ScopedProviders.cached(DiscoveryFactory(discoveryModule, configProvider, 1))
        val mapperSourceProvider = ScopedProviders.cached(DoubleDependencyFactory(discoveryModule, mapperDataProvider, serviceProvider, 11))
        discoveryMapperFactory = DiscoveryFactory(discoveryModule, mapperSourceProvider, 2)
        // The state provider depends only on configProvider, so it shares that wrapper with the
        // config and mapper branches.
        discoveryStateProvider = ScopedProviders.cached(SingleDependencyFactory(discoveryModule, configProvider, 29))
    }
}
