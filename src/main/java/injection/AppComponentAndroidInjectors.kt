/*
 * Wires part of the app's dependency graph by hand. A set of lateinit modules and providers must
 * be assigned before use. inject copies repositories, managers and helpers onto the application
 * object. androidInjectorFactories builds a map from injectable classes to their injector
 * providers. evdaBexRepository and retrofitBuilder assemble network objects whenever they are
 * called. The providers are untyped, so each read casts the result to its expected type, and a
 * wrong or null value surfaces as an exception at that cast rather than where the provider was
 * assigned. No method here stores what it builds, so repeated calls repeat the work.
 */
package injection

import analytics2.UserPropertiesReporter
import cart.CartRepository
import app.cart.api.EvdaBexApiServiceFactory
import com.welderel.base.imageLoader.di.ImageLoaderModule
import com.welderel.base.views.base.BaseCustomEditText
import com.welderel.base.views.base.BaseFABottomNavigationView
import com.welderel.base.views.base.BaseFAEditText
import com.welderel.base.views.base.BaseFATextView
import com.welderel.checkout.base.daggermodule.CheckoutUtilModule
import com.welderel.checkout.base.helper.locale.LocaleHelper
import com.welderel.checkout.cart.CartActivity
import com.welderel.checkout.cart.CartFragmentCC
import com.welderel.checkout.cart.WebViewFragment
import com.welderel.checkout.cart.bottomsheet.AddToAListBottomSheetFragment
import com.welderel.checkout.cart.bottomsheet.CartCreateNewListBottomSheetFragment
import com.welderel.checkout.cart.bottomsheet.CartListsBottomSheetFragment
import com.welderel.checkout.cart.bottomsheet.CartOptionsBottomSheetFragment
import com.welderel.checkout.cart.bottomsheet.MultipleServicesBottomSheetFragment
import com.welderel.checkout.cart.bottomsheet.NewWarrantyServicesBottomSheetFragment
import com.welderel.checkout.cart.customcomponent.CartPopupDialog
import com.welderel.checkout.cart.softlogin.fragment.SoftLoginFragment
import com.welderel.checkout.cart.softlogin.fragment.SoftLoginOtpFragment
import com.welderel.checkout.cart.softlogin.fragment.SoftLoginValidateEmailFragment
import com.welderel.checkout.cart.softlogin.usermigration.fragment.UpdateProfileDataFragment
import com.welderel.checkout.ocp.ui.ConsentViewItemCheckbox
import com.welderel.checkout.onepagecheckout.OnePageCheckoutFragment
import com.welderel.checkout.payment.daggerModule.PaymentConverterModule_ProvidesPaymentInvoiceConverterFactory
import com.welderel.checkout.payment.ui.PaymentActivity
import com.welderel.checkout.payment.ui.ReservationAlertPopUpDialog
import com.welderel.checkout.shipping.address.DeliveryAddressFragment
import com.welderel.checkout.shipping.address.ShippingAddressMapFragment
import com.welderel.checkout.shipping.address.autocomplete.AddressAutoCompleteFragment
import com.welderel.checkout.shipping.address.createaddress.CreateAddressFragment
import com.welderel.checkout.shipping.address.customviews.InformationWhoReceivesLayout
import com.welderel.checkout.shipping.dispatchdateandtime.DispatchDateAndTimeFragment
import com.welderel.checkout.shipping.dispatchexpress.DispatchExpressReceiverFragment
import com.welderel.checkout.shipping.editphonenumber.EditPhoneNumberBottomSheetFragment
import com.welderel.checkout.shipping.fragment.StoreMapCCFragment
import com.welderel.checkout.shipping.fragment.StoreWhoCollectsFragment
import com.welderel.checkout.shipping.otherpersonpickup.OtherPersonPickupFragment
import com.welderel.checkout.shipping.specialproducts.ui.SpecialIntangiblesDetailsFragment
import com.welderel.checkout.shipping.specialproducts.ui.SpecialNoviosDetailsFragment
import com.welderel.checkout.shipping.specialproducts.ui.SpecialProductDonateEmailFragment
import com.welderel.checkout.shipping.specialproducts.ui.SpecialProductDonateFragment
import com.welderel.checkout.shipping.specialproducts.ui.SpecialProductIntangiblesFragment
import com.welderel.checkout.shipping.specialproducts.ui.SpecialProductNoviosFragment
import com.welderel.checkout.shipping.ui.DateRangeDeliveryFragment
import com.welderel.checkout.shipping.ui.ExpressSameDayDeliveryFragment
import com.welderel.checkout.shipping.ui.GuestUserDetailFragment
import com.welderel.checkout.shipping.ui.ShippingDeliveryOptionsFragment
import com.welderel.checkout.shipping.ui.UserDetailBottomSheetFragment
import com.welderel.uidesignsystem.components.FAButton
import com.welderel.uidesignsystem.components.FAButtonOutline
import com.welderel.uidesignsystem.components.FACheckBox
import com.welderel.uidesignsystem.components.FAConstraintLayout
import com.welderel.uidesignsystem.components.FAEditText
import com.welderel.uidesignsystem.components.FAImageView
import com.welderel.uidesignsystem.components.FAProgressBar
import com.welderel.uidesignsystem.components.FAProgressLayout
import com.welderel.uidesignsystem.components.FARadioButton
import com.welderel.uidesignsystem.components.FASwitch
import com.welderel.uidesignsystem.components.FATextView
import com.welderel.uidesignsystem.components.TintableImageView
import com.google.gson.Gson
import com.solvelia.SolveliaApplication
import com.solvelia.addressv2.addressactivity.presentation.AddressV1Activity
import com.solvelia.cartv2.data.api.EvdaBexApiServiceV2
import com.solvelia.cartv2.presentation.MyCartActivity
import com.solvelia.checkoutv2.presentation.CheckoutActivityV2
import com.solvelia.checkoutv2.presentation.checkoutsuccess.CheckoutSuccessActivity
import com.solvelia.checkoutv2.presentation.component.CheckoutAddressView
import com.solvelia.checkoutv2.presentation.component.CheckoutConsentsView
import com.solvelia.checkoutv2.presentation.component.CheckoutCouponView
import com.solvelia.checkoutv2.presentation.component.CheckoutDeliverySlotView
import com.solvelia.checkoutv2.presentation.component.CheckoutOrderSummaryView
import com.solvelia.checkoutv2.presentation.component.CheckoutPaymentView
import com.solvelia.checkoutv2.presentation.component.CheckoutPickingCenterView
import com.solvelia.checkoutv2.presentation.component.CheckoutProductListView
import com.solvelia.checkoutv2.presentation.deliverywindow.DeliveryWindowActivity
import com.solvelia.crossselling.presentation.component.CrossSellingProductView
import com.solvelia.customer.deleteaccount.DeleteAccountActivity
import com.solvelia.deeplinking.LinkDispatcherActivity
import com.solvelia.helpcenter.HelpCenterActivity
import com.solvelia.helper.appicon.AppIconSwitchReceiver
import com.solvelia.dalbelix.precartactivity.presentation.DalbeLixActivity
import com.solvelia.dalbelix.precartfragment.presentation.DalbeLixFragment
import com.solvelia.pushnotification.SolveliaFirebaseMessagingService
import com.solvelia.search.SearchActivity
import com.solvelia.ui.catplp.search.BelroNexSearchActivity
import com.solvelia.ui.countrychange.CountryChangeActivity
import com.solvelia.ui.countryselection.CountrySelectionActivity
import com.solvelia.ui.customeraddress.CustomerAddressActivity
import com.solvelia.ui.customeraddress.addressautocomplete.AutocompleteActivity
import com.solvelia.ui.customeraddress.outofcoverage.OutOfCoverageActivity
import com.solvelia.ui.customeraddress.refineaddress.RefineAddressActivity
import com.solvelia.ui.dashboard.DashBoardActivity
import com.solvelia.ui.filters.FilterActivity
import com.solvelia.ui.forgotpassword.resetpassword.ResetPasswordActivity
import com.solvelia.ui.innerpdp.InnerProductDetailActivity
import com.solvelia.ui.login.validateaccount.ValidateAccountActivity
import com.solvelia.ui.myaccount.myaccountactivity.UserAccountActivity
import com.solvelia.ui.myaccount.servicesection.ServiceSectionActivity
import com.solvelia.ui.myorders.orderdetail.OrderDetailActivity
import com.solvelia.ui.onboarding.OnBoardingActvity
import com.solvelia.ui.passwordRecovery.passwordRecoverySuccess.PasswordRecoverySuccessActivity
import com.solvelia.ui.pdp.PDPSolveliaActivity
import com.solvelia.ui.productdescription.ProductDescriptionActivity
import com.solvelia.ui.productdescription.imagezoom.ProductImageZoomActivity
import com.solvelia.ui.referral.ReferralActivity
import com.solvelia.ui.registration.validatephone.ValidatePhoneActivity
import com.solvelia.ui.dalnero.ShippingPromotionalComponent
import com.solvelia.ui.sortby.SortByActivity
import com.solvelia.ui.splash.SplashScreenActivity
import com.solvelia.ui.subscription.SubscriptionActivity
import com.solvelia.ui.updatedocument.DocumentFormActivity
import com.solvelia.ui.webview.WebViewActivity
import com.solvelia.ui.welcome.WelcomeActivity
import com.solvelia.widget.productview.ProductView
import com.belnefen.zone.ZoneSelectionFragment
import app.config.ConfigRepository
import core.CoreModule
import app.data.repository.AppDataRepository
import entry.EntryHost
import entry.EntryView
import app.interceptors.ErrorResponseInterceptor
import app.interceptors.HeaderInterceptor
import app.launcher.AppAliasManager
import dagger.internal.MapBuilder
import network.NetworkManager
import network.OkHttpClientFactory
import okhttp3.logging.HttpLoggingInterceptor
import preferences.PreferencesRepository
import promotions.PromotionView
import dagger.internal.Provider
import remoteconfig.RemoteConfigManager
import retrofit2.Retrofit
import app.sync.EvdaBexRepository
import app.base.viewmodel.UiHost
import user.UserRepository
import app.ui2.ComponentKeyA
import app.ui2.ComponentKeyB
import app.ui2.ComponentKeyC
import app.ui2.ComponentKeyD
import app.ui2.ComponentKeyF
import app.ui2.ComponentKeyG
import app.ui2.ComponentKeyI
import app.ui2.ComponentKeyJ
import app.ui2.ComponentKeyN
import app.ui2.ComponentKeyO
import app.ui2.ComponentKeyS

/**
 * Every lateinit property below must be assigned before any method that reads it runs, because
 * reading an unset lateinit property throws UninitializedPropertyAccessException. The methods in
 * this class only read these properties and never write them. The assigned values therefore stay
 * as they are for the life of the component.
 */
class AppComponent : ViewInjector2 {
  lateinit var paymentInvoiceConverter:
      PaymentConverterModule_ProvidesPaymentInvoiceConverterFactory

  lateinit var coreModule: CoreModule

  /**
   * Must be assigned before retrofitBuilder runs, since that method reads it on every call,
   * including each call made through evdaBexRepository.
   */
  lateinit var networkModule: NetworkModule

  lateinit var checkoutUtilModule: CheckoutUtilModule

  lateinit var imageLoaderModule: ImageLoaderModule

  /**
   * Injector providers from here down to dalbeLixFragmentInjector are the values registered in
   * androidInjectorFactories. Their declared types differ: SwitchingProvider, IndexedProvider,
   * DelegatingProvider, KeyedProvider, ZoneProvider and one dedicated provider type per checkout
   * class. That mix is why the map is returned untyped.
   */
  lateinit var entryViewInjector: SwitchingProvider

  lateinit var entryHostInjector: SwitchingProvider

  lateinit var promotionViewInjector: IndexedProvider

  lateinit var uiHostInjector: IndexedProvider

  lateinit var resetPasswordActivityInjector: IndexedProvider

  lateinit var dashBoardActivityInjector: IndexedProvider

  /**
   * PDPSolveliaActivity, SplashScreenActivity and SearchActivity use DelegatingProvider. The only
   * other DelegatingProvider fields are faRadioButtonInjector and faSwitchInjector.
   * androidInjectorFactories accepts values of any type, so changing a field's provider type needs
   * no change in the map. Only the code that assigns the field has to agree with the new type.
   */
  lateinit var pdpSolveliaActivityInjector: DelegatingProvider

  lateinit var splashScreenActivityInjector: DelegatingProvider

  lateinit var searchActivityInjector: DelegatingProvider

  lateinit var linkDispatcherActivityInjector: SwitchingProvider

  lateinit var countrySelectionActivityInjector: SwitchingProvider

  lateinit var welcomeActivityInjector: SwitchingProvider

  lateinit var productDescriptionActivityInjector: SwitchingProvider

  lateinit var filterActivityInjector: SwitchingProvider

  lateinit var innerProductDetailActivityInjector: SwitchingProvider

  lateinit var sortByActivityInjector: SwitchingProvider

  lateinit var checkoutSuccessActivityInjector: SwitchingProvider

  lateinit var customerAddressActivityInjector: SwitchingProvider

  /**
   * This field is registered under OnBoardingActvity, whose spelling differs from this field's
   * name. A text search for one spelling will not find the other.
   */
  lateinit var onBoardingActivityInjector: SwitchingProvider

  lateinit var refineAddressActivityInjector: SwitchingProvider

  lateinit var orderDetailActivityInjector: SwitchingProvider

  lateinit var userAccountActivityInjector: SwitchingProvider

  lateinit var webViewActivityInjector: SwitchingProvider

  lateinit var outOfCoverageActivityInjector: SwitchingProvider

  lateinit var deliveryWindowActivityInjector: SwitchingProvider

  lateinit var productImageZoomActivityInjector: SwitchingProvider

  lateinit var autocompleteActivityInjector: SwitchingProvider

  lateinit var serviceSectionActivityInjector: SwitchingProvider

  lateinit var belroNexSearchActivityInjector: SwitchingProvider

  lateinit var countryChangeActivityInjector: SwitchingProvider

  lateinit var validatePhoneActivityInjector: SwitchingProvider

  lateinit var referralActivityInjector: SwitchingProvider

  lateinit var subscriptionActivityInjector: SwitchingProvider

  lateinit var helpCenterActivityInjector: SwitchingProvider

  lateinit var myCartActivityInjector: SwitchingProvider

  lateinit var passwordRecoverySuccessActivityInjector: IndexedProvider

  lateinit var deleteAccountActivityInjector: IndexedProvider

  lateinit var documentFormActivityInjector: IndexedProvider

  lateinit var validateAccountActivityInjector: IndexedProvider

  lateinit var checkoutActivityV2Injector: IndexedProvider

  lateinit var addressV1ActivityInjector: IndexedProvider

  lateinit var appIconSwitchReceiverInjector: IndexedProvider

  /**
   * Of the product and checkout views, only ProductView and CheckoutOrderSummaryView use
   * KeyedProvider. CrossSellingProductView and the other checkout views use IndexedProvider.
   */
  lateinit var productViewInjector: KeyedProvider

  lateinit var crossSellingProductViewInjector: IndexedProvider

  lateinit var checkoutAddressViewInjector: IndexedProvider

  lateinit var checkoutPickingCenterViewInjector: IndexedProvider

  lateinit var checkoutDeliverySlotViewInjector: IndexedProvider

  lateinit var checkoutPaymentViewInjector: IndexedProvider

  lateinit var checkoutCouponViewInjector: IndexedProvider

  lateinit var checkoutProductListViewInjector: IndexedProvider

  lateinit var checkoutOrderSummaryViewInjector: KeyedProvider

  lateinit var checkoutConsentsViewInjector: IndexedProvider

  lateinit var shippingPromotionalComponentInjector: IndexedProvider

  lateinit var solveliaFirebaseMessagingServiceInjector: IndexedProvider

  /**
   * This is the only field typed ZoneProvider, and it is registered under ZoneSelectionFragment.
   */
  lateinit var zoneSelectionFragmentInjector: ZoneProvider

  lateinit var faButtonInjector: IndexedProvider

  lateinit var tintableImageViewInjector: IndexedProvider

  /**
   * All ComponentKey fields are KeyedProvider. They are declared in the letter order A, B, F, G,
   * J, O, N, I, S, C, D, interleaved with the design-system components. Lookups in the factories
   * map go by class, so this order has no effect on which injector a class receives.
   */
  lateinit var componentKeyAInjector: KeyedProvider

  lateinit var componentKeyBInjector: KeyedProvider

  lateinit var componentKeyFInjector: KeyedProvider

  lateinit var componentKeyGInjector: KeyedProvider

  lateinit var faButtonOutlineInjector: IndexedProvider

  lateinit var faCheckBoxInjector: IndexedProvider

  lateinit var faConstraintLayoutInjector: IndexedProvider

  lateinit var componentKeyJInjector: KeyedProvider

  lateinit var componentKeyOInjector: KeyedProvider

  lateinit var faEditTextInjector: IndexedProvider

  lateinit var faImageViewInjector: IndexedProvider

  lateinit var faProgressBarInjector: IndexedProvider

  lateinit var faProgressLayoutInjector: IndexedProvider

  /**
   * FARadioButton and FASwitch use DelegatingProvider, and FATextView uses KeyedProvider. The
   * remaining FA design-system components here use IndexedProvider.
   */
  lateinit var faRadioButtonInjector: DelegatingProvider

  lateinit var faSwitchInjector: DelegatingProvider

  lateinit var faTextViewInjector: KeyedProvider

  lateinit var componentKeyNInjector: KeyedProvider

  lateinit var componentKeyIInjector: KeyedProvider

  lateinit var componentKeySInjector: KeyedProvider

  lateinit var componentKeyCInjector: KeyedProvider

  lateinit var componentKeyDInjector: KeyedProvider

  /**
   * From here through baseCustomEditTextInjector, each field has its own provider type named after
   * its class. Assigning the wrong provider to one of these fails at compile time. In contrast,
   * any SwitchingProvider or IndexedProvider instance type-checks against every field of that
   * shared type.
   */
  lateinit var cartFragmentCCInjector: CartFragmentCCInjectorProvider

  lateinit var webViewFragmentInjector: WebViewFragmentInjectorProvider

  lateinit var createAddressFragmentInjector: CreateAddressFragmentInjectorProvider

  lateinit var softLoginValidateEmailFragmentInjector: SoftLoginValidateEmailFragmentInjectorProvider

  lateinit var softLoginFragmentInjector: SoftLoginFragmentInjectorProvider

  lateinit var softLoginOtpFragmentInjector: SoftLoginOtpFragmentInjectorProvider

  lateinit var specialProductNoviosFragmentInjector: SpecialProductNoviosFragmentInjectorProvider

  lateinit var specialProductIntangiblesFragmentInjector: SpecialProductIntangiblesFragmentInjectorProvider

  lateinit var shippingDeliveryOptionsFragmentInjector: ShippingDeliveryOptionsFragmentInjectorProvider

  lateinit var dispatchExpressReceiverFragmentInjector: DispatchExpressReceiverFragmentInjectorProvider

  lateinit var dateRangeDeliveryFragmentInjector: DateRangeDeliveryFragmentInjectorProvider

  lateinit var expressSameDayDeliveryFragmentInjector: ExpressSameDayDeliveryFragmentInjectorProvider

  lateinit var dispatchDateAndTimeFragmentInjector: DispatchDateAndTimeFragmentInjectorProvider

  lateinit var deliveryAddressFragmentInjector: DeliveryAddressFragmentInjectorProvider

  lateinit var shippingAddressMapFragmentInjector: ShippingAddressMapFragmentInjectorProvider

  lateinit var specialIntangiblesDetailsFragmentInjector: SpecialIntangiblesDetailsFragmentInjectorProvider

  lateinit var specialProductDonateFragmentInjector: SpecialProductDonateFragmentInjectorProvider

  lateinit var specialNoviosDetailsFragmentInjector: SpecialNoviosDetailsFragmentInjectorProvider

  lateinit var specialProductDonateEmailFragmentInjector: SpecialProductDonateEmailFragmentInjectorProvider

  lateinit var storeWhoCollectsFragmentInjector: StoreWhoCollectsFragmentInjectorProvider

  lateinit var guestUserDetailFragmentInjector: GuestUserDetailFragmentInjectorProvider

  lateinit var addressAutoCompleteFragmentInjector: AddressAutoCompleteFragmentInjectorProvider

  lateinit var storeMapCCFragmentInjector: StoreMapCCFragmentInjectorProvider

  lateinit var userDetailBottomSheetFragmentInjector: UserDetailBottomSheetFragmentInjectorProvider

  lateinit var updateProfileDataFragmentInjector: UpdateProfileDataFragmentInjectorProvider

  lateinit var newWarrantyServicesBottomSheetFragmentInjector: NewWarrantyServicesBottomSheetFragmentInjectorProvider

  lateinit var multipleServicesBottomSheetFragmentInjector: MultipleServicesBottomSheetFragmentInjectorProvider

  lateinit var cartOptionsBottomSheetFragmentInjector: CartOptionsBottomSheetFragmentInjectorProvider

  lateinit var otherPersonPickupFragmentInjector: OtherPersonPickupFragmentInjectorProvider

  lateinit var onePageCheckoutFragmentInjector: OnePageCheckoutFragmentInjectorProvider

  lateinit var cartListsBottomSheetFragmentInjector: CartListsBottomSheetFragmentInjectorProvider

  lateinit var cartCreateNewListBottomSheetFragmentInjector: CartCreateNewListBottomSheetFragmentInjectorProvider

  lateinit var addToAListBottomSheetFragmentInjector: AddToAListBottomSheetFragmentInjectorProvider

  lateinit var editPhoneNumberBottomSheetFragmentInjector: EditPhoneNumberBottomSheetFragmentInjectorProvider

  lateinit var localeHelperInjector: LocaleHelperInjectorProvider

  lateinit var informationWhoReceivesLayoutInjector: InformationWhoReceivesLayoutInjectorProvider

  lateinit var cartPopupDialogInjector: CartPopupDialogInjectorProvider

  lateinit var consentViewItemCheckboxInjector: ConsentViewItemCheckboxInjectorProvider

  lateinit var reservationAlertPopUpDialogInjector: ReservationAlertPopUpDialogInjectorProvider

  lateinit var paymentActivityInjector: PaymentActivityInjectorProvider

  lateinit var cartActivityInjector: CartActivityInjectorProvider

  lateinit var baseFAEditTextInjector: BaseFAEditTextInjectorProvider

  lateinit var baseFATextViewInjector: BaseFATextViewInjectorProvider

  lateinit var baseFABottomNavigationViewInjector: BaseFABottomNavigationViewInjectorProvider

  lateinit var baseCustomEditTextInjector: BaseCustomEditTextInjectorProvider

  lateinit var dalbeLixActivityInjector: SwitchingProvider

  lateinit var dalbeLixFragmentInjector: SwitchingProvider

  /**
   * This and the providers below are raw Provider types. Each reader casts get() to a concrete
   * type, so a provider that yields another type fails with ClassCastException inside the reading
   * method, not at assignment.
   */
  lateinit var gsonProvider: Provider

  /**
   * inject reads this once per call and casts the result to NetworkManager.
   */
  lateinit var networkManagerProvider: Provider

  lateinit var userPropertiesReporterProvider: Provider

  lateinit var appAliasManagerProvider: Provider

  /**
   * inject reads this and casts it to ConfigRepository, after countryUrlProvider has already been
   * set.
   */
  lateinit var configRepositoryProvider: Provider

  lateinit var appDataRepositoryProvider: Provider

  /**
   * inject reads this and casts it to CartRepository. It comes second to last in inject's order,
   * just before preferencesRepository.
   */
  lateinit var cartRepositoryProvider: Provider

  lateinit var preferencesRepositoryProvider: Provider

  /**
   * Only userRepository() reads this provider. Whether callers share one UserRepository depends
   * entirely on what this provider returns.
   */
  lateinit var userRepositoryProvider: Provider

  /**
   * retrofitBuilder reads this on every call. Whether successive Retrofit builders share one
   * HttpLoggingInterceptor depends on the provider assigned here.
   */
  lateinit var loggingInterceptorProvider: Provider

  /**
   * Like the logging provider, this is read on every retrofitBuilder call and cast to
   * ErrorResponseInterceptor.
   */
  lateinit var errorResponseInterceptorProvider: Provider

  /**
   * Assigns the application's fields one after another in the order written. The values come from
   * local create methods, from remoteConfigManager(), and from get() on the raw providers followed
   * by a cast. If a provider is still unassigned or yields the wrong type, this method throws
   * partway through. The fields set before that point keep their new values, and the rest stay as
   * they were. Calling inject a second time repeats every call and reassigns every field.
   */
  fun inject(application: SolveliaApplication) {
    application.androidInjector = createMlRepository()
    // remoteConfigManager() is called again in evdaBexRepository. Each call site gets
    // whatever that method returns at that moment; nothing here stores the result.
    application.remoteConfigManager = remoteConfigManager()
    application.mlRepository = createMlRepository()
    // The cast fails with ClassCastException if the provider yields another type. A null from
    // get() also fails, because the cast is to a non-null type.
    application.networkManager = networkManagerProvider.get() as NetworkManager
    application.userPropertiesReporter = userPropertiesReporterProvider.get() as UserPropertiesReporter
    application.appAliasManager = appAliasManagerProvider.get() as AppAliasManager
    // retrofitBuilder calls createBaseUrlProvider() itself instead of reading
    // application.countryUrlProvider. The application and each Retrofit builder therefore receive
    // separate return values from that method.
    application.countryUrlProvider = createBaseUrlProvider()
    application.configRepository = configRepositoryProvider.get() as ConfigRepository
    application.appDataRepository = appDataRepositoryProvider.get() as AppDataRepository
    application.cartRepository = cartRepositoryProvider.get() as CartRepository
    // This is the last assignment. A failure at any earlier cast leaves preferencesRepository
    // unassigned by this call.
    application.preferencesRepository = preferencesRepositoryProvider.get() as PreferencesRepository
  }

  /**
   * Builds a repository from scratch on each call. retrofitBuilder() runs again, with its own
   * OkHttpClientFactory.create call, and its builder goes to EvdaBexApiServiceFactory.create. The
   * component keeps nothing, so a caller that needs one shared repository must hold on to the
   * returned instance itself.
   */
  fun evdaBexRepository(): EvdaBexRepository {
    // The service is declared as EvdaBexApiServiceV2, so EvdaBexApiServiceFactory.create must
    // return that type or a subtype for this line to compile.
    val evdaBexApiService: EvdaBexApiServiceV2 = EvdaBexApiServiceFactory.create(retrofitBuilder())
    val solveliaRemoteConfig: RemoteConfigManager = remoteConfigManager()
    // The constructor takes the API service first and the remote config second. Both values were
    // obtained fresh in this call.
    return EvdaBexRepository(evdaBexApiService, solveliaRemoteConfig)
  }

  // Maps each injectable class to the provider of its injector factory.
  fun androidInjectorFactories(): Map<*, *> {
    // Keep this size hint equal to the number of put calls below, currently 125 (one per class
    // from EntryView to DalbeLixFragment). Update it whenever entries are added or removed.
    val builder: MapBuilder = MapBuilder.newMapBuilder(125)
    // Keys are Class objects, so a lookup succeeds only for the exact runtime class put here. A
    // subclass of a listed class gets no entry unless it is added with its own put call. Because
    // put accepts any value, pairing a key with the wrong injector field still compiles, so each
    // key must be checked against its field by hand.
    builder.put(EntryView::class.java, entryViewInjector)
    builder.put(EntryHost::class.java, entryHostInjector)
    builder.put(PromotionView::class.java, promotionViewInjector)
    builder.put(UiHost::class.java, uiHostInjector)
    builder.put(ResetPasswordActivity::class.java, resetPasswordActivityInjector)
    builder.put(DashBoardActivity::class.java, dashBoardActivityInjector)
    builder.put(PDPSolveliaActivity::class.java, pdpSolveliaActivityInjector)
    builder.put(SplashScreenActivity::class.java, splashScreenActivityInjector)
    builder.put(SearchActivity::class.java, searchActivityInjector)
    builder.put(LinkDispatcherActivity::class.java, linkDispatcherActivityInjector)
    builder.put(CountrySelectionActivity::class.java, countrySelectionActivityInjector)
    builder.put(WelcomeActivity::class.java, welcomeActivityInjector)
    builder.put(ProductDescriptionActivity::class.java, productDescriptionActivityInjector)
    builder.put(FilterActivity::class.java, filterActivityInjector)
    builder.put(InnerProductDetailActivity::class.java, innerProductDetailActivityInjector)
    builder.put(SortByActivity::class.java, sortByActivityInjector)
    builder.put(CheckoutSuccessActivity::class.java, checkoutSuccessActivityInjector)
    builder.put(CustomerAddressActivity::class.java, customerAddressActivityInjector)
    // The key is spelled OnBoardingActvity, unlike the field onBoardingActivityInjector. Keep both
    // names as they are when editing this entry.
    builder.put(OnBoardingActvity::class.java, onBoardingActivityInjector)
    builder.put(RefineAddressActivity::class.java, refineAddressActivityInjector)
    builder.put(OrderDetailActivity::class.java, orderDetailActivityInjector)
    builder.put(UserAccountActivity::class.java, userAccountActivityInjector)
    builder.put(WebViewActivity::class.java, webViewActivityInjector)
    builder.put(OutOfCoverageActivity::class.java, outOfCoverageActivityInjector)
    builder.put(DeliveryWindowActivity::class.java, deliveryWindowActivityInjector)
    builder.put(ProductImageZoomActivity::class.java, productImageZoomActivityInjector)
    builder.put(AutocompleteActivity::class.java, autocompleteActivityInjector)
    builder.put(ServiceSectionActivity::class.java, serviceSectionActivityInjector)
    builder.put(BelroNexSearchActivity::class.java, belroNexSearchActivityInjector)
    builder.put(CountryChangeActivity::class.java, countryChangeActivityInjector)
    builder.put(ValidatePhoneActivity::class.java, validatePhoneActivityInjector)
    builder.put(ReferralActivity::class.java, referralActivityInjector)
    builder.put(SubscriptionActivity::class.java, subscriptionActivityInjector)
    builder.put(HelpCenterActivity::class.java, helpCenterActivityInjector)
    builder.put(MyCartActivity::class.java, myCartActivityInjector)
    // From here through AppIconSwitchReceiver, every value is an IndexedProvider field.
    // AppIconSwitchReceiver shows that the map also registers classes from outside the ui and view
    // packages.
    builder.put(PasswordRecoverySuccessActivity::class.java, passwordRecoverySuccessActivityInjector)
    builder.put(DeleteAccountActivity::class.java, deleteAccountActivityInjector)
    builder.put(DocumentFormActivity::class.java, documentFormActivityInjector)
    builder.put(ValidateAccountActivity::class.java, validateAccountActivityInjector)
    builder.put(CheckoutActivityV2::class.java, checkoutActivityV2Injector)
    builder.put(AddressV1Activity::class.java, addressV1ActivityInjector)
    builder.put(AppIconSwitchReceiver::class.java, appIconSwitchReceiverInjector)
    // The view and component entries begin here. Their provider types vary entry by entry between
    // IndexedProvider, KeyedProvider, DelegatingProvider and ZoneProvider.
    builder.put(ProductView::class.java, productViewInjector)
    builder.put(CrossSellingProductView::class.java, crossSellingProductViewInjector)
    builder.put(CheckoutAddressView::class.java, checkoutAddressViewInjector)
    builder.put(CheckoutPickingCenterView::class.java, checkoutPickingCenterViewInjector)
    builder.put(CheckoutDeliverySlotView::class.java, checkoutDeliverySlotViewInjector)
    builder.put(CheckoutPaymentView::class.java, checkoutPaymentViewInjector)
    builder.put(CheckoutCouponView::class.java, checkoutCouponViewInjector)
    builder.put(CheckoutProductListView::class.java, checkoutProductListViewInjector)
    builder.put(CheckoutOrderSummaryView::class.java, checkoutOrderSummaryViewInjector)
    builder.put(CheckoutConsentsView::class.java, checkoutConsentsViewInjector)
    builder.put(ShippingPromotionalComponent::class.java, shippingPromotionalComponentInjector)
    builder.put(SolveliaFirebaseMessagingService::class.java, solveliaFirebaseMessagingServiceInjector)
    builder.put(ZoneSelectionFragment::class.java, zoneSelectionFragmentInjector)
    builder.put(FAButton::class.java, faButtonInjector)
    builder.put(TintableImageView::class.java, tintableImageViewInjector)
    builder.put(ComponentKeyA::class.java, componentKeyAInjector)
    builder.put(ComponentKeyB::class.java, componentKeyBInjector)
    builder.put(ComponentKeyF::class.java, componentKeyFInjector)
    builder.put(ComponentKeyG::class.java, componentKeyGInjector)
    builder.put(FAButtonOutline::class.java, faButtonOutlineInjector)
    builder.put(FACheckBox::class.java, faCheckBoxInjector)
    builder.put(FAConstraintLayout::class.java, faConstraintLayoutInjector)
    builder.put(ComponentKeyJ::class.java, componentKeyJInjector)
    builder.put(ComponentKeyO::class.java, componentKeyOInjector)
    builder.put(FAEditText::class.java, faEditTextInjector)
    builder.put(FAImageView::class.java, faImageViewInjector)
    builder.put(FAProgressBar::class.java, faProgressBarInjector)
    builder.put(FAProgressLayout::class.java, faProgressLayoutInjector)
    builder.put(FARadioButton::class.java, faRadioButtonInjector)
    builder.put(FASwitch::class.java, faSwitchInjector)
    builder.put(FATextView::class.java, faTextViewInjector)
    builder.put(ComponentKeyN::class.java, componentKeyNInjector)
    builder.put(ComponentKeyI::class.java, componentKeyIInjector)
    builder.put(ComponentKeyS::class.java, componentKeySInjector)
    builder.put(ComponentKeyC::class.java, componentKeyCInjector)
    builder.put(ComponentKeyD::class.java, componentKeyDInjector)
    // Checkout-module classes start here. Each value has a class-specific provider type, so the
    // compiler checks that the field holds, for example, a CartFragmentCCInjectorProvider. It does
    // not check that the field is put under CartFragmentCC.
    builder.put(CartFragmentCC::class.java, cartFragmentCCInjector)
    builder.put(WebViewFragment::class.java, webViewFragmentInjector)
    builder.put(CreateAddressFragment::class.java, createAddressFragmentInjector)
    builder.put(SoftLoginValidateEmailFragment::class.java, softLoginValidateEmailFragmentInjector)
    builder.put(SoftLoginFragment::class.java, softLoginFragmentInjector)
    builder.put(SoftLoginOtpFragment::class.java, softLoginOtpFragmentInjector)
    builder.put(SpecialProductNoviosFragment::class.java, specialProductNoviosFragmentInjector)
    builder.put(SpecialProductIntangiblesFragment::class.java, specialProductIntangiblesFragmentInjector)
    builder.put(ShippingDeliveryOptionsFragment::class.java, shippingDeliveryOptionsFragmentInjector)
    builder.put(DispatchExpressReceiverFragment::class.java, dispatchExpressReceiverFragmentInjector)
    builder.put(DateRangeDeliveryFragment::class.java, dateRangeDeliveryFragmentInjector)
    builder.put(ExpressSameDayDeliveryFragment::class.java, expressSameDayDeliveryFragmentInjector)
    builder.put(DispatchDateAndTimeFragment::class.java, dispatchDateAndTimeFragmentInjector)
    builder.put(DeliveryAddressFragment::class.java, deliveryAddressFragmentInjector)
    builder.put(ShippingAddressMapFragment::class.java, shippingAddressMapFragmentInjector)
    builder.put(SpecialIntangiblesDetailsFragment::class.java, specialIntangiblesDetailsFragmentInjector)
    builder.put(SpecialProductDonateFragment::class.java, specialProductDonateFragmentInjector)
    builder.put(SpecialNoviosDetailsFragment::class.java, specialNoviosDetailsFragmentInjector)
    builder.put(SpecialProductDonateEmailFragment::class.java, specialProductDonateEmailFragmentInjector)
    builder.put(StoreWhoCollectsFragment::class.java, storeWhoCollectsFragmentInjector)
    builder.put(GuestUserDetailFragment::class.java, guestUserDetailFragmentInjector)
    builder.put(AddressAutoCompleteFragment::class.java, addressAutoCompleteFragmentInjector)
    builder.put(StoreMapCCFragment::class.java, storeMapCCFragmentInjector)
    builder.put(UserDetailBottomSheetFragment::class.java, userDetailBottomSheetFragmentInjector)
    builder.put(UpdateProfileDataFragment::class.java, updateProfileDataFragmentInjector)
    builder.put(NewWarrantyServicesBottomSheetFragment::class.java, newWarrantyServicesBottomSheetFragmentInjector)
    builder.put(MultipleServicesBottomSheetFragment::class.java, multipleServicesBottomSheetFragmentInjector)
    builder.put(CartOptionsBottomSheetFragment::class.java, cartOptionsBottomSheetFragmentInjector)
    builder.put(OtherPersonPickupFragment::class.java, otherPersonPickupFragmentInjector)
    builder.put(OnePageCheckoutFragment::class.java, onePageCheckoutFragmentInjector)
    builder.put(CartListsBottomSheetFragment::class.java, cartListsBottomSheetFragmentInjector)
    builder.put(CartCreateNewListBottomSheetFragment::class.java, cartCreateNewListBottomSheetFragmentInjector)
    builder.put(AddToAListBottomSheetFragment::class.java, addToAListBottomSheetFragmentInjector)
    builder.put(EditPhoneNumberBottomSheetFragment::class.java, editPhoneNumberBottomSheetFragmentInjector)
    // LocaleHelper is registered through the same map as the screens, with its own
    // LocaleHelperInjectorProvider.
    builder.put(LocaleHelper::class.java, localeHelperInjector)
    builder.put(InformationWhoReceivesLayout::class.java, informationWhoReceivesLayoutInjector)
    builder.put(CartPopupDialog::class.java, cartPopupDialogInjector)
    builder.put(ConsentViewItemCheckbox::class.java, consentViewItemCheckboxInjector)
    builder.put(ReservationAlertPopUpDialog::class.java, reservationAlertPopUpDialogInjector)
    builder.put(PaymentActivity::class.java, paymentActivityInjector)
    builder.put(CartActivity::class.java, cartActivityInjector)
    // The four Base view classes from the base views package come last, before the DalbeLix pair.
    // Each has its own dedicated provider type.
    builder.put(BaseFAEditText::class.java, baseFAEditTextInjector)
    builder.put(BaseFATextView::class.java, baseFATextViewInjector)
    builder.put(BaseFABottomNavigationView::class.java, baseFABottomNavigationViewInjector)
    builder.put(BaseCustomEditText::class.java, baseCustomEditTextInjector)
    // DalbeLix entries use SwitchingProvider, the same as most activities near the top.
    builder.put(DalbeLixActivity::class.java, dalbeLixActivityInjector)
    builder.put(DalbeLixFragment::class.java, dalbeLixFragmentInjector)
    // The declared Map<*, *> hides both key and value types. A caller that reads a value must cast
    // it to the provider type it expects, and a mismatch surfaces at that caller's cast.
    return builder.build()
  }

  /**
   * Calls get() on the provider on every call, with no caching in this class. If the provider
   * returns one shared instance, repeated calls give the same repository; otherwise each call gets
   * a new one. A null or differently typed result fails the cast here.
   */
  fun userRepository(): UserRepository {
    return userRepositoryProvider.get() as UserRepository
  }

  /**
   * Assembles a Retrofit.Builder from four inputs: the network module, a URL provider from
   * createBaseUrlProvider(), the result of OkHttpClientFactory.create with three interceptors, and
   * Gson. All of these are obtained anew on each call. Two calls therefore produce builders whose
   * clients come from separate OkHttpClientFactory.create calls.
   */
  fun retrofitBuilder(): Retrofit.Builder {
    val countryUrlProvider: CountryUrlProvider = createBaseUrlProvider()
    // This cast to HttpLoggingInterceptor throws if loggingInterceptorProvider yields another
    // type. It runs before the error-response cast, so a failure here stops the method before
    // errorResponseInterceptorProvider is read.
    val interceptor = loggingInterceptorProvider.get() as HttpLoggingInterceptor
    val errorResponseInterceptor = errorResponseInterceptorProvider.get() as ErrorResponseInterceptor
    // createDeviceInfoHelper()'s result is declared as HeaderInterceptor, so that method must
    // return a HeaderInterceptor or a subtype for this line to compile.
    val headerInterceptor: HeaderInterceptor = createDeviceInfoHelper()
    // Reading the field once into a local means the same module instance reaches both
    // OkHttpClientFactory.create and provideRetrofitBuilder within one call.
    val module: NetworkModule = networkModule
    // Arguments are passed positionally as module, URL provider, client and Gson. The interceptors
    // go to OkHttpClientFactory.create in the order logging, error response, header. That factory
    // decides how they are attached, and so which one sees a request first; this method only fixes
    // the argument order.
    return RetrofitBuilderProvider.provideRetrofitBuilder(
      module,
      countryUrlProvider,
      OkHttpClientFactory.create(module, interceptor, errorResponseInterceptor, headerInterceptor),
      gsonProvider.get() as Gson,
    )
  }
}
