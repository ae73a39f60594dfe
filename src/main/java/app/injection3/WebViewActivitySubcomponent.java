package app.injection3;

import analytics.TagsAnalyticsManager;
import app.binding.NumberOfSkuRestrictionDialog;
import app.cart.ui.ScreenDialogFragment;
import app.digits.BaseActivityHelper;
import app.ui2.DesignBlock;
import app.ui2.DesignComponent;
import app.ui2.DesignControl;
import app.ui2.DesignElement;
import app.ui2.DesignItem;
import app.ui2.DesignModule;
import app.ui2.DesignPart;
import app.ui2.DesignPiece;
import app.ui2.DesignTile;
import app.ui2.DesignUnit;
import app.ui2.DesignWidget;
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
import subscription.ActiveSubscriptionMapper;
import toolbar.ToolbarViewModel;
import app.base.viewmodel.NavigatorDialog;

import java.util.Map;

/**
 * Injector for WebViewActivity. Most entries of its injector map come from appComponent. Six
 * fragment and bottom-sheet types get providers created here instead, so their injectors are bound
 * to this subcomponent.
 */
public final class WebViewActivitySubcomponent implements AndroidInjector {
  /**
   * Source of the shared bindings. inject_WebViewActivity and all but six map entries read their
   * providers from it.
   */
  public final AppComponent appComponent;

  /**
   * Always refers to this same instance. It is assigned in the constructor and never changed.
   */
  public final WebViewActivitySubcomponent self;

  /**
   * These four providers share one class and differ only in the index given at construction: 0, 1,
   * 2 and 3. The map binds each index to a different fragment class, so the index is the only
   * thing that tells them apart.
   */
  public final FragmentFactorySwitchingProvider contentProvider;

  public final FragmentFactorySwitchingProvider sessionProvider;

  public final FragmentFactorySwitchingProvider screenDialogProvider;

  public final FragmentFactorySwitchingProvider uiWebViewProvider;

  /**
   * Injector factory for LoginBottomSheetFragment, owned by this subcomponent rather than by
   * appComponent.
   */
  public final LoginBottomSheetFactoryProvider loginBottomSheetFactory;

  /**
   * Injector factory for RegistrationBottomSheetFragment, owned by this subcomponent rather than
   * by appComponent.
   */
  public final RegistrationBottomSheetFactoryProvider registrationBottomSheetFactory;

  /**
   * All providers are built once, here. Every later injection and every map build reuses the same
   * provider objects.
   */
  public WebViewActivitySubcomponent(AppComponent appComponent, ActiveSubscriptionMapper activeSubscriptionMapper) {
    this.self = this;
    // appComponent is set before any provider is created. A provider that reads it from this
    // subcomponent during its own construction therefore sees it set.
    this.appComponent = appComponent;
    // Each provider receives this before the constructor finishes. Provider fields assigned later
    // are still null at that moment, so a provider constructor must not read them.
    this.contentProvider = new FragmentFactorySwitchingProvider(this, 0);
    this.sessionProvider = new FragmentFactorySwitchingProvider(this, 1);
    this.screenDialogProvider = new FragmentFactorySwitchingProvider(this, 2);
    this.uiWebViewProvider = new FragmentFactorySwitchingProvider(this, 3);
    this.loginBottomSheetFactory = new LoginBottomSheetFactoryProvider(this);
    this.registrationBottomSheetFactory = new RegistrationBottomSheetFactoryProvider(this);
  }

  // Maps every injectable class to the provider of its injector factory.
  public Map buildInjectorMap() {
    // 131 equals the number of bindings registered below. Keep the two in step when a binding is
    // added or removed.
    dagger.internal.MapBuilder builder = dagger.internal.MapBuilder.b(131);
    // Each class appears once as a key. The key is the exact class, so a subclass is a separate
    // key and needs its own entry.
    builder.m(OutOfStockFragment.class, appComponent.baseProvider);
    builder.m(EliminateCouponFragment.class, appComponent.eliminateCouponFragmentProvider);
    builder.m(NumberOfSkuRestrictionDialog.class, appComponent.numberOfSkuRestrictionDialogProvider);
    builder.m(NavigatorDialog.class, appComponent.navigatorDialogProvider);
    builder.m(ResetPasswordActivity.class, appComponent.resetPasswordActivityProvider);
    builder.m(DashBoardActivity.class, appComponent.applicationModule);
    builder.m(PDPSolveliaActivity.class, appComponent.pdpSolveliaActivityProvider);
    builder.m(SplashScreenActivity.class, appComponent.splashScreenActivityProvider);
    builder.m(SearchActivity.class, appComponent.searchActivityProvider);
    builder.m(LinkDispatcherActivity.class, appComponent.cartFactory);
    builder.m(CountrySelectionActivity.class, appComponent.checkoutFactory);
    builder.m(WelcomeActivity.class, appComponent.addressFactory);
    builder.m(ProductDescriptionActivity.class, appComponent.shippingFactory);
    builder.m(FilterActivity.class, appComponent.httpModule);
    builder.m(InnerProductDetailActivity.class, appComponent.storageModule);
    builder.m(SortByActivity.class, appComponent.sessionStoreModule);
    builder.m(CheckoutSuccessActivity.class, appComponent.deviceModule);
    builder.m(CustomerAddressActivity.class, appComponent.localeModule);
    builder.m(OnBoardingActvity.class, appComponent.onBoardingActivityProvider);
    builder.m(RefineAddressActivity.class, appComponent.pricingModule);
    builder.m(OrderDetailActivity.class, appComponent.featureModule);
    builder.m(UserAccountActivity.class, appComponent.logModule);
    builder.m(WebViewActivity.class, appComponent.webViewActivityProvider);
    builder.m(OutOfCoverageActivity.class, appComponent.orderFactory);
    builder.m(DeliveryWindowActivity.class, appComponent.dispatchModule);
    builder.m(ProductImageZoomActivity.class, appComponent.productImageZoomActivityProvider);
    builder.m(AutocompleteActivity.class, appComponent.autocompleteActivityProvider);
    builder.m(ServiceSectionActivity.class, appComponent.serviceSectionActivityProvider);
    builder.m(BelroNexSearchActivity.class, appComponent.belroNexSearchActivityProvider);
    builder.m(CountryChangeActivity.class, appComponent.countryChangeActivityProvider);
    builder.m(ValidatePhoneActivity.class, appComponent.validatePhoneActivityProvider);
    builder.m(ReferralActivity.class, appComponent.referralActivityProvider);
    builder.m(SubscriptionActivity.class, appComponent.subscriptionActivityProvider);
    builder.m(HelpCenterActivity.class, appComponent.helpCenterActivityProvider);
    builder.m(MyCartActivity.class, appComponent.myCartActivityProvider);
    builder.m(PasswordRecoverySuccessActivity.class, appComponent.passwordRecoverySuccessActivityProvider);
    builder.m(DeleteAccountActivity.class, appComponent.deleteAccountActivityProvider);
    builder.m(DocumentFormActivity.class, appComponent.documentFormActivityProvider);
    builder.m(ValidateAccountActivity.class, appComponent.validateAccountActivityProvider);
    builder.m(CheckoutActivityV2.class, appComponent.checkoutActivityV2Provider);
    builder.m(AddressV1Activity.class, appComponent.addressV1ActivityProvider);
    builder.m(AppIconSwitchReceiver.class, appComponent.appIconSwitchReceiverProvider);
    builder.m(ProductView.class, appComponent.productViewProvider);
    builder.m(CrossSellingProductView.class, appComponent.crossSellingProductViewProvider);
    builder.m(CheckoutAddressView.class, appComponent.checkoutAddressViewProvider);
    builder.m(CheckoutPickingCenterView.class, appComponent.checkoutPickingCenterViewProvider);
    builder.m(CheckoutDeliverySlotView.class, appComponent.checkoutDeliverySlotViewProvider);
    builder.m(CheckoutPaymentView.class, appComponent.checkoutPaymentViewProvider);
    builder.m(CheckoutCouponView.class, appComponent.checkoutCouponViewProvider);
    builder.m(CheckoutProductListView.class, appComponent.checkoutProductListViewProvider);
    builder.m(CheckoutOrderSummaryView.class, appComponent.checkoutOrderSummaryViewProvider);
    builder.m(CheckoutConsentsView.class, appComponent.checkoutConsentsViewProvider);
    builder.m(ShippingPromotionalComponent.class, appComponent.shippingPromotionalComponentProvider);
    builder.m(SolveliaFirebaseMessagingService.class, appComponent.solveliaFirebaseMessagingServiceProvider);
    builder.m(ZoneSelectionFragment.class, appComponent.zoneSelectionFragmentProvider);
    builder.m(FAButton.class, appComponent.faButtonProvider);
    builder.m(TintableImageView.class, appComponent.tintableImageViewProvider);
    builder.m(DesignElement.class, appComponent.designElementProvider);
    builder.m(DesignPart.class, appComponent.designPartProvider);
    builder.m(DesignPiece.class, appComponent.designPieceProvider);
    builder.m(DesignUnit.class, appComponent.designUnitProvider);
    builder.m(FAButtonOutline.class, appComponent.faButtonOutlineProvider);
    builder.m(FACheckBox.class, appComponent.faCheckBoxProvider);
    builder.m(FAConstraintLayout.class, appComponent.faConstraintLayoutProvider);
    builder.m(DesignBlock.class, appComponent.designBlockProvider);
    builder.m(DesignItem.class, appComponent.designItemProvider);
    builder.m(FAEditText.class, appComponent.faEditTextProvider);
    builder.m(FAImageView.class, appComponent.faImageViewProvider);
    builder.m(FAProgressBar.class, appComponent.faProgressBarProvider);
    builder.m(FAProgressLayout.class, appComponent.faProgressLayoutProvider);
    builder.m(FARadioButton.class, appComponent.faRadioButtonProvider);
    builder.m(FASwitch.class, appComponent.faSwitchProvider);
    builder.m(FATextView.class, appComponent.faTextViewProvider);
    builder.m(DesignModule.class, appComponent.designModuleProvider);
    builder.m(DesignComponent.class, appComponent.designComponentProvider);
    builder.m(DesignWidget.class, appComponent.designWidgetProvider);
    builder.m(DesignControl.class, appComponent.designControlProvider);
    builder.m(DesignTile.class, appComponent.designTileProvider);
    builder.m(CartFragmentCC.class, appComponent.cartFragmentCCProvider);
    // This is com.welderel.checkout.cart.WebViewFragment. It is a different key from both
    // WebViewFragment2 classes bound further down.
    builder.m(WebViewFragment.class, appComponent.webViewFragmentProvider);
    builder.m(CreateAddressFragment.class, appComponent.createAddressFragmentProvider);
    builder.m(SoftLoginValidateEmailFragment.class, appComponent.softLoginValidateEmailFragmentProvider);
    builder.m(SoftLoginFragment.class, appComponent.softLoginFragmentProvider);
    builder.m(SoftLoginOtpFragment.class, appComponent.softLoginOtpFragmentProvider);
    builder.m(SpecialProductNoviosFragment.class, appComponent.specialProductNoviosFragmentProvider);
    builder.m(SpecialProductIntangiblesFragment.class, appComponent.specialProductIntangiblesFragmentProvider);
    builder.m(ShippingDeliveryOptionsFragment.class, appComponent.shippingDeliveryOptionsFragmentProvider);
    builder.m(DispatchExpressReceiverFragment.class, appComponent.dispatchExpressReceiverFragmentProvider);
    builder.m(DateRangeDeliveryFragment.class, appComponent.dateRangeDeliveryFragmentProvider);
    builder.m(ExpressSameDayDeliveryFragment.class, appComponent.expressSameDayDeliveryFragmentProvider);
    builder.m(DispatchDateAndTimeFragment.class, appComponent.dispatchDateAndTimeFragmentProvider);
    builder.m(DeliveryAddressFragment.class, appComponent.deliveryAddressFragmentProvider);
    builder.m(ShippingAddressMapFragment.class, appComponent.shippingAddressMapFragmentProvider);
    builder.m(SpecialIntangiblesDetailsFragment.class, appComponent.specialIntangiblesDetailsFragmentProvider);
    builder.m(SpecialProductDonateFragment.class, appComponent.specialProductDonateFragmentProvider);
    builder.m(SpecialNoviosDetailsFragment.class, appComponent.specialNoviosDetailsFragmentProvider);
    builder.m(SpecialProductDonateEmailFragment.class, appComponent.specialProductDonateEmailFragmentProvider);
    builder.m(StoreWhoCollectsFragment.class, appComponent.storeWhoCollectsFragmentProvider);
    builder.m(GuestUserDetailFragment.class, appComponent.guestUserDetailFragmentProvider);
    builder.m(AddressAutoCompleteFragment.class, appComponent.addressAutoCompleteFragmentProvider);
    builder.m(StoreMapCCFragment.class, appComponent.storeMapCCFragmentProvider);
    builder.m(UserDetailBottomSheetFragment.class, appComponent.userDetailBottomSheetFragmentProvider);
    builder.m(UpdateProfileDataFragment.class, appComponent.updateProfileDataFragmentProvider);
    builder.m(NewWarrantyServicesBottomSheetFragment.class, appComponent.newWarrantyServicesBottomSheetFragmentProvider);
    builder.m(MultipleServicesBottomSheetFragment.class, appComponent.multipleServicesBottomSheetFragmentProvider);
    builder.m(CartOptionsBottomSheetFragment.class, appComponent.cartOptionsBottomSheetFragmentProvider);
    builder.m(OtherPersonPickupFragment.class, appComponent.otherPersonPickupFragmentProvider);
    builder.m(OnePageCheckoutFragment.class, appComponent.onePageCheckoutFragmentProvider);
    builder.m(CartListsBottomSheetFragment.class, appComponent.cartListsBottomSheetProvider);
    builder.m(CartCreateNewListBottomSheetFragment.class, appComponent.cartCreateNewListBottomSheetProvider);
    builder.m(AddToAListBottomSheetFragment.class, appComponent.addToAListBottomSheetProvider);
    builder.m(EditPhoneNumberBottomSheetFragment.class, appComponent.editPhoneNumberBottomSheetProvider);
    builder.m(LocaleHelper.class, appComponent.localeHelperProvider);
    builder.m(InformationWhoReceivesLayout.class, appComponent.informationWhoReceivesLayoutProvider);
    builder.m(CartPopupDialog.class, appComponent.cartPopupDialogProvider);
    builder.m(ConsentViewItemCheckbox.class, appComponent.consentViewItemCheckboxProvider);
    builder.m(ReservationAlertPopUpDialog.class, appComponent.reservationAlertPopUpDialogProvider);
    builder.m(PaymentActivity.class, appComponent.paymentActivityProvider);
    builder.m(CartActivity.class, appComponent.cartActivityProvider);
    builder.m(BaseFAEditText.class, appComponent.baseFAEditTextProvider);
    builder.m(BaseFATextView.class, appComponent.baseFATextViewProvider);
    builder.m(BaseFABottomNavigationView.class, appComponent.baseFABottomNavigationViewProvider);
    builder.m(BaseCustomEditText.class, appComponent.baseCustomEditTextProvider);
    builder.m(DalbeLixActivity.class, appComponent.dalbeLixActivityProvider);
    builder.m(DalbeLixFragment.class, appComponent.dalbeLixFragmentProvider);
    // The last six entries use providers owned by this subcomponent instead of appComponent. The
    // four switching providers are told apart only by their construction index.
    builder.m(WebViewFragment2.class, contentProvider);
    builder.m(OrderWebViewFragment.class, sessionProvider);
    builder.m(ScreenDialogFragment.class, screenDialogProvider);
    // This class shares its simple name with the imported app.webview.WebViewFragment2. The fully
    // qualified name is required here, and the two are distinct keys.
    builder.m(app.ui.webview.WebViewFragment2.class, uiWebViewProvider);
    builder.m(LoginBottomSheetFragment.class, loginBottomSheetFactory);
    builder.m(RegistrationBottomSheetFragment.class, registrationBottomSheetFactory);
    // inject_WebViewActivity casts the returned map to q9.j0_2, so the builder must yield that
    // type or injection fails with ClassCastException.
    return builder.c();
  }

  /**
   * Only WebViewActivity is accepted. Any other object throws ClassCastException before a field is
   * touched.
   */
  @Override
  public void inject(Object instance) {
    inject_WebViewActivity((WebViewActivity) instance);
  }

  /**
   * Fields are set in the order written. Each provider result is cast to the field type, so a
   * provider yielding another type fails at that field, and the fields after it stay unset.
   */
  private WebViewActivity inject_WebViewActivity(WebViewActivity instance) {
    instance.baseActivityHelper = (BaseActivityHelper) appComponent.ioDispatcherProvider.get();
    // Created directly rather than taken from a provider, so every injected activity gets its own
    // ToolbarViewModel.
    instance.webViewModel = new ToolbarViewModel();
    // buildInjectorMap runs again on every injection. Each activity therefore gets a fresh
    // 131-entry map, wrapped in Ml.d_2 and stored as its fragmentInjector.
    instance.fragmentInjector = new dagger.android.DispatchingAndroidInjector((java.util.Map) this.buildInjectorMap());
    instance.preferenceHelper = (IPrefrenceHelper) appComponent.preferenceHelperProvider.get();
    instance.tagsAnalyticsManager = (TagsAnalyticsManager) appComponent.tagsAnalyticsManagerProvider.get();
    // Built by a create method on each injection rather than fetched from a provider.
    instance.remoteConfig = appComponent.createFirebaseRemoteConfigRepository();
    // Also built on each injection through a create method.
    instance.baseUrlProvider = appComponent.createBaseUrlProvider();
    // Returns the same instance it was given, now with all seven fields set.
    return instance;
  }
}
