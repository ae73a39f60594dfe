/*
 * Wires part of the application's dependency graph. A single initialization method builds the
 * payments repository, one-page checkout and edit-phone factories, fills a table that pairs
 * view-model classes with their factories, and creates the core, data and session providers.
 * Values flow from the component's fields into factory `create` calls, and most results are
 * written back into fields. Order matters inside the method: each factory is assigned before it is
 * read or put into the table, and the table is complete before it is wrapped into the view-model
 * factory provider. Nullable fields read here are passed on with whatever value they hold when the
 * method runs, null included.
 */
package app.injection3

import bindings.LazyBinding
import category.CategoryViewModel
import checkoutflow.CheckoutFlowViewModel
import com.welderel.checkout.base.daggermodule.CheckoutAnalyticsHelperModule_ProvidesCheckoutAnalyticsRepositoryHelperFactory
import com.welderel.checkout.base.daggermodule.CheckoutUtilHelperModule_ProvidesCheckoutBaseUrlUtilHelperFactory
import com.welderel.checkout.base.daggermodule.CheckoutUtilHelperModule_ProvidesCheckoutLoggerHelperFactory
import com.welderel.checkout.base.daggermodule.CheckoutUtilModule_ProvidePelroDorManagerFactory
import com.welderel.checkout.base.daggermodule.CheckoutUtilModule_ProvidesCartHelperFactory
import com.welderel.checkout.base.daggermodule.CheckoutUtilModule_ProvidesCheckoutFirebaseRCConfigHelperFactory
import com.welderel.checkout.base.daggermodule.CheckoutZoneHelperModule_ProvidesCheckoutZoneManagerHelperFactory
import com.welderel.checkout.base.daggermodule.DispatcherModuleCC_ProvidesIODispatcherFactory
import com.welderel.checkout.cart.CartViewModel
import com.welderel.checkout.cart.CartViewModel_Factory
import com.welderel.checkout.cart.softlogin.success.SessionRegistrationSuccessViewModel
import com.welderel.checkout.cart.softlogin.success.SessionRegistrationSuccessViewModel_Factory
import com.welderel.checkout.cart.softlogin.updatepassword.UpdatePasswordViewModel
import com.welderel.checkout.cart.softlogin.updatepassword.UpdatePasswordViewModel_Factory
import com.welderel.checkout.cart.softlogin.usermigration.viewmodel.UpdateProfileDataViewModel
import com.welderel.checkout.cart.softlogin.usermigration.viewmodel.UpdateProfileDataViewModel_Factory
import com.welderel.checkout.cart.softlogin.viewmodel.SoftLoginViewModel
import com.welderel.checkout.cart.softlogin.viewmodel.SoftLoginViewModel_Factory
import com.welderel.checkout.cart.viewmodel.WebViewViewModel
import com.welderel.checkout.cart.viewmodel.WebViewViewModel_Factory
import com.welderel.checkout.ocp.viewmodel.OrderConfirmationViewModel
import com.welderel.checkout.ocp.viewmodel.OrderConfirmationViewModel_Factory
import com.welderel.checkout.onepagecheckout.di.OnePageModule
import com.welderel.checkout.onepagecheckout.di.OnePageModule_ProvidesOnePageAnalyticsHelperFactory
import com.welderel.checkout.onepagecheckout.di.OnePageModule_ProvidesOnePageAnalyticsRepositoryFactory
import com.welderel.checkout.onepagecheckout.di.OnePageModule_ProvidesOnePageRepositoryFactory
import com.welderel.checkout.onepagecheckout.viewmodel.OnePageCheckoutViewModel
import com.welderel.checkout.onepagecheckout.viewmodel.OnePageCheckoutViewModel_Factory
import com.welderel.checkout.payment.daggerModule.PaymentConverterModule_ProvidesCMRInstallmentAmountConverterFactory
import com.welderel.checkout.payment.daggerModule.PaymentConverterModule_ProvidesCardPreferenceEmptyResponseConverterFactory
import com.welderel.checkout.payment.daggerModule.PaymentConverterModule_ProvidesCmrInstallmentsWithAmountConverterFactory
import com.welderel.checkout.payment.daggerModule.PaymentConverterModule_ProvidesCreateOrderConverterFactory
import com.welderel.checkout.payment.daggerModule.PaymentConverterModule_ProvidesJwtokenStateConverterFactory
import com.welderel.checkout.payment.daggerModule.PaymentConverterModule_ProvidesPaymentOptionsV2ConverterFactory
import com.welderel.checkout.payment.daggerModule.PaymentConverterModule_ProvidesPspCaptureIntentViewStateConverterFactory
import com.welderel.checkout.payment.daggerModule.PaymentConverterModule_ProvidesUpdateInstallmentConverterFactory
import com.welderel.checkout.payment.daggerModule.PaymentConverterModule_ProvidesValidateGiftCardViewStateConverterFactory
import com.welderel.checkout.payment.di.PaymentModule_ProvidesCardinalRepositoryFactory
import com.welderel.checkout.payment.di.PaymentModule_ProvidesGenericErrorConverterFactoryFactory
import com.welderel.checkout.payment.di.PaymentModule_ProvidesPaymentServiceFactory
import com.welderel.checkout.payment.repositories.PaymentsRepository_Factory
import com.welderel.checkout.payment.viewmodel.DocumentValidationBottomSheetViewModel
import com.welderel.checkout.payment.viewmodel.DocumentValidationBottomSheetViewModel_Factory
import com.welderel.checkout.payment.viewmodel.PaymentViewModel
import com.welderel.checkout.payment.viewmodel.PaymentViewModel_Factory
import com.welderel.checkout.payment.viewmodel.PseWebViewViewModel
import com.welderel.checkout.payment.viewmodel.PseWebViewViewModel_Factory
import com.welderel.checkout.shipping.ShippingDeliveryOptionsViewModel
import com.welderel.checkout.shipping.ShippingDeliveryOptionsViewModel_Factory
import com.welderel.checkout.shipping.address.DeliveryAddressViewModel
import com.welderel.checkout.shipping.address.DeliveryAddressViewModel_Factory
import com.welderel.checkout.shipping.address.ShippingAddressMapViewModel
import com.welderel.checkout.shipping.address.ShippingAddressMapViewModel_Factory
import com.welderel.checkout.shipping.address.autocomplete.AddressAutoCompleteViewModel
import com.welderel.checkout.shipping.address.autocomplete.AddressAutoCompleteViewModel_Factory
import com.welderel.checkout.shipping.address.createaddress.CreateAddressViewModel
import com.welderel.checkout.shipping.address.createaddress.CreateAddressViewModel_Factory
import com.welderel.checkout.shipping.di.CheckoutShippingModule_ProvidesSystemUtilHelperFactory
import com.welderel.checkout.shipping.dispatchdateandtime.DispatchDateAndTimeViewModel
import com.welderel.checkout.shipping.dispatchdateandtime.DispatchDateAndTimeViewModel_Factory
import com.welderel.checkout.shipping.dispatchexpress.DispatchExpressViewModel
import com.welderel.checkout.shipping.dispatchexpress.DispatchExpressViewModel_Factory
import com.welderel.checkout.shipping.editphonenumber.EditPhoneNumberViewModel
import com.welderel.checkout.shipping.editphonenumber.EditPhoneNumberViewModel_Factory
import com.welderel.checkout.shipping.fragment.StoreMapCCViewModel
import com.welderel.checkout.shipping.fragment.StoreMapCCViewModel_Factory
import com.welderel.checkout.shipping.otherpersonpickup.OtherPersonPickupViewModel
import com.welderel.checkout.shipping.otherpersonpickup.OtherPersonPickupViewModel_Factory
import com.welderel.checkout.shipping.specialproducts.ui.SpecialProductViewModel
import com.welderel.checkout.shipping.specialproducts.ui.SpecialProductViewModel_Factory
import com.welderel.checkout.shipping.ui.DateRangeDeliveryViewModel
import com.welderel.checkout.shipping.ui.DateRangeDeliveryViewModel_Factory
import com.welderel.checkout.shipping.ui.ExpressSameDayDeliveryViewModel
import com.welderel.checkout.shipping.ui.ExpressSameDayDeliveryViewModel_Factory
import com.welderel.checkout.shipping.ui.GuestUserViewModel
import com.welderel.checkout.shipping.ui.GuestUserViewModel_Factory
import com.welderel.checkout.shipping.ui.UserDetailsViewModel
import com.welderel.checkout.shipping.ui.UserDetailsViewModel_Factory
import com.solvelia.addressv2.addressList.presentation.AddressListViewModelV2
import com.solvelia.addressv2.addressactivity.presentation.AddressV2ViewModel
import com.solvelia.addressv2.addressactivity.presentation.AddressV2ViewModel_Factory
import com.solvelia.addressv2.addressform.presentation.CreateAddressFormViewModel
import com.solvelia.addressv2.addressform.presentation.CreateAddressFormViewModel_Factory
import com.solvelia.addressv2.addressmap.presentation.CreateAddressMapViewModel
import com.solvelia.addressv2.addressoutofcoverage.presentation.OutOfCoverageViewModel
import com.solvelia.cart.tottusbff.presentation.CartViewModelV2
import com.solvelia.cart.tottusbff.presentation.CartViewModelV2_Factory
import com.solvelia.checkoutv2.presentation.checkoutsuccess.CheckoutSuccessFragmentViewModel
import com.solvelia.checkoutv2.presentation.confirmCODAmount.ConfirmCODAmountViewModel
import com.solvelia.checkoutv2.presentation.confirmCODAmount.ConfirmCODAmountViewModel_Factory
import com.solvelia.checkoutv2.presentation.coupon.couponerror.CouponErrorViewModel
import com.solvelia.checkoutv2.presentation.coupon.couponerror.CouponErrorViewModel_Factory
import com.solvelia.ui.login.validateaccount.ValidateAccountViewModel
import com.solvelia.ui.login.validateaccount.ValidateAccountViewModel_Factory
import com.solvelia.ui.myaccount.mycards.presentation.viewmodel.LimitCardsBottomSheetVM
import com.solvelia.ui.myaccount.mycards.presentation.viewmodel.MyCardsViewModel
import com.solvelia.ui.productdescription.RightOfWithdrawalViewModel
import com.solvelia.ui.productdescription.RightOfWithdrawalViewModel_Factory
import com.solvelia.ui.registration.tncbottomsheet.TnCBottomSheetFragViewModel
import com.solvelia.ui.registration.tncbottomsheet.TnCBottomSheetFragViewModel_Factory
import com.belnefen.ZoneAddressListViewModel
import com.belnefen.ZoneAddressListViewModel_Factory
import com.belnefen.zone.ZoneSelectionViewModel
import com.belnefen.zone.ZoneSelectionViewModel_Factory
import com.belnefen.zone.di.scope.MainBaseAppViewModelFactory_Factory
import coremodule.CoreModule
import coupon.CouponViewModel
import datamodule.DataClientFactory
import datamodule.DataModule
import deliveryslots.DeliverySlotViewModel
import factories.InstanceProvider
import factories.ModuleBindingProvider
import favorites.FavoritesViewModel
import giftcard.GiftCardViewModel
import home.HomeBannerViewModel
import home.HomeCategoriesViewModel
import home.HomeViewModel
import java.util.LinkedHashMap
import listing.ProductListingViewModel
import login.LoginViewModel
import main.MainViewModel
import modules.ConfigProvider
import modules.IndexedProvider
import notifications.NotificationsViewModel
import onboarding.OnboardingViewModel
import onboarding.OnboardingViewModelFactory
import orderdetail.OrderDetailViewModel
import app.helpcenter.orderlist.OrderListViewModel
import paymentmethods.PaymentMethodsViewModel
import product.ProductDetailViewModel
import product.ProductGalleryViewModel
import product.ProductReviewsViewModel
import product.ProductSpecsViewModel
import product.ProductSpecsViewModelFactory
import profile.ProfileViewModel
import profile.ProfileViewModelFactory
import providers.ModuleProvider
import providers.OneDependencyProvider
import providers.ScreenViewModelProvider
import providers.SharedDependencyProvider
import providers.ThreeDependencyProvider
import providers.TwoDependencyProvider
import recipes.RecipesViewModel
import recipes.RecipesViewModelFactory
import app.registration.RegistrationViewModel
import returns.ReturnRequestViewModel
import search.SearchViewModel
import sessionmodule.SessionModule
import settings.SettingsViewModel
import settings.SettingsViewModelFactory
import shoppinglist.ShoppingListViewModel
import splash.SplashViewModel
import storage.StorageFactory
import stores.StoreLocatorViewModel
import summary.OrderSummaryViewModel
import summary.SummaryDeliveryViewModel
import summary.SummaryPaymentViewModel
import wallet.WalletDetailViewModel
import wallet.WalletViewModel
import wiring.CompositeProvider

// Dependency graph section that registers the view-model factories and creates the
// remaining scoped providers.
class AppComponent : ApplicationGraph {
    /**
     * Copied into a local when the one-page analytics repository factory is built, so that factory
     * gets whatever this field holds at that moment.
     */
    @JvmField var analyticsSessionProvider: Nl.c_2? = null
    @JvmField var validateAccountViewModelFactory: ValidateAccountViewModel_Factory? = null
    /**
     * Passed as-is as the payment gateway argument of the one-page checkout factory; the
     * initialization method never assigns it, so a null here becomes a null argument.
     */
    @JvmField var paymentGatewayProvider: ThreeDependencyProvider? = null
    /**
     * Registered in the view-model table under CartViewModel.
     */
    @JvmField var cartViewModelFactory: CartViewModel_Factory? = null
    /**
     * Read into a local and passed as the zone helper of the edit-phone factory.
     */
    @JvmField var checkoutZoneManagerHelperFactory: CheckoutZoneHelperModule_ProvidesCheckoutZoneManagerHelperFactory? = null
    @JvmField var tncBottomSheetViewModelFactory: TnCBottomSheetFragViewModel_Factory? = null
    /**
     * Passed as the phone configuration of the edit-phone factory.
     */
    @JvmField var phoneConfigProvider: ConfigProvider? = null
    /**
     * First argument of the one-page checkout factory; the initialization method reads it but
     * never assigns it.
     */
    @JvmField var onePageRepositoryFactory: OnePageModule_ProvidesOnePageRepositoryFactory? = null
    @JvmField var pelroDorManagerFactory: CheckoutUtilModule_ProvidePelroDorManagerFactory? = null
    @JvmField var updateProfileDataViewModelFactory: UpdateProfileDataViewModel_Factory? = null
    /**
     * Null until the initialization method assigns it from twelve inputs. It is then read back
     * into a local for the one-page checkout factory, so that assignment has to come first.
     */
    @JvmField var paymentsRepositoryFactory: PaymentsRepository_Factory? = null
    @JvmField var softLoginViewModelFactory: SoftLoginViewModel_Factory? = null
    /**
     * Assigned partway through the initialization method and registered near the end of the
     * view-model table. The registration must stay after the assignment.
     */
    @JvmField var onePageCheckoutViewModelFactory: OnePageCheckoutViewModel_Factory? = null
    @JvmField var updatePasswordViewModelFactory: UpdatePasswordViewModel_Factory? = null
    /**
     * Assigned just before the view-model table is started and registered as the last entry of
     * that table.
     */
    @JvmField var editPhoneNumberViewModelFactory: EditPhoneNumberViewModel_Factory? = null
    @JvmField var sessionRegistrationSuccessViewModelFactory: SessionRegistrationSuccessViewModel_Factory? = null
    /**
     * Built from the finished view-model table. Its value therefore reflects every entry
     * registered before it.
     */
    @JvmField var viewModelFactoryProvider: Nl.c_2? = null
    /**
     * Built from the core module alone; it is not passed to any other provider in the
     * initialization method.
     */
    @JvmField var coreServiceProvider: Nl.c_2? = null
    @JvmField var checkoutAnalyticsRepositoryHelperFactory: CheckoutAnalyticsHelperModule_ProvidesCheckoutAnalyticsRepositoryHelperFactory? = null
    /**
     * End of the data chain. It holds the repository binding, which in turn nests the data
     * binding.
     */
    @JvmField var dataRepositoryProvider: Nl.c_2? = null
    @JvmField var checkoutLoggerHelperFactory: CheckoutUtilHelperModule_ProvidesCheckoutLoggerHelperFactory? = null
    /**
     * Built on top of the session database provider, so it depends on the application, context and
     * database providers.
     */
    @JvmField var sessionRepositoryProvider: Nl.c_2? = null
    @JvmField var analyticsTrackerProvider: Nl.c_2? = null
    @JvmField var shippingDeliveryOptionsViewModelFactory: ShippingDeliveryOptionsViewModel_Factory? = null
    @JvmField var sessionStorageProvider: Nl.c_2? = null
    /**
     * Registered in the view-model table under NotificationsViewModel.
     */
    @JvmField var notificationsViewModelProvider: ScreenViewModelProvider? = null
    @JvmField var deliveryAddressViewModelFactory: DeliveryAddressViewModel_Factory? = null
    @JvmField var sessionManagerProvider: Nl.c_2? = null
    @JvmField var systemUtilHelperFactory: CheckoutShippingModule_ProvidesSystemUtilHelperFactory? = null
    @JvmField var sessionPreferencesProvider: Nl.c_2? = null
    @JvmField var sessionTokenProvider: Nl.c_2? = null
    @JvmField var coreClientProvider: Nl.c_2? = null
    /**
     * Second argument of the payments repository factory, after the IO dispatcher factory.
     */
    @JvmField var paymentServiceFactory: PaymentModule_ProvidesPaymentServiceFactory? = null
    @JvmField var coreSettingsProvider: Nl.c_2? = null
    @JvmField var addressAutoCompleteViewModelFactory: AddressAutoCompleteViewModel_Factory? = null
    @JvmField var coreResourcesProvider: Nl.c_2? = null
    @JvmField var createAddressViewModelFactory: CreateAddressViewModel_Factory? = null
    @JvmField var sessionEventsProvider: Nl.c_2? = null
    @JvmField var shippingAddressMapViewModelFactory: ShippingAddressMapViewModel_Factory? = null
    @JvmField var dispatchDateAndTimeViewModelFactory: DispatchDateAndTimeViewModel_Factory? = null
    /**
     * First of nine payment converter factories passed, in a fixed position, to the payments
     * repository factory.
     */
    @JvmField var paymentOptionsV2ConverterFactory: PaymentConverterModule_ProvidesPaymentOptionsV2ConverterFactory? = null
    @JvmField var dispatchExpressViewModelFactory: DispatchExpressViewModel_Factory? = null
    @JvmField var validateGiftCardViewStateConverterFactory: PaymentConverterModule_ProvidesValidateGiftCardViewStateConverterFactory? = null
    @JvmField var otherPersonPickupViewModelFactory: OtherPersonPickupViewModel_Factory? = null
    @JvmField var jwtokenStateConverterFactory: PaymentConverterModule_ProvidesJwtokenStateConverterFactory? = null
    @JvmField var specialProductViewModelFactory: SpecialProductViewModel_Factory? = null
    @JvmField var dateRangeDeliveryViewModelFactory: DateRangeDeliveryViewModel_Factory? = null
    @JvmField var createOrderConverterFactory: PaymentConverterModule_ProvidesCreateOrderConverterFactory? = null
    @JvmField var expressSameDayDeliveryViewModelFactory: ExpressSameDayDeliveryViewModel_Factory? = null
    @JvmField var pspCaptureIntentViewStateConverterFactory: PaymentConverterModule_ProvidesPspCaptureIntentViewStateConverterFactory? = null
    @JvmField var guestUserViewModelFactory: GuestUserViewModel_Factory? = null
    @JvmField var cardPreferenceEmptyResponseConverterFactory: PaymentConverterModule_ProvidesCardPreferenceEmptyResponseConverterFactory? = null
    @JvmField var userDetailsViewModelFactory: UserDetailsViewModel_Factory? = null
    /**
     * Registered in the view-model table under ShoppingListViewModel.
     */
    @JvmField var shoppingListViewModelProvider: LazyBinding? = null
    @JvmField var cmrInstallmentsWithAmountConverterFactory: PaymentConverterModule_ProvidesCmrInstallmentsWithAmountConverterFactory? = null
    @JvmField var storeMapCCViewModelFactory: StoreMapCCViewModel_Factory? = null
    @JvmField var splashViewModelProvider: LazyBinding? = null
    @JvmField var updateInstallmentConverterFactory: PaymentConverterModule_ProvidesUpdateInstallmentConverterFactory? = null
    @JvmField var webViewViewModelFactory: WebViewViewModel_Factory? = null
    @JvmField var cmrInstallmentAmountConverterFactory: PaymentConverterModule_ProvidesCMRInstallmentAmountConverterFactory? = null
    /**
     * Last argument of the payments repository factory, after the nine converter factories.
     */
    @JvmField var genericErrorConverterFactory: PaymentModule_ProvidesGenericErrorConverterFactoryFactory? = null
    @JvmField var documentValidationBottomSheetViewModelFactory: DocumentValidationBottomSheetViewModel_Factory? = null
    /**
     * Passed to the one-page checkout factory right after the payments repository.
     */
    @JvmField var cardinalRepositoryFactory: PaymentModule_ProvidesCardinalRepositoryFactory? = null
    @JvmField var paymentViewModelFactory: PaymentViewModel_Factory? = null
    @JvmField var pseWebViewViewModelFactory: PseWebViewViewModel_Factory? = null
    @JvmField var orderConfirmationViewModelFactory: OrderConfirmationViewModel_Factory? = null
    @JvmField var cartViewModelV2Factory: CartViewModelV2_Factory? = null
    /**
     * Registered in the view-model table under OnboardingViewModel.
     */
    @JvmField var onboardingViewModelFactory: OnboardingViewModelFactory? = null
    @JvmField var zoneSelectionViewModelFactory: ZoneSelectionViewModel_Factory? = null
    @JvmField var zoneAddressListViewModelFactory: ZoneAddressListViewModel_Factory? = null
    @JvmField val rootComponent: RootComponent
    /**
     * Shared by three providers: the session database, the session manager and the core client.
     */
    @JvmField val applicationProvider: InstanceProvider
    /**
     * Shared by the session database, session manager, core client and core settings providers and
     * by the repository binding.
     */
    @JvmField val contextProvider: OneDependencyProvider
    /**
     * Cast to Nl.c_2 when passed to CompositeProvider; if the object is not of that type, the cast
     * throws ClassCastException at that point.
     */
    @JvmField val httpClientProvider: ThreeDependencyProvider
    /**
     * Used only by the session manager provider in the initialization method.
     */
    @JvmField val preferencesProvider: Nl.c_2
    /**
     * The same serializer instance goes into both the data binding and the repository binding.
     */
    @JvmField val serializerProvider: Nl.c_2
    @JvmField val resourcesProvider: OneDependencyProvider
    /**
     * Last argument of the repository binding.
     */
    @JvmField val baseUrlProvider: Nl.c_2
    /**
     * Used only to build the session database provider.
     */
    @JvmField val databaseProvider: Nl.c_2
    /**
     * Wrapped by the DataClientFactory that starts the data chain.
     */
    @JvmField val clientProvider: ClientProvider
    /**
     * Last argument of the data binding.
     */
    @JvmField val interceptorProvider: Nl.c_2
    /**
     * One object used four times under different local names: by the analytics repository, the
     * analytics helper, the one-page checkout and the edit-phone factories.
     */
    @JvmField val checkoutConfigProvider: LazyBinding
    /**
     * Given to both the one-page analytics repository factory and the analytics helper factory.
     */
    @JvmField val analyticsManagerProvider: SharedDependencyProvider
    @JvmField val checkoutBaseUrlUtilHelperFactory: CheckoutUtilHelperModule_ProvidesCheckoutBaseUrlUtilHelperFactory
    /**
     * The same instance is passed to both the one-page checkout and the edit-phone factories.
     */
    @JvmField val checkoutFirebaseRCConfigHelperFactory: CheckoutUtilModule_ProvidesCheckoutFirebaseRCConfigHelperFactory
    /**
     * Non-null, unlike most factory fields, and registered in the table under
     * CreateAddressFormViewModel.
     */
    @JvmField val createAddressFormViewModelFactory: CreateAddressFormViewModel_Factory
    /**
     * Passed to the analytics helper and to the one-page checkout factory.
     */
    @JvmField val userProfileProvider: CompositeProvider
    @JvmField val featureFlagsProvider: Nl.c_2
    /**
     * Copied into a local and passed as the device info argument of the one-page checkout factory.
     */
    @JvmField val deviceInfoProvider: Nl.c_2
    /**
     * Registered in the view-model table under ReturnRequestViewModel.
     */
    @JvmField val returnRequestViewModelProvider: LazyBinding

    // Builds the view-model factory map and the scoped providers of the core, data and session modules.
    fun initializeViewModelProviders(coreModule: CoreModule, dataModule: DataModule, sessionModule: SessionModule, module: OnePageModule) {
        // Built first because the one-page checkout factory reads this field. The IO dispatcher
        // factory is created fresh here; the other eleven inputs come from fields with their
        // current values.
        paymentsRepositoryFactory = PaymentsRepository_Factory.create(DispatcherModuleCC_ProvidesIODispatcherFactory.create(), paymentServiceFactory, paymentOptionsV2ConverterFactory, validateGiftCardViewStateConverterFactory, jwtokenStateConverterFactory,
                createOrderConverterFactory, pspCaptureIntentViewStateConverterFactory, cardPreferenceEmptyResponseConverterFactory, cmrInstallmentsWithAmountConverterFactory, updateInstallmentConverterFactory, cmrInstallmentAmountConverterFactory, genericErrorConverterFactory)
        // These locals copy the fields once, so the analytics repository factory receives the
        // objects referenced at this moment. Reassigning a field later does not change what was
        // passed.
        val analyticsRepositoryHelper: CheckoutAnalyticsHelperModule_ProvidesCheckoutAnalyticsRepositoryHelperFactory? = checkoutAnalyticsRepositoryHelperFactory
        val loggerHelper: CheckoutUtilHelperModule_ProvidesCheckoutLoggerHelperFactory? = checkoutLoggerHelperFactory
        val analyticsSession: Nl.c_2? = analyticsSessionProvider
        val analyticsTracker: Nl.c_2? = analyticsTrackerProvider
        // The one-page module instance goes first. Its result is used only by the analytics helper
        // factory on the next statement.
        val onePageAnalyticsRepository: OnePageModule_ProvidesOnePageAnalyticsRepositoryFactory = OnePageModule_ProvidesOnePageAnalyticsRepositoryFactory.create(module,
                analyticsRepositoryHelper, analyticsManagerProvider, checkoutConfigProvider, loggerHelper, analyticsSession, analyticsTracker)
        // Cart and system helpers are copied from fields here. As with the analytics locals, nulls
        // pass through unchanged.
        val systemUtilHelper: CheckoutShippingModule_ProvidesSystemUtilHelperFactory? = systemUtilHelperFactory
        val cartHelper: CheckoutUtilModule_ProvidesCartHelperFactory? = cartHelperFactory
        val checkoutConfig: LazyBinding = checkoutConfigProvider
        // Wraps the analytics repository factory built just above, so that one must exist first.
        // The result is used only by the one-page checkout factory.
        val onePageAnalyticsHelper: OnePageModule_ProvidesOnePageAnalyticsHelperFactory = OnePageModule_ProvidesOnePageAnalyticsHelperFactory.create(module,
                onePageAnalyticsRepository, userProfileProvider, systemUtilHelper, analyticsManagerProvider, cartHelper, checkoutConfig)
        val onePageRepository: OnePageModule_ProvidesOnePageRepositoryFactory? = onePageRepositoryFactory
        // At this point the field holds the factory assigned at the top of the method, not a value
        // from before the call.
        val paymentsRepository: PaymentsRepository_Factory? = paymentsRepositoryFactory
        val cardinalRepository: PaymentModule_ProvidesCardinalRepositoryFactory? = cardinalRepositoryFactory
        val paymentGateway: ThreeDependencyProvider? = paymentGatewayProvider
        val pelroDorManager: CheckoutUtilModule_ProvidePelroDorManagerFactory? = pelroDorManagerFactory
        val deviceInfo: Nl.c_2 = deviceInfoProvider
        val baseUrlUtilHelper: CheckoutUtilHelperModule_ProvidesCheckoutBaseUrlUtilHelperFactory = checkoutBaseUrlUtilHelperFactory
        // Combines repositories, the payment gateway, configuration, feature flag and user profile
        // sources, and the analytics helper. The resulting factory is later registered under
        // OnePageCheckoutViewModel.
        onePageCheckoutViewModelFactory = OnePageCheckoutViewModel_Factory.create(onePageRepository, paymentsRepository, cardinalRepository, paymentGateway, checkoutFirebaseRCConfigHelperFactory, userProfileProvider, featureFlagsProvider, pelroDorManager, onePageAnalyticsHelper, checkoutConfigProvider,
                deviceInfo, baseUrlUtilHelper)
        // Locals for the edit-phone factory; the zone helper and phone configuration may be null
        // if their fields were never set.
        val zoneManagerHelper: CheckoutZoneHelperModule_ProvidesCheckoutZoneManagerHelperFactory? = checkoutZoneManagerHelperFactory
        val phoneConfig: ConfigProvider? = phoneConfigProvider
        val editPhoneCheckoutConfig: LazyBinding = checkoutConfigProvider
        // editPhoneCheckoutConfig is the same object as checkoutConfigProvider. The result is
        // assigned before the table is built, so the last entry of the table sees it.
        editPhoneNumberViewModelFactory = EditPhoneNumberViewModel_Factory.create(editPhoneRepositoryProvider, zoneManagerHelper, checkoutFirebaseRCConfigHelperFactory, phoneConfig, editPhoneCheckoutConfig)
        // Each call below passes a view-model Class with its factory or provider. Field-backed
        // entries pass the field's value at this moment, so a field assigned only after this
        // method would not be reflected in the table.
        val viewModels = Ah.l(16)
        // Created inline with no arguments, so nothing from the component's fields is handed to
        // this factory.
        viewModels.O(AddressV2ViewModel::class.java, AddressV2ViewModel_Factory.create())
        viewModels.O(CreateAddressFormViewModel::class.java, createAddressFormViewModelFactory)
        viewModels.O(CreateAddressMapViewModel::class.java, createAddressMapViewModelFactory)
        viewModels.O(LimitCardsBottomSheetVM::class.java, limitCardsBottomSheetViewModelFactory)
        viewModels.O(WalletViewModel::class.java, walletViewModelFactory)
        viewModels.O(WalletDetailViewModel::class.java, walletDetailViewModelFactory)
        viewModels.O(OrderListViewModel::class.java, orderListViewModelFactory)
        viewModels.O(OrderDetailViewModel::class.java, orderDetailViewModelFactory)
        viewModels.O(ReturnRequestViewModel::class.java, returnRequestViewModelProvider)
        // Uses a shared INSTANCE instead of a field or a `create` call; ProfileViewModelFactory,
        // SettingsViewModelFactory, ProductSpecsViewModelFactory and RecipesViewModelFactory are
        // registered this way.
        viewModels.O(ProfileViewModel::class.java, ProfileViewModelFactory.INSTANCE)
        viewModels.O(FavoritesViewModel::class.java, favoritesViewModelFactory)
        viewModels.O(SettingsViewModel::class.java, SettingsViewModelFactory.INSTANCE)
        viewModels.O(MyCardsViewModel::class.java, myCardsViewModelFactory)
        viewModels.O(RightOfWithdrawalViewModel::class.java, RightOfWithdrawalViewModel_Factory.create())
        viewModels.O(ProductDetailViewModel::class.java, productDetailViewModelFactory)
        viewModels.O(ProductGalleryViewModel::class.java, productGalleryViewModelFactory)
        viewModels.O(ProductReviewsViewModel::class.java, productReviewsViewModelFactory)
        viewModels.O(ProductSpecsViewModel::class.java, ProductSpecsViewModelFactory.INSTANCE)
        viewModels.O(SearchViewModel::class.java, searchViewModelFactory)
        viewModels.O(HomeViewModel::class.java, homeViewModelFactory)
        viewModels.O(HomeBannerViewModel::class.java, homeBannerViewModelFactory)
        viewModels.O(HomeCategoriesViewModel::class.java, homeCategoriesViewModelFactory)
        viewModels.O(LoginViewModel::class.java, loginViewModelFactory)
        viewModels.O(RegistrationViewModel::class.java, registrationViewModelFactory)
        viewModels.O(CheckoutFlowViewModel::class.java, checkoutFlowViewModelFactory)
        viewModels.O(PaymentMethodsViewModel::class.java, paymentMethodsViewModelFactory)
        viewModels.O(DeliverySlotViewModel::class.java, deliverySlotViewModelFactory)
        viewModels.O(OrderSummaryViewModel::class.java, orderSummaryViewModelFactory)
        viewModels.O(SummaryPaymentViewModel::class.java, summaryPaymentViewModelFactory)
        viewModels.O(SummaryDeliveryViewModel::class.java, summaryDeliveryViewModelFactory)
        viewModels.O(GiftCardViewModel::class.java, this.giftCardViewModelFactory)
        viewModels.O(CouponViewModel::class.java, couponViewModelFactory)
        viewModels.O(CategoryViewModel::class.java, categoryViewModelFactory)
        viewModels.O(ProductListingViewModel::class.java, productListingViewModelFactory)
        viewModels.O(StoreLocatorViewModel::class.java, storeLocatorViewModelFactory)
        viewModels.O(AddressListViewModelV2::class.java, addressListViewModelFactory)
        viewModels.O(CheckoutSuccessFragmentViewModel::class.java, checkoutSuccessViewModelFactory)
        viewModels.O(OutOfCoverageViewModel::class.java, outOfCoverageViewModelFactory)
        viewModels.O(MainViewModel::class.java, mainViewModelFactory)
        // Created inline with no arguments, like ConfirmCODAmountViewModel on the next statement.
        viewModels.O(CouponErrorViewModel::class.java, CouponErrorViewModel_Factory.create())
        viewModels.O(ConfirmCODAmountViewModel::class.java, ConfirmCODAmountViewModel_Factory.create())
        viewModels.O(OnboardingViewModel::class.java, onboardingViewModelFactory)
        viewModels.O(ValidateAccountViewModel::class.java, validateAccountViewModelFactory)
        viewModels.O(TnCBottomSheetFragViewModel::class.java, tncBottomSheetViewModelFactory)
        viewModels.O(NotificationsViewModel::class.java, notificationsViewModelProvider)
        viewModels.O(CartViewModelV2::class.java, cartViewModelV2Factory)
        viewModels.O(RecipesViewModel::class.java, RecipesViewModelFactory.INSTANCE)
        viewModels.O(ShoppingListViewModel::class.java, shoppingListViewModelProvider)
        viewModels.O(SplashViewModel::class.java, splashViewModelProvider)
        viewModels.O(ZoneSelectionViewModel::class.java, zoneSelectionViewModelFactory)
        viewModels.O(ZoneAddressListViewModel::class.java, zoneAddressListViewModelFactory)
        // The entries from here to the end come from the checkout packages. The two last entries
        // use factories assigned earlier in this method.
        viewModels.O(PaymentViewModel::class.java, paymentViewModelFactory)
        viewModels.O(PseWebViewViewModel::class.java, pseWebViewViewModelFactory)
        viewModels.O(OrderConfirmationViewModel::class.java, orderConfirmationViewModelFactory)
        viewModels.O(CartViewModel::class.java, cartViewModelFactory)
        viewModels.O(UpdateProfileDataViewModel::class.java, updateProfileDataViewModelFactory)
        viewModels.O(SoftLoginViewModel::class.java, softLoginViewModelFactory)
        viewModels.O(UpdatePasswordViewModel::class.java, updatePasswordViewModelFactory)
        viewModels.O(SessionRegistrationSuccessViewModel::class.java, sessionRegistrationSuccessViewModelFactory)
        viewModels.O(ShippingDeliveryOptionsViewModel::class.java, shippingDeliveryOptionsViewModelFactory)
        viewModels.O(DeliveryAddressViewModel::class.java, deliveryAddressViewModelFactory)
        viewModels.O(AddressAutoCompleteViewModel::class.java, addressAutoCompleteViewModelFactory)
        viewModels.O(CreateAddressViewModel::class.java, createAddressViewModelFactory)
        viewModels.O(ShippingAddressMapViewModel::class.java, shippingAddressMapViewModelFactory)
        viewModels.O(DispatchDateAndTimeViewModel::class.java, dispatchDateAndTimeViewModelFactory)
        viewModels.O(DispatchExpressViewModel::class.java, dispatchExpressViewModelFactory)
        viewModels.O(OtherPersonPickupViewModel::class.java, otherPersonPickupViewModelFactory)
        viewModels.O(SpecialProductViewModel::class.java, specialProductViewModelFactory)
        viewModels.O(DateRangeDeliveryViewModel::class.java, dateRangeDeliveryViewModelFactory)
        viewModels.O(ExpressSameDayDeliveryViewModel::class.java, expressSameDayDeliveryViewModelFactory)
        viewModels.O(GuestUserViewModel::class.java, guestUserViewModelFactory)
        viewModels.O(UserDetailsViewModel::class.java, userDetailsViewModelFactory)
        viewModels.O(StoreMapCCViewModel::class.java, storeMapCCViewModelFactory)
        viewModels.O(WebViewViewModel::class.java, webViewViewModelFactory)
        viewModels.O(DocumentValidationBottomSheetViewModel::class.java, documentValidationBottomSheetViewModelFactory)
        // Must stay after the assignment of this factory above; placed earlier, it would register
        // the field's previous value, which is null on a first run.
        viewModels.O(OnePageCheckoutViewModel::class.java, onePageCheckoutViewModelFactory)
        viewModels.O(EditPhoneNumberViewModel::class.java, editPhoneNumberViewModelFactory)
        // The table's e member is cast to LinkedHashMap; if it is not one, the cast throws
        // ClassCastException. The map is wrapped in an InstanceProvider and handed to the main
        // base app view-model factory.
        viewModelFactoryProvider = Nl.a_2.a(MainBaseAppViewModelFactory_Factory.create(InstanceProvider(viewModels.e as LinkedHashMap<*, *>)))
        // The core module with an integer argument; other core providers below use the same module
        // with different integers.
        coreServiceProvider = Nl.a_2.a(ModuleProvider(coreModule, 21))
        // Starts the data chain. The client factory, composite, two indexed providers and storage
        // factory feed the data binding, which feeds the repository binding.
        val dataClientFactory = DataClientFactory(dataModule, clientProvider)
        // The cast to Any always succeeds. The casts to Nl.b and Nl.c_2 throw ClassCastException
        // if the objects do not match those types.
        val compositeProvider = CompositeProvider(dataModule as Any, dataClientFactory as Nl.b, httpClientProvider as Nl.c_2, 13)
        // Two IndexedProvider objects from the same module, told apart only by the integer
        // argument, take the third and fourth positions of the data binding.
        val primaryIndexedProvider = IndexedProvider(dataModule, 8)
        val secondaryIndexedProvider = IndexedProvider(dataModule, 7)
        val storageFactory = StorageFactory(dataModule)
        // Held in a local so that both bindings receive the same serializer instance.
        val serializer: Nl.c_2 = this.serializerProvider
        // Seven arguments: the module, the composite, both indexed providers, storage, serializer
        // and interceptor provider.
        val dataBinding = ModuleBindingProvider(dataModule, compositeProvider, primaryIndexedProvider, secondaryIndexedProvider, storageFactory, serializer, interceptorProvider)
        // Nests the data binding, so the repository provider depends on everything built since the
        // client factory.
        val repositoryBinding = ModuleBindingProvider(dataModule, contextProvider, dataBinding, serializer, baseUrlProvider)
        dataRepositoryProvider = Nl.a_2.a(repositoryBinding)
        // Kept as a local rather than a field. Its only use is as the dependency of the session
        // repository provider on the next statement.
        val sessionDatabaseProvider: Nl.c_2 = Nl.a_2.a(ThreeDependencyProvider(sessionModule, applicationProvider, contextProvider, databaseProvider, 6))
        sessionRepositoryProvider = Nl.a_2.a(OneDependencyProvider(sessionModule, sessionDatabaseProvider, 4))
        // The storage, preferences, token and events session providers take only the module and an
        // integer.
        sessionStorageProvider = Nl.a_2.a(ModuleProvider(sessionModule, 3))
        // Besides the module, this one needs the application, context and preferences providers.
        sessionManagerProvider = Nl.a_2.a(ThreeDependencyProvider(sessionModule, applicationProvider, contextProvider, preferencesProvider, 5))
        sessionPreferencesProvider = Nl.a_2.a(ModuleProvider(sessionModule, 4))
        sessionTokenProvider = Nl.a_2.a(ModuleProvider(sessionModule, 5))
        // Built from the application and context providers; the core settings and resources
        // providers that follow each take one provider.
        coreClientProvider = Nl.a_2.a(TwoDependencyProvider(coreModule, applicationProvider, contextProvider, 6))
        coreSettingsProvider = Nl.a_2.a(OneDependencyProvider(coreModule, contextProvider, 18))
        coreResourcesProvider = Nl.a_2.a(OneDependencyProvider(coreModule, resourcesProvider, 15))
        sessionEventsProvider = Nl.a_2.a(ModuleProvider(sessionModule, 6))
    }
}
