/*
 * Builds a table from injectable classes to the providers of their injector factories, and fills
 * the dependencies of a MyCartActivity. The constructor stores the AppComponent and creates
 * thirteen provider objects, each handed this component. buildInjectorMap puts 138 class keys: the
 * first 125 are bound to fields read from AppComponent, and the last thirteen to the providers
 * made in the constructor. inject casts its argument to MyCartActivity, assigns its fields from
 * AppComponent providers and methods, and gives it a DispatchingAndroidInjector wrapped around a
 * freshly built map. Both methods read fields the constructor sets, so it must have finished
 * first.
 */
package app.injection3;

import androidx.lifecycle.ViewModelProvider;

import app.base.viewmodel.NavigatorDialog;
import app.binding.NumberOfSkuRestrictionDialog;
import app.cart.stock.SellerCartFragment;
import app.cart.ui.ScreenDialogFragment;
import dialog.ConfirmDialogFragment;
import app.digits.BaseActivityHelper;
import app.passwordrecovery.core.PasswordRecoveryCodeFragment;
import app.preferences.PreferenceHelperHolder;
import app.recommendation.CrossSellFragment;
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
import analytics2.AnalyticsLogger;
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
import com.solvelia.checkoutv2.presentation.cartpopupdialog.CartPopupBottomSheet;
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
import com.solvelia.ui.common.ageconsent.AgeConsentBottomSheetFragment;
import com.solvelia.ui.countrychange.CountryChangeActivity;
import com.solvelia.ui.countryselection.CountrySelectionActivity;
import com.solvelia.ui.customeraddress.CustomerAddressActivity;
import com.solvelia.ui.customeraddress.addressautocomplete.AutocompleteActivity;
import com.solvelia.ui.customeraddress.addresslisting.AddressListFragment;
import com.solvelia.ui.customeraddress.outofcoverage.OutOfCoverageActivity;
import com.solvelia.ui.customeraddress.outofcoverage.bottomsheet.OutOfCoverageBottomSheet;
import com.solvelia.ui.customeraddress.refineaddress.RefineAddressActivity;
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

import java.util.Map;

/**
 * Implements the raw AndroidInjector type, so inject takes a plain Object and narrows it itself.
 * The same object also supplies, through buildInjectorMap, the table behind the fragment injector
 * it hands to the activity.
 */
public final class ActivityInjectorComponent implements dagger.android.AndroidInjector {
  /**
   * Built with the value 14. It is the only IntProviderSwitch here, and buildInjectorMap binds it
   * to ConfirmDialogFragment alone.
   */
  public final IntProviderSwitch cartUtilityProvider;

  /**
   * First of five CartFragmentSwitchingProvider fields. They share one class and differ only in
   * the number given in the constructor: 2 for this one, which serves SellerCartFragment.
   */
  public final CartFragmentSwitchingProvider sellerCartProvider;

  /**
   * Bound to LoginBottomSheetFragment. It is built from this component alone, with no number, like
   * the other single-class providers below.
   */
  public final RegistrationSupportViewModelProvider loginBottomSheetProvider;

  /**
   * Bound to RegistrationBottomSheetFragment only.
   */
  public final SessionStateProvider registrationBottomSheetProvider;

  /**
   * The CartFragmentSwitchingProvider built with 3, bound to CartPopupBottomSheet.
   */
  public final CartFragmentSwitchingProvider cartPopupBottomSheetProvider;

  /**
   * Bound to RegistrationSuccessBottomSheetFragment only.
   */
  public final SubcomponentProvider4 registrationSuccessBottomSheetProvider;

  /**
   * Bound to PasswordRecoveryBottomSheetFragment. Its class is different from the
   * SubcomponentProvider4 above, though both take only this component.
   */
  public final SubcomponentProvider4b passwordRecoveryBottomSheetProvider;

  /**
   * Built with 4 and bound to PasswordRecoveryCodeFragment.
   */
  public final CartFragmentSwitchingProvider passwordRecoveryCodeProvider;

  /**
   * Bound to OutOfCoverageBottomSheet only.
   */
  public final U4Provider outOfCoverageBottomSheetProvider;

  /**
   * Built with 0 and bound to CrossSellFragment.
   */
  public final CartFragmentSwitchingProvider crossSellProvider;

  /**
   * Bound to AgeConsentBottomSheetFragment only.
   */
  public final ObjectPairProvider ageConsentBottomSheetProvider;

  /**
   * Built with 1 and bound to ScreenDialogFragment.
   */
  public final CartFragmentSwitchingProvider screenDialogProvider;

  /**
   * Bound to AddressListFragment. It is the last of the thirteen providers created in the
   * constructor and the last key put into the map.
   */
  public final ExpressTimeSlotBottomSheetViewModelProvider addressListFragmentProvider;

  /**
   * Field initializers run before the constructor body. So self already equals this when the
   * constructor passes it to each provider, and it is never null there.
   */
  public final ActivityInjectorComponent self = this;

  /**
   * Supplies every injector field, provider and create method read in buildInjectorMap and inject.
   * It is final, so the component cannot be swapped after construction.
   */
  public final AppComponent appComponent;

  /**
   * A null AppComponent is stored without a check. buildInjectorMap and inject would then throw
   * NullPointerException at their first read of it, not here.
   */
  public ActivityInjectorComponent(AppComponent appComponent) {
    // Assigned before any provider is made. A provider that reads appComponent through self while
    // it is being constructed therefore already finds it set.
    this.appComponent = appComponent;
    // Providers are made in this order, not in field order, and each receives this component while
    // the constructor is still running. A field assigned on a later line is still null when an
    // earlier provider is built. Here, for example, sellerCartProvider exists before
    // cartUtilityProvider does.
    this.sellerCartProvider = new CartFragmentSwitchingProvider(self, 2);
    this.cartUtilityProvider = new IntProviderSwitch(self, 14);
    // These two providers take no number, unlike the switching providers around them. Each of
    // their classes is used for exactly one field and so serves exactly one map key.
    this.loginBottomSheetProvider = new RegistrationSupportViewModelProvider(self);
    this.registrationBottomSheetProvider = new SessionStateProvider(self);
    this.cartPopupBottomSheetProvider = new CartFragmentSwitchingProvider(self, 3);
    this.registrationSuccessBottomSheetProvider = new SubcomponentProvider4(self);
    this.passwordRecoveryBottomSheetProvider = new SubcomponentProvider4b(self);
    this.passwordRecoveryCodeProvider = new CartFragmentSwitchingProvider(self, 4);
    // The only U4Provider, serving the OutOfCoverageBottomSheet key.
    this.outOfCoverageBottomSheetProvider = new U4Provider(self);
    // The five CartFragmentSwitchingProvider instances take the values 0 to 4, none repeated. 0
    // goes with CrossSellFragment, 1 with ScreenDialogFragment, 2 with SellerCartFragment, 3 with
    // CartPopupBottomSheet and 4 with PasswordRecoveryCodeFragment, as the puts in
    // buildInjectorMap bind them.
    this.crossSellProvider = new CartFragmentSwitchingProvider(self, 0);
    this.ageConsentBottomSheetProvider = new ObjectPairProvider(self);
    this.screenDialogProvider = new CartFragmentSwitchingProvider(self, 1);
    // After this last assignment every final field holds a provider object. The thirteen entries
    // that buildInjectorMap takes from this component therefore never carry a null value.
    this.addressListFragmentProvider = new ExpressTimeSlotBottomSheetViewModelProvider(self);
  }

  // Maps every injectable class to the provider of its injector factory.
  public Map buildInjectorMap() {
    // The expected size of 138 equals the number of put calls that follow. It only sizes the
    // backing map ahead of time and does not cap how many entries the map accepts.
    dagger.internal.MapBuilder<Class<?>, Object> builder = dagger.internal.MapBuilder.newMapBuilder(138);
    // Keys are Class objects, and insertion order plays no part in lookup. The finished map
    // reaches DispatchingAndroidInjector in inject, which finds a provider by the exact class of
    // the instance, so each concrete class needs its own key.
    builder.put(OutOfStockFragment.class, this.appComponent.baseProvider);
    builder.put(EliminateCouponFragment.class, this.appComponent.eliminateCouponFragmentProvider);
    builder.put(NumberOfSkuRestrictionDialog.class, this.appComponent.numberOfSkuRestrictionDialogProvider);
    builder.put(NavigatorDialog.class, this.appComponent.navigatorDialogProvider);
    builder.put(ResetPasswordActivity.class, this.appComponent.resetPasswordActivityInjector);
    // From here to DalbeLixFragment, every provider is read from AppComponent on each call. A null
    // field on AppComponent is therefore stored as it is and only shows up when that key is looked
    // up.
    builder.put(DashBoardActivity.class, this.appComponent.dashBoardActivityInjector);
    builder.put(PDPSolveliaActivity.class, this.appComponent.pdpSolveliaActivityInjector);
    builder.put(SplashScreenActivity.class, this.appComponent.splashScreenActivityInjector);
    builder.put(SearchActivity.class, this.appComponent.searchActivityInjector);
    builder.put(LinkDispatcherActivity.class, this.appComponent.linkDispatcherActivityInjector);
    builder.put(CountrySelectionActivity.class, this.appComponent.countrySelectionActivityInjector);
    builder.put(WelcomeActivity.class, this.appComponent.welcomeActivityInjector);
    builder.put(ProductDescriptionActivity.class, this.appComponent.productDescriptionActivityInjector);
    builder.put(FilterActivity.class, this.appComponent.filterActivityInjector);
    builder.put(InnerProductDetailActivity.class, this.appComponent.innerProductDetailActivityInjector);
    builder.put(SortByActivity.class, this.appComponent.sortByActivityInjector);
    builder.put(CheckoutSuccessActivity.class, this.appComponent.checkoutSuccessActivityInjector);
    builder.put(CustomerAddressActivity.class, this.appComponent.customerAddressActivityInjector);
    builder.put(OnBoardingActvity.class, this.appComponent.onBoardingActivityInjector);
    builder.put(RefineAddressActivity.class, this.appComponent.refineAddressActivityInjector);
    builder.put(OrderDetailActivity.class, this.appComponent.orderDetailActivityInjector);
    builder.put(UserAccountActivity.class, this.appComponent.userAccountActivityInjector);
    builder.put(WebViewActivity.class, this.appComponent.webViewActivityInjector);
    builder.put(OutOfCoverageActivity.class, this.appComponent.outOfCoverageActivityInjector);
    builder.put(DeliveryWindowActivity.class, this.appComponent.deliveryWindowActivityInjector);
    builder.put(ProductImageZoomActivity.class, this.appComponent.productImageZoomActivityInjector);
    builder.put(AutocompleteActivity.class, this.appComponent.autocompleteActivityInjector);
    builder.put(ServiceSectionActivity.class, this.appComponent.serviceSectionActivityInjector);
    builder.put(BelroNexSearchActivity.class, this.appComponent.belroNexSearchActivityInjector);
    builder.put(CountryChangeActivity.class, this.appComponent.countryChangeActivityInjector);
    builder.put(ValidatePhoneActivity.class, this.appComponent.validatePhoneActivityInjector);
    builder.put(ReferralActivity.class, this.appComponent.referralActivityInjector);
    builder.put(SubscriptionActivity.class, this.appComponent.subscriptionActivityInjector);
    builder.put(HelpCenterActivity.class, this.appComponent.helpCenterActivityInjector);
    // MyCartActivity also appears as a key, bound to AppComponent's injector field. inject below
    // fills a MyCartActivity directly and never looks this entry up.
    builder.put(MyCartActivity.class, this.appComponent.myCartActivityInjector);
    builder.put(PasswordRecoverySuccessActivity.class, this.appComponent.passwordRecoverySuccessActivityInjector);
    builder.put(DeleteAccountActivity.class, this.appComponent.deleteAccountActivityInjector);
    builder.put(DocumentFormActivity.class, this.appComponent.documentFormActivityInjector);
    builder.put(ValidateAccountActivity.class, this.appComponent.validateAccountActivityInjector);
    builder.put(CheckoutActivityV2.class, this.appComponent.checkoutActivityV2Injector);
    builder.put(AddressV1Activity.class, this.appComponent.addressV1ActivityInjector);
    builder.put(AppIconSwitchReceiver.class, this.appComponent.appIconSwitchReceiverInjector);
    builder.put(ProductView.class, this.appComponent.productViewInjector);
    builder.put(CrossSellingProductView.class, this.appComponent.crossSellingProductViewInjector);
    builder.put(CheckoutAddressView.class, this.appComponent.checkoutAddressViewInjector);
    builder.put(CheckoutPickingCenterView.class, this.appComponent.checkoutPickingCenterViewInjector);
    builder.put(CheckoutDeliverySlotView.class, this.appComponent.checkoutDeliverySlotViewInjector);
    builder.put(CheckoutPaymentView.class, this.appComponent.checkoutPaymentViewInjector);
    builder.put(CheckoutCouponView.class, this.appComponent.checkoutCouponViewInjector);
    builder.put(CheckoutProductListView.class, this.appComponent.checkoutProductListViewInjector);
    builder.put(CheckoutOrderSummaryView.class, this.appComponent.checkoutOrderSummaryViewInjector);
    builder.put(CheckoutConsentsView.class, this.appComponent.checkoutConsentsViewInjector);
    builder.put(ShippingPromotionalComponent.class, this.appComponent.shippingPromotionalComponentInjector);
    builder.put(SolveliaFirebaseMessagingService.class, this.appComponent.solveliaFirebaseMessagingServiceInjector);
    builder.put(ZoneSelectionFragment.class, this.appComponent.zoneSelectionFragmentInjector);
    builder.put(FAButton.class, this.appComponent.faButtonInjector);
    // Written with its full package name, although the same class is imported above. Both forms
    // name the one key.
    builder.put(com.welderel.uidesignsystem.components.TintableImageView.class, this.appComponent.tintableImageViewInjector);
    // The componentKey fields carry a letter in place of their key's name. This line and its
    // neighbours are the only place that ties each of them to AppDivider,
    // AppScrollingPagerIndicator and the other uidesignsystem components, so keep each class and
    // field together when editing.
    builder.put(AppDivider.class, this.appComponent.componentKeyAInjector);
    builder.put(AppScrollingPagerIndicator.class, this.appComponent.componentKeyBInjector);
    builder.put(CartCountTextView.class, this.appComponent.componentKeyFInjector);
    builder.put(FABottomNavigationView.class, this.appComponent.componentKeyGInjector);
    builder.put(FAButtonOutline.class, this.appComponent.faButtonOutlineInjector);
    builder.put(FACheckBox.class, this.appComponent.faCheckBoxInjector);
    builder.put(FAConstraintLayout.class, this.appComponent.faConstraintLayoutInjector);
    builder.put(FACustomButton.class, this.appComponent.componentKeyJInjector);
    builder.put(FaCustomSwitch.class, this.appComponent.componentKeyOInjector);
    builder.put(FAEditText.class, this.appComponent.faEditTextInjector);
    builder.put(FAImageView.class, this.appComponent.faImageViewInjector);
    builder.put(FAProgressBar.class, this.appComponent.faProgressBarInjector);
    builder.put(FAProgressLayout.class, this.appComponent.faProgressLayoutInjector);
    builder.put(FARadioButton.class, this.appComponent.faRadioButtonInjector);
    builder.put(FASwitch.class, this.appComponent.faSwitchInjector);
    builder.put(FATextView.class, this.appComponent.faTextViewInjector);
    builder.put(FAToolbar.class, this.appComponent.componentKeyNInjector);
    builder.put(FAButtonWithImage.class, this.appComponent.componentKeyIInjector);
    builder.put(ToolbarView.class, this.appComponent.componentKeySInjector);
    builder.put(BadgeNumberView.class, this.appComponent.componentKeyCInjector);
    builder.put(BadgeView.class, this.appComponent.componentKeyDInjector);
    // From here to EditPhoneNumberBottomSheetFragment, each checkout key reads an AppComponent
    // field named after that key. Here the field name alone finds the binding, unlike with the
    // componentKey fields above.
    builder.put(CartFragmentCC.class, this.appComponent.cartFragmentCCInjector);
    builder.put(WebViewFragment.class, this.appComponent.webViewFragmentInjector);
    builder.put(CreateAddressFragment.class, this.appComponent.createAddressFragmentInjector);
    builder.put(SoftLoginValidateEmailFragment.class, this.appComponent.softLoginValidateEmailFragmentInjector);
    builder.put(SoftLoginFragment.class, this.appComponent.softLoginFragmentInjector);
    builder.put(SoftLoginOtpFragment.class, this.appComponent.softLoginOtpFragmentInjector);
    builder.put(SpecialProductNoviosFragment.class, this.appComponent.specialProductNoviosFragmentInjector);
    builder.put(SpecialProductIntangiblesFragment.class, this.appComponent.specialProductIntangiblesFragmentInjector);
    builder.put(ShippingDeliveryOptionsFragment.class, this.appComponent.shippingDeliveryOptionsFragmentInjector);
    builder.put(DispatchExpressReceiverFragment.class, this.appComponent.dispatchExpressReceiverFragmentInjector);
    builder.put(DateRangeDeliveryFragment.class, this.appComponent.dateRangeDeliveryFragmentInjector);
    builder.put(ExpressSameDayDeliveryFragment.class, this.appComponent.expressSameDayDeliveryFragmentInjector);
    builder.put(DispatchDateAndTimeFragment.class, this.appComponent.dispatchDateAndTimeFragmentInjector);
    builder.put(DeliveryAddressFragment.class, this.appComponent.deliveryAddressFragmentInjector);
    builder.put(ShippingAddressMapFragment.class, this.appComponent.shippingAddressMapFragmentInjector);
    builder.put(SpecialIntangiblesDetailsFragment.class, this.appComponent.specialIntangiblesDetailsFragmentInjector);
    builder.put(SpecialProductDonateFragment.class, this.appComponent.specialProductDonateFragmentInjector);
    builder.put(SpecialNoviosDetailsFragment.class, this.appComponent.specialNoviosDetailsFragmentInjector);
    builder.put(SpecialProductDonateEmailFragment.class, this.appComponent.specialProductDonateEmailFragmentInjector);
    builder.put(StoreWhoCollectsFragment.class, this.appComponent.storeWhoCollectsFragmentInjector);
    builder.put(GuestUserDetailFragment.class, this.appComponent.guestUserDetailFragmentInjector);
    builder.put(AddressAutoCompleteFragment.class, this.appComponent.addressAutoCompleteFragmentInjector);
    builder.put(StoreMapCCFragment.class, this.appComponent.storeMapCCFragmentInjector);
    builder.put(UserDetailBottomSheetFragment.class, this.appComponent.userDetailBottomSheetFragmentInjector);
    builder.put(UpdateProfileDataFragment.class, this.appComponent.updateProfileDataFragmentInjector);
    builder.put(NewWarrantyServicesBottomSheetFragment.class, this.appComponent.newWarrantyServicesBottomSheetFragmentInjector);
    builder.put(MultipleServicesBottomSheetFragment.class, this.appComponent.multipleServicesBottomSheetFragmentInjector);
    builder.put(CartOptionsBottomSheetFragment.class, this.appComponent.cartOptionsBottomSheetFragmentInjector);
    builder.put(OtherPersonPickupFragment.class, this.appComponent.otherPersonPickupFragmentInjector);
    builder.put(OnePageCheckoutFragment.class, this.appComponent.onePageCheckoutFragmentInjector);
    builder.put(CartListsBottomSheetFragment.class, this.appComponent.cartListsBottomSheetFragmentInjector);
    builder.put(CartCreateNewListBottomSheetFragment.class, this.appComponent.cartCreateNewListBottomSheetFragmentInjector);
    builder.put(AddToAListBottomSheetFragment.class, this.appComponent.addToAListBottomSheetFragmentInjector);
    builder.put(EditPhoneNumberBottomSheetFragment.class, this.appComponent.editPhoneNumberBottomSheetFragmentInjector);
    builder.put(LocaleHelper.class, this.appComponent.localeHelperInjector);
    builder.put(InformationWhoReceivesLayout.class, this.appComponent.informationWhoReceivesLayoutInjector);
    builder.put(CartPopupDialog.class, this.appComponent.cartPopupDialogInjector);
    builder.put(ConsentViewItemCheckbox.class, this.appComponent.consentViewItemCheckboxInjector);
    builder.put(ReservationAlertPopUpDialog.class, this.appComponent.reservationAlertPopUpDialogInjector);
    builder.put(PaymentActivity.class, this.appComponent.paymentActivityInjector);
    builder.put(CartActivity.class, this.appComponent.cartActivityInjector);
    // These base classes have keys of their own, separate from FAEditText, FATextView and
    // FABottomNavigationView above. Because lookup matches the exact class, one entry never covers
    // another class.
    builder.put(BaseFAEditText.class, this.appComponent.baseFAEditTextInjector);
    builder.put(BaseFATextView.class, this.appComponent.baseFATextViewInjector);
    builder.put(BaseFABottomNavigationView.class, this.appComponent.baseFABottomNavigationViewInjector);
    builder.put(BaseCustomEditText.class, this.appComponent.baseCustomEditTextInjector);
    builder.put(DalbeLixActivity.class, this.appComponent.dalbeLixActivityInjector);
    builder.put(DalbeLixFragment.class, this.appComponent.dalbeLixFragmentInjector);
    // From here on, each value is a provider field of this component rather than of AppComponent.
    // Those objects are made once per component, so every map built by repeated calls holds the
    // same thirteen instances.
    builder.put(SellerCartFragment.class, sellerCartProvider);
    // ConfirmDialogFragment is the one key served by the IntProviderSwitch that was built with 14.
    builder.put(ConfirmDialogFragment.class, cartUtilityProvider);
    builder.put(LoginBottomSheetFragment.class, loginBottomSheetProvider);
    builder.put(RegistrationBottomSheetFragment.class, registrationBottomSheetProvider);
    builder.put(CartPopupBottomSheet.class, cartPopupBottomSheetProvider);
    builder.put(RegistrationSuccessBottomSheetFragment.class, registrationSuccessBottomSheetProvider);
    builder.put(PasswordRecoveryBottomSheetFragment.class, passwordRecoveryBottomSheetProvider);
    builder.put(PasswordRecoveryCodeFragment.class, passwordRecoveryCodeProvider);
    builder.put(OutOfCoverageBottomSheet.class, outOfCoverageBottomSheetProvider);
    builder.put(CrossSellFragment.class, crossSellProvider);
    builder.put(AgeConsentBottomSheetFragment.class, ageConsentBottomSheetProvider);
    builder.put(ScreenDialogFragment.class, screenDialogProvider);
    // This is the 138th put. Adding a key means adding a put in this method and raising the
    // expected size on its first line to keep the two matching.
    builder.put(AddressListFragment.class, addressListFragmentProvider);
    // build collects the entries put above. The raw Map return type carries no key or value types
    // for callers.
    return builder.build();
  }

  /**
   * Only a MyCartActivity is accepted. Any other object fails the cast below with
   * ClassCastException, and a null passes the cast but throws NullPointerException at the first
   * field write.
   */
  @Override
  public void inject(Object _instance) {
    // Every assignment below goes straight to a field of this instance. No step uses the result of
    // another, since each value comes from AppComponent or from this component's own map.
    MyCartActivity instance = (MyCartActivity) _instance;

    // Each get result is cast to its field's type. A provider yielding another type throws
    // ClassCastException on that line, and the fields after it stay unset.
    instance.baseActivityHelper = (BaseActivityHelper) appComponent.baseActivityHelperProvider.get();

    // buildInjectorMap runs again on every inject call, adding all 138 entries each time from the
    // providers built in the constructor. Its result is passed on as a java.util.Map.
    instance.fragmentDispatchingAndroidInjector = dagger.android.DispatchingAndroidInjector_Factory.newInstance((java.util.Map) (buildInjectorMap()), java.util.Collections.emptyMap());

    // Taken from an AppComponent method call rather than from a provider field like its
    // neighbours.
    instance.solveliaRemoteConfig = appComponent.createFirebaseRemoteConfigRepository();

    // The field countryFactory receives the PreferenceHelperHolder from its provider, cast to that
    // type.
    instance.countryFactory = (PreferenceHelperHolder) appComponent.preferenceHelperHolderProvider.get();

    // Cast to the IPrefrenceHelper interface that the field is declared with.
    instance.preferenceHelper = (IPrefrenceHelper) appComponent.preferenceHelperProvider.get();

    // The same mainViewModelFactoryProvider also supplies the view model factory of
    // StoreWhoCollectsFragment in StoreWhoCollectsSubcomponentImpl. Whether both get one shared
    // object depends on that provider.
    instance.viewModelFactory = (ViewModelProvider.Factory) appComponent.mainViewModelFactoryProvider.get();

    // Filled last, so a failure in any earlier assignment leaves this field unset.
    instance.appAnalyticsManager = (AnalyticsLogger) appComponent.analyticsLoggerProvider.get();
  }
}
