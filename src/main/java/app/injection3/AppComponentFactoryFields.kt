/*
 * Declares one container class that keeps references to the module objects, provider factories and
 * view-model factories that other code wires into a dependency graph. The class builds, links and
 * reads none of these objects itself. Every field except the self-reference is a public lateinit
 * var, so outside code must assign it before anything reads it. Because every slot is public and
 * mutable, the callers alone decide the order in which slots are filled. A read that comes before
 * the matching write fails at run time instead of returning a default.
 */
package app.injection3

import com.welderel.base.imageLoader.di.ImageLoaderModule
import com.welderel.checkout.base.daggermodule.CheckoutAnalyticsHelperModule
import com.welderel.checkout.base.daggermodule.CheckoutUtilHelperModule
import com.welderel.checkout.base.daggermodule.CheckoutUtilHelperModule_ProvidesCheckoutBaseUrlUtilHelperFactory
import com.welderel.checkout.base.daggermodule.CheckoutUtilHelperModule_ProvidesCheckoutFirebaseLoggerHelperFactory
import com.welderel.checkout.base.daggermodule.CheckoutUtilHelperModule_ProvidesCheckoutFirebaseRCManagerHelperFactory
import com.welderel.checkout.base.daggermodule.CheckoutUtilModule
import com.welderel.checkout.base.daggermodule.CheckoutUtilModule_ProvidesCartHelperFactory
import com.welderel.checkout.base.daggermodule.CheckoutUtilModule_ProvidesCheckoutFirebaseRCConfigHelperFactory
import com.welderel.checkout.base.daggermodule.CheckoutZoneHelperModule
import com.welderel.checkout.cart.analytics.di.CartAnalyticsHelperModule
import com.welderel.checkout.cart.viewmodel.WebViewViewModel_Factory
import com.welderel.checkout.ocp.viewmodel.OrderConfirmationViewModel_Factory
import com.welderel.checkout.onepagecheckout.di.OnePageModule
import com.welderel.checkout.onepagecheckout.di.OnePageModule_ProvidesOnePageNextEstimateConverterFactory
import com.welderel.checkout.onepagecheckout.di.OnePageModule_ProvidesOnePageOrderConverterFactory
import com.welderel.checkout.onepagecheckout.di.OnePageModule_ProvidesOnePageOrderErrorConverterFactory
import com.welderel.checkout.onepagecheckout.di.OnePageModule_ProvidesOnePagePrepareConverterFactory
import com.welderel.checkout.onepagecheckout.di.OnePageModule_ProvidesOnePagePrepareErrorConverterFactory
import com.welderel.checkout.onepagecheckout.di.OnePageModule_ProvidesOnePageUpdateDeliveryInfoConverterFactory
import com.welderel.checkout.onepagecheckout.di.OnePageNetworkModule_ProvidesOkHttpInterceptorFactory
import com.welderel.checkout.payment.daggerModule.PaymentConverterModule
import com.welderel.checkout.payment.daggerModule.PaymentConverterModule_ProvidesPriceFormatterFactory
import com.welderel.checkout.payment.di.CheckoutPaymentAnalyticsHelperModule
import com.welderel.checkout.payment.di.PaymentModule
import com.welderel.checkout.payment.di.PaymentModule_ProvidesErrorConverterFactoryFactory
import com.welderel.checkout.shipping.address.di.ShippingAnalyticsHelperModule
import com.welderel.checkout.shipping.di.CheckoutShippingModule
import com.solvelia.SolveliaApplication
import com.solvelia.addressv2.addressList.presentation.AddressListViewModelV2_Factory
import com.solvelia.addressv2.addressList.presentation.di.AddressListViewModule
import com.solvelia.addressv2.addressList.presentation.di.AddressListViewModule_ProvidesAddressListUseCaseFactory
import com.solvelia.addressv2.addressform.presentation.CreateAddressFormViewModel_Factory
import com.solvelia.addressv2.addressform.presentation.di.AddressV1CreateFormModule
import com.solvelia.addressv2.addressform.presentation.di.AddressV1CreateFormModule_ProvidesComunaViewStateConverterFactory
import com.solvelia.addressv2.addressform.presentation.di.AddressV1CreateFormModule_ProvidesCountyViewStateConverterFactory
import com.solvelia.addressv2.addressform.presentation.di.AddressV1CreateFormModule_ProvidesCreateAddressFormRepositoryFactory
import com.solvelia.addressv2.addressform.presentation.di.AddressV1CreateFormModule_ProvidesCreateAddressFormUseCaseFactory
import com.solvelia.addressv2.addressform.presentation.di.AddressV1CreateFormModule_ProvidesRegionViewStateConverterFactory
import com.solvelia.addressv2.addressmanager.di.AddressConverterModule
import com.solvelia.addressv2.addressmanager.di.AddressConverterModule_ProvidesAddressTransformUseCaseFactory
import com.solvelia.addressv2.addressmanager.di.AddressConverterModule_ProvidesUpdateShippingAddressConverterFactory
import com.solvelia.addressv2.addressmap.presentation.CreateAddressMapViewModel_Factory
import com.solvelia.addressv2.addressmap.presentation.di.AddressV1CreateMapViewModule
import com.solvelia.addressv2.addressmap.presentation.di.AddressV1CreateMapViewModule_ProvidesAddressComponentTextConverterFactory
import com.solvelia.addressv2.addressmap.presentation.di.AddressV1CreateMapViewModule_ProvidesAddressResponseStateConverterFactory
import com.solvelia.addressv2.addressmap.presentation.di.AddressV1CreateMapViewModule_ProvidesCreateAddressMapRepositoryFactory
import com.solvelia.addressv2.addressmap.presentation.di.AddressV1CreateMapViewModule_ProvidesCreateAddressMapUseCaseFactory
import com.solvelia.addressv2.addressmap.presentation.di.AddressV1CreateMapViewModule_ProvidesDeliveryAvailabilityStateConverterFactory
import com.solvelia.addressv2.addressmap.presentation.di.AddressV1CreateMapViewModule_ProvidesDisplayAddressUseCaseFactory
import com.solvelia.addressv2.addressmap.presentation.di.AddressV1CreateMapViewModule_ProvidesFullAddressTextConverterFactory
import com.solvelia.addressv2.addressmap.presentation.di.AddressV1CreateMapViewModule_ProvidesSaveAddressV2ConverterFactory
import com.solvelia.addressv2.addressoutofcoverage.presentation.OutOfCoverageViewModel_Factory
import com.solvelia.cart.di.CartModule
import com.solvelia.cart.di.CartModule_ProvidesCartApiFetcherFactory
import com.solvelia.cart.tottusbff.presentation.CartViewModelV2_Factory
import com.solvelia.cart.tottusbff.presentation.di.CartV2Module
import com.solvelia.cart.tottusbff.presentation.di.CartV2Module_ProvidesCartApiRepositoryImplV2Factory
import com.solvelia.cart.tottusbff.presentation.di.CartV2Module_ProvidesSolveliaBffToCartViewStateConverterFactory
import com.solvelia.checkoutv2.presentation.checkoutsuccess.CheckoutSuccessFragmentViewModel_Factory
import com.solvelia.database.prefrences.SharedPreferencesLiveDataHelper_Factory
import com.solvelia.geocoder.di.GeocoderModule
import com.solvelia.ui.categories.di.CategoriesModule
import com.solvelia.ui.login.bottomsheet.di.AuthenticationModule
import com.solvelia.ui.myaccount.mycards.di.MyCardsFragmentModuleV2_ProvidGetFpayPspIframeConverterFactory
import com.solvelia.ui.myaccount.mycards.di.MyCardsFragmentModuleV2_ProvideMyCardsComponentConvertorFactory
import com.solvelia.ui.myaccount.mycards.di.MyCardsFragmentModuleV2_ProvideMyCardsRepositoryFactory
import com.solvelia.ui.myaccount.mycards.di.MyCardsFragmentModuleV2_ProvidesMyCardsApiFetcherFactory
import com.solvelia.ui.myaccount.mycards.presentation.viewmodel.LimitCardsBottomSheetVM_Factory
import com.solvelia.ui.myaccount.mycards.presentation.viewmodel.MyCardsViewModel_Factory
import com.solvelia.ui.registration.bottomsheet.di.RegistrationBottomSheetFragmentModule
import com.solvelia.ui.registration.bottomsheet.di.RegistrationBottomSheetFragmentModule_ProvidesRegistrationApiFetcherFactory
import com.solvelia.ui.registration.bottomsheet.di.RegistrationBottomSheetFragmentModule_ProvidesRegistrationViewStateConverterFactory
import com.solvelia.ui.registration.bottomsheet.di.RegistrationBottomSheetFragmentModule_ProvidesValidatePhoneViewStateConverterFactory
import com.belnefen.ZoneAddressListViewModel_Factory
import com.belnefen.zone.ZoneSelectionViewModel_Factory
import com.belnefen.zone.di.BelneFen
import com.belnefen.zone.di.BelneFen_ProvidesZoneAddressRepositoryFactory
import com.belnefen.zone.di.BelneFen_ProvidesZoneManagerFactory
import app.di.NetworkModule
import app.di.CheckoutServiceProvider
import app.di.SdkServiceProvider
import app.di.ObjectProviderFactory
import app.di.DependencyFactory
import app.di.DependencyFactory2
import app.di.ServiceProviderFactory
import app.di2.AuthModule
import app.di2.AuthDependencyFactory
import app.data.repository.ApiProviderFactory
import app.data.repository.AppProviderFactory
import app.injection2.ServiceFactory
import app.injection2.CoreFactory
import address.AnalyticsEvent
import address.AddressViewModelProvider
import address.AddressFormProvider
import app.factories.SwitchingProviderFactory
import app.ixvafen.CartViewModelFactory
import app.garvafen.ShippingOptionMapper
import app.network.ApiModule
import app.network.LocationModule
import app.profile2.DispatchingHandler
import app.di.component.EncoderHelper
import app.di.modules.IngredientsViewStateConvertor
import app.myaccount.SwitchProvider
import app.checkout2.CheckoutInteractor
import app.recommendation.RecommendationFactory
import flags.FlagProvider
import network.api.ApiServiceModule
import providers.Provider
import zoneprefs.ZonePrefsFactory
import favorites.FavoritesComponent
import addcard.AddCardModule
import savedcards.SavedCardsModule
import app.identity.CheckoutIdFactory
import app.identity.SchedulerFactory

/**
 * The primary constructor is private, so only code inside the class body, such as a companion
 * object or a nested class, can create an instance. Construction takes no arguments and sets only
 * the component self-reference, leaving every other field unassigned. CartModelHandler is listed
 * without parentheses, so Kotlin requires it to be an interface. The body overrides nothing, so
 * any member that interface declares must already have a default body. That type, like
 * SwitchingProvider and the other unimported types here, resolves from package app.injection3.
 */
class AppComponent private constructor() : CartModelHandler
{
	// For every lateinit field from here down, a read before the first assignment throws
	// UninitializedPropertyAccessException naming the property. The declared types are non-null,
	// so null can never be stored, and a later assignment silently replaces the earlier value.
	// Kotlin allows the ::name.isInitialized check only inside this class, so outside code cannot
	// test a slot before reading it.
	lateinit var webViewViewModelFactory: WebViewViewModel_Factory
	lateinit var okHttpInterceptorFactory: OnePageNetworkModule_ProvidesOkHttpInterceptorFactory
	lateinit var solveliaBffToCartViewStateConverterFactory: CartV2Module_ProvidesSolveliaBffToCartViewStateConverterFactory
	// Provider here is providers.Provider, because of the explicit import, and not any other
	// library type of that name. The same type is used by the providerProvider fields further
	// down. Each of those is a separate slot, so assigning this one does not fill them.
	lateinit var provider: Provider
	lateinit var orderConfirmationViewModelFactory: OrderConfirmationViewModel_Factory
	lateinit var onePagePrepareConverterFactory: OnePageModule_ProvidesOnePagePrepareConverterFactory
	lateinit var cartViewModelV2Factory: CartViewModelV2_Factory
	lateinit var zoneAddressRepositoryFactory: BelneFen_ProvidesZoneAddressRepositoryFactory
	// This field has the same type as providerProvider65 and providerProvider81. The three are
	// independent slots that may hold the same instance or different ones, and each needs its own
	// assignment.
	lateinit var switchingProviderFactory: SwitchingProviderFactory
	lateinit var onePageUpdateDeliveryInfoConverterFactory: OnePageModule_ProvidesOnePageUpdateDeliveryInfoConverterFactory
	lateinit var cartViewModelFactory: CartViewModelFactory
	lateinit var zoneManagerFactory: BelneFen_ProvidesZoneManagerFactory
	// This field shares its type with providerProvider54. Filling one leaves the other unassigned.
	lateinit var sdkServiceProvider: SdkServiceProvider
	lateinit var onePagePrepareErrorConverterFactory: OnePageModule_ProvidesOnePagePrepareErrorConverterFactory
	lateinit var registrationApiFetcherFactory: RegistrationBottomSheetFragmentModule_ProvidesRegistrationApiFetcherFactory
	lateinit var zoneSelectionViewModelFactory: ZoneSelectionViewModel_Factory
	lateinit var apiProviderFactory: ApiProviderFactory
	lateinit var onePageOrderConverterFactory: OnePageModule_ProvidesOnePageOrderConverterFactory
	lateinit var registrationViewStateConverterFactory: RegistrationBottomSheetFragmentModule_ProvidesRegistrationViewStateConverterFactory
	lateinit var zoneAddressListViewModelFactory: ZoneAddressListViewModel_Factory
	// This field shares its type with providerProvider58 and providerProvider59. Each of the three
	// is assigned separately.
	lateinit var checkoutIdFactory: CheckoutIdFactory
	lateinit var onePageOrderErrorConverterFactory: OnePageModule_ProvidesOnePageOrderErrorConverterFactory
	lateinit var validatePhoneViewStateConverterFactory: RegistrationBottomSheetFragmentModule_ProvidesValidatePhoneViewStateConverterFactory
	lateinit var checkoutFirebaseLoggerHelperFactory: CheckoutUtilHelperModule_ProvidesCheckoutFirebaseLoggerHelperFactory
	// This field has the same type as providerProvider29, 31, 33 and 52. Code that reads any of
	// them must be sure that particular slot was written, not just one of its siblings.
	lateinit var authDependencyFactory: AuthDependencyFactory
	lateinit var onePageNextEstimateConverterFactory: OnePageModule_ProvidesOnePageNextEstimateConverterFactory
	// This is the only field that is not lateinit. It is a val set to this during construction, so
	// it can be read at any time and always refers to the containing instance. It is the
	// self-reference, unlike the field named appComponent below, which holds a different type.
	val component: AppComponent = this
	// appComponentRef and coreModule are both DispatchingHandler slots. Despite their names,
	// neither is a reference to this component. Each must be assigned on its own.
	lateinit var appComponentRef: DispatchingHandler
	// The declared type, EncoderHelper, decides what can be stored here, whatever the field name
	// suggests.
	lateinit var config: EncoderHelper
	// Storing the SolveliaApplication here keeps that object reachable for as long as this
	// component is reachable.
	lateinit var application: SolveliaApplication
	// This field holds a CertificatePinnerHolder, not an AppComponent. Code that needs the
	// containing instance should read component instead.
	lateinit var appComponent: CertificatePinnerHolder
	// From here to onePageModule, each field holds one module object. Several names differ from
	// their types, such as commonModule holding ApiServiceModule, accountModule holding
	// NetworkModule and loginModule holding SavedCardsModule. Only the declared type determines
	// what can be assigned, so go by the type when wiring.
	lateinit var commonModule: ApiServiceModule
	lateinit var addressMapModule: AddressV1CreateMapViewModule
	lateinit var categoriesModule: CategoriesModule
	lateinit var addressListModule: AddressListViewModule
	lateinit var addressConverterModule: AddressConverterModule
	lateinit var coreModule: DispatchingHandler
	lateinit var authenticationModule: AuthenticationModule
	lateinit var fragmentModule: AnalyticsEvent
	lateinit var cartV2Module: CartV2Module
	lateinit var addressSelectionModule: IngredientsViewStateConvertor
	lateinit var accountModule: NetworkModule
	lateinit var checkoutDataModule: FavoritesComponent
	lateinit var calneFenModule: ShippingOptionMapper
	lateinit var locationProvider: LocationModule
	lateinit var cartModule: CartModule
	lateinit var analyticsProvider2: AddCardModule
	lateinit var loginModule: SavedCardsModule
	lateinit var registrationBottomSheetModule: RegistrationBottomSheetFragmentModule
	lateinit var accountProvider: AuthModule
	lateinit var featureFlagModule: ApiModule
	lateinit var geocoderModule: GeocoderModule
	// Holding the BelneFen module does not supply its factories. zoneAddressRepositoryFactory and
	// zoneManagerFactory are separate slots declared near the top, and each needs its own
	// assignment.
	lateinit var belneFen: BelneFen
	// The two checkout util modules sit in different slots from the factories whose class names
	// carry their prefixes, such as cartHelperFactory and checkoutBaseUrlUtilHelperFactory.
	// Assigning a module leaves those factory fields unassigned.
	lateinit var checkoutUtilModule: CheckoutUtilModule
	lateinit var checkoutUtilHelperModule: CheckoutUtilHelperModule
	lateinit var checkoutPaymentAnalyticsModule: CheckoutPaymentAnalyticsHelperModule
	lateinit var checkoutAnalyticsHelperModule: CheckoutAnalyticsHelperModule
	lateinit var addressCreateFormModule: AddressV1CreateFormModule
	lateinit var imageLoaderModule: ImageLoaderModule
	lateinit var cartAnalyticsHelperModule: CartAnalyticsHelperModule
	lateinit var checkoutShippingModule: CheckoutShippingModule
	lateinit var shippingAnalyticsHelperModule: ShippingAnalyticsHelperModule
	// This field is typed FlagProvider, so nothing but a FlagProvider can be stored in it,
	// whatever its name says.
	lateinit var checkoutFormProvider: FlagProvider
	lateinit var paymentModule: PaymentModule
	lateinit var paymentConverterModule: PaymentConverterModule
	lateinit var checkoutZoneHelperModule: CheckoutZoneHelperModule
	lateinit var onePageModule: OnePageModule
	// providerImpl2 through providerImpl29, plus providerImpl96 and providerImpl97, all share the
	// SwitchingProviderFactory2 type. The compiler therefore cannot catch a value written into the
	// wrong one of these slots.
	lateinit var providerImpl2: SwitchingProviderFactory2
	lateinit var providerImpl3: SwitchingProviderFactory2
	// case0 through case29 make up thirty SwitchingProvider fields, declared out of numeric order.
	// lateinit fields have no initializer, so their declaration order creates no dependency
	// between them. Only the order of the external assignments matters.
	lateinit var case6: SwitchingProvider
	lateinit var case15: SwitchingProvider
	lateinit var case23: SwitchingProvider
	lateinit var case26: SwitchingProvider
	// delegatingProvider and delegatingProvider2 through delegatingProvider5 are five
	// DelegatingProvider slots, split across two places in the list. All five share one type.
	lateinit var delegatingProvider: DelegatingProvider
	lateinit var delegatingProvider2: DelegatingProvider
	lateinit var delegatingProvider3: DelegatingProvider
	lateinit var providerImpl4: SwitchingProviderFactory2
	lateinit var providerImpl5: SwitchingProviderFactory2
	lateinit var providerImpl6: SwitchingProviderFactory2
	lateinit var providerImpl7: SwitchingProviderFactory2
	lateinit var providerImpl8: SwitchingProviderFactory2
	lateinit var providerImpl9: SwitchingProviderFactory2
	lateinit var providerImpl10: SwitchingProviderFactory2
	lateinit var providerImpl11: SwitchingProviderFactory2
	lateinit var providerImpl12: SwitchingProviderFactory2
	lateinit var providerImpl13: SwitchingProviderFactory2
	lateinit var providerImpl14: SwitchingProviderFactory2
	lateinit var providerImpl15: SwitchingProviderFactory2
	lateinit var providerImpl16: SwitchingProviderFactory2
	lateinit var providerImpl17: SwitchingProviderFactory2
	lateinit var providerImpl18: SwitchingProviderFactory2
	lateinit var providerImpl19: SwitchingProviderFactory2
	lateinit var providerImpl20: SwitchingProviderFactory2
	lateinit var providerImpl21: SwitchingProviderFactory2
	lateinit var providerImpl22: SwitchingProviderFactory2
	lateinit var providerImpl23: SwitchingProviderFactory2
	lateinit var providerImpl24: SwitchingProviderFactory2
	lateinit var providerImpl25: SwitchingProviderFactory2
	lateinit var providerImpl26: SwitchingProviderFactory2
	lateinit var providerImpl27: SwitchingProviderFactory2
	lateinit var providerImpl28: SwitchingProviderFactory2
	lateinit var providerImpl29: SwitchingProviderFactory2
	// These SwitchingProvider fields continue the case numbering. The class never looks a field up
	// by the number in its name, so the suffix is a label only.
	lateinit var case0: SwitchingProvider
	lateinit var case1: SwitchingProvider
	lateinit var case2: SwitchingProvider
	lateinit var case3: SwitchingProvider
	lateinit var case4: SwitchingProvider
	lateinit var case5: SwitchingProvider
	lateinit var case7: SwitchingProvider
	// caseImpl and caseImpl2 through caseImpl14 are fourteen IntProviderSwitch slots interleaved
	// among the case fields. Their type differs from SwitchingProvider, so the two groups cannot
	// be swapped.
	lateinit var caseImpl: IntProviderSwitch
	lateinit var case8: SwitchingProvider
	lateinit var case9: SwitchingProvider
	lateinit var case10: SwitchingProvider
	lateinit var case11: SwitchingProvider
	lateinit var case12: SwitchingProvider
	lateinit var case13: SwitchingProvider
	lateinit var case14: SwitchingProvider
	lateinit var caseImpl2: IntProviderSwitch
	lateinit var case16: SwitchingProvider
	lateinit var case17: SwitchingProvider
	lateinit var case18: SwitchingProvider
	// This is the only SingleInstanceProvider slot in the class.
	lateinit var singleInstanceProvider: SingleInstanceProvider
	lateinit var case19: SwitchingProvider
	lateinit var case20: SwitchingProvider
	lateinit var caseImpl3: IntProviderSwitch
	lateinit var caseImpl4: IntProviderSwitch
	lateinit var caseImpl5: IntProviderSwitch
	lateinit var caseImpl6: IntProviderSwitch
	lateinit var case21: SwitchingProvider
	lateinit var case22: SwitchingProvider
	lateinit var case25: SwitchingProvider
	lateinit var caseImpl7: IntProviderSwitch
	lateinit var caseImpl8: IntProviderSwitch
	lateinit var case24: SwitchingProvider
	lateinit var case27: SwitchingProvider
	lateinit var case28: SwitchingProvider
	lateinit var case29: SwitchingProvider
	// These last two DelegatingProvider slots complete the set of five begun above.
	lateinit var delegatingProvider4: DelegatingProvider
	lateinit var delegatingProvider5: DelegatingProvider
	lateinit var caseImpl9: IntProviderSwitch
	lateinit var caseImpl10: IntProviderSwitch
	lateinit var caseImpl11: IntProviderSwitch
	lateinit var caseImpl12: IntProviderSwitch
	lateinit var caseImpl13: IntProviderSwitch
	lateinit var caseImpl14: IntProviderSwitch
	// From providerImpl30 to providerImpl95, almost every field has its own provider type. A wrong
	// assignment in this block is therefore usually a compile error. The numbering skips values,
	// and no field depends on the skipped numbers.
	lateinit var providerImpl30: ViewModelProviderFactory
	lateinit var providerImpl31: PrimaryRepositoryProvider
	lateinit var providerImpl32: SecondaryRepositoryProvider
	lateinit var providerImpl33: BindingProviderFactory
	lateinit var providerImpl34: ScopedProviderFactory
	lateinit var providerImpl35: OptionalBindingProviderFactory
	lateinit var providerImpl36: QualifiedProvider
	lateinit var providerImpl39: EagerProvider
	lateinit var providerImpl40: CoreServiceProvider
	lateinit var providerImpl42: ContextProvider
	lateinit var providerImpl43: ApplicationContextProvider
	lateinit var providerImpl45: GatewayProviderFactory
	lateinit var providerImpl46: BuilderProviderFactory
	lateinit var providerImpl47: ModuleProvider
	lateinit var providerImpl48: ProviderFromAppComponent
	lateinit var providerImpl49: KeyProviderFactory
	lateinit var providerImpl50: UseCaseProviderFactory
	lateinit var providerImpl51: ServiceProvider
	lateinit var providerImpl52: ComponentProvider
	lateinit var providerImpl53: RootComponentProvider
	lateinit var providerImpl54: GraphProvider
	lateinit var providerImpl55: HolderProvider
	lateinit var providerImpl56: ReservationViewModelProvider
	lateinit var providerImpl57: ActivityProviderFactory
	lateinit var providerImpl59: InstanceProvider
	lateinit var providerImpl60: AdapterProviderFactory
	lateinit var providerImpl61: ConverterProviderFactory
	lateinit var providerImpl62: LocalDataSourceProvider
	lateinit var providerImpl63: ResourceProvider
	lateinit var providerImpl65: ResourceProviderAlt
	lateinit var providerImpl67: JobProviderFactory
	lateinit var providerImpl69: FragmentProviderFactory
	lateinit var providerImpl71: ReferenceProvider
	lateinit var providerImpl73: ReferenceProvider2
	lateinit var providerImpl75: SecondReferenceProvider
	lateinit var providerImpl77: SwitchingProviderGroup
	// This field's type is Owner. It can take only that type, despite sitting among provider-named
	// slots.
	lateinit var providerImpl79: Owner
	lateinit var providerImpl81: BoundInstanceProvider
	lateinit var providerImpl83: ProvidedObjectProvider
	lateinit var providerImpl85: FactoryProvider
	lateinit var providerImpl87: CartActivitySubcomponentFactoryProvider
	lateinit var providerImpl89: CreateCaseFragmentProvider
	lateinit var providerImpl91: SecondaryStoreProvider
	lateinit var providerImpl93: SubcomponentProvider
	lateinit var providerImpl95: ModuleBindingProvider
	// These two return to the SwitchingProviderFactory2 type shared with providerImpl2 through
	// providerImpl29.
	lateinit var providerImpl96: SwitchingProviderFactory2
	lateinit var providerImpl97: SwitchingProviderFactory2
	// From here to the end, the providerProvider fields mix the imported Provider,
	// ApiProviderFactory, ObjectProviderFactory, DependencyFactory and other factory types. These
	// are interleaved with typed factory fields for individual converters, use cases and view
	// models.
	lateinit var providerProvider: Provider
	lateinit var providerProvider2: ApiProviderFactory
	lateinit var providerProvider3: ObjectProviderFactory
	lateinit var providerProvider4: Provider
	lateinit var providerProvider5: DependencyFactory
	lateinit var providerProvider6: Provider
	lateinit var providerProvider7: Provider
	// These three fields hold the address converter factories and the shared-preferences helper
	// factory, each as its own typed slot. They are separate from addressConverterModule.
	lateinit var updateShippingAddressConverterFactory: AddressConverterModule_ProvidesUpdateShippingAddressConverterFactory
	lateinit var addressTransformUseCaseFactory: AddressConverterModule_ProvidesAddressTransformUseCaseFactory
	lateinit var sharedPreferencesLiveDataHelperFactory: SharedPreferencesLiveDataHelper_Factory
	lateinit var providerProvider8: Provider
	lateinit var providerProvider9: Provider
	lateinit var providerProvider10: Provider
	lateinit var providerProvider11: ObjectProviderFactory
	lateinit var providerProvider12: Provider
	lateinit var providerProvider13: DependencyFactory2
	lateinit var providerProvider14: Provider
	lateinit var providerProvider15: Provider
	lateinit var providerProvider16: Provider
	lateinit var providerProvider17: Provider
	lateinit var providerProvider18: Provider
	lateinit var providerProvider19: Provider
	lateinit var providerProvider20: Provider
	lateinit var providerProvider21: Provider
	lateinit var providerProvider22: Provider
	lateinit var providerProvider23: Provider
	lateinit var providerProvider24: CheckoutServiceProvider
	lateinit var providerProvider25: AppProviderFactory
	// ClientBuilderProvider, like OkHttpRetrofitBuilderProvider further down, has no import. It
	// therefore resolves from package app.injection3.
	lateinit var providerProvider26: ClientBuilderProvider
	lateinit var providerProvider27: ServiceFactory
	lateinit var providerProvider28: Provider
	// These three factory slots come from AddressV1CreateMapViewModule. The rest of that module's
	// factories are declared from createAddressMapRepositoryFactory onward.
	lateinit var addressComponentTextConverterFactory: AddressV1CreateMapViewModule_ProvidesAddressComponentTextConverterFactory
	lateinit var fullAddressTextConverterFactory: AddressV1CreateMapViewModule_ProvidesFullAddressTextConverterFactory
	lateinit var addressResponseStateConverterFactory: AddressV1CreateMapViewModule_ProvidesAddressResponseStateConverterFactory
	lateinit var providerProvider29: AuthDependencyFactory
	lateinit var providerProvider30: Provider
	lateinit var providerProvider31: AuthDependencyFactory
	lateinit var providerProvider32: Provider
	// These five fields hold the create-address-form factories. createAddressFormViewModelFactory,
	// declared a few lines below, is a separate slot.
	lateinit var createAddressFormRepositoryFactory: AddressV1CreateFormModule_ProvidesCreateAddressFormRepositoryFactory
	lateinit var regionViewStateConverterFactory: AddressV1CreateFormModule_ProvidesRegionViewStateConverterFactory
	lateinit var comunaViewStateConverterFactory: AddressV1CreateFormModule_ProvidesComunaViewStateConverterFactory
	lateinit var countyViewStateConverterFactory: AddressV1CreateFormModule_ProvidesCountyViewStateConverterFactory
	lateinit var createAddressFormUseCaseFactory: AddressV1CreateFormModule_ProvidesCreateAddressFormUseCaseFactory
	lateinit var providerProvider33: AuthDependencyFactory
	lateinit var providerProvider34: ServiceProviderFactory
	// The checkout helper factories are split across this line and the next few. Both
	// checkoutUtilModule and checkoutUtilHelperModule contribute to them.
	lateinit var checkoutFirebaseRCManagerHelperFactory: CheckoutUtilHelperModule_ProvidesCheckoutFirebaseRCManagerHelperFactory
	lateinit var providerProvider35: Provider
	lateinit var checkoutBaseUrlUtilHelperFactory: CheckoutUtilHelperModule_ProvidesCheckoutBaseUrlUtilHelperFactory
	lateinit var checkoutFirebaseRCConfigHelperFactory: CheckoutUtilModule_ProvidesCheckoutFirebaseRCConfigHelperFactory
	// This view-model factory and the map factories that follow are distinct from
	// createAddressMapViewModelFactory, which is declared later.
	lateinit var createAddressFormViewModelFactory: CreateAddressFormViewModel_Factory
	lateinit var createAddressMapRepositoryFactory: AddressV1CreateMapViewModule_ProvidesCreateAddressMapRepositoryFactory
	lateinit var deliveryAvailabilityStateConverterFactory: AddressV1CreateMapViewModule_ProvidesDeliveryAvailabilityStateConverterFactory
	lateinit var saveAddressV2ConverterFactory: AddressV1CreateMapViewModule_ProvidesSaveAddressV2ConverterFactory
	lateinit var createAddressMapUseCaseFactory: AddressV1CreateMapViewModule_ProvidesCreateAddressMapUseCaseFactory
	lateinit var displayAddressUseCaseFactory: AddressV1CreateMapViewModule_ProvidesDisplayAddressUseCaseFactory
	lateinit var providerProvider36: Provider
	// This is the only slot for the price formatter factory.
	lateinit var priceFormatterFactory: PaymentConverterModule_ProvidesPriceFormatterFactory
	lateinit var providerProvider37: DependencyFactory2
	lateinit var providerProvider38: ServiceFactory
	lateinit var providerProvider39: ApiProviderFactory
	lateinit var providerProvider40: DependencyFactory2
	lateinit var providerProvider41: Provider
	lateinit var providerProvider42: Provider
	lateinit var providerProvider43: Provider
	lateinit var cartHelperFactory: CheckoutUtilModule_ProvidesCartHelperFactory
	lateinit var errorConverterFactoryFactory: PaymentModule_ProvidesErrorConverterFactoryFactory
	// This is the only ZonePrefsFactory slot.
	lateinit var providerProvider44: ZonePrefsFactory
	lateinit var providerProvider45: ServiceProviderFactory
	lateinit var createAddressMapViewModelFactory: CreateAddressMapViewModel_Factory
	lateinit var providerProvider46: CheckoutServiceProvider
	lateinit var limitCardsBottomSheetVMFactory: LimitCardsBottomSheetVM_Factory
	lateinit var providerProvider47: Provider
	lateinit var providerProvider48: ObjectProviderFactory
	lateinit var providerProvider49: ObjectProviderFactory
	// SwitchProvider, imported from app.myaccount, is a different type from the unimported
	// SwitchingProvider used by the case fields. Values cannot be moved between the two groups.
	lateinit var providerProvider50: SwitchProvider
	lateinit var providerProvider51: SwitchProvider
	lateinit var providerProvider52: AuthDependencyFactory
	lateinit var providerProvider53: ServiceProviderFactory
	// These fields hold the my-cards API fetcher, converter, repository and view-model factories.
	// fpayPspIframeConverterFactory stores the type whose name begins ProvidGet, exactly as it is
	// spelled.
	lateinit var myCardsApiFetcherFactory: MyCardsFragmentModuleV2_ProvidesMyCardsApiFetcherFactory
	lateinit var myCardsComponentConvertorFactory: MyCardsFragmentModuleV2_ProvideMyCardsComponentConvertorFactory
	lateinit var fpayPspIframeConverterFactory: MyCardsFragmentModuleV2_ProvidGetFpayPspIframeConverterFactory
	lateinit var providerProvider54: SdkServiceProvider
	lateinit var myCardsRepositoryFactory: MyCardsFragmentModuleV2_ProvideMyCardsRepositoryFactory
	lateinit var providerProvider55: DependencyFactory
	lateinit var myCardsViewModelFactory: MyCardsViewModel_Factory
	lateinit var providerProvider56: DependencyFactory
	lateinit var providerProvider57: CoreFactory
	lateinit var providerProvider58: CheckoutIdFactory
	lateinit var providerProvider59: CheckoutIdFactory
	lateinit var providerProvider60: DependencyFactory
	lateinit var providerProvider61: ObjectProviderFactory
	// checkoutInteractor is the only CheckoutInteractor slot.
	lateinit var checkoutInteractor: CheckoutInteractor
	lateinit var providerProvider62: DependencyFactory2
	lateinit var providerProvider63: ApiProviderFactory
	lateinit var providerProvider64: AppProviderFactory
	// This field is typed AddressFormProvider, whatever its name says.
	lateinit var checkoutStepProvider: AddressFormProvider
	lateinit var providerProvider65: SwitchingProviderFactory
	lateinit var providerProvider66: ApiProviderFactory
	lateinit var providerProvider67: SchedulerFactory
	lateinit var providerProvider68: AppProviderFactory
	lateinit var providerProvider69: ObjectProviderFactory
	lateinit var providerProvider70: ApiProviderFactory
	lateinit var providerProvider71: ApiProviderFactory
	lateinit var providerProvider72: ServiceProviderFactory
	lateinit var providerProvider73: ServiceFactory
	lateinit var providerProvider74: ServiceProviderFactory
	lateinit var providerProvider75: ServiceFactory
	// The address-list use case and view-model factories, along with the checkout-success and
	// out-of-coverage view-model factories, each get a single slot.
	lateinit var addressListUseCaseFactory: AddressListViewModule_ProvidesAddressListUseCaseFactory
	lateinit var providerProvider76: Provider
	lateinit var addressListViewModelV2Factory: AddressListViewModelV2_Factory
	lateinit var checkoutSuccessFragmentViewModelFactory: CheckoutSuccessFragmentViewModel_Factory
	lateinit var outOfCoverageViewModelFactory: OutOfCoverageViewModel_Factory
	lateinit var providerProvider77: ObjectProviderFactory
	lateinit var providerProvider78: AppProviderFactory
	// This factory slot is separate from cartModule. Assigning the module does not fill it.
	lateinit var cartApiFetcherFactory: CartModule_ProvidesCartApiFetcherFactory
	lateinit var providerProvider79: AppProviderFactory
	lateinit var providerProvider80: RecommendationFactory
	lateinit var providerProvider81: SwitchingProviderFactory
	lateinit var providerProvider82: AddressViewModelProvider
	// This is the only OkHttpRetrofitBuilderProvider slot. The type resolves from this package.
	lateinit var providerProvider83: OkHttpRetrofitBuilderProvider
	// cartApiRepositoryImplV2Factory is separate from the cartV2Module slot and from
	// solveliaBffToCartViewStateConverterFactory.
	lateinit var cartApiRepositoryImplV2Factory: CartV2Module_ProvidesCartApiRepositoryImplV2Factory
	// The final five Provider slots, like every lateinit field above, must each be assigned before
	// their first read, or that read throws.
	lateinit var providerProvider84: Provider
	lateinit var providerProvider85: Provider
	lateinit var providerProvider86: Provider
	lateinit var providerProvider87: Provider
	lateinit var providerProvider88: Provider
}
