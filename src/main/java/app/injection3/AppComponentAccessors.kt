/*
 * Builds the app's feature objects (cart and cart V2 view models, address handling, saved and PSP
 * cards, registration, categories, pricing, account management, Catalyst auth and checkout
 * analytics) by feeding module provider functions and constructors with values taken from provider
 * fields and create helpers. None of the accessors stores what it builds, so every call runs its
 * whole construction again and re-reads each provider. Some accessors call others:
 * registrationBottomSheetViewModel uses registrationRepository, cartViewModelV2 uses
 * cartAddressHandler, and sessionCiamAnalyticsHelper uses checkoutAnalyticsHelper. The three
 * lateinit providers must be assigned before the checkout analytics accessors run.
 */
package app.injection3

import accountdi.AccountModuleFactory
import accountdi.ApplicationModule
import accountdi.PreferenceHelperProvider
import account.AccountModule
import accountmanager.AccountManager
import app.address.mapper.AddressLineFormatter
import app.address.mapper.AddressViewStateMapper
import app.address.mapper.AddressViewStateUpdateMapper
import app.address.mapper.DeliveryAvailabilityMapper
import app.address.util.PriceDisplayConfig
import app.address.util.PriceFormatter
import app.cart.api.CartApiServiceFactory
import app.checkout4.CheckoutSharedPrefs
import app.checkout4.CoreUserProfileImpl
import app.checkout4.FeatureFlagHelperImpl
import flags.FlagProvider
import app.mapping.ResponseMapper
import app.remoteconfig.RemoteConfigManager2
import app.state2.AddCardApiFetcher
import app.state2.AddCardRepository
import app.state2.AddCardViewModel
import app.sync.CartRepository2
import app.ui.base.FeatureFlagHolder
import appstate.AppEvents
import appstate.AppState
import cardsdi.CardRepositoryProviders
import cartaddress.CartAddressModule
import cartaddress.CartAddressModuleFactory
import cartaddresshandler.CartAddressHandler
import cartworker.CartWorkerModule
import cartworkerdi.CartWorkerModuleFactory
import catalystdi.CatalystAuthModuleFactory
import com.welderel.base.analytic.analyticsmapper.AnalyticsMapperInfo
import com.welderel.base.utils.headers.BaseHeaderConfigHelper
import com.welderel.checkout.base.daggermodule.CheckoutAnalyticsHelperModule
import com.welderel.checkout.base.daggermodule.CheckoutAnalyticsHelperModule_ProvidesCheckoutAnalyticsRepositoryHelperFactory
import com.welderel.checkout.base.daggermodule.CheckoutUtilModule
import com.welderel.checkout.base.daggermodule.CheckoutUtilModule_ProvidesCartHelperFactory
import com.welderel.checkout.base.helper.CheckoutAnalyticsHelper
import com.welderel.checkout.base.helper.analytics.CheckoutAnalyticsRepositoryHelper
import com.welderel.checkout.base.repositories.CheckoutSessionDataRepositoryInterface
import com.welderel.checkout.base.utils.CheckoutUtility
import com.welderel.checkout.cart.util.CartHelper
import com.welderel.checkout.payment.analytics.helper.SessionCiamAnalyticsHelper
import com.welderel.checkout.payment.daggerModule.PaymentConverterModule
import com.welderel.checkout.payment.daggerModule.PaymentConverterModule_ProvidesPriceFormatterFactory
import com.welderel.checkout.payment.di.CheckoutPaymentAnalyticsHelperModule
import com.welderel.checkout.payment.di.CheckoutPaymentAnalyticsHelperModule_ProvidesSessionCiamAnalyticsHelperFactory
import com.welderel.checkout.payment.di.PaymentModule
import com.welderel.checkout.payment.di.PaymentModule_ProvidesErrorConverterFactoryFactory
import com.google.gson.Gson
import com.solvelia.SolveliaApplication
import com.solvelia.addressv2.addressList.domain.usecase.SavedAddressUseCase
import com.solvelia.addressv2.addressList.presentation.di.AddressListViewModule
import com.solvelia.addressv2.addressmanager.di.AddressConverterModule
import com.solvelia.addressv2.addressmap.domain.usecase.converter.AddressComponentTextConverter
import com.solvelia.addressv2.addressmap.domain.usecase.converter.FullAddressTextConverter
import com.solvelia.addressv2.addressmap.presentation.di.AddressV1CreateMapViewModule
import com.solvelia.addressv2.addressmap.presentation.di.AddressV1CreateMapViewModule_ProvidesAddressComponentTextConverterFactory
import com.solvelia.addressv2.addressmap.presentation.di.AddressV1CreateMapViewModule_ProvidesFullAddressTextConverterFactory
import com.solvelia.cart.core.CartWorker
import com.solvelia.cart.di.CartModule
import com.solvelia.cart.di.CartModule_ProvidesCartApiFetcherFactory
import com.solvelia.cart.di.CartModule_ProvidesCartApiServiceFactory
import com.solvelia.cart.di.CartModule_ProvidesCartRepoFactory
import com.solvelia.cart.di.CartModule_ProvidesCartStateConvertorFactory
import com.solvelia.cart.di.CartModule_ProvidesCartViewModelFactory
import com.solvelia.cart.service.CartViewModel
import com.solvelia.cart.tottusbff.domain.usecase.CartUseCaseV2
import com.solvelia.cart.tottusbff.presentation.CartViewModelV2
import com.solvelia.cart.tottusbff.presentation.di.CartV2Module
import com.solvelia.cart.tottusbff.presentation.di.CartV2Module_ProvidesCartApiFetcherV2Factory
import com.solvelia.cart.tottusbff.presentation.di.CartV2Module_ProvidesCartApiRepositoryImplV2Factory
import com.solvelia.cart.tottusbff.presentation.di.CartV2Module_ProvidesCartBackendFactory
import com.solvelia.cart.tottusbff.presentation.di.CartV2Module_ProvidesCartUseCaseV2Factory
import com.solvelia.cart.tottusbff.presentation.di.CartV2Module_ProvidesMergeCartViewStateConverterFactory
import com.solvelia.cart.tottusbff.presentation.di.CartV2Module_ProvidesSolveliaBffToCartViewStateConverterFactory
import com.solvelia.cartv2.data.api.CartApiServiceV2
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.geocoder.di.GeocoderModule
import com.solvelia.savedcards.SavedCardsService
import com.solvelia.savedcards.fpaypsp.PspSavedCardsService
import com.solvelia.ui.categories.CategoriesViewModel
import com.solvelia.ui.categories.di.CategoriesModule
import com.solvelia.ui.categories.di.CategoriesModule_ProvideRetrofitcategoryFactory
import com.solvelia.ui.categories.di.CategoriesModule_ProvidesCategoriesViewModelFactory
import com.solvelia.ui.categories.di.CategoriesModule_ProvidesCategoryAPIFetcherFactory
import com.solvelia.ui.categories.di.CategoriesModule_ProvidesCategoryRespositryFactory
import com.solvelia.ui.categories.di.CategoriesModule_ProvidesCategoryStateConvertorWithoutDBFactory
import com.solvelia.ui.categories.di.CategoriesModule_ProvidesSubCategoryStateConvertorFactory
import com.solvelia.ui.login.bottomsheet.di.AuthenticationModule
import com.solvelia.ui.login.bottomsheet.di.AuthenticationModule_ProvidesAccessTokenParserHelperFactory
import com.solvelia.ui.login.bottomsheet.di.AuthenticationModule_ProvidesCiamOtpLoginSuccessStateConverterFactory
import com.solvelia.ui.myaccount.mycards.utils.PaymentUtils
import com.solvelia.ui.productdescription.helpers.ProductVariantProcessorImpl
import com.solvelia.ui.registration.RegistrationApiFetcher
import com.solvelia.ui.registration.RegistrationRespository
import com.solvelia.ui.registration.RegistrationViewStateConvertor
import com.solvelia.ui.registration.bottomsheet.RegistrationBottomSheetViewModel
import com.solvelia.ui.registration.bottomsheet.di.RegistrationBottomSheetFragmentModule
import com.solvelia.ui.registration.bottomsheet.di.RegistrationBottomSheetFragmentModule_ProvidesCiamRegistrationStateConvertorFactory
import com.solvelia.ui.registration.bottomsheet.di.RegistrationBottomSheetFragmentModule_ProvidesRegistrationApiFetcherFactory
import com.solvelia.ui.registration.bottomsheet.di.RegistrationBottomSheetFragmentModule_ProvidesRegistrationApiServiceFactory
import com.solvelia.ui.registration.bottomsheet.di.RegistrationBottomSheetFragmentModule_ProvidesRegistrationBottomSheetViewModelFactory
import com.solvelia.ui.registration.bottomsheet.di.RegistrationBottomSheetFragmentModule_ProvidesRegistrationRepositoryFactory
import com.solvelia.ui.registration.bottomsheet.di.RegistrationBottomSheetFragmentModule_ProvidesRegistrationViewStateConverterFactory
import com.solvelia.ui.registration.bottomsheet.di.RegistrationBottomSheetFragmentModule_ProvidesValidatePhoneViewStateConverterFactory
import com.solvelia.ui.registration.validatephone.ValidatePhoneViewStateConverter
import com.belnefen.zone.ui.data.SelectedZoneDataSource
import configuration.TottusConfiguration
import core.mobile.common.ErrorConverterFactory
import core.mobile.common.PriceFormatterV2
import core.mobile.session.api.CatalystAuthRepository
import flags.CatalystAuthModule
import errors.ErrorResponseMapper
import localdb.DbHelper
import pricing.PriceMapper
import pricing.PricingHelper
import providers.LazyProvider
import pspcardsdi.PspSavedCardsModule
import pspcardsdi.PspSavedCardsModuleFactory
import retrofit2.Retrofit
import savedcards.SavedCardsApiFetcher
import savedcards.SavedCardsRepository
import savedcards.SavedCardsViewModel
import savedcardsdi.SavedCardsModule
import savedcardsdi.SavedCardsModuleFactory
import tracking.TrackingModule
import userdata.UserDataMapper
import userdata.UserDataStore

// Members used here but declared elsewhere in this class:
// fun createCheckoutSharedPrefsHelper(): CoreUserProfileImpl
// fun createFeatureFlagRepository(): FeatureFlagHolder
// fun injectApplication(application: SolveliaApplication)
// fun retrofitBuilder(): Retrofit.Builder
// fun createRetrofitBuilder(): Retrofit.Builder
// fun createAddressTransformUseCase(): AddressTransformUseCase
// fun createBaseUrlProvider(): AddToCartRetry
// fun createPreferenceHelperSource(): PriceFormatter
// fun createFirebaseRemoteConfigRepository(): RemoteConfigManager2
// fun createCheckoutFeatureFlagHelper(): FeatureFlagHelperImpl
// fun createSessionHelper(): CheckoutSharedPrefs
class AppComponent : ApplicationInjector {
    /**
     * These three lateinit providers are read only by sessionCiamAnalyticsHelper and
     * checkoutAnalyticsHelper. Calling either accessor before they are assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var checkoutUtilityProvider: LazyProvider<*>
    lateinit var checkoutAnalyticsHelperProvider: LazyProvider<*>
    lateinit var checkoutSessionDataRepositoryProvider: LazyProvider<*>
    /**
     * cartAddressHandler takes its CartWorker from this module, not from
     * secondaryCartWorkerModule.
     */
    val cartWorkerModule: CartWorkerModule
    val accountModule: AccountModule
    val application: SolveliaApplication
    val parentComponent: ParentComponent
    val trackingModule: TrackingModule
    val addressV1CreateMapViewModule: AddressV1CreateMapViewModule
    val categoriesModule: CategoriesModule
    val addressListViewModule: AddressListViewModule
    val addressConverterModule: AddressConverterModule
    val secondaryCartWorkerModule: CartWorkerModule
    val authenticationModule: AuthenticationModule
    val cartAddressModule: CartAddressModule
    val cartV2Module: CartV2Module
    val applicationModule: ApplicationModule
    val cartModule: CartModule
    val savedCardsModule: SavedCardsModule
    val pspSavedCardsModule: PspSavedCardsModule
    val registrationBottomSheetFragmentModule: RegistrationBottomSheetFragmentModule
    val geocoderModule: GeocoderModule
    val checkoutUtilModule: CheckoutUtilModule
    val checkoutPaymentAnalyticsHelperModule: CheckoutPaymentAnalyticsHelperModule
    val checkoutAnalyticsHelperModule: CheckoutAnalyticsHelperModule
    val catalystAuthModule: CatalystAuthModule
    val paymentModule: PaymentModule
    val paymentConverterModule: PaymentConverterModule
    /**
     * Ten InjectorFactoryProvider fields plus the activity and fragment injector providers are
     * held here. No accessor in this class reads them.
     */
    val firstInjectorFactoryProvider: InjectorFactoryProvider
    val activityInjectorProvider: ActivityInjectorProvider
    val fragmentInjectorProvider: FragmentInjectorProvider
    val secondInjectorFactoryProvider: InjectorFactoryProvider
    val thirdInjectorFactoryProvider: InjectorFactoryProvider
    val fourthInjectorFactoryProvider: InjectorFactoryProvider
    val fifthInjectorFactoryProvider: InjectorFactoryProvider
    val sixthInjectorFactoryProvider: InjectorFactoryProvider
    val seventhInjectorFactoryProvider: InjectorFactoryProvider
    val eighthInjectorFactoryProvider: InjectorFactoryProvider
    val ninthInjectorFactoryProvider: InjectorFactoryProvider
    val tenthInjectorFactoryProvider: InjectorFactoryProvider
    /**
     * This is the preference helper source for every accessor. Its get() result is cast to
     * IPrefrenceHelper at each use, so it must yield that type or the cast throws.
     */
    val preferenceHelperProvider: PreferenceHelperProvider
    /**
     * Each LazyProvider<*> is star-projected, so get() carries no static type. Every accessor
     * casts the result to the type it needs, such as Gson, DbHelper or TottusConfiguration, and a
     * provider holding another type makes that call throw ClassCastException.
     */
    val gsonProvider: LazyProvider<*>
    val dbHelperProvider: LazyProvider<*>
    val solveliaConfigurationProvider: LazyProvider<*>
    val priceDisplayConfigProvider: LazyProvider<*>
    val appEventsProvider: LazyProvider<*>
    val appStateProvider: LazyProvider<*>
    val paymentUtilsProvider: LazyProvider<*>
    val selectedZoneDataSourceProvider: LazyProvider<*>
    val baseHeaderConfigHelperProvider: LazyProvider<*>
    val savedAddressUseCaseProvider: LazyProvider<*>

    /**
     * The CartHelper comes from checkoutUtilModule plus whatever createCheckoutSharedPrefsHelper
     * returns at the time of the call.
     */
    fun cartHelper(): CartHelper {
        return CheckoutUtilModule_ProvidesCartHelperFactory.providesCartHelper(checkoutUtilModule, createCheckoutSharedPrefsHelper())
    }

    /**
     * A new ProductVariantProcessorImpl is constructed on each call around the current
     * configuration value.
     */
    fun productVariantProcessor(): ProductVariantProcessorImpl {
        val configuration = solveliaConfigurationProvider.get() as TottusConfiguration
        return ProductVariantProcessorImpl(configuration)
    }

    /**
     * This cart repository uses the V2 cart API service, built from retrofitBuilder() by
     * CartApiServiceFactory. It does not use cartModule or cartV2Module.
     */
    fun cartRepository(): CartRepository2 {
        val cartApiService: CartApiServiceV2 = CartApiServiceFactory.providesCartApiServiceV2(retrofitBuilder())
        val configuration = solveliaConfigurationProvider.get() as TottusConfiguration
        return CartRepository2(cartApiService, configuration)
    }

    /**
     * The PSP saved-cards chain goes service from the builder, then AddCardApiFetcher, then
     * repository. The same pspSavedCardsModule instance is passed to both the service and
     * repository provider functions.
     */
    fun addCardViewModel(): AddCardViewModel {
        val helper = preferenceHelperProvider.get() as IPrefrenceHelper
        val builder: Retrofit.Builder = retrofitBuilder()
        val module = pspSavedCardsModule
        val service: PspSavedCardsService = PspSavedCardsModuleFactory.providesPspSavedCardsService(module, builder)
        // ResponseMapper is constructed with the literal 1, the same value savedCardsViewModel
        // passes to its mappers.
        val repository: AddCardRepository = CardRepositoryProviders.providesAddCardRepository(module, AddCardApiFetcher(service), ResponseMapper(1))
        return AddCardViewModel(helper, repository)
    }

    /**
     * Reading the nested call from the inside out, the builder gives the cart API service. The
     * service gives the fetcher, and the fetcher, the state convertor and the configuration give
     * the repository. The view model then receives helper, repository, configuration, AppEvents
     * and the address transform use case in that order. The configuration provider is read twice
     * here.
     */
    fun cartViewModel(): CartViewModel {
        val helper = preferenceHelperProvider.get() as IPrefrenceHelper
        val builder: Retrofit.Builder = retrofitBuilder()
        val module = cartModule
        return CartModule_ProvidesCartViewModelFactory.providesCartViewModel(module, helper,
                CartModule_ProvidesCartRepoFactory.providesCartRepo(module,
                CartModule_ProvidesCartApiFetcherFactory.providesCartApiFetcher(module,
                CartModule_ProvidesCartApiServiceFactory.providesCartApiService(module, builder)),
                CartModule_ProvidesCartStateConvertorFactory.providesCartStateConvertor(module), solveliaConfigurationProvider.get() as TottusConfiguration),
                solveliaConfigurationProvider.get() as TottusConfiguration, appEventsProvider.get() as AppEvents, createAddressTransformUseCase())
    }

    /**
     * The registration repository is rebuilt here through registrationRepository(), so each view
     * model gets its own fetcher and converter chain. The SolveliaApplication field is passed
     * along with the remote config and a new UserDataMapper.
     */
    fun registrationBottomSheetViewModel(): RegistrationBottomSheetViewModel {
        val respository: RegistrationRespository = registrationRepository()
        val helper = preferenceHelperProvider.get() as IPrefrenceHelper
        val remoteConfig: RemoteConfigManager2 = createFirebaseRemoteConfigRepository()
        val mapper = UserDataMapper()
        return RegistrationBottomSheetFragmentModule_ProvidesRegistrationBottomSheetViewModelFactory.providesRegistrationBottomSheetViewModel(registrationBottomSheetFragmentModule,
                respository, helper, application, remoteConfig, mapper)
    }

    /**
     * The injector entry point accepts Any?, but the cast requires a SolveliaApplication. A null
     * or any other object throws before injectApplication runs.
     */
    override fun inject(instance: Any?) {
        injectApplication(instance as SolveliaApplication)
    }

    /**
     * This accessor uses createRetrofitBuilder(), while the V1 cart, cards and registration
     * accessors use retrofitBuilder(). It also calls cartAddressHandler(), so the whole address
     * handler graph is built again for each view model.
     */
    fun cartViewModelV2(): CartViewModelV2 {
        val retry: AddToCartRetry = createBaseUrlProvider()
        val addressHandler = cartAddressHandler()
        val builder: Retrofit.Builder = createRetrofitBuilder()
        val module = cartV2Module
        // Read from the inside out, the cart backend from the builder feeds the V2 fetcher, which
        // feeds the API repository. The use case combines that repository with two converters. One
        // is the BFF view state converter, built from the preference helper, the PriceFormatter
        // from createPreferenceHelperSource and the PriceDisplayConfig. The other is the merge
        // converter.
        val useCase: CartUseCaseV2 = CartV2Module_ProvidesCartUseCaseV2Factory.providesCartUseCaseV2(module,
                CartV2Module_ProvidesCartApiRepositoryImplV2Factory.providesCartApiRepositoryImplV2(module,
                CartV2Module_ProvidesCartApiFetcherV2Factory.providesCartApiFetcherV2(module,
                CartV2Module_ProvidesCartBackendFactory.providesCartBackend(module, builder))),
                CartV2Module_ProvidesSolveliaBffToCartViewStateConverterFactory.providesSolveliaBffToCartViewStateConverter(module,
                preferenceHelperProvider.get() as IPrefrenceHelper, createPreferenceHelperSource(), priceDisplayConfigProvider.get() as PriceDisplayConfig),
                CartV2Module_ProvidesMergeCartViewStateConverterFactory.providesMergeCartViewStateConverter(module))
        val helper = preferenceHelperProvider.get() as IPrefrenceHelper
        val configuration = solveliaConfigurationProvider.get() as TottusConfiguration
        // The remote config is requested again here even though cartAddressHandler() has already
        // requested one. The view model and the handler each get their own
        // createFirebaseRemoteConfigRepository() result.
        val remoteConfig: RemoteConfigManager2 = createFirebaseRemoteConfigRepository()
        return CartViewModelV2(retry, addressHandler, useCase, helper, configuration, remoteConfig)
    }

    /**
     * module and module1 read the same registrationBottomSheetFragmentModule field, so every
     * provider call here goes to one module instance.
     */
    fun registrationRepository(): RegistrationRespository {
        val builder: Retrofit.Builder = retrofitBuilder()
        val module = registrationBottomSheetFragmentModule
        // The registration API service is built from the Retrofit builder and wrapped at once in
        // the fetcher.
        val fetcher: RegistrationApiFetcher = RegistrationBottomSheetFragmentModule_ProvidesRegistrationApiFetcherFactory.providesRegistrationApiFetcher(module,
                RegistrationBottomSheetFragmentModule_ProvidesRegistrationApiServiceFactory.providesRegistrationApiService(module,
                builder))
        val module1 = registrationBottomSheetFragmentModule
        val convertor: RegistrationViewStateConvertor = RegistrationBottomSheetFragmentModule_ProvidesRegistrationViewStateConverterFactory.providesRegistrationViewStateConverter(module1)
        val converter: ValidatePhoneViewStateConverter = RegistrationBottomSheetFragmentModule_ProvidesValidatePhoneViewStateConverterFactory.providesValidatePhoneViewStateConverter(module1)
        // authenticationModule supplies the access token parser, which goes into the CIAM
        // registration convertor, and the OTP login success converter. These are the last two
        // repository arguments, and their positions must follow the provider's parameter order.
        val authModule = authenticationModule
        return RegistrationBottomSheetFragmentModule_ProvidesRegistrationRepositoryFactory.providesRegistrationRepository(module,
                fetcher, convertor, converter,
                RegistrationBottomSheetFragmentModule_ProvidesCiamRegistrationStateConvertorFactory.providesCiamRegistrationStateConvertor(module1,
                AuthenticationModule_ProvidesAccessTokenParserHelperFactory.providesAccessTokenParserHelper(authModule)),
                AuthenticationModule_ProvidesCiamOtpLoginSuccessStateConverterFactory.providesCiamOtpLoginSuccessStateConverter(authModule))
    }

    /**
     * createCheckoutSharedPrefsHelper() is called twice here, once for the user profile and once
     * inside the price formatter call. The profile argument and the formatter's input are
     * therefore two separate results.
     */
    fun catalystToken(): CatalystAuthRepository {
        val userProfile: CoreUserProfileImpl = createCheckoutSharedPrefsHelper()
        val featureFlagHelper: FeatureFlagHelperImpl = createCheckoutFeatureFlagHelper()
        // The repository receives the feature flag helper only through this FlagProvider wrapper,
        // never directly.
        val flagProvider = FlagProvider(featureFlagHelper)
        val helper = baseHeaderConfigHelperProvider.get() as BaseHeaderConfigHelper
        val formatter: PriceFormatterV2 = PaymentConverterModule_ProvidesPriceFormatterFactory.providesPriceFormatter(paymentConverterModule, createCheckoutSharedPrefsHelper())
        // The error converter factory depends on the V2 price formatter, so the formatter must be
        // built first. Both go to catalystAuthModule's repository provider together with the
        // header config helper.
        val factory: ErrorConverterFactory = PaymentModule_ProvidesErrorConverterFactoryFactory.providesErrorConverterFactory(paymentModule,
                formatter)
        return CatalystAuthModuleFactory.providesCatalystAuthRepository(catalystAuthModule, userProfile, flagProvider, helper, factory)
    }

    /**
     * This mirrors addCardViewModel for regular saved cards, but the repository also takes an
     * ErrorResponseMapper(1), and the view model also receives AppEvents.
     */
    fun savedCardsViewModel(): SavedCardsViewModel {
        val helper = preferenceHelperProvider.get() as IPrefrenceHelper
        val builder: Retrofit.Builder = retrofitBuilder()
        val module = savedCardsModule
        val service: SavedCardsService = SavedCardsModuleFactory.providesSavedCardsService(module, builder)
        val repository: SavedCardsRepository = CardRepositoryProviders.providesSavedCardsRepository(module, SavedCardsApiFetcher(service), ResponseMapper(1), ErrorResponseMapper(1))
        val events = appEventsProvider.get() as AppEvents
        return SavedCardsViewModel(helper, repository, events)
    }

    /**
     * UserDataStore pairs the DbHelper with the preference helper. Both are read from their
     * providers on each call.
     */
    fun userDataStore(): UserDataStore {
        val dbHelper = dbHelperProvider.get() as DbHelper
        val helper = preferenceHelperProvider.get() as IPrefrenceHelper
        return UserDataStore(dbHelper, helper)
    }

    /**
     * The handler is built from the preference helper, the remote config and the configuration,
     * plus a CartWorker from cartWorkerModule. It also takes an address line formatter, delivery
     * availability and update mappers, the selected zone source, the saved address use case, a
     * view state mapper and the feature flags.
     */
    fun cartAddressHandler(): CartAddressHandler {
        val helper = preferenceHelperProvider.get() as IPrefrenceHelper
        val remoteConfig: RemoteConfigManager2 = createFirebaseRemoteConfigRepository()
        val configuration = solveliaConfigurationProvider.get() as TottusConfiguration
        val worker: CartWorker = CartWorkerModuleFactory.providesCartWorker(cartWorkerModule)
        val helper1 = preferenceHelperProvider.get() as IPrefrenceHelper
        val module = addressV1CreateMapViewModule
        // The address text converters are requested twice from addressV1CreateMapViewModule, one
        // pair here and one pair further down. Each pair goes to a different consumer.
        val converter: AddressComponentTextConverter = AddressV1CreateMapViewModule_ProvidesAddressComponentTextConverterFactory.providesAddressComponentTextConverter(module)
        val converter1: FullAddressTextConverter = AddressV1CreateMapViewModule_ProvidesFullAddressTextConverterFactory.providesFullAddressTextConverter(module)
        // AddressLineFormatter takes the full-address converter first and the component converter
        // second, the reverse of the order they were created in. Swapping them changes which text
        // each slot produces.
        val lineFormatter = AddressLineFormatter(converter1, converter, helper1)
        val availabilityMapper = DeliveryAvailabilityMapper()
        val updateMapper = AddressViewStateUpdateMapper()
        val source = selectedZoneDataSourceProvider.get() as SelectedZoneDataSource
        val savedAddressUseCase = savedAddressUseCaseProvider.get() as SavedAddressUseCase
        // The preference helper provider is read a third time in this method. helper, helper1 and
        // helper2 each hold a separate get() result.
        val helper2 = preferenceHelperProvider.get() as IPrefrenceHelper
        val converter2: AddressComponentTextConverter = AddressV1CreateMapViewModule_ProvidesAddressComponentTextConverterFactory.providesAddressComponentTextConverter(module)
        val converter3: FullAddressTextConverter = AddressV1CreateMapViewModule_ProvidesFullAddressTextConverterFactory.providesFullAddressTextConverter(module)
        // AddressViewStateMapper uses the same argument order as AddressLineFormatter,
        // full-address converter, component converter, then preference helper, but it gets the
        // second pair of converters.
        val viewStateMapper = AddressViewStateMapper(converter3, converter2, helper2)
        val featureFlags: FeatureFlagHolder = createFeatureFlagRepository()
        return CartAddressModuleFactory.providesCartAddressHandler(cartAddressModule, helper, remoteConfig, configuration, worker, lineFormatter, availabilityMapper, updateMapper, source, savedAddressUseCase, viewStateMapper, featureFlags)
    }

    /**
     * Read from the inside out, the categories Retrofit is built from the preference helper and
     * Gson and wrapped in the API fetcher. The repository combines that fetcher with two state
     * convertors and the DbHelper. The view model then gets the repository, a second preference
     * helper read and the configuration.
     */
    fun categoriesViewModel(): CategoriesViewModel {
        val helper = preferenceHelperProvider.get() as IPrefrenceHelper
        val gson = gsonProvider.get() as Gson
        val module = categoriesModule
        return CategoriesModule_ProvidesCategoriesViewModelFactory.providesCategoriesViewModel(module,
                CategoriesModule_ProvidesCategoryRespositryFactory.providesCategoryRespositry(module,
                CategoriesModule_ProvidesCategoryAPIFetcherFactory.providesCategoryAPIFetcher(module,
                CategoriesModule_ProvideRetrofitcategoryFactory.provideRetrofitcategory(module, helper, gson)),
                CategoriesModule_ProvidesCategoryStateConvertorWithoutDBFactory.providesCategoryStateConvertorWithoutDB(module),
                CategoriesModule_ProvidesSubCategoryStateConvertorFactory.providesSubCategoryStateConvertor(module),
                dbHelperProvider.get() as DbHelper), preferenceHelperProvider.get() as IPrefrenceHelper, solveliaConfigurationProvider.get() as TottusConfiguration)
    }

    /**
     * createPreferenceHelperSource() is called twice, and the preference helper is read twice. One
     * formatter and helper go straight into PricingHelper, and the other pair builds the
     * PriceMapper it also receives.
     */
    fun pricingHelper(): PricingHelper {
        val helper = preferenceHelperProvider.get() as IPrefrenceHelper
        val formatter: PriceFormatter = createPreferenceHelperSource()
        val helper1 = preferenceHelperProvider.get() as IPrefrenceHelper
        val formatter1: PriceFormatter = createPreferenceHelperSource()
        val mapper = PriceMapper(formatter1, helper1)
        return PricingHelper(helper, formatter, mapper)
    }

    /**
     * accountModule builds the manager from the application plus preferences, database, AppState
     * and PaymentUtils, each read from its provider on this call.
     */
    fun accountManager(): AccountManager {
        val helper = preferenceHelperProvider.get() as IPrefrenceHelper
        val dbHelper = dbHelperProvider.get() as DbHelper
        val appState = appStateProvider.get() as AppState
        val utils = paymentUtilsProvider.get() as PaymentUtils
        return AccountModuleFactory.providesAccountManager(accountModule, application, helper, dbHelper, appState, utils)
    }

    /**
     * The analytics helper comes from checkoutAnalyticsHelper(), so this accessor needs
     * checkoutAnalyticsHelperProvider, checkoutUtilityProvider and
     * checkoutSessionDataRepositoryProvider assigned. A new AnalyticsMapperInfo is created on
     * every call.
     */
    fun sessionCiamAnalyticsHelper(): SessionCiamAnalyticsHelper {
        val userProfile: CoreUserProfileImpl = createCheckoutSharedPrefsHelper()
        val featureFlagHelper: FeatureFlagHelperImpl = createCheckoutFeatureFlagHelper()
        val sessionHelper: CheckoutSharedPrefs = createSessionHelper()
        val helper: CheckoutAnalyticsRepositoryHelper = checkoutAnalyticsHelper()
        val info = AnalyticsMapperInfo()
        val utility = checkoutUtilityProvider.get() as CheckoutUtility
        val repository = checkoutSessionDataRepositoryProvider.get() as CheckoutSessionDataRepositoryInterface
        return CheckoutPaymentAnalyticsHelperModule_ProvidesSessionCiamAnalyticsHelperFactory.providesSessionCiamAnalyticsHelper(checkoutPaymentAnalyticsHelperModule,
                userProfile, featureFlagHelper, sessionHelper, helper, info, utility, repository)
    }

    /**
     * checkoutAnalyticsHelperModule wraps the CheckoutAnalyticsHelper from the lateinit provider.
     * An unassigned provider throws here.
     */
    fun checkoutAnalyticsHelper(): CheckoutAnalyticsRepositoryHelper {
        val helper = checkoutAnalyticsHelperProvider.get() as CheckoutAnalyticsHelper
        return CheckoutAnalyticsHelperModule_ProvidesCheckoutAnalyticsRepositoryHelperFactory.providesCheckoutAnalyticsRepositoryHelper(checkoutAnalyticsHelperModule,
                helper)
    }
}
