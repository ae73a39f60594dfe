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
import app.ui2.ComponentKeyA;
import app.ui2.ComponentKeyB;
import app.ui2.ComponentKeyC;
import app.ui2.ComponentKeyD;
import app.ui2.ComponentKeyF;
import app.ui2.ComponentKeyG;
import app.ui2.ComponentKeyI;
import app.ui2.ComponentKeyJ;
import app.ui2.ComponentKeyN;
import app.ui2.ComponentKeyO;
import app.ui2.ComponentKeyS;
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
 * Builds the class-to-provider map for MyCartActivity and injects that activity's fields.
 * Providers for most keys live on AppComponent; the thirteen fields declared below serve the rest.
 */
public final class ActivityInjectorComponent implements dagger.android.AndroidInjector {
  /**
   * Every provider field is created once, in the constructor. Each buildInjectorMap call reuses
   * these same instances rather than making new ones.
   */
  public final IntProviderSwitch cartUtilityProvider;

  public final SwitchingProvider sellerCartProvider;

  /**
   * The subcomponent-typed fields take only self, with no integer. Each one is keyed to exactly
   * one class in buildInjectorMap.
   */
  public final LoginBottomSheetSubcomponent loginBottomSheetProvider;

  public final RegistrationBottomSheetSubcomponent registrationBottomSheetProvider;

  public final SwitchingProvider cartPopupBottomSheetProvider;

  public final RegistrationSuccessSubcomponent registrationSuccessBottomSheetProvider;

  public final PasswordRecoverySubcomponent passwordRecoveryBottomSheetProvider;

  public final SwitchingProvider passwordRecoveryCodeProvider;

  public final AddressListSubcomponent outOfCoverageBottomSheetProvider;

  public final SwitchingProvider crossSellProvider;

  public final AgeConsentSubcomponent ageConsentBottomSheetProvider;

  public final SwitchingProvider screenDialogProvider;

  public final OutOfCoverageSubcomponent addressListFragmentProvider;

  /**
   * Field initializers run before the constructor body, so self already holds this when it is
   * passed to the providers below.
   */
  public final ActivityInjectorComponent self = this;

  /**
   * A null AppComponent is accepted here. It fails with a NullPointerException only later, when
   * buildInjectorMap or inject first reads a provider from it.
   */
  public final AppComponent appComponent;

  /**
   * Only the appComponent assignment has to come first. The provider constructors receive self,
   * not appComponent, so their own order does not affect what they are given.
   */
  public ActivityInjectorComponent(AppComponent appComponent) {
    this.appComponent = appComponent;
    // The integer passed with self is all that tells the five SwitchingProvider instances apart.
    // The values 2, 3, 4, 0 and 1 are each used exactly once.
    this.sellerCartProvider = new SwitchingProvider(self, 2);
    // IntProviderSwitch gets 14, a value outside the 0 to 4 range used by the SwitchingProvider
    // fields.
    this.cartUtilityProvider = new IntProviderSwitch(self, 14);
    this.loginBottomSheetProvider = new LoginBottomSheetSubcomponent(self);
    this.registrationBottomSheetProvider = new RegistrationBottomSheetSubcomponent(self);
    this.cartPopupBottomSheetProvider = new SwitchingProvider(self, 3);
    this.registrationSuccessBottomSheetProvider = new RegistrationSuccessSubcomponent(self);
    this.passwordRecoveryBottomSheetProvider = new PasswordRecoverySubcomponent(self);
    this.passwordRecoveryCodeProvider = new SwitchingProvider(self, 4);
    this.outOfCoverageBottomSheetProvider = new AddressListSubcomponent(self);
    this.crossSellProvider = new SwitchingProvider(self, 0);
    this.ageConsentBottomSheetProvider = new AgeConsentSubcomponent(self);
    this.screenDialogProvider = new SwitchingProvider(self, 1);
    this.addressListFragmentProvider = new OutOfCoverageSubcomponent(self);
  }

  // Maps every injectable class to the provider of its injector factory.
  public Map buildInjectorMap() {
    // The 138 passed here equals the number of m calls that follow: 136 for activities, views,
    // fragments and helpers, plus two dialogs at the top. Keep the two numbers equal when a key is
    // added or removed.
    dagger.internal.MapBuilder builder = dagger.internal.MapBuilder.b(138);
    // Keys are matched by Class object, so whatever provider is passed next to a class serves that
    // class, regardless of the provider field's name. Each key class appears only once in this
    // list.
    builder.m(OutOfStockFragment.class, this.appComponent.baseProvider);
    builder.m(EliminateCouponFragment.class, this.appComponent.eliminateCouponFragmentProvider);
    builder.m(NumberOfSkuRestrictionDialog.class, this.appComponent.numberOfSkuRestrictionDialogProvider);
    builder.m(NavigatorDialog.class, this.appComponent.navigatorDialogProvider);
    builder.m(ResetPasswordActivity.class, this.appComponent.resetPasswordActivityInjector);
    // From here to DalbeLixFragment, every provider is read from AppComponent on each call. A null
    // field on AppComponent is therefore stored as it is and only shows up when that key is looked
    // up.
    builder.m(DashBoardActivity.class, this.appComponent.dashBoardActivityInjector);
    builder.m(PDPSolveliaActivity.class, this.appComponent.pdpSolveliaActivityInjector);
    builder.m(SplashScreenActivity.class, this.appComponent.splashScreenActivityInjector);
    builder.m(SearchActivity.class, this.appComponent.searchActivityInjector);
    builder.m(LinkDispatcherActivity.class, this.appComponent.linkDispatcherActivityInjector);
    builder.m(CountrySelectionActivity.class, this.appComponent.countrySelectionActivityInjector);
    builder.m(WelcomeActivity.class, this.appComponent.welcomeActivityInjector);
    builder.m(ProductDescriptionActivity.class, this.appComponent.productDescriptionActivityInjector);
    builder.m(FilterActivity.class, this.appComponent.filterActivityInjector);
    builder.m(InnerProductDetailActivity.class, this.appComponent.innerProductDetailActivityInjector);
    builder.m(SortByActivity.class, this.appComponent.sortByActivityInjector);
    builder.m(CheckoutSuccessActivity.class, this.appComponent.checkoutSuccessActivityInjector);
    builder.m(CustomerAddressActivity.class, this.appComponent.customerAddressActivityInjector);
    builder.m(OnBoardingActvity.class, this.appComponent.onBoardingActivityInjector);
    builder.m(RefineAddressActivity.class, this.appComponent.refineAddressActivityInjector);
    builder.m(OrderDetailActivity.class, this.appComponent.orderDetailActivityInjector);
    builder.m(UserAccountActivity.class, this.appComponent.userAccountActivityInjector);
    builder.m(WebViewActivity.class, this.appComponent.webViewActivityInjector);
    builder.m(OutOfCoverageActivity.class, this.appComponent.outOfCoverageActivityInjector);
    builder.m(DeliveryWindowActivity.class, this.appComponent.deliveryWindowActivityInjector);
    builder.m(ProductImageZoomActivity.class, this.appComponent.productImageZoomActivityInjector);
    builder.m(AutocompleteActivity.class, this.appComponent.autocompleteActivityInjector);
    builder.m(ServiceSectionActivity.class, this.appComponent.serviceSectionActivityInjector);
    builder.m(BelroNexSearchActivity.class, this.appComponent.belroNexSearchActivityInjector);
    builder.m(CountryChangeActivity.class, this.appComponent.countryChangeActivityInjector);
    builder.m(ValidatePhoneActivity.class, this.appComponent.validatePhoneActivityInjector);
    builder.m(ReferralActivity.class, this.appComponent.referralActivityInjector);
    builder.m(SubscriptionActivity.class, this.appComponent.subscriptionActivityInjector);
    builder.m(HelpCenterActivity.class, this.appComponent.helpCenterActivityInjector);
    builder.m(MyCartActivity.class, this.appComponent.myCartActivityInjector);
    builder.m(PasswordRecoverySuccessActivity.class, this.appComponent.passwordRecoverySuccessActivityInjector);
    builder.m(DeleteAccountActivity.class, this.appComponent.deleteAccountActivityInjector);
    builder.m(DocumentFormActivity.class, this.appComponent.documentFormActivityInjector);
    builder.m(ValidateAccountActivity.class, this.appComponent.validateAccountActivityInjector);
    builder.m(CheckoutActivityV2.class, this.appComponent.checkoutActivityV2Injector);
    builder.m(AddressV1Activity.class, this.appComponent.addressV1ActivityInjector);
    builder.m(AppIconSwitchReceiver.class, this.appComponent.appIconSwitchReceiverInjector);
    builder.m(ProductView.class, this.appComponent.productViewInjector);
    builder.m(CrossSellingProductView.class, this.appComponent.crossSellingProductViewInjector);
    builder.m(CheckoutAddressView.class, this.appComponent.checkoutAddressViewInjector);
    builder.m(CheckoutPickingCenterView.class, this.appComponent.checkoutPickingCenterViewInjector);
    builder.m(CheckoutDeliverySlotView.class, this.appComponent.checkoutDeliverySlotViewInjector);
    builder.m(CheckoutPaymentView.class, this.appComponent.checkoutPaymentViewInjector);
    builder.m(CheckoutCouponView.class, this.appComponent.checkoutCouponViewInjector);
    builder.m(CheckoutProductListView.class, this.appComponent.checkoutProductListViewInjector);
    builder.m(CheckoutOrderSummaryView.class, this.appComponent.checkoutOrderSummaryViewInjector);
    builder.m(CheckoutConsentsView.class, this.appComponent.checkoutConsentsViewInjector);
    builder.m(ShippingPromotionalComponent.class, this.appComponent.shippingPromotionalComponentInjector);
    builder.m(SolveliaFirebaseMessagingService.class, this.appComponent.solveliaFirebaseMessagingServiceInjector);
    builder.m(ZoneSelectionFragment.class, this.appComponent.zoneSelectionFragmentInjector);
    builder.m(FAButton.class, this.appComponent.faButtonInjector);
    // This is written fully qualified, even though the same class is imported. Either spelling
    // yields the same Class object, so the key does not change.
    builder.m(com.welderel.uidesignsystem.components.TintableImageView.class, this.appComponent.tintableImageViewProvider);
    builder.m(ComponentKeyA.class, this.appComponent.componentKeyAInjector);
    builder.m(ComponentKeyB.class, this.appComponent.componentKeyBInjector);
    builder.m(ComponentKeyF.class, this.appComponent.componentKeyFInjector);
    builder.m(ComponentKeyG.class, this.appComponent.componentKeyGInjector);
    builder.m(FAButtonOutline.class, this.appComponent.faButtonOutlineInjector);
    builder.m(FACheckBox.class, this.appComponent.faCheckBoxInjector);
    builder.m(FAConstraintLayout.class, this.appComponent.faConstraintLayoutInjector);
    builder.m(ComponentKeyJ.class, this.appComponent.componentKeyJInjector);
    builder.m(ComponentKeyO.class, this.appComponent.componentKeyOInjector);
    builder.m(FAEditText.class, this.appComponent.faEditTextInjector);
    builder.m(FAImageView.class, this.appComponent.faImageViewInjector);
    builder.m(FAProgressBar.class, this.appComponent.faProgressBarInjector);
    builder.m(FAProgressLayout.class, this.appComponent.faProgressLayoutInjector);
    builder.m(FARadioButton.class, this.appComponent.faRadioButtonInjector);
    builder.m(FASwitch.class, this.appComponent.faSwitchInjector);
    builder.m(FATextView.class, this.appComponent.faTextViewInjector);
    builder.m(ComponentKeyN.class, this.appComponent.componentKeyNInjector);
    builder.m(ComponentKeyI.class, this.appComponent.componentKeyIInjector);
    builder.m(ComponentKeyS.class, this.appComponent.componentKeySInjector);
    builder.m(ComponentKeyC.class, this.appComponent.componentKeyCInjector);
    builder.m(ComponentKeyD.class, this.appComponent.componentKeyDInjector);
    // The checkout fragments from here on still take their providers from AppComponent, not from
    // this component's fields.
    builder.m(CartFragmentCC.class, this.appComponent.cartFragmentCCInjector);
    builder.m(WebViewFragment.class, this.appComponent.webViewFragmentInjector);
    builder.m(CreateAddressFragment.class, this.appComponent.createAddressFragmentInjector);
    builder.m(SoftLoginValidateEmailFragment.class, this.appComponent.softLoginValidateEmailFragmentInjector);
    builder.m(SoftLoginFragment.class, this.appComponent.softLoginFragmentInjector);
    builder.m(SoftLoginOtpFragment.class, this.appComponent.softLoginOtpFragmentInjector);
    builder.m(SpecialProductNoviosFragment.class, this.appComponent.specialProductNoviosFragmentInjector);
    builder.m(SpecialProductIntangiblesFragment.class, this.appComponent.specialProductIntangiblesFragmentInjector);
    builder.m(ShippingDeliveryOptionsFragment.class, this.appComponent.shippingDeliveryOptionsFragmentInjector);
    builder.m(DispatchExpressReceiverFragment.class, this.appComponent.dispatchExpressReceiverFragmentInjector);
    builder.m(DateRangeDeliveryFragment.class, this.appComponent.dateRangeDeliveryFragmentInjector);
    builder.m(ExpressSameDayDeliveryFragment.class, this.appComponent.expressSameDayDeliveryFragmentInjector);
    builder.m(DispatchDateAndTimeFragment.class, this.appComponent.dispatchDateAndTimeFragmentInjector);
    builder.m(DeliveryAddressFragment.class, this.appComponent.deliveryAddressFragmentInjector);
    builder.m(ShippingAddressMapFragment.class, this.appComponent.shippingAddressMapFragmentInjector);
    builder.m(SpecialIntangiblesDetailsFragment.class, this.appComponent.specialIntangiblesDetailsFragmentInjector);
    builder.m(SpecialProductDonateFragment.class, this.appComponent.specialProductDonateFragmentInjector);
    builder.m(SpecialNoviosDetailsFragment.class, this.appComponent.specialNoviosDetailsFragmentInjector);
    builder.m(SpecialProductDonateEmailFragment.class, this.appComponent.specialProductDonateEmailFragmentInjector);
    builder.m(StoreWhoCollectsFragment.class, this.appComponent.storeWhoCollectsFragmentInjector);
    builder.m(GuestUserDetailFragment.class, this.appComponent.guestUserDetailFragmentInjector);
    builder.m(AddressAutoCompleteFragment.class, this.appComponent.addressAutoCompleteFragmentInjector);
    builder.m(StoreMapCCFragment.class, this.appComponent.storeMapCCFragmentInjector);
    builder.m(UserDetailBottomSheetFragment.class, this.appComponent.userDetailBottomSheetFragmentInjector);
    builder.m(UpdateProfileDataFragment.class, this.appComponent.updateProfileDataFragmentInjector);
    builder.m(NewWarrantyServicesBottomSheetFragment.class, this.appComponent.newWarrantyServicesBottomSheetFragmentInjector);
    builder.m(MultipleServicesBottomSheetFragment.class, this.appComponent.multipleServicesBottomSheetFragmentInjector);
    builder.m(CartOptionsBottomSheetFragment.class, this.appComponent.cartOptionsBottomSheetFragmentInjector);
    builder.m(OtherPersonPickupFragment.class, this.appComponent.otherPersonPickupFragmentInjector);
    builder.m(OnePageCheckoutFragment.class, this.appComponent.onePageCheckoutFragmentInjector);
    builder.m(CartListsBottomSheetFragment.class, this.appComponent.cartListsBottomSheetFragmentInjector);
    builder.m(CartCreateNewListBottomSheetFragment.class, this.appComponent.cartCreateNewListBottomSheetFragmentInjector);
    builder.m(AddToAListBottomSheetFragment.class, this.appComponent.addToAListBottomSheetFragmentInjector);
    builder.m(EditPhoneNumberBottomSheetFragment.class, this.appComponent.editPhoneNumberBottomSheetFragmentInjector);
    builder.m(LocaleHelper.class, this.appComponent.localeHelperInjector);
    builder.m(InformationWhoReceivesLayout.class, this.appComponent.informationWhoReceivesLayoutInjector);
    builder.m(CartPopupDialog.class, this.appComponent.cartPopupDialogInjector);
    builder.m(ConsentViewItemCheckbox.class, this.appComponent.consentViewItemCheckboxInjector);
    builder.m(ReservationAlertPopUpDialog.class, this.appComponent.reservationAlertPopUpDialogInjector);
    builder.m(PaymentActivity.class, this.appComponent.paymentActivityInjector);
    builder.m(CartActivity.class, this.appComponent.cartActivityInjector);
    builder.m(BaseFAEditText.class, this.appComponent.baseFAEditTextInjector);
    builder.m(BaseFATextView.class, this.appComponent.baseFATextViewInjector);
    builder.m(BaseFABottomNavigationView.class, this.appComponent.baseFABottomNavigationViewInjector);
    builder.m(BaseCustomEditText.class, this.appComponent.baseCustomEditTextInjector);
    builder.m(DalbeLixActivity.class, this.appComponent.dalbeLixActivityInjector);
    builder.m(DalbeLixFragment.class, this.appComponent.dalbeLixFragmentInjector);
    // The last thirteen entries use this component's own fields. These keys therefore resolve to
    // the providers built once in the constructor, not to AppComponent.
    builder.m(SellerCartFragment.class, sellerCartProvider);
    // ConfirmDialogFragment is the one key served by the IntProviderSwitch built with 14.
    builder.m(ConfirmDialogFragment.class, cartUtilityProvider);
    builder.m(LoginBottomSheetFragment.class, loginBottomSheetProvider);
    builder.m(RegistrationBottomSheetFragment.class, registrationBottomSheetProvider);
    builder.m(CartPopupBottomSheet.class, cartPopupBottomSheetProvider);
    builder.m(RegistrationSuccessBottomSheetFragment.class, registrationSuccessBottomSheetProvider);
    builder.m(PasswordRecoveryBottomSheetFragment.class, passwordRecoveryBottomSheetProvider);
    builder.m(PasswordRecoveryCodeFragment.class, passwordRecoveryCodeProvider);
    // OutOfCoverageBottomSheet is keyed to the AddressListSubcomponent field, and
    // AddressListFragment below is keyed to the OutOfCoverageSubcomponent field. The key class is
    // what decides which one is used.
    builder.m(OutOfCoverageBottomSheet.class, outOfCoverageBottomSheetProvider);
    builder.m(CrossSellFragment.class, crossSellProvider);
    builder.m(AgeConsentBottomSheetFragment.class, ageConsentBottomSheetProvider);
    builder.m(ScreenDialogFragment.class, screenDialogProvider);
    builder.m(AddressListFragment.class, addressListFragmentProvider);
    return builder.c();
  }

  @Override
  public void inject(Object _instance) {
    MyCartActivity instance = (MyCartActivity) _instance;

    // Fields are assigned one after another. If a provider throws or returns a value of the wrong
    // type, the ClassCastException stops injection there and the fields after it stay unset.
    instance.baseActivityHelper = (BaseActivityHelper) appComponent.baseActivityHelperProvider.get();

    // buildInjectorMap runs again on every inject call, adding all 138 entries each time from the
    // providers built in the constructor. The cast requires its result to be a q9.j0_2.
    instance.fragmentInjector = new dagger.android.DispatchingAndroidInjector((java.util.Map) buildInjectorMap());

    // This value comes from a method call on AppComponent, not from a provider's get.
    instance.remoteConfig = appComponent.createFirebaseRemoteConfigRepository();

    instance.countryFactory = (PreferenceHelperHolder) appComponent.preferenceHelperHolderProvider.get();

    instance.preferenceHelper = (IPrefrenceHelper) appComponent.preferenceHelperProvider.get();

    // The view model factory is cast to ViewModelProvider.Factory here. A provider yielding any
    // other type fails at injection time, not at compile time.
    instance.viewModelFactory = (ViewModelProvider.Factory) appComponent.mainViewModelFactoryProvider.get();

    instance.appAnalyticsManager = (AnalyticsLogger) appComponent.analyticsLoggerProvider.get();
  }
}
