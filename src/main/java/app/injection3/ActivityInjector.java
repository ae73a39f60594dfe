/*
 * Builds injection objects for BelroNexSearchActivity on top of a shared AppComponent. The
 * constructor creates twelve local providers, and each one is handed a back reference to this
 * instance. injectorMap joins those twelve with 125 values read from the component into a single
 * map keyed by Class. inject casts its target and sets four fields on it. One of those fields is a
 * DispatchingAndroidInjector built from a fresh copy of that map, so later injection requests made
 * through it are resolved by class. geoCoderViewModelFactory separately assembles a geocoder chain
 * from the component's geocoder module each time it is called.
 */
package app.injection3;

import app.digits.BaseActivityHelper;
import cart.EliminateCouponFragment;
import cart.OutOfStockFragment;
import com.welderel.base.views.base.BaseCustomEditText;
import com.welderel.base.views.base.BaseFABottomNavigationView;
import com.welderel.base.views.base.BaseFAEditText;
import com.welderel.base.views.base.BaseFATextView;
import com.welderel.checkout.base.helper.locale.LocaleHelper;
import com.welderel.checkout.cart.CartActivity;
import com.welderel.checkout.cart.CartFragmentCC;
import com.welderel.checkout.cart.WebViewFragment;
import com.welderel.checkout.cart.bottomsheet.AddToAListBottomSheetFragment;
import com.welderel.checkout.cart.bottomsheet.CartCreateNewListBottomSheetFragment;
import com.welderel.checkout.cart.bottomsheet.CartListsBottomSheetFragment;
import com.welderel.checkout.cart.bottomsheet.CartOptionsBottomSheetFragment;
import com.welderel.checkout.cart.bottomsheet.MultipleServicesBottomSheetFragment;
import com.welderel.checkout.cart.bottomsheet.NewWarrantyServicesBottomSheetFragment;
import com.welderel.checkout.cart.customcomponent.CartPopupDialog;
import com.welderel.checkout.cart.softlogin.fragment.SoftLoginFragment;
import com.welderel.checkout.cart.softlogin.fragment.SoftLoginOtpFragment;
import com.welderel.checkout.cart.softlogin.fragment.SoftLoginValidateEmailFragment;
import com.welderel.checkout.cart.softlogin.usermigration.fragment.UpdateProfileDataFragment;
import com.welderel.checkout.ocp.ui.ConsentViewItemCheckbox;
import com.welderel.checkout.onepagecheckout.OnePageCheckoutFragment;
import com.welderel.checkout.payment.ui.PaymentActivity;
import com.welderel.checkout.payment.ui.ReservationAlertPopUpDialog;
import com.welderel.checkout.shipping.address.DeliveryAddressFragment;
import com.welderel.checkout.shipping.address.ShippingAddressMapFragment;
import com.welderel.checkout.shipping.address.autocomplete.AddressAutoCompleteFragment;
import com.welderel.checkout.shipping.address.createaddress.CreateAddressFragment;
import com.welderel.checkout.shipping.address.customviews.InformationWhoReceivesLayout;
import com.welderel.checkout.shipping.dispatchdateandtime.DispatchDateAndTimeFragment;
import com.welderel.checkout.shipping.dispatchexpress.DispatchExpressReceiverFragment;
import com.welderel.checkout.shipping.editphonenumber.EditPhoneNumberBottomSheetFragment;
import com.welderel.checkout.shipping.fragment.StoreMapCCFragment;
import com.welderel.checkout.shipping.fragment.StoreWhoCollectsFragment;
import com.welderel.checkout.shipping.otherpersonpickup.OtherPersonPickupFragment;
import com.welderel.checkout.shipping.specialproducts.ui.SpecialIntangiblesDetailsFragment;
import com.welderel.checkout.shipping.specialproducts.ui.SpecialNoviosDetailsFragment;
import com.welderel.checkout.shipping.specialproducts.ui.SpecialProductDonateEmailFragment;
import com.welderel.checkout.shipping.specialproducts.ui.SpecialProductDonateFragment;
import com.welderel.checkout.shipping.specialproducts.ui.SpecialProductIntangiblesFragment;
import com.welderel.checkout.shipping.specialproducts.ui.SpecialProductNoviosFragment;
import com.welderel.checkout.shipping.ui.DateRangeDeliveryFragment;
import com.welderel.checkout.shipping.ui.ExpressSameDayDeliveryFragment;
import com.welderel.checkout.shipping.ui.GuestUserDetailFragment;
import com.welderel.checkout.shipping.ui.ShippingDeliveryOptionsFragment;
import com.welderel.checkout.shipping.ui.UserDetailBottomSheetFragment;
import com.welderel.uidesignsystem.components.FAButton;
import com.welderel.uidesignsystem.components.FAButtonOutline;
import com.welderel.uidesignsystem.components.FACheckBox;
import com.welderel.uidesignsystem.components.FAConstraintLayout;
import com.welderel.uidesignsystem.components.FAEditText;
import com.welderel.uidesignsystem.components.FAImageView;
import com.welderel.uidesignsystem.components.FAProgressBar;
import com.welderel.uidesignsystem.components.FAProgressLayout;
import com.welderel.uidesignsystem.components.FARadioButton;
import com.welderel.uidesignsystem.components.FASwitch;
import com.welderel.uidesignsystem.components.FATextView;
import com.welderel.uidesignsystem.components.TintableImageView;
import com.solvelia.addressv2.addressactivity.presentation.AddressV1Activity;
import com.solvelia.cartv2.presentation.MyCartActivity;
import com.solvelia.checkoutv2.presentation.CheckoutActivityV2;
import com.solvelia.checkoutv2.presentation.checkoutsuccess.CheckoutSuccessActivity;
import com.solvelia.checkoutv2.presentation.component.CheckoutAddressView;
import com.solvelia.checkoutv2.presentation.component.CheckoutConsentsView;
import com.solvelia.checkoutv2.presentation.component.CheckoutCouponView;
import com.solvelia.checkoutv2.presentation.component.CheckoutDeliverySlotView;
import com.solvelia.checkoutv2.presentation.component.CheckoutOrderSummaryView;
import com.solvelia.checkoutv2.presentation.component.CheckoutPaymentView;
import com.solvelia.checkoutv2.presentation.component.CheckoutPickingCenterView;
import com.solvelia.checkoutv2.presentation.component.CheckoutProductListView;
import com.solvelia.checkoutv2.presentation.deliverywindow.DeliveryWindowActivity;
import com.solvelia.crossselling.presentation.component.CrossSellingProductView;
import com.solvelia.customer.deleteaccount.DeleteAccountActivity;
import com.solvelia.deeplinking.LinkDispatcherActivity;
import com.solvelia.geocoder.GeoCoderViewModelFactory;
import com.solvelia.geocoder.di.GeocoderModule;
import com.solvelia.geocoder.di.GeocoderModule_ProvidesGeocoderApiFetcherFactory;
import com.solvelia.geocoder.di.GeocoderModule_ProvidesGeocoderApiServiceFactory;
import com.solvelia.geocoder.di.GeocoderModule_ProvidesGeocoderRepositoryFactory;
import com.solvelia.geocoder.di.GeocoderModule_ProvidesGeocoderViewmodelFactoryFactory;
import com.solvelia.helpcenter.HelpCenterActivity;
import com.solvelia.helper.appicon.AppIconSwitchReceiver;
import com.solvelia.dalbelix.precartactivity.presentation.DalbeLixActivity;
import com.solvelia.dalbelix.precartfragment.presentation.DalbeLixFragment;
import com.solvelia.pushnotification.SolveliaFirebaseMessagingService;
import com.solvelia.search.SearchActivity;
import com.solvelia.search.productlist.groupedplpfragment.GroupedProductListFragment;
import com.solvelia.ui.catplp.search.BelroNexSearchActivity;
import com.solvelia.ui.common.ageconsent.AgeConsentBottomSheetFragment;
import com.solvelia.ui.countrychange.CountryChangeActivity;
import com.solvelia.ui.countryselection.CountrySelectionActivity;
import com.solvelia.ui.customeraddress.CustomerAddressActivity;
import com.solvelia.ui.customeraddress.addressautocomplete.AutocompleteActivity;
import com.solvelia.ui.customeraddress.addresslisting.AddressListFragment;
import com.solvelia.ui.customeraddress.onboarding.AddressOnboardingBottomSheet;
import com.solvelia.ui.customeraddress.onboarding.AddressOnboardingFragment;
import com.solvelia.ui.customeraddress.outofcoverage.OutOfCoverageActivity;
import com.solvelia.ui.customeraddress.outofcoverage.bottomsheet.OutOfCoverageBottomSheet;
import com.solvelia.ui.customeraddress.refineaddress.RefineAddressActivity;
import com.solvelia.ui.customeraddress.servicepopup.bottomsheet.ServiceCoverageBottomSheet;
import com.solvelia.ui.dashboard.DashBoardActivity;
import com.solvelia.ui.filters.FilterActivity;
import com.solvelia.ui.forgotpassword.bottomsheet.PasswordRecoveryBottomSheetFragment;
import com.solvelia.ui.forgotpassword.resetpassword.ResetPasswordActivity;
import com.solvelia.ui.innerpdp.InnerProductDetailActivity;
import com.solvelia.ui.login.bottomsheet.LoginBottomSheetFragment;
import com.solvelia.ui.login.validateaccount.ValidateAccountActivity;
import com.solvelia.ui.myaccount.myaccountactivity.UserAccountActivity;
import com.solvelia.ui.myaccount.servicesection.ServiceSectionActivity;
import com.solvelia.ui.myorders.orderdetail.OrderDetailActivity;
import com.solvelia.ui.onboarding.OnBoardingActvity;
import com.solvelia.ui.passwordRecovery.passwordRecoverySuccess.PasswordRecoverySuccessActivity;
import com.solvelia.ui.pdp.PDPSolveliaActivity;
import com.solvelia.ui.productdescription.ProductDescriptionActivity;
import com.solvelia.ui.productdescription.imagezoom.ProductImageZoomActivity;
import com.solvelia.ui.referral.ReferralActivity;
import com.solvelia.ui.registration.bottomsheet.RegistrationBottomSheetFragment;
import com.solvelia.ui.registration.successbottomsheet.RegistrationSuccessBottomSheetFragment;
import com.solvelia.ui.registration.validatephone.ValidatePhoneActivity;
import com.solvelia.ui.dalnero.ShippingPromotionalComponent;
import com.solvelia.ui.sortby.SortByActivity;
import com.solvelia.ui.splash.SplashScreenActivity;
import com.solvelia.ui.subscription.SubscriptionActivity;
import com.solvelia.ui.updatedocument.DocumentFormActivity;
import com.solvelia.ui.webview.WebViewActivity;
import com.solvelia.ui.welcome.WelcomeActivity;
import com.solvelia.widget.productview.ProductView;
import com.belnefen.zone.ZoneSelectionFragment;
import app.data.repository.DataManager;
import com.welderel.uidesignsystem.components.BadgeView;
import app.listing.ProductListFragment;
import session.SessionBase;
import app.binding.NumberOfSkuRestrictionDialog;
import app.adapters.ComponentAdapter;
import app.base.viewmodel.NavigatorDialog;

import java.util.Map;
import com.welderel.uidesignsystem.components.AppDivider;
import com.welderel.uidesignsystem.components.AppScrollingPagerIndicator;
import com.welderel.uidesignsystem.components.CartCountTextView;
import com.welderel.uidesignsystem.components.FABottomNavigationView;
import com.welderel.uidesignsystem.components.FACustomButton;
import com.welderel.uidesignsystem.components.FaCustomSwitch;
import com.welderel.uidesignsystem.components.FAToolbar;
import com.welderel.uidesignsystem.components.FAButtonWithImage;
import com.welderel.uidesignsystem.components.ToolbarView;
import com.welderel.uidesignsystem.components.BadgeNumberView;

/**
 * Injector for BelroNexSearchActivity. It fills that activity's fields and gives it a
 * class-to-provider map, built by injectorMap. It owns twelve providers of its own, all created in
 * the constructor and kept for the life of this instance.
 */
public final class ActivityInjector implements dagger.android.AndroidInjector {
   /**
    * Public alias of this instance. It is set by the field initializer before the constructor body
    * runs, so it already holds the instance when the providers below are created with this. Other
    * generated classes read an owner's self field in the same way, as SwitchingProviderOrders does
    * with OrderDetailInjector.
    */
   public final ActivityInjector self = this;
   /**
    * Parent graph read by every method here. It supplies 125 of the 137 map values, the helper and
    * remote-config objects set in inject, and the geocoder module with its inputs. It is assigned
    * once in the constructor and cannot be replaced.
    */
   public final AppComponent component;
   /**
    * Map value for ProductListFragment in injectorMap. It is created with this instance and the id
    * 1.
    */
   public final ProviderSwitch2 productListProvider;
   /**
    * Map value for GroupedProductListFragment, held as a ShippingProvider; the type name and the
    * key differ, so follow the put call rather than the name.
    */
   public final ShippingProvider groupedPlpProvider;
   /**
    * Map value for AddressOnboardingFragment.
    */
   public final AddressOnboardingFactoryProvider addressOnboardingProvider;
   /**
    * Map value for AddressOnboardingBottomSheet.
    */
   public final AddressOnboardingBottomSheetFactoryProvider addressOnboardingSheetProvider;
   /**
    * Map value for AddressListFragment, held as a ServiceRepositoryProvider.
    */
   public final ServiceRepositoryProvider addressListProvider;
   /**
    * Map value for OutOfCoverageBottomSheet.
    */
   public final OutOfCoverageBottomSheetFactoryProvider outOfCoverageSheetProvider;
   /**
    * Map value for ServiceCoverageBottomSheet.
    */
   public final ServiceCoverageFactoryProvider serviceCoverageSheetProvider;
   /**
    * Map value for AgeConsentBottomSheetFragment.
    */
   public final AgeConsentFactoryProvider ageConsentSheetProvider;
   /**
    * Map value for LoginBottomSheetFragment, held as a PairedServiceProvider.
    */
   public final PairedServiceProvider loginSheetProvider;
   /**
    * Map value for RegistrationBottomSheetFragment.
    */
   public final RegistrationBottomSheetFactoryProvider registrationSheetProvider;
   /**
    * Map value for RegistrationSuccessBottomSheetFragment, held as a ProfileRepositoryProvider.
    */
   public final ProfileRepositoryProvider registrationSuccessSheetProvider;
   /**
    * Map value for PasswordRecoveryBottomSheetFragment, held as a ProfileDataProvider.
    */
   public final ProfileDataProvider passwordRecoverySheetProvider;

   /**
    * component is assigned before any provider is created, so a provider constructor that reads
    * this injector's component already sees it set. Each provider receives this, which lets it
    * reach the component and this injector's other fields later. The subscriptionMapper argument
    * is not stored in any field.
    */
   public ActivityInjector(AppComponent component, ComponentAdapter subscriptionMapper) {
      this.component = component;
      // The 1 is passed to ProviderSwitch2 together with this instance; no other provider here
      // takes an id.
      this.productListProvider = new ProviderSwitch2(this, 1);
      this.groupedPlpProvider = new ShippingProvider(this);
      this.addressOnboardingProvider = new AddressOnboardingFactoryProvider(this);
      this.addressOnboardingSheetProvider = new AddressOnboardingBottomSheetFactoryProvider(this);
      this.addressListProvider = new ServiceRepositoryProvider(this);
      this.outOfCoverageSheetProvider = new OutOfCoverageBottomSheetFactoryProvider(this);
      this.serviceCoverageSheetProvider = new ServiceCoverageFactoryProvider(this);
      this.ageConsentSheetProvider = new AgeConsentFactoryProvider(this);
      this.loginSheetProvider = new PairedServiceProvider(this);
      this.registrationSheetProvider = new RegistrationBottomSheetFactoryProvider(this);
      this.registrationSuccessSheetProvider = new ProfileRepositoryProvider(this);
      this.passwordRecoverySheetProvider = new ProfileDataProvider(this);
   }

   /**
    * Builds the result from the innermost call outward. The value of retrofitBuilder() goes into
    * the API service. The service and the application go into the API fetcher. The fetcher and the
    * DataManager go into the repository, and the repository goes into the view-model factory. All
    * four steps share the one GeocoderModule held by the component, and each call of this method
    * runs the whole chain again.
    */
   public final GeoCoderViewModelFactory geoCoderViewModelFactory() {
      GeocoderModule module = this.component.geocoderModule;
      // Arguments are evaluated left to right. If dataManagerProvider.get() returns something that
      // is not a DataManager, the cast throws after the API service and fetcher have been built
      // but before the repository is.
      return GeocoderModule_ProvidesGeocoderViewmodelFactoryFactory.providesGeocoderViewmodelFactory(module, GeocoderModule_ProvidesGeocoderRepositoryFactory.providesGeocoderRepository(module, GeocoderModule_ProvidesGeocoderApiFetcherFactory.providesGeocoderApiFetcher(module, GeocoderModule_ProvidesGeocoderApiServiceFactory.providesGeocoderApiService(module, this.component.retrofitBuilder()), this.component.getApplication()), (DataManager)this.component.dataManagerProvider.get()));
   }

   /**
    * Builds a new map on every call, so two calls return two distinct map objects. Values are read
    * from the fields at call time. The component's 125 entries are put first, then this instance's
    * twelve. Keys are Class objects; values are the provider or injector objects stored under
    * them.
    */
   public final Map injectorMap() {
      // 137 equals the number of put calls below: 125 from the component plus 12 from this
      // instance. Keep it in step when entries are added or removed.
      dagger.internal.MapBuilder<Class<?>, Object> builder = dagger.internal.MapBuilder.newMapBuilder(137);
      // The first four keys take component fields named with a Provider suffix. Most keys after
      // them take fields named with an Injector suffix.
      builder.put(OutOfStockFragment.class, this.component.baseProvider);
      builder.put(EliminateCouponFragment.class, this.component.eliminateCouponFragmentProvider);
      builder.put(NumberOfSkuRestrictionDialog.class, this.component.numberOfSkuRestrictionDialogProvider);
      builder.put(NavigatorDialog.class, this.component.navigatorDialogProvider);
      // From ResetPasswordActivity through AddressV1Activity, each key takes the component field
      // named after it with an Injector suffix. OnBoardingActvity keeps its spelling as a key but
      // maps to onBoardingActivityInjector.
      builder.put(ResetPasswordActivity.class, this.component.resetPasswordActivityInjector);
      builder.put(DashBoardActivity.class, this.component.dashBoardActivityInjector);
      builder.put(PDPSolveliaActivity.class, this.component.pdpSolveliaActivityInjector);
      builder.put(SplashScreenActivity.class, this.component.splashScreenActivityInjector);
      builder.put(SearchActivity.class, this.component.searchActivityInjector);
      builder.put(LinkDispatcherActivity.class, this.component.linkDispatcherActivityInjector);
      builder.put(CountrySelectionActivity.class, this.component.countrySelectionActivityInjector);
      builder.put(WelcomeActivity.class, this.component.welcomeActivityInjector);
      builder.put(ProductDescriptionActivity.class, this.component.productDescriptionActivityInjector);
      builder.put(FilterActivity.class, this.component.filterActivityInjector);
      builder.put(InnerProductDetailActivity.class, this.component.innerProductDetailActivityInjector);
      builder.put(SortByActivity.class, this.component.sortByActivityInjector);
      builder.put(CheckoutSuccessActivity.class, this.component.checkoutSuccessActivityInjector);
      builder.put(CustomerAddressActivity.class, this.component.customerAddressActivityInjector);
      builder.put(OnBoardingActvity.class, this.component.onBoardingActivityInjector);
      builder.put(RefineAddressActivity.class, this.component.refineAddressActivityInjector);
      builder.put(OrderDetailActivity.class, this.component.orderDetailActivityInjector);
      builder.put(UserAccountActivity.class, this.component.userAccountActivityInjector);
      builder.put(WebViewActivity.class, this.component.webViewActivityInjector);
      builder.put(OutOfCoverageActivity.class, this.component.outOfCoverageActivityInjector);
      builder.put(DeliveryWindowActivity.class, this.component.deliveryWindowActivityInjector);
      builder.put(ProductImageZoomActivity.class, this.component.productImageZoomActivityInjector);
      builder.put(AutocompleteActivity.class, this.component.autocompleteActivityInjector);
      builder.put(ServiceSectionActivity.class, this.component.serviceSectionActivityInjector);
      // The class this injector fills is itself a key here. Its value is the component's
      // belroNexSearchActivityInjector, not this instance, so looking up that class through the
      // map returns the component's value.
      builder.put(BelroNexSearchActivity.class, this.component.belroNexSearchActivityInjector);
      builder.put(CountryChangeActivity.class, this.component.countryChangeActivityInjector);
      builder.put(ValidatePhoneActivity.class, this.component.validatePhoneActivityInjector);
      builder.put(ReferralActivity.class, this.component.referralActivityInjector);
      builder.put(SubscriptionActivity.class, this.component.subscriptionActivityInjector);
      builder.put(HelpCenterActivity.class, this.component.helpCenterActivityInjector);
      builder.put(MyCartActivity.class, this.component.myCartActivityInjector);
      builder.put(PasswordRecoverySuccessActivity.class, this.component.passwordRecoverySuccessActivityInjector);
      builder.put(DeleteAccountActivity.class, this.component.deleteAccountActivityInjector);
      builder.put(DocumentFormActivity.class, this.component.documentFormActivityInjector);
      builder.put(ValidateAccountActivity.class, this.component.validateAccountActivityInjector);
      builder.put(CheckoutActivityV2.class, this.component.checkoutActivityV2Injector);
      builder.put(AddressV1Activity.class, this.component.addressV1ActivityInjector);
      // AppIconSwitchReceiver shares this one class-keyed map with the keys around it. The same
      // holds for SolveliaFirebaseMessagingService further down.
      builder.put(AppIconSwitchReceiver.class, this.component.appIconSwitchReceiverInjector);
      // ProductView, CrossSellingProductView, the eight Checkout keys and
      // ShippingPromotionalComponent each map to a component field named after the key.
      builder.put(ProductView.class, this.component.productViewInjector);
      builder.put(CrossSellingProductView.class, this.component.crossSellingProductViewInjector);
      builder.put(CheckoutAddressView.class, this.component.checkoutAddressViewInjector);
      builder.put(CheckoutPickingCenterView.class, this.component.checkoutPickingCenterViewInjector);
      builder.put(CheckoutDeliverySlotView.class, this.component.checkoutDeliverySlotViewInjector);
      builder.put(CheckoutPaymentView.class, this.component.checkoutPaymentViewInjector);
      builder.put(CheckoutCouponView.class, this.component.checkoutCouponViewInjector);
      builder.put(CheckoutProductListView.class, this.component.checkoutProductListViewInjector);
      builder.put(CheckoutOrderSummaryView.class, this.component.checkoutOrderSummaryViewInjector);
      builder.put(CheckoutConsentsView.class, this.component.checkoutConsentsViewInjector);
      builder.put(ShippingPromotionalComponent.class, this.component.shippingPromotionalComponentInjector);
      builder.put(SolveliaFirebaseMessagingService.class, this.component.solveliaFirebaseMessagingServiceInjector);
      builder.put(ZoneSelectionFragment.class, this.component.zoneSelectionFragmentInjector);
      // In this run, FAButton through BadgeView, several values come from fields named
      // componentKey plus a letter rather than after their key. For example, AppDivider maps to
      // componentKeyAInjector and BadgeView to componentKeyDInjector. When changing one of these
      // bindings, go by the field in the put call, not by a name guessed from the key.
      builder.put(FAButton.class, this.component.faButtonInjector);
      builder.put(TintableImageView.class, this.component.tintableImageViewInjector);
      builder.put(AppDivider.class, this.component.componentKeyAInjector);
      builder.put(AppScrollingPagerIndicator.class, this.component.componentKeyBInjector);
      builder.put(CartCountTextView.class, this.component.componentKeyFInjector);
      builder.put(FABottomNavigationView.class, this.component.componentKeyGInjector);
      builder.put(FAButtonOutline.class, this.component.faButtonOutlineInjector);
      builder.put(FACheckBox.class, this.component.faCheckBoxInjector);
      builder.put(FAConstraintLayout.class, this.component.faConstraintLayoutInjector);
      builder.put(FACustomButton.class, this.component.componentKeyJInjector);
      builder.put(FaCustomSwitch.class, this.component.componentKeyOInjector);
      builder.put(FAEditText.class, this.component.faEditTextInjector);
      builder.put(FAImageView.class, this.component.faImageViewInjector);
      builder.put(FAProgressBar.class, this.component.faProgressBarInjector);
      builder.put(FAProgressLayout.class, this.component.faProgressLayoutInjector);
      builder.put(FARadioButton.class, this.component.faRadioButtonInjector);
      builder.put(FASwitch.class, this.component.faSwitchInjector);
      builder.put(FATextView.class, this.component.faTextViewInjector);
      builder.put(FAToolbar.class, this.component.componentKeyNInjector);
      builder.put(FAButtonWithImage.class, this.component.componentKeyIInjector);
      builder.put(ToolbarView.class, this.component.componentKeySInjector);
      builder.put(BadgeNumberView.class, this.component.componentKeyCInjector);
      builder.put(BadgeView.class, this.component.componentKeyDInjector);
      // From CartFragmentCC through EditPhoneNumberBottomSheetFragment, each key maps to the
      // component field named after it with an Injector suffix.
      builder.put(CartFragmentCC.class, this.component.cartFragmentCCInjector);
      builder.put(WebViewFragment.class, this.component.webViewFragmentInjector);
      builder.put(CreateAddressFragment.class, this.component.createAddressFragmentInjector);
      builder.put(SoftLoginValidateEmailFragment.class, this.component.softLoginValidateEmailFragmentInjector);
      builder.put(SoftLoginFragment.class, this.component.softLoginFragmentInjector);
      builder.put(SoftLoginOtpFragment.class, this.component.softLoginOtpFragmentInjector);
      builder.put(SpecialProductNoviosFragment.class, this.component.specialProductNoviosFragmentInjector);
      builder.put(SpecialProductIntangiblesFragment.class, this.component.specialProductIntangiblesFragmentInjector);
      builder.put(ShippingDeliveryOptionsFragment.class, this.component.shippingDeliveryOptionsFragmentInjector);
      builder.put(DispatchExpressReceiverFragment.class, this.component.dispatchExpressReceiverFragmentInjector);
      builder.put(DateRangeDeliveryFragment.class, this.component.dateRangeDeliveryFragmentInjector);
      builder.put(ExpressSameDayDeliveryFragment.class, this.component.expressSameDayDeliveryFragmentInjector);
      builder.put(DispatchDateAndTimeFragment.class, this.component.dispatchDateAndTimeFragmentInjector);
      builder.put(DeliveryAddressFragment.class, this.component.deliveryAddressFragmentInjector);
      builder.put(ShippingAddressMapFragment.class, this.component.shippingAddressMapFragmentInjector);
      builder.put(SpecialIntangiblesDetailsFragment.class, this.component.specialIntangiblesDetailsFragmentInjector);
      builder.put(SpecialProductDonateFragment.class, this.component.specialProductDonateFragmentInjector);
      builder.put(SpecialNoviosDetailsFragment.class, this.component.specialNoviosDetailsFragmentInjector);
      builder.put(SpecialProductDonateEmailFragment.class, this.component.specialProductDonateEmailFragmentInjector);
      builder.put(StoreWhoCollectsFragment.class, this.component.storeWhoCollectsFragmentInjector);
      builder.put(GuestUserDetailFragment.class, this.component.guestUserDetailFragmentInjector);
      builder.put(AddressAutoCompleteFragment.class, this.component.addressAutoCompleteFragmentInjector);
      builder.put(StoreMapCCFragment.class, this.component.storeMapCCFragmentInjector);
      builder.put(UserDetailBottomSheetFragment.class, this.component.userDetailBottomSheetFragmentInjector);
      builder.put(UpdateProfileDataFragment.class, this.component.updateProfileDataFragmentInjector);
      builder.put(NewWarrantyServicesBottomSheetFragment.class, this.component.newWarrantyServicesBottomSheetFragmentInjector);
      builder.put(MultipleServicesBottomSheetFragment.class, this.component.multipleServicesBottomSheetFragmentInjector);
      builder.put(CartOptionsBottomSheetFragment.class, this.component.cartOptionsBottomSheetFragmentInjector);
      builder.put(OtherPersonPickupFragment.class, this.component.otherPersonPickupFragmentInjector);
      builder.put(OnePageCheckoutFragment.class, this.component.onePageCheckoutFragmentInjector);
      builder.put(CartListsBottomSheetFragment.class, this.component.cartListsBottomSheetFragmentInjector);
      builder.put(CartCreateNewListBottomSheetFragment.class, this.component.cartCreateNewListBottomSheetFragmentInjector);
      builder.put(AddToAListBottomSheetFragment.class, this.component.addToAListBottomSheetFragmentInjector);
      builder.put(EditPhoneNumberBottomSheetFragment.class, this.component.editPhoneNumberBottomSheetFragmentInjector);
      // LocaleHelper is keyed here in the same way as the screen classes around it, with its own
      // component injector.
      builder.put(LocaleHelper.class, this.component.localeHelperInjector);
      builder.put(InformationWhoReceivesLayout.class, this.component.informationWhoReceivesLayoutInjector);
      builder.put(CartPopupDialog.class, this.component.cartPopupDialogInjector);
      builder.put(ConsentViewItemCheckbox.class, this.component.consentViewItemCheckboxInjector);
      builder.put(ReservationAlertPopUpDialog.class, this.component.reservationAlertPopUpDialogInjector);
      builder.put(PaymentActivity.class, this.component.paymentActivityInjector);
      builder.put(CartActivity.class, this.component.cartActivityInjector);
      // The four Base-prefixed keys are separate entries from FAEditText, FATextView and
      // FABottomNavigationView above, each with its own component value.
      builder.put(BaseFAEditText.class, this.component.baseFAEditTextInjector);
      builder.put(BaseFATextView.class, this.component.baseFATextViewInjector);
      builder.put(BaseFABottomNavigationView.class, this.component.baseFABottomNavigationViewInjector);
      builder.put(BaseCustomEditText.class, this.component.baseCustomEditTextInjector);
      // DalbeLixActivity and DalbeLixFragment are the last two entries whose values come from the
      // component.
      builder.put(DalbeLixActivity.class, this.component.dalbeLixActivityInjector);
      builder.put(DalbeLixFragment.class, this.component.dalbeLixFragmentInjector);
      // The remaining twelve values are this instance's own final fields. These keys therefore
      // resolve through objects that hold a reference back to this injector rather than directly
      // through the component.
      builder.put(ProductListFragment.class, this.productListProvider);
      builder.put(GroupedProductListFragment.class, this.groupedPlpProvider);
      builder.put(AddressOnboardingFragment.class, this.addressOnboardingProvider);
      builder.put(AddressOnboardingBottomSheet.class, this.addressOnboardingSheetProvider);
      builder.put(AddressListFragment.class, this.addressListProvider);
      builder.put(OutOfCoverageBottomSheet.class, this.outOfCoverageSheetProvider);
      builder.put(ServiceCoverageBottomSheet.class, this.serviceCoverageSheetProvider);
      builder.put(AgeConsentBottomSheetFragment.class, this.ageConsentSheetProvider);
      builder.put(LoginBottomSheetFragment.class, this.loginSheetProvider);
      builder.put(RegistrationBottomSheetFragment.class, this.registrationSheetProvider);
      builder.put(RegistrationSuccessBottomSheetFragment.class, this.registrationSuccessSheetProvider);
      builder.put(PasswordRecoveryBottomSheetFragment.class, this.passwordRecoverySheetProvider);
      // inject passes the returned map on as a java.util.Map.
      return builder.build();
   }

   /**
    * Fills a BelroNexSearchActivity. Any other target fails with ClassCastException on the
    * first line, before any field is written.
    */
   @Override
   public final void inject(Object target) {
      // A null target passes the cast. baseActivityHelperProvider.get() is then still called,
      // because the right side of a field assignment is evaluated before the null check on the
      // target, and only then does the write throw NullPointerException.
      BelroNexSearchActivity activity = (BelroNexSearchActivity)target;
      // Read into a local once; component is final, so this is the same object as this.component
      // for the rest of the method.
      AppComponent appComponent = this.component;
      // The value from baseActivityHelperProvider is cast to BaseActivityHelper. If the provider returns
      // another type, this line throws and every later field stays unset.
      activity.baseActivityHelper = (BaseActivityHelper)appComponent.baseActivityHelperProvider.get();
      // A new SessionBase is created on each inject call, so two activities injected here never
      // get the same instance from this line.
      activity.viewModelPlp = new SessionBase();
      // A fresh map is built for each injected activity. Its keys and values are described at
      // injectorMap.
      Map map = this.injectorMap();
      // The map is passed on as built.
      activity.fragmentDispatchingAndroidInjector = dagger.android.DispatchingAndroidInjector_Factory.newInstance((java.util.Map) (map), java.util.Collections.emptyMap());
      // Assigned last. If createFirebaseRemoteConfigRepository throws, the three fields above are
      // already set and only this one stays unset.
      activity.solveliaRemoteConfig = appComponent.createFirebaseRemoteConfigRepository();
   }
}
