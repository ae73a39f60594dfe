/*
 * Injects a WebViewActivity and builds the class-keyed map that the activity's fragment injector
 * dispatches through. The constructor creates six providers once, each holding this subcomponent;
 * four are WebViewFragmentSwitchingProvider instances with selectors 0 to 3. buildInjectorMap
 * pairs those six providers with six classes and fills the other 125 entries from AppComponent
 * fields. inject casts its argument and calls inject_WebViewActivity, which reads AppComponent
 * providers and factory methods, builds a fresh map and writes seven activity fields. Every field
 * here is final, so no state changes after construction.
 */
package app.injection3;

import analytics2.AnalyticsTracker;
import app.binding.NumberOfSkuRestrictionDialog;
import app.cart.ui.ScreenDialogFragment;
import app.digits.BaseActivityHelper;
import app.webview.WebViewFragment2;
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
import com.solvelia.ui.customeraddress.addressautocomplete.AutocompleteActivity;
import com.solvelia.ui.customeraddress.outofcoverage.OutOfCoverageActivity;
import com.solvelia.ui.customeraddress.refineaddress.RefineAddressActivity;
import com.solvelia.ui.dashboard.DashBoardActivity;
import com.solvelia.ui.filters.FilterActivity;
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
import dagger.android.AndroidInjector;
import order.webview.OrderWebViewFragment;
import app.adapters.ComponentAdapter;
import app.toolbar.ToolbarViewModel;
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
import com.welderel.uidesignsystem.components.BadgeView;

/**
 * Acts as its own AndroidInjector for WebViewActivity; because buildInjectorMap is public, the
 * same 131-entry map can also be built without running an injection.
 */
public final class WebViewActivitySubcomponent implements AndroidInjector {
  /**
   * Supplies 125 of the map values and every dependency written by inject_WebViewActivity. Its
   * fields are read at each call rather than copied here, so each map and each injection uses
   * whatever those fields hold at that moment.
   */
  public final AppComponent appComponent;

  public final WebViewActivitySubcomponent self;

  /**
   * Selector 0, created once per subcomponent; buildInjectorMap makes it the value for
   * app.webview.WebViewFragment2, the imported WebViewFragment2.
   */
  public final WebViewFragmentSwitchingProvider contentProvider;

  /**
   * Selector 1; buildInjectorMap binds it to OrderWebViewFragment.
   */
  public final WebViewFragmentSwitchingProvider sessionProvider;

  /**
   * Selector 2; buildInjectorMap binds it to ScreenDialogFragment.
   */
  public final WebViewFragmentSwitchingProvider screenDialogProvider;

  /**
   * Selector 3; bound to app.ui.webview.WebViewFragment2, a different class from the one behind
   * selector 0 despite the same simple name.
   */
  public final WebViewFragmentSwitchingProvider uiWebViewProvider;

  /**
   * Value for LoginBottomSheetFragment; it is built from this subcomponent alone and takes no
   * selector.
   */
  public final LoginBottomSheetFactoryProvider loginBottomSheetFactory;

  /**
   * Value for RegistrationBottomSheetFragment, built the same way as loginBottomSheetFactory.
   */
  public final RegistrationFactoryProvider registrationBottomSheetFactory;

  /**
   * The AppComponent is stored without a null check, so a null one shows up only later, as a
   * NullPointerException inside buildInjectorMap or inject_WebViewActivity.
   */
  public WebViewActivitySubcomponent(AppComponent appComponent, ComponentAdapter activeSubscriptionMapper) {
    // self is set before this is handed to any provider below, so a provider that reads it during
    // its own construction finds this instance, not null.
    this.self = this;
    this.appComponent = appComponent;
    // The four switching providers differ only in their selector. The field that buildInjectorMap
    // binds to each class fixes the pairing; for example, selector 1 ends up behind
    // OrderWebViewFragment.class. Changing a number here changes the selector held by that class's
    // provider.
    this.contentProvider = new WebViewFragmentSwitchingProvider(this, 0);
    this.sessionProvider = new WebViewFragmentSwitchingProvider(this, 1);
    this.screenDialogProvider = new WebViewFragmentSwitchingProvider(this, 2);
    this.uiWebViewProvider = new WebViewFragmentSwitchingProvider(this, 3);
    // The six local providers are made once here, so every map returned by buildInjectorMap reuses
    // these same objects and only the map itself is new on each call.
    this.loginBottomSheetFactory = new LoginBottomSheetFactoryProvider(this);
    this.registrationBottomSheetFactory = new RegistrationFactoryProvider(this);
  }

  // Maps every injectable class to the provider of its injector factory.
  public Map buildInjectorMap() {
    // The 131 given to newMapBuilder equals the number of put calls below, one per distinct key.
    dagger.internal.MapBuilder<Class<?>, Object> builder = dagger.internal.MapBuilder.newMapBuilder(131);
    // dagger.android's DispatchingAndroidInjector looks an object up by its exact runtime class.
    // Each concrete class therefore needs its own key here, and a subclass of a listed class is
    // not covered. An object whose class has no key makes its inject call throw
    // IllegalArgumentException.
    builder.put(OutOfStockFragment.class, appComponent.baseProvider);
    // EliminateCouponFragment, NumberOfSkuRestrictionDialog and NavigatorDialog take AppComponent
    // fields named as providers, unlike the injector-named fields after them; both kinds go into
    // the map as plain values.
    builder.put(EliminateCouponFragment.class, appComponent.eliminateCouponFragmentProvider);
    builder.put(NumberOfSkuRestrictionDialog.class, appComponent.numberOfSkuRestrictionDialogProvider);
    builder.put(NavigatorDialog.class, appComponent.navigatorDialogProvider);
    // Activity bindings start here. The order of put calls has no effect on lookup, which is why
    // PaymentActivity, CartActivity and DalbeLixActivity can sit far below among other kinds of
    // class.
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
    builder.put(CustomerAddressActivity.class, appComponent.customerAddressActivityInjector);
    builder.put(OnBoardingActvity.class, appComponent.onBoardingActivityInjector);
    builder.put(RefineAddressActivity.class, appComponent.refineAddressActivityInjector);
    builder.put(OrderDetailActivity.class, appComponent.orderDetailActivityInjector);
    builder.put(UserAccountActivity.class, appComponent.userAccountActivityInjector);
    // WebViewActivity, the type this subcomponent injects, is also a key; it maps to
    // appComponent.webViewActivityInjector, not to anything created in this class.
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
    // The map holds more than fragments and activities: AppIconSwitchReceiver,
    // SolveliaFirebaseMessagingService and the view classes around them are dispatched the same
    // way, by key class alone.
    builder.put(AppIconSwitchReceiver.class, appComponent.appIconSwitchReceiverInjector);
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
    // FAEditText, FATextView and FABottomNavigationView in this group are separate keys from
    // BaseFAEditText, BaseFATextView and BaseFABottomNavigationView near the end; classes with
    // near-identical names still need one entry each.
    builder.put(FAButton.class, appComponent.faButtonInjector);
    builder.put(TintableImageView.class, appComponent.tintableImageViewInjector);
    // The componentKey fields are used as named. Their letters run A, B, F, G, J, O, N, I, S, C, D
    // in put order and do not follow the order of the keys, so each pairing has to be read from
    // its own line.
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
    // Fragments from com.welderel.checkout start here and run through
    // EditPhoneNumberBottomSheetFragment, each paired with the AppComponent field of the matching
    // name.
    builder.put(CartFragmentCC.class, appComponent.cartFragmentCCInjector);
    // This is com.welderel.checkout.cart.WebViewFragment. It is a different key from both
    // WebViewFragment2 classes bound further down.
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
    // LocaleHelper, InformationWhoReceivesLayout, CartPopupDialog, ConsentViewItemCheckbox and
    // ReservationAlertPopUpDialog are keyed like the fragments; dispatch needs nothing more than
    // their presence in the map.
    builder.put(LocaleHelper.class, appComponent.localeHelperInjector);
    builder.put(InformationWhoReceivesLayout.class, appComponent.informationWhoReceivesLayoutInjector);
    builder.put(CartPopupDialog.class, appComponent.cartPopupDialogInjector);
    builder.put(ConsentViewItemCheckbox.class, appComponent.consentViewItemCheckboxInjector);
    builder.put(ReservationAlertPopUpDialog.class, appComponent.reservationAlertPopUpDialogInjector);
    builder.put(PaymentActivity.class, appComponent.paymentActivityInjector);
    builder.put(CartActivity.class, appComponent.cartActivityInjector);
    builder.put(BaseFAEditText.class, appComponent.baseFAEditTextInjector);
    builder.put(BaseFATextView.class, appComponent.baseFATextViewInjector);
    builder.put(BaseFABottomNavigationView.class, appComponent.baseFABottomNavigationViewInjector);
    builder.put(BaseCustomEditText.class, appComponent.baseCustomEditTextInjector);
    // DalbeLixActivity and DalbeLixFragment are the last values taken from the AppComponent; the
    // six entries after them come from this subcomponent's own fields.
    builder.put(DalbeLixActivity.class, appComponent.dalbeLixActivityInjector);
    builder.put(DalbeLixFragment.class, appComponent.dalbeLixFragmentInjector);
    // These six values are created per subcomponent, so two WebViewActivitySubcomponent instances
    // give these keys different provider objects, while the 125 entries above point wherever the
    // AppComponent's fields do.
    builder.put(WebViewFragment2.class, contentProvider);
    // For example, when an OrderWebViewFragment goes through the activity's dispatching injector,
    // lookup finds this key and uses sessionProvider, the selector-1 provider made in the
    // constructor.
    builder.put(OrderWebViewFragment.class, sessionProvider);
    builder.put(ScreenDialogFragment.class, screenDialogProvider);
    // Written fully qualified because the simple name WebViewFragment2 already refers to the
    // app.webview class through the import; as a separate Class it gets its own entry.
    builder.put(app.ui.webview.WebViewFragment2.class, uiWebViewProvider);
    // The login and registration bottom sheets are bound to providers that hold this subcomponent,
    // not to AppComponent fields.
    builder.put(LoginBottomSheetFragment.class, loginBottomSheetFactory);
    builder.put(RegistrationBottomSheetFragment.class, registrationBottomSheetFactory);
    // inject_WebViewActivity passes the returned map on as a java.util.Map.
    return builder.build();
  }

  @Override
  public void inject(Object instance) {
    // Any other type fails the cast with ClassCastException. A null passes the cast, the first
    // provider call still runs, and the write to baseActivityHelper then throws
    // NullPointerException. The returned activity is discarded.
    inject_WebViewActivity((WebViewActivity) instance);
  }

  /**
   * Writes seven activity fields. No right-hand side reads a field written earlier in this method,
   * so their order carries no dependency here.
   */
  private WebViewActivity inject_WebViewActivity(WebViewActivity instance) {
    // The helper comes from an AppComponent provider on each injection, and that provider decides
    // whether activities share one instance.
    instance.baseActivityHelper = (BaseActivityHelper) appComponent.baseActivityHelperProvider.get();
    // Created directly rather than taken from a provider, so every injected activity gets its own
    // ToolbarViewModel (its WebViewViewModel).
    instance.webViewActivityViewModel = new ToolbarViewModel();
    // buildInjectorMap runs again on every injection. Each activity therefore gets a fresh
    // 131-entry map, wrapped in dagger.android.DispatchingAndroidInjector and stored as its fragmentInjector.
    instance.fragmentDispatchingAndroidInjector = dagger.android.DispatchingAndroidInjector_Factory.newInstance((java.util.Map) (this.buildInjectorMap()), java.util.Collections.emptyMap());
    // The same appComponent.preferenceHelperProvider also feeds the age-consent fragment's helper,
    // so any sharing between the two follows that provider.
    instance.preferenceHelper = (IPrefrenceHelper) appComponent.preferenceHelperProvider.get();
    instance.tagsAnalyticsManager = (AnalyticsTracker) appComponent.analyticsTrackerProvider.get();
    // createFirebaseRemoteConfigRepository and, on the next line, createBaseUrlProvider are called
    // on every injection instead of through stored providers; the activity keeps whatever each
    // call returns.
    instance.solveliaRemoteConfig = appComponent.createFirebaseRemoteConfigRepository();
    instance.baseUrlProvider = appComponent.createBaseUrlProvider();
    return instance;
  }
}
