/*
 * Builds the injector for CustomerAddressActivity and the class-keyed table of injector providers
 * that the activity's fragment injector dispatches through. The constructor keeps the app-wide
 * AppComponent and the activity's CustomerAddressModule, and builds this component's own
 * providers, each given this component. inject casts its argument to CustomerAddressActivity and
 * then sets the activity's helper, fragment injector, view model, preferences, remote config and
 * analytics helper, in that order. The fragment injector gets a map from injectorMap that is built
 * again on every inject. That map mixes providers held by appComponent, the providers made here,
 * and inline factories that create a new injector whenever they are asked for one.
 */
package app.injection3;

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
import com.solvelia.addressv2.newAddressAnalytics.AddressAnalyticsHelper;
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
import com.solvelia.database.prefrences.IPrefrenceHelper;
import com.solvelia.deeplinking.LinkDispatcherActivity;
import com.solvelia.helpcenter.HelpCenterActivity;
import com.solvelia.helper.appicon.AppIconSwitchReceiver;
import com.solvelia.dalbelix.precartactivity.presentation.DalbeLixActivity;
import com.solvelia.dalbelix.precartfragment.presentation.DalbeLixFragment;
import com.solvelia.pushnotification.SolveliaFirebaseMessagingService;
import com.solvelia.search.SearchActivity;
import com.solvelia.ui.catplp.search.BelroNexSearchActivity;
import com.solvelia.ui.countrychange.CountryChangeActivity;
import com.solvelia.ui.countryselection.CountrySelectionActivity;
import com.solvelia.ui.customeraddress.CustomerAddressActivity;
import com.solvelia.ui.customeraddress.CustomerAddressActivity_MembersInjector;
import com.solvelia.ui.customeraddress.addressautocomplete.AutocompleteActivity;
import com.solvelia.ui.customeraddress.addresslisting.AddressListFragment;
import com.solvelia.ui.customeraddress.di.CustomerAddressModule;
import com.solvelia.ui.customeraddress.di.CustomerAddressModule_ProvidesCustomerAddressViewModelFactory;
import com.solvelia.ui.customeraddress.onboarding.AddressOnboardingBottomSheet;
import com.solvelia.ui.customeraddress.onboarding.AddressOnboardingFragment;
import com.solvelia.ui.customeraddress.outofcoverage.OutOfCoverageActivity;
import com.solvelia.ui.customeraddress.outofcoverage.bottomsheet.OutOfCoverageBottomSheet;
import com.solvelia.ui.customeraddress.refineaddress.RefineAddressActivity;
import com.solvelia.ui.customeraddress.servicepopup.bottomsheet.ServiceCoverageBottomSheet;
import com.solvelia.ui.dashboard.DashBoardActivity;
import com.solvelia.ui.filters.FilterActivity;
import com.solvelia.ui.forgotpassword.resetpassword.ResetPasswordActivity;
import com.solvelia.ui.innerpdp.InnerProductDetailActivity;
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
import app.digits.BaseActivityHelper;
import app.binding.NumberOfSkuRestrictionDialog;
import app.base.viewmodel.NavigatorDialog;
import com.welderel.uidesignsystem.components.AppDivider;
import com.welderel.uidesignsystem.components.AppScrollingPagerIndicator;
import com.welderel.uidesignsystem.components.BadgeNumberView;
import com.welderel.uidesignsystem.components.BadgeView;
import com.welderel.uidesignsystem.components.CartCountTextView;
import com.welderel.uidesignsystem.components.FABottomNavigationView;
import com.welderel.uidesignsystem.components.FAButtonWithImage;
import com.welderel.uidesignsystem.components.FACustomButton;
import com.welderel.uidesignsystem.components.FAToolbar;
import com.welderel.uidesignsystem.components.FaCustomSwitch;
import com.welderel.uidesignsystem.components.ToolbarView;
import app.cart.ui.ScreenDialogFragment;
import cart.OutOfStockFragment;
import cart.EliminateCouponFragment;

import java.util.Map;

/**
 * Implemented with the raw dagger.android AndroidInjector type, so inject accepts any Object and
 * narrows it itself; only CustomerAddressActivity instances get past its cast.
 */
public final class CustomerAddressActivityComponent implements dagger.android.AndroidInjector {
  /**
   * App-wide component that supplies most bindings: the shared injector providers in injectorMap,
   * the activity's helper, preferences, remote config and analytics helper, and the appComponent
   * argument of each inline injector.
   */
  public final AppComponent appComponent;

  /**
   * Neither argument is null-checked in this constructor.
   */
  public CustomerAddressActivityComponent(AppComponent appComponent,
      CustomerAddressModule customerAddressModule) {
    this.appComponent = appComponent;
    // Kept so that every inject call asks this same module instance for the activity's view model.
    this.customerAddressModule = customerAddressModule;
    // These five providers and switchingProvider are made once per component and handed this
    // component. injectorMap puts these same objects into every map it builds, so they live as
    // long as this component does.
    addressListFragmentSubcomponent = new SubcomponentProvider2(this);
    addressOnboardingFragmentSubcomponent = new OProvider(this);
    addressOnboardingBottomSheetSubcomponent = new GProvider(this);
    outOfCoverageBottomSheetSubcomponent = new NetworkRepositoryProvider(this);
    serviceCoverageBottomSheetSubcomponent = new ProductServiceProvider(this);
    switchingProvider = new ProviderSwitch2(this, 4);
  }
  public final CustomerAddressModule customerAddressModule;
  /**
   * Refers to this same object; as a field initializer it is already set when the constructor body
   * begins passing this to the providers.
   */
  public final CustomerAddressActivityComponent self = this;
  /**
   * Value stored under the AddressListFragment key in injectorMap.
   */
  public final SubcomponentProvider2 addressListFragmentSubcomponent;
  /**
   * Value stored under the AddressOnboardingFragment key in injectorMap.
   */
  public final OProvider addressOnboardingFragmentSubcomponent;
  /**
   * Value stored under the AddressOnboardingBottomSheet key in injectorMap.
   */
  public final GProvider addressOnboardingBottomSheetSubcomponent;
  /**
   * Value stored under the OutOfCoverageBottomSheet key in injectorMap.
   */
  public final NetworkRepositoryProvider outOfCoverageBottomSheetSubcomponent;
  /**
   * Value stored under the ServiceCoverageBottomSheet key in injectorMap.
   */
  public final ProductServiceProvider serviceCoverageBottomSheetSubcomponent;
  /**
   * Value stored under the ScreenDialogFragment key in injectorMap.
   */
  public final ProviderSwitch2 switchingProvider;

  // Maps each injectable class to the provider of its injector factory.
  public final Map injectorMap(){
    // The 133 is only the expected size given to the builder's backing map and caps nothing.
    // Putting the same Class key twice would keep only the later value, so each key must be listed
    // once.
    dagger.internal.MapBuilder<Class<?>, Object> builder = dagger.internal.MapBuilder.newMapBuilder(133);
    // The entries from here up to DalbeLixFragment reuse providers held by appComponent. This
    // component adds nothing of its own for those keys.
    builder.put(OutOfStockFragment.class, appComponent.baseProvider);
    builder.put(EliminateCouponFragment.class, appComponent.eliminateCouponFragmentProvider);
    builder.put(NumberOfSkuRestrictionDialog.class, appComponent.numberOfSkuRestrictionDialogProvider);
    builder.put(NavigatorDialog.class, appComponent.navigatorDialogProvider);
    // The dispatching injector built from this map looks up each instance by the name of its exact
    // runtime class, so each key here matches only instances of that very class, whether it is an
    // activity, a fragment or a view.
    builder.put(ResetPasswordActivity.class, appComponent.resetPasswordActivityInjector);
    builder.put(DashBoardActivity.class, appComponent.dashBoardActivityInjector);
    builder.put(PDPSolveliaActivity.class, appComponent.pdpSolveliaActivityInjector);
    builder.put(SplashScreenActivity.class, appComponent.splashScreenActivityInjector);
    builder.put(SearchActivity.class, appComponent.searchActivityInjector);
    builder.put(LinkDispatcherActivity.class, appComponent.linkDispatcherActivityInjector);
    builder.put(CountrySelectionActivity.class, appComponent.countrySelectionActivityInjector);
    builder.put(WelcomeActivity.class, appComponent.welcomeActivityInjector);
    builder.put(ProductDescriptionActivity.class, appComponent.productDescriptionActivityInjector);
    builder.put(FilterActivity.class, appComponent.filterActivityInjector);
    builder.put(InnerProductDetailActivity.class, appComponent.innerProductDetailActivityInjector);
    builder.put(SortByActivity.class, appComponent.sortByActivityInjector);
    builder.put(CheckoutSuccessActivity.class, appComponent.checkoutSuccessActivityInjector);
    // The key for the activity this component injects still maps to appComponent's provider for
    // it, not to this component.
    builder.put(CustomerAddressActivity.class, appComponent.customerAddressActivityInjector);
    builder.put(OnBoardingActvity.class, appComponent.onBoardingActivityInjector);
    builder.put(RefineAddressActivity.class, appComponent.refineAddressActivityInjector);
    builder.put(OrderDetailActivity.class, appComponent.orderDetailActivityInjector);
    builder.put(UserAccountActivity.class, appComponent.userAccountActivityInjector);
    builder.put(WebViewActivity.class, appComponent.webViewActivityInjector);
    builder.put(OutOfCoverageActivity.class, appComponent.outOfCoverageActivityInjector);
    builder.put(DeliveryWindowActivity.class, appComponent.deliveryWindowActivityInjector);
    builder.put(ProductImageZoomActivity.class, appComponent.productImageZoomActivityInjector);
    builder.put(AutocompleteActivity.class, appComponent.autocompleteActivityInjector);
    builder.put(ServiceSectionActivity.class, appComponent.serviceSectionActivityInjector);
    builder.put(BelroNexSearchActivity.class, appComponent.belroNexSearchActivityInjector);
    builder.put(CountryChangeActivity.class, appComponent.countryChangeActivityInjector);
    builder.put(ValidatePhoneActivity.class, appComponent.validatePhoneActivityInjector);
    builder.put(ReferralActivity.class, appComponent.referralActivityInjector);
    builder.put(SubscriptionActivity.class, appComponent.subscriptionActivityInjector);
    builder.put(HelpCenterActivity.class, appComponent.helpCenterActivityInjector);
    builder.put(MyCartActivity.class, appComponent.myCartActivityInjector);
    builder.put(PasswordRecoverySuccessActivity.class, appComponent.passwordRecoverySuccessActivityInjector);
    builder.put(DeleteAccountActivity.class, appComponent.deleteAccountActivityInjector);
    builder.put(DocumentFormActivity.class, appComponent.documentFormActivityInjector);
    builder.put(ValidateAccountActivity.class, appComponent.validateAccountActivityInjector);
    builder.put(CheckoutActivityV2.class, appComponent.checkoutActivityV2Injector);
    builder.put(AddressV1Activity.class, appComponent.addressV1ActivityInjector);
    builder.put(AppIconSwitchReceiver.class, appComponent.appIconSwitchReceiverInjector);
    // Custom views, a messaging service and a broadcast receiver are keyed in the same table, each
    // to its appComponent provider.
    builder.put(ProductView.class, appComponent.productViewInjector);
    builder.put(CrossSellingProductView.class, appComponent.crossSellingProductViewInjector);
    builder.put(CheckoutAddressView.class, appComponent.checkoutAddressViewInjector);
    builder.put(CheckoutPickingCenterView.class, appComponent.checkoutPickingCenterViewInjector);
    builder.put(CheckoutDeliverySlotView.class, appComponent.checkoutDeliverySlotViewInjector);
    builder.put(CheckoutPaymentView.class, appComponent.checkoutPaymentViewInjector);
    builder.put(CheckoutCouponView.class, appComponent.checkoutCouponViewInjector);
    builder.put(CheckoutProductListView.class, appComponent.checkoutProductListViewInjector);
    builder.put(CheckoutOrderSummaryView.class, appComponent.checkoutOrderSummaryViewInjector);
    builder.put(CheckoutConsentsView.class, appComponent.checkoutConsentsViewInjector);
    builder.put(ShippingPromotionalComponent.class, appComponent.shippingPromotionalComponentInjector);
    builder.put(SolveliaFirebaseMessagingService.class, appComponent.solveliaFirebaseMessagingServiceInjector);
    builder.put(ZoneSelectionFragment.class, appComponent.zoneSelectionFragmentInjector);
    builder.put(FAButton.class, appComponent.faButtonInjector);
    builder.put(TintableImageView.class, appComponent.tintableImageViewInjector);
    // From here on, several provider field names do not follow the key class. A lookup uses only
    // the pairing written on each line, so renaming a field must keep it under the same class.
    builder.put(AppDivider.class, appComponent.componentKeyAInjector);
    builder.put(AppScrollingPagerIndicator.class, appComponent.componentKeyBInjector);
    builder.put(CartCountTextView.class, appComponent.componentKeyFInjector);
    builder.put(FABottomNavigationView.class, appComponent.componentKeyGInjector);
    builder.put(FAButtonOutline.class, appComponent.faButtonOutlineInjector);
    builder.put(FACheckBox.class, appComponent.faCheckBoxInjector);
    builder.put(FAConstraintLayout.class, appComponent.faConstraintLayoutInjector);
    builder.put(FACustomButton.class, appComponent.componentKeyJInjector);
    builder.put(FaCustomSwitch.class, appComponent.componentKeyOInjector);
    builder.put(FAEditText.class, appComponent.faEditTextInjector);
    builder.put(FAImageView.class, appComponent.faImageViewInjector);
    builder.put(FAProgressBar.class, appComponent.faProgressBarInjector);
    builder.put(FAProgressLayout.class, appComponent.faProgressLayoutInjector);
    builder.put(FARadioButton.class, appComponent.faRadioButtonInjector);
    builder.put(FASwitch.class, appComponent.faSwitchInjector);
    builder.put(FATextView.class, appComponent.faTextViewInjector);
    builder.put(FAToolbar.class, appComponent.componentKeyNInjector);
    builder.put(FAButtonWithImage.class, appComponent.componentKeyIInjector);
    builder.put(ToolbarView.class, appComponent.componentKeySInjector);
    builder.put(BadgeNumberView.class, appComponent.componentKeyCInjector);
    builder.put(BadgeView.class, appComponent.componentKeyDInjector);
    builder.put(CartFragmentCC.class, appComponent.cartFragmentCCInjector);
    builder.put(WebViewFragment.class, appComponent.webViewFragmentInjector);
    builder.put(CreateAddressFragment.class, appComponent.createAddressFragmentInjector);
    builder.put(SoftLoginValidateEmailFragment.class, appComponent.softLoginValidateEmailFragmentInjector);
    builder.put(SoftLoginFragment.class, appComponent.softLoginFragmentInjector);
    builder.put(SoftLoginOtpFragment.class, appComponent.softLoginOtpFragmentInjector);
    builder.put(SpecialProductNoviosFragment.class, appComponent.specialProductNoviosFragmentInjector);
    builder.put(SpecialProductIntangiblesFragment.class, appComponent.specialProductIntangiblesFragmentInjector);
    builder.put(ShippingDeliveryOptionsFragment.class, appComponent.shippingDeliveryOptionsFragmentInjector);
    builder.put(DispatchExpressReceiverFragment.class, appComponent.dispatchExpressReceiverFragmentInjector);
    builder.put(DateRangeDeliveryFragment.class, appComponent.dateRangeDeliveryFragmentInjector);
    builder.put(ExpressSameDayDeliveryFragment.class, appComponent.expressSameDayDeliveryFragmentInjector);
    builder.put(DispatchDateAndTimeFragment.class, appComponent.dispatchDateAndTimeFragmentInjector);
    builder.put(DeliveryAddressFragment.class, appComponent.deliveryAddressFragmentInjector);
    builder.put(ShippingAddressMapFragment.class, appComponent.shippingAddressMapFragmentInjector);
    builder.put(SpecialIntangiblesDetailsFragment.class, appComponent.specialIntangiblesDetailsFragmentInjector);
    builder.put(SpecialProductDonateFragment.class, appComponent.specialProductDonateFragmentInjector);
    builder.put(SpecialNoviosDetailsFragment.class, appComponent.specialNoviosDetailsFragmentInjector);
    builder.put(SpecialProductDonateEmailFragment.class, appComponent.specialProductDonateEmailFragmentInjector);
    builder.put(StoreWhoCollectsFragment.class, appComponent.storeWhoCollectsFragmentInjector);
    builder.put(GuestUserDetailFragment.class, appComponent.guestUserDetailFragmentInjector);
    builder.put(AddressAutoCompleteFragment.class, appComponent.addressAutoCompleteFragmentInjector);
    builder.put(StoreMapCCFragment.class, appComponent.storeMapCCFragmentInjector);
    builder.put(UserDetailBottomSheetFragment.class, appComponent.userDetailBottomSheetFragmentInjector);
    builder.put(UpdateProfileDataFragment.class, appComponent.updateProfileDataFragmentInjector);
    builder.put(NewWarrantyServicesBottomSheetFragment.class, appComponent.newWarrantyServicesBottomSheetFragmentInjector);
    builder.put(MultipleServicesBottomSheetFragment.class, appComponent.multipleServicesBottomSheetFragmentInjector);
    builder.put(CartOptionsBottomSheetFragment.class, appComponent.cartOptionsBottomSheetFragmentInjector);
    builder.put(OtherPersonPickupFragment.class, appComponent.otherPersonPickupFragmentInjector);
    builder.put(OnePageCheckoutFragment.class, appComponent.onePageCheckoutFragmentInjector);
    builder.put(CartListsBottomSheetFragment.class, appComponent.cartListsBottomSheetFragmentInjector);
    builder.put(CartCreateNewListBottomSheetFragment.class, appComponent.cartCreateNewListBottomSheetFragmentInjector);
    builder.put(AddToAListBottomSheetFragment.class, appComponent.addToAListBottomSheetFragmentInjector);
    builder.put(EditPhoneNumberBottomSheetFragment.class, appComponent.editPhoneNumberBottomSheetFragmentInjector);
    builder.put(LocaleHelper.class, appComponent.localeHelperInjector);
    builder.put(InformationWhoReceivesLayout.class, appComponent.informationWhoReceivesLayoutInjector);
    builder.put(CartPopupDialog.class, appComponent.cartPopupDialogInjector);
    builder.put(ConsentViewItemCheckbox.class, appComponent.consentViewItemCheckboxInjector);
    builder.put(ReservationAlertPopUpDialog.class, appComponent.reservationAlertPopUpDialogInjector);
    builder.put(PaymentActivity.class, appComponent.paymentActivityInjector);
    builder.put(CartActivity.class, appComponent.cartActivityInjector);
    // BaseFAEditText is a separate key from FAEditText. Because lookup is by exact class, an
    // instance reaches only the provider registered for its own class and never the one registered
    // for a base class.
    builder.put(BaseFAEditText.class, appComponent.baseFAEditTextInjector);
    builder.put(BaseFATextView.class, appComponent.baseFATextViewInjector);
    builder.put(BaseFABottomNavigationView.class, appComponent.baseFABottomNavigationViewInjector);
    builder.put(BaseCustomEditText.class, appComponent.baseCustomEditTextInjector);
    builder.put(DalbeLixActivity.class, appComponent.dalbeLixActivityInjector);
    builder.put(DalbeLixFragment.class, appComponent.dalbeLixFragmentInjector);
    // The keys from here to ScreenDialogFragment are served by providers this component built in
    // its constructor, so the same provider objects appear in every map built here. The inline
    // factories below are made again on each call instead.
    builder.put(AddressListFragment.class, addressListFragmentSubcomponent);
    builder.put(AddressOnboardingFragment.class, addressOnboardingFragmentSubcomponent);
    builder.put(AddressOnboardingBottomSheet.class, addressOnboardingBottomSheetSubcomponent);
    builder.put(OutOfCoverageBottomSheet.class, outOfCoverageBottomSheetSubcomponent);
    builder.put(ServiceCoverageBottomSheet.class, serviceCoverageBottomSheetSubcomponent);
    // ScreenDialogFragment is served by switchingProvider, which was also created in the
    // constructor with this component.
    builder.put(ScreenDialogFragment.class, switchingProvider);
    // For an AddressDetailFragment the dispatching injector calls this Provider's get, which
    // returns a new lambda factory. That factory's create ignores the instance it receives and
    // returns a new AddressDetailFragmentInjector over appComponent, whose inject then runs on the
    // fragment. Nothing is cached, so each fragment is injected by a fresh injector that does not
    // reference this component.
    builder.put(com.solvelia.ui.customeraddress.addressselection.normalflow.AddressDetailFragment.class,
        (javax.inject.Provider<dagger.android.AndroidInjector.Factory<Object>>) () -> instance -> new AddressDetailFragmentInjector(appComponent));
    // Same pattern for AddressManualSelectionBottomSheet, and below for
    // AddressBottomSheetFragment. The LoginBottomSheetFragment entry instead returns from each get
    // a new LoginBottomSheetSubcomponentFactory, built with a new AppModuleHolder that wraps a new
    // ProductDescriptionActivityModule.
    builder.put(com.solvelia.ui.customeraddress.manualselection.AddressManualSelectionBottomSheet.class,
        (javax.inject.Provider<dagger.android.AndroidInjector.Factory<Object>>) () -> instance -> new AddressManualSelectionSheetInjector(appComponent));
    // The address sheet that the list opens once its last address is deleted (DialogDismissHelper.openAddressSheet).
    builder.put(com.solvelia.ui.customeraddress.addressselection.initialflow.AddressBottomSheetFragment.class,
        (javax.inject.Provider<dagger.android.AndroidInjector.Factory<Object>>) () -> instance -> new AddressBottomSheetInjector(appComponent));
    // The login sheet over this screen (DialogDismissHelper.handleDismiss, after the onboarding sheet's search).
    builder.put(com.solvelia.ui.login.bottomsheet.LoginBottomSheetFragment.class, (javax.inject.Provider) () -> new LoginBottomSheetSubcomponentFactory(
        appComponent, new AppModuleHolder(appComponent, new com.solvelia.ui.productdescription.di.ProductDescriptionActivityModule())));
    // The caller passes this result on as a java.util.Map.
    return builder.build();
  }

  /**
   * Fulfils the raw AndroidInjector method, so the parameter is Object; all member setting happens
   * in injectCustomerAddressActivity.
   */
  @Override
  public final void inject(Object instance) {
    // An argument of any other type throws ClassCastException here, before any member is set. A
    // null argument passes the cast and then fails with NullPointerException on the first field
    // write, after the helper provider has already been asked for its value.
    injectCustomerAddressActivity((CustomerAddressActivity) instance);
  }

  /**
   * Sets six members in a fixed order and returns the same instance, which inject discards. Each
   * value is fetched at call time, so injecting the same activity twice replaces every member with
   * values fetched again. Whether those are new objects depends on each provider.
   */
  private CustomerAddressActivity injectCustomerAddressActivity(CustomerAddressActivity instance) {
    // Assigned directly rather than through CustomerAddressActivity_MembersInjector. The cast
    // fixes the expected type, so a provider yielding anything else fails here with
    // ClassCastException.
    instance.baseActivityHelper = (BaseActivityHelper) appComponent.baseActivityHelperProvider.get();
    // Builds a whole new class-keyed map on every call and passes an empty map for string keys.
    // The resulting DispatchingAndroidInjector resolves each instance it is given through that map
    // and throws IllegalArgumentException for a class with no entry.
    CustomerAddressActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, dagger.android.DispatchingAndroidInjector_Factory.newInstance((java.util.Map) (injectorMap()), java.util.Collections.emptyMap()));
    // The view model comes from the module's provides method, called on the module stored at
    // construction, not from an appComponent provider.
    CustomerAddressActivity_MembersInjector.injectCustomerAddressViewModel(instance, CustomerAddressModule_ProvidesCustomerAddressViewModelFactory.providesCustomerAddressViewModel(customerAddressModule));
    // The cast to IPrefrenceHelper fails with ClassCastException if appComponent's provider yields
    // another type.
    CustomerAddressActivity_MembersInjector.injectPreferencesHelper(instance, (IPrefrenceHelper) appComponent.preferenceHelperProvider.get());
    // Obtained through an appComponent method call rather than through a provider's get.
    CustomerAddressActivity_MembersInjector.injectSolveliaRemoteConfig(instance, appComponent.createFirebaseRemoteConfigRepository());
    CustomerAddressActivity_MembersInjector.injectAddressAnalyticsHelper(instance, (AddressAnalyticsHelper) appComponent.addressAnalyticsHelperProvider.get());
    // Returned only so the call can be chained; inject ignores it.
    return instance;
  }
}
