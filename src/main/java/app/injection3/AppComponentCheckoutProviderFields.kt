/*
 * Declares a class named AppComponent whose lateinit fields hold generated factories (the
 * Module_Provides…Factory and …_Factory types) and provider helpers for checkout, payment,
 * shipping, one-page checkout, registration, login and the zone module. Nothing in the class
 * assigns or reads them, so each field must be assigned before its first read, or Kotlin throws
 * UninitializedPropertyAccessException. Several of these factory classes are also called through
 * their static provides methods by the per-call builders of the other AppComponent file, so a
 * field here and a static call there can name the same binding.
 */
package app.injection3

import address.AddressFormProvider
import app.data.repository.ApiProviderFactory
import builders.BuilderFactory
import app.injection2.ServiceFactory
import com.welderel.base.imageLoader.di.`ImageLoaderModule_ProvidesImageFormat$base_module_releaseFactory`
import com.welderel.checkout.base.daggermodule.CheckoutAnalyticsHelperModule_ProvidesCheckoutAnalyticsRepositoryHelperFactory
import com.welderel.checkout.base.daggermodule.CheckoutUtilHelperModule_ProvidesCheckoutBuildConfigUtilHelperFactory
import com.welderel.checkout.base.daggermodule.CheckoutUtilHelperModule_ProvidesCheckoutLoggerHelperFactory
import com.welderel.checkout.base.daggermodule.CheckoutUtilModule_ProvidePelroDorManagerFactory
import com.welderel.checkout.base.daggermodule.CheckoutUtilModule_ProvidesCurrencyNumberFormatterFactory
import com.welderel.checkout.base.daggermodule.CheckoutZoneHelperModule_ProvidesCheckoutZoneManagerHelperFactory
import com.welderel.checkout.cart.CartViewModel_Factory
import com.welderel.checkout.cart.analytics.di.CartAnalyticsHelperModule_ProvidesCartAnalyticsHelperFactory
import com.welderel.checkout.cart.analytics.di.CartAnalyticsHelperModule_ProvidesCartAnalyticsRepositoryFactory
import com.welderel.checkout.cart.softlogin.success.SessionRegistrationSuccessViewModel_Factory
import com.welderel.checkout.cart.softlogin.updatepassword.UpdatePasswordViewModel_Factory
import com.welderel.checkout.cart.softlogin.usermigration.viewmodel.UpdateProfileDataViewModel_Factory
import com.welderel.checkout.cart.softlogin.viewmodel.SoftLoginViewModel_Factory
import com.welderel.checkout.cart.viewmodel.WebViewViewModel_Factory
import com.welderel.checkout.ocp.analytics.helper.OrderConfirmationAnalyticsHelper_Factory
import com.welderel.checkout.onepagecheckout.di.OnePageModule_ProvidesDeliveryOptionsUpdateConverterFactory
import com.welderel.checkout.onepagecheckout.di.OnePageModule_ProvidesFAOrderViewStateConverterFactory
import com.welderel.checkout.onepagecheckout.di.OnePageModule_ProvidesOnePageCartPriceConverterFactory
import com.welderel.checkout.onepagecheckout.di.OnePageModule_ProvidesOnePageDataSourceImplFactory
import com.welderel.checkout.onepagecheckout.di.OnePageModule_ProvidesOnePageNextEstimateErrorConverterFactory
import com.welderel.checkout.onepagecheckout.di.OnePageModule_ProvidesOnePageOrderSummaryConverterFactory
import com.welderel.checkout.onepagecheckout.di.OnePageModule_ProvidesOnePagePaymentConverterFactory
import com.welderel.checkout.onepagecheckout.di.OnePageModule_ProvidesOnePageRepositoryFactory
import com.welderel.checkout.onepagecheckout.di.OnePageModule_ProvidesOnePageShippingConverterFactory
import com.welderel.checkout.onepagecheckout.di.OnePageModule_ProvidesOnePageShippingProductsConverterFactory
import com.welderel.checkout.onepagecheckout.di.OnePageModule_ProvidesOnePageStoreAddressConverterFactory
import com.welderel.checkout.onepagecheckout.di.OnePageModule_ProvidesOnePageStoreConverterFactory
import com.welderel.checkout.onepagecheckout.di.OnePageModule_ProvidesOnePageValidateConverterFactory
import com.welderel.checkout.onepagecheckout.di.OnePageModule_ProvidesOnePageValidateErrorConverterFactory
import com.welderel.checkout.onepagecheckout.di.OnePageModule_ProvidesResponseStateConverterFactory
import com.welderel.checkout.onepagecheckout.di.OnePageNetworkModule_ProvidesCoreNetworkInterceptorFactory
import com.welderel.checkout.onepagecheckout.di.OnePageNetworkModule_ProvidesMoshiFactory
import com.welderel.checkout.onepagecheckout.di.OnePageNetworkModule_ProvidesOkHttpInterceptorFactory
import com.welderel.checkout.onepagecheckout.viewmodel.OnePageCheckoutViewModel_Factory
import com.welderel.checkout.payment.daggerModule.DocumentValidationConverterModule_ProvidesDocumentValidationConverterFactory
import com.welderel.checkout.payment.daggerModule.DocumentValidationConverterModule_ProvidesDocumentValidationErrorConverterFactory
import com.welderel.checkout.payment.daggerModule.PaymentConverterModule_ProvidesAmountConverterFactory
import com.welderel.checkout.payment.daggerModule.PaymentConverterModule_ProvidesCMRInstallmentAmountConverterFactory
import com.welderel.checkout.payment.daggerModule.PaymentConverterModule_ProvidesCMRPuntosViewStateConverterFactory
import com.welderel.checkout.payment.daggerModule.PaymentConverterModule_ProvidesCardPreferenceEmptyResponseConverterFactory
import com.welderel.checkout.payment.daggerModule.PaymentConverterModule_ProvidesCartProductViewStateConverterFactory
import com.welderel.checkout.payment.daggerModule.PaymentConverterModule_ProvidesCmrInstallmentsWithAmountConverterFactory
import com.welderel.checkout.payment.daggerModule.PaymentConverterModule_ProvidesCreateOrderConverterFactory
import com.welderel.checkout.payment.daggerModule.PaymentConverterModule_ProvidesFacturaMarketplaceItemConverterFactory
import com.welderel.checkout.payment.daggerModule.PaymentConverterModule_ProvidesJwtokenStateConverterFactory
import com.welderel.checkout.payment.daggerModule.PaymentConverterModule_ProvidesNewSummaryConverterFactory
import com.welderel.checkout.payment.daggerModule.PaymentConverterModule_ProvidesPaymentInvoiceConverterFactory
import com.welderel.checkout.payment.daggerModule.PaymentConverterModule_ProvidesPaymentOptionsV2ConverterFactory
import com.welderel.checkout.payment.daggerModule.PaymentConverterModule_ProvidesPspCaptureIntentViewStateConverterFactory
import com.welderel.checkout.payment.daggerModule.PaymentConverterModule_ProvidesUpdateInstallmentConverterFactory
import com.welderel.checkout.payment.daggerModule.PaymentConverterModule_ProvidesValidateGiftCardViewStateConverterFactory
import com.welderel.checkout.payment.daggerModule.PseConverterModule_ProvidesPseBanksListConverterFactory
import com.welderel.checkout.payment.daggerModule.PseConverterModule_ProvidesUnitConverterFactory
import com.welderel.checkout.payment.di.CheckoutPaymentAnalyticsHelperModule_ProvidesSessionCiamAnalyticsHelperFactory
import com.welderel.checkout.payment.di.PaymentModule_GetCoreCiamRepositoryFactory
import com.welderel.checkout.payment.di.PaymentModule_ProviderPseRepositoryFactory
import com.welderel.checkout.payment.di.PaymentModule_ProvidesCardinalRepositoryFactory
import com.welderel.checkout.payment.di.PaymentModule_ProvidesCorePaymentRepositoryFactory
import com.welderel.checkout.payment.di.PaymentModule_ProvidesGenericErrorConverterFactoryFactory
import com.welderel.checkout.payment.di.PaymentModule_ProvidesOrderConfirmationRepositoryFactory
import com.welderel.checkout.payment.di.PaymentModule_ProvidesPaymentAnalyticsRepositoryFactory
import com.welderel.checkout.payment.di.PaymentModule_ProvidesPaymentServiceFactory
import com.welderel.checkout.payment.di.PaymentModule_ProvidesPaymentsAnalyticsHelperFactory
import com.welderel.checkout.payment.di.PaymentModule_ProvidesPaymentsRepositoryFactory
import com.welderel.checkout.payment.di.PaymentModule_ProvidesPseServiceFactory
import com.welderel.checkout.payment.repositories.PaymentsRepository_Factory
import com.welderel.checkout.payment.viewmodel.DocumentValidationBottomSheetViewModel_Factory
import com.welderel.checkout.payment.viewmodel.PaymentViewModel_Factory
import com.welderel.checkout.payment.viewmodel.PseWebViewViewModel_Factory
import com.welderel.checkout.shipping.ShippingDeliveryOptionsViewModel_Factory
import com.welderel.checkout.shipping.address.DeliveryAddressViewModel_Factory
import com.welderel.checkout.shipping.address.ShippingAddressMapViewModel_Factory
import com.welderel.checkout.shipping.address.autocomplete.AddressAutoCompleteViewModel_Factory
import com.welderel.checkout.shipping.address.createaddress.CreateAddressViewModel_Factory
import com.welderel.checkout.shipping.address.di.CheckoutShippingAddressModule_ProvidesAddressApiFetcherFactory
import com.welderel.checkout.shipping.address.di.CheckoutShippingAddressModule_ProvidesAddressRepositoryFactory
import com.welderel.checkout.shipping.address.di.CheckoutShippingAddressModule_ProvidesAddressViewStateConverterFactory
import com.welderel.checkout.shipping.address.di.CheckoutShippingAddressModule_ProvidesSpinnerItemListViewStateConvertorFactory
import com.welderel.checkout.shipping.address.di.ShippingAnalyticsHelperModule_ProvidesShippingAnalyticsHelperFactory
import com.welderel.checkout.shipping.di.CheckoutShippingModule_ProvidesDeliveryMethodUseCaseFactory
import com.welderel.checkout.shipping.di.CheckoutShippingModule_ProvidesPromiseIdExpiryUseCaseFactory
import com.welderel.checkout.shipping.di.CheckoutShippingModule_ProvidesSystemUtilHelperFactory
import com.welderel.checkout.shipping.dispatchdateandtime.DispatchDateAndTimeViewModel_Factory
import com.welderel.checkout.shipping.dispatchexpress.DispatchExpressViewModel_Factory
import com.welderel.checkout.shipping.editphonenumber.EditPhoneNumberViewModel_Factory
import com.welderel.checkout.shipping.fragment.StoreMapCCViewModel_Factory
import com.welderel.checkout.shipping.otherpersonpickup.OtherPersonPickupViewModel_Factory
import com.welderel.checkout.shipping.specialproducts.ui.SpecialProductViewModel_Factory
import com.welderel.checkout.shipping.ui.DateRangeDeliveryViewModel_Factory
import com.welderel.checkout.shipping.ui.ExpressSameDayDeliveryViewModel_Factory
import com.welderel.checkout.shipping.ui.GuestUserViewModel_Factory
import com.welderel.checkout.shipping.ui.UserDetailsViewModel_Factory
import com.solvelia.ui.login.validateaccount.ValidateAccountViewModel_Factory
import com.solvelia.ui.registration.bottomsheet.di.RegistrationBottomSheetFragmentModule_ProvidesCiamRegistrationStateConvertorFactory
import com.solvelia.ui.registration.tncbottomsheet.TnCBottomSheetFragViewModel_Factory
import com.belnefen.zone.di.BelneFen_ProvidesRegionComunaViewStateConverterFactory
import com.belnefen.zone.di.BelneFen_ProvidesZoneAddressApiFetcherFactory
import com.belnefen.zone.di.BelneFen_ProvidesZoneAddressConverterFactory
import com.belnefen.zone.di.BelneFen_ProvidesZoneApiFetcherFactory
import com.belnefen.zone.di.BelneFen_ProvidesZoneComunaViewStateConverterFactory
import com.belnefen.zone.di.BelneFen_ProvidesZoneProvinciaViewStateConverterFactory
import com.belnefen.zone.di.BelneFen_ProvidesZoneRegionViewStateConverterFactory
import com.belnefen.zone.di.BelneFen_ProvidesZoneSelectionRepositoryFactory
import dependencies.DependencyFactory
import id.CheckoutIdFactory
import id.CheckoutSdkFactory
import providers.CachedProvider
import app.di.CheckoutServiceProvider
import app.di.ObjectProviderFactory
import app.di.SdkServiceProvider
import services.ServiceEndPointProvider
import zoneprefs.ZonePrefsFactory

// Holds the factories and providers the dependency graph is wired from.
class AppComponent : CartModelHandler {
    /**
     * The same binding that createRegistrationRepository builds through
     * registrationBottomSheetFragmentModule.providesCiamRegistrationStateConvertor, over the
     * authentication module's access-token parser.
     */
    lateinit var ciamRegistrationStateConverter: RegistrationBottomSheetFragmentModule_ProvidesCiamRegistrationStateConvertorFactory
    /**
     * The many CachedProvider fields share one type whatever they provide, so assigning one
     * binding's provider to another field still compiles.
     */
    lateinit var sessionDataProvider: CachedProvider
    lateinit var checkoutSdkFactory: CheckoutSdkFactory
    lateinit var nextEstimateErrorConverter: OnePageModule_ProvidesOnePageNextEstimateErrorConverterFactory
    /**
     * The other file calls this factory's static newInstance for ValidateAccountViewModel, with a
     * new registration repository, preferences, the analytics logger, the AnalyticsService and the
     * application.
     */
    lateinit var validateAccountViewModelFactory: ValidateAccountViewModel_Factory
    /**
     * The zone and cart ServiceEndPointProvider fields share a type as well.
     */
    lateinit var zoneServiceEndPointProvider: ServiceEndPointProvider
    /**
     * Factory of the checkout cart view model; createCheckoutCartViewModel in the other file
     * constructs that view model directly instead.
     */
    lateinit var cartViewModelFactory: CartViewModel_Factory
    lateinit var deliveryOptionsUpdateConverter: OnePageModule_ProvidesDeliveryOptionsUpdateConverterFactory
    lateinit var validateAccountProvider: CachedProvider
    /**
     * The factory class whose static providesCheckoutZoneManagerHelper createCheckoutCartViewModel
     * calls over the checkout zone helper module.
     */
    lateinit var checkoutZoneManagerHelper: CheckoutZoneHelperModule_ProvidesCheckoutZoneManagerHelperFactory
    lateinit var cartBuilderFactory: BuilderFactory
    lateinit var onePageResponseStateConverter: OnePageModule_ProvidesResponseStateConverterFactory
    lateinit var tncBottomSheetViewModelFactory: TnCBottomSheetFragViewModel_Factory
    /**
     * This, paymentCheckoutIdFactory and orderCheckoutIdFactory share the type CheckoutIdFactory,
     * so the compiler cannot tell them apart if one is assigned in place of another.
     */
    lateinit var checkoutIdFactory: CheckoutIdFactory
    lateinit var cartServiceEndPointProvider: ServiceEndPointProvider
    lateinit var onePageRepository: OnePageModule_ProvidesOnePageRepositoryFactory
    /**
     * app.injection2.ServiceFactory, the class the other file also imports; tncServiceFactory and
     * summaryServiceFactory share it.
     */
    lateinit var tncServiceFactory: ServiceFactory
    lateinit var pelroDorManagerFactory: CheckoutUtilModule_ProvidePelroDorManagerFactory
    lateinit var updateProfileDataViewModelFactory: UpdateProfileDataViewModel_Factory
    /**
     * Two payment repository factories sit here: PaymentsRepository_Factory for the class itself
     * and, further down, PaymentModule_ProvidesPaymentsRepositoryFactory for the module's provides
     * method.
     */
    lateinit var paymentsRepositoryFactory: PaymentsRepository_Factory
    /**
     * The six SdkServiceProvider fields (registration, login, session, profile, password, account)
     * share one type and are told apart only by name.
     */
    lateinit var registrationSdkServiceProvider: SdkServiceProvider
    lateinit var corePaymentRepository: PaymentModule_ProvidesCorePaymentRepositoryFactory
    /**
     * SoftLoginViewModel is built directly in the other file's view-model map from the checkout
     * utility, RC manager, CIAM analytics helper, auth repository, base URL helper, session helper
     * and util helper.
     */
    lateinit var softLoginViewModelFactory: SoftLoginViewModel_Factory
    /**
     * OnePageCheckoutViewModel appears in the other file's view-model map, built by
     * createOnePageCheckoutViewModel().
     */
    lateinit var onePageCheckoutViewModelFactory: OnePageCheckoutViewModel_Factory
    lateinit var loginSdkServiceProvider: SdkServiceProvider
    /**
     * dependencies.DependencyFactory, a different class from the app.di2.DependencyFactory the
     * other file calls; this and the payment-service, zone and zone API fields below share it.
     */
    lateinit var paymentDependencyFactory: DependencyFactory
    /**
     * UpdatePasswordViewModel is built directly in the other file's view-model map, over a core
     * repository provider and a new auth repository.
     */
    lateinit var updatePasswordViewModelFactory: UpdatePasswordViewModel_Factory
    lateinit var editPhoneNumberViewModelFactory: EditPhoneNumberViewModel_Factory
    lateinit var sessionSdkServiceProvider: SdkServiceProvider
    lateinit var coreCiamRepositoryFactory: PaymentModule_GetCoreCiamRepositoryFactory
    /**
     * SessionRegistrationSuccessViewModel is built there from a session helper and a base URL
     * helper.
     */
    lateinit var sessionRegistrationSuccessViewModelFactory: SessionRegistrationSuccessViewModel_Factory
    lateinit var editPhoneNumberProvider: CachedProvider
    lateinit var profileSdkServiceProvider: SdkServiceProvider
    lateinit var ciamSessionProvider: CachedProvider
    /**
     * Shipping-module factories for the promise-id expiry and delivery-method use cases; the other
     * file calls only the system util helper factory of that module.
     */
    lateinit var promiseIdExpiryUseCase: CheckoutShippingModule_ProvidesPromiseIdExpiryUseCaseFactory
    lateinit var onePageCheckoutProvider: CachedProvider
    lateinit var passwordSdkServiceProvider: SdkServiceProvider
    /**
     * Its static providesCheckoutAnalyticsRepositoryHelper is what
     * createCheckoutAnalyticsRepositoryHelper calls, around the checkout analytics helper
     * singleton.
     */
    lateinit var checkoutAnalyticsRepositoryHelper: CheckoutAnalyticsHelperModule_ProvidesCheckoutAnalyticsRepositoryHelperFactory
    lateinit var deliveryMethodUseCase: CheckoutShippingModule_ProvidesDeliveryMethodUseCaseFactory
    lateinit var onePageRepositoryProvider: CachedProvider
    lateinit var accountSdkServiceProvider: SdkServiceProvider
    /**
     * Its static providesCheckoutLoggerHelper backs getCheckoutLoggerHelper, over the checkout
     * util helper singleton.
     */
    lateinit var checkoutLoggerHelper: CheckoutUtilHelperModule_ProvidesCheckoutLoggerHelperFactory
    /**
     * Its static providesShippingAnalyticsHelper backs shippingAnalyticsHelper(), which passes six
     * collaborators after the module.
     */
    lateinit var shippingAnalyticsHelper: ShippingAnalyticsHelperModule_ProvidesShippingAnalyticsHelperFactory
    lateinit var paymentsRepositoryProvider: CachedProvider
    lateinit var addressFormProvider: AddressFormProvider
    lateinit var checkoutLoggerProvider: CachedProvider
    lateinit var shippingDeliveryOptionsViewModelFactory: ShippingDeliveryOptionsViewModel_Factory
    lateinit var deliveryOptionsProvider: CachedProvider
    lateinit var checkoutServiceProvider: CheckoutServiceProvider
    /**
     * Its static method builds the payment analytics repository inside
     * createPaymentAnalyticsHelper from six collaborators after the module.
     */
    lateinit var paymentAnalyticsRepository: PaymentModule_ProvidesPaymentAnalyticsRepositoryFactory
    lateinit var deliveryAddressViewModelFactory: DeliveryAddressViewModel_Factory
    lateinit var nextEstimateProvider: CachedProvider
    lateinit var apiProviderFactory: ApiProviderFactory
    /**
     * Its static providesSystemUtilHelper is called twice in createCartAnalyticsHelper and once
     * each in the payment, pre-scheduling and shipping analytics builders.
     */
    lateinit var systemUtilHelper: CheckoutShippingModule_ProvidesSystemUtilHelperFactory
    lateinit var addressApiFetcher: CheckoutShippingAddressModule_ProvidesAddressApiFetcherFactory
    lateinit var responseStateProvider: CachedProvider
    /**
     * Its static providesCurrencyNumberFormatter is used over a new CartHelper in the delivery
     * zone service, the checkout cart view model and the DalbeLix entry.
     */
    lateinit var currencyNumberFormatter: CheckoutUtilModule_ProvidesCurrencyNumberFormatterFactory
    /**
     * Backs createPaymentAnalyticsHelper, whose feature-flag helper, profile, session helper and
     * system util helper follow the repository in that call.
     */
    lateinit var paymentsAnalyticsHelper: PaymentModule_ProvidesPaymentsAnalyticsHelperFactory
    lateinit var addressViewStateConverter: CheckoutShippingAddressModule_ProvidesAddressViewStateConverterFactory
    lateinit var onePageValidateProvider: CachedProvider
    /**
     * The backticks quote a generated class name that contains $, which a Kotlin identifier cannot
     * hold unquoted.
     */
    lateinit var imageFormat: `ImageLoaderModule_ProvidesImageFormat$base_module_releaseFactory`
    lateinit var paymentServiceDependencyFactory: DependencyFactory
    lateinit var spinnerItemListConverter: CheckoutShippingAddressModule_ProvidesSpinnerItemListViewStateConvertorFactory
    lateinit var paymentConverterProvider: CachedProvider
    lateinit var cartProductViewStateConverter: PaymentConverterModule_ProvidesCartProductViewStateConverterFactory
    lateinit var paymentService: PaymentModule_ProvidesPaymentServiceFactory
    lateinit var addressRepository: CheckoutShippingAddressModule_ProvidesAddressRepositoryFactory
    lateinit var shippingConverterProvider: CachedProvider
    lateinit var newSummaryConverter: PaymentConverterModule_ProvidesNewSummaryConverterFactory
    lateinit var paymentInvoiceConverter: PaymentConverterModule_ProvidesPaymentInvoiceConverterFactory
    lateinit var addressAutoCompleteViewModelFactory: AddressAutoCompleteViewModel_Factory
    lateinit var storeConverterProvider: CachedProvider
    lateinit var summaryServiceFactory: ServiceFactory
    lateinit var facturaMarketplaceItemConverter: PaymentConverterModule_ProvidesFacturaMarketplaceItemConverterFactory
    lateinit var createAddressViewModelFactory: CreateAddressViewModel_Factory
    lateinit var orderSummaryProvider: CachedProvider
    lateinit var newSummaryProvider: CachedProvider
    lateinit var cmrPuntosViewStateConverter: PaymentConverterModule_ProvidesCMRPuntosViewStateConverterFactory
    lateinit var shippingAddressMapViewModelFactory: ShippingAddressMapViewModel_Factory
    lateinit var paymentSummaryProvider: CachedProvider
    lateinit var amountConverter: PaymentConverterModule_ProvidesAmountConverterFactory
    lateinit var dispatchDateAndTimeViewModelFactory: DispatchDateAndTimeViewModel_Factory
    lateinit var cartSummaryProvider: CachedProvider
    lateinit var paymentOptionsV2Converter: PaymentConverterModule_ProvidesPaymentOptionsV2ConverterFactory
    lateinit var dispatchExpressViewModelFactory: DispatchExpressViewModel_Factory
    lateinit var objectProviderFactory: ObjectProviderFactory
    lateinit var validateGiftCardViewStateConverter: PaymentConverterModule_ProvidesValidateGiftCardViewStateConverterFactory
    lateinit var otherPersonPickupViewModelFactory: OtherPersonPickupViewModel_Factory
    lateinit var paymentCheckoutIdFactory: CheckoutIdFactory
    lateinit var jwtokenStateConverter: PaymentConverterModule_ProvidesJwtokenStateConverterFactory
    lateinit var specialProductViewModelFactory: SpecialProductViewModel_Factory
    lateinit var checkoutIdProvider: CachedProvider
    lateinit var faOrderViewStateConverter: OnePageModule_ProvidesFAOrderViewStateConverterFactory
    lateinit var dateRangeDeliveryViewModelFactory: DateRangeDeliveryViewModel_Factory
    lateinit var orderCheckoutIdFactory: CheckoutIdFactory
    lateinit var createOrderConverter: PaymentConverterModule_ProvidesCreateOrderConverterFactory
    lateinit var expressSameDayDeliveryViewModelFactory: ExpressSameDayDeliveryViewModel_Factory
    lateinit var checkoutSessionProvider: CachedProvider
    lateinit var pspCaptureIntentViewStateConverter: PaymentConverterModule_ProvidesPspCaptureIntentViewStateConverterFactory
    lateinit var guestUserViewModelFactory: GuestUserViewModel_Factory
    lateinit var checkoutUserProvider: CachedProvider
    lateinit var cardPreferenceEmptyResponseConverter: PaymentConverterModule_ProvidesCardPreferenceEmptyResponseConverterFactory
    lateinit var userDetailsViewModelFactory: UserDetailsViewModel_Factory
    lateinit var zoneDependencyFactory: DependencyFactory
    lateinit var cmrInstallmentsWithAmountConverter: PaymentConverterModule_ProvidesCmrInstallmentsWithAmountConverterFactory
    lateinit var storeMapCCViewModelFactory: StoreMapCCViewModel_Factory
    lateinit var zoneApiDependencyFactory: DependencyFactory
    lateinit var updateInstallmentConverter: PaymentConverterModule_ProvidesUpdateInstallmentConverterFactory
    lateinit var webViewViewModelFactory: WebViewViewModel_Factory
    lateinit var zoneServiceAccessor: ZoneServiceAccessor
    lateinit var cmrInstallmentAmountConverter: PaymentConverterModule_ProvidesCMRInstallmentAmountConverterFactory
    lateinit var documentValidationConverter: DocumentValidationConverterModule_ProvidesDocumentValidationConverterFactory
    /**
     * The zone module's fetcher factory; the other file calls belneFen.providesZoneApiFetcher
     * directly over the zone service in createZoneModuleSelectionViewModel.
     */
    lateinit var zoneApiFetcher: BelneFen_ProvidesZoneApiFetcherFactory
    /**
     * The other file uses the sibling PaymentModule_ProvidesErrorConverterFactoryFactory in
     * createErrorConverterFactory; this field is the module's generic variant.
     */
    lateinit var genericErrorConverterFactory: PaymentModule_ProvidesGenericErrorConverterFactoryFactory
    lateinit var documentValidationErrorConverter: DocumentValidationConverterModule_ProvidesDocumentValidationErrorConverterFactory
    /**
     * This and the provincia, comuna and region-comuna converter factories below match the four
     * converters that createZoneModuleSelectionViewModel passes, in that order, to
     * providesZoneSelectionRepository.
     */
    lateinit var zoneRegionViewStateConverter: BelneFen_ProvidesZoneRegionViewStateConverterFactory
    lateinit var paymentsRepository: PaymentModule_ProvidesPaymentsRepositoryFactory
    lateinit var documentValidationBottomSheetViewModelFactory: DocumentValidationBottomSheetViewModel_Factory
    lateinit var zoneProvinciaViewStateConverter: BelneFen_ProvidesZoneProvinciaViewStateConverterFactory
    lateinit var checkoutBuildConfigUtilHelper: CheckoutUtilHelperModule_ProvidesCheckoutBuildConfigUtilHelperFactory
    /**
     * Network interceptor factories of the one-page checkout module; retrofitBuilder() in the
     * other file builds its client from the logging, error-response and header interceptors
     * instead.
     */
    lateinit var coreNetworkInterceptor: OnePageNetworkModule_ProvidesCoreNetworkInterceptorFactory
    lateinit var zoneComunaViewStateConverter: BelneFen_ProvidesZoneComunaViewStateConverterFactory
    lateinit var cardinalRepositoryFactory: PaymentModule_ProvidesCardinalRepositoryFactory
    lateinit var okHttpInterceptor: OnePageNetworkModule_ProvidesOkHttpInterceptorFactory
    lateinit var zonePrefsFactory: ZonePrefsFactory
    lateinit var pseService: PaymentModule_ProvidesPseServiceFactory
    /**
     * A Moshi factory of the one-page network module, separate from the other file's
     * moshiProvider.
     */
    lateinit var moshi: OnePageNetworkModule_ProvidesMoshiFactory
    lateinit var zonePrefsProvider: CachedProvider
    lateinit var pseBanksListConverter: PseConverterModule_ProvidesPseBanksListConverterFactory
    lateinit var onePageDataSource: OnePageModule_ProvidesOnePageDataSourceImplFactory
    /**
     * Of the four zone converters, this is the one that takes the zone helper when built in the
     * other file.
     */
    lateinit var regionComunaViewStateConverter: BelneFen_ProvidesRegionComunaViewStateConverterFactory
    lateinit var unitConverter: PseConverterModule_ProvidesUnitConverterFactory
    lateinit var onePageValidateConverter: OnePageModule_ProvidesOnePageValidateConverterFactory
    lateinit var regionComunaProvider: CachedProvider
    lateinit var pseRepositoryFactory: PaymentModule_ProviderPseRepositoryFactory
    lateinit var onePageValidateErrorConverter: OnePageModule_ProvidesOnePageValidateErrorConverterFactory
    lateinit var zoneAddressProvider: CachedProvider
    /**
     * Both cart analytics factories are used statically by createCartAnalyticsHelper: the
     * repository one first, then the helper one around it.
     */
    lateinit var cartAnalyticsRepository: CartAnalyticsHelperModule_ProvidesCartAnalyticsRepositoryFactory
    lateinit var cartPriceConverter: OnePageModule_ProvidesOnePageCartPriceConverterFactory
    lateinit var zoneSelectionProvider: CachedProvider
    lateinit var cartAnalyticsHelperFactory: CartAnalyticsHelperModule_ProvidesCartAnalyticsHelperFactory
    lateinit var onePageShippingProductsConverter: OnePageModule_ProvidesOnePageShippingProductsConverterFactory
    /**
     * Matches belneFen.providesZoneSelectionRepository, which the other file calls with a fetcher,
     * four converters and the zone helper three times.
     */
    lateinit var zoneSelectionRepository: BelneFen_ProvidesZoneSelectionRepositoryFactory
    /**
     * PaymentViewModel, PseWebViewViewModel and DocumentValidationBottomSheetViewModel are mapped
     * in the other file through createPaymentViewModel(), createPseWebViewViewModel() and
     * createDocumentValidationBottomSheetViewModel().
     */
    lateinit var paymentViewModelFactory: PaymentViewModel_Factory
    lateinit var onePageStoreAddressConverter: OnePageModule_ProvidesOnePageStoreAddressConverterFactory
    lateinit var zoneSelectionRepositoryProvider: CachedProvider
    lateinit var pseWebViewViewModelFactory: PseWebViewViewModel_Factory
    lateinit var onePageStoreConverter: OnePageModule_ProvidesOnePageStoreConverterFactory
    /**
     * Address fetcher and converter factories of the zone module; createZoneAddressRepository
     * builds the same pieces, the converter over the zone core user profile helper.
     */
    lateinit var zoneAddressApiFetcher: BelneFen_ProvidesZoneAddressApiFetcherFactory
    lateinit var orderConfirmationRepository: PaymentModule_ProvidesOrderConfirmationRepositoryFactory
    lateinit var onePageShippingConverter: OnePageModule_ProvidesOnePageShippingConverterFactory
    lateinit var zoneAddressConverter: BelneFen_ProvidesZoneAddressConverterFactory
    lateinit var orderConfirmationAnalyticsHelperFactory: OrderConfirmationAnalyticsHelper_Factory
    lateinit var onePagePaymentConverter: OnePageModule_ProvidesOnePagePaymentConverterFactory
    lateinit var zoneAddressConverterProvider: CachedProvider
    /**
     * Its static providesSessionCiamAnalyticsHelper backs sessionCiamAnalyticsHelper(), with seven
     * arguments after the module.
     */
    lateinit var sessionCiamAnalyticsHelperFactory: CheckoutPaymentAnalyticsHelperModule_ProvidesSessionCiamAnalyticsHelperFactory
    lateinit var onePageOrderSummaryConverter: OnePageModule_ProvidesOnePageOrderSummaryConverterFactory
}
