/*
 * Fills the dependencies of a CheckoutActivityV2 and gives it a class-keyed dispatcher that can
 * inject the objects it hosts. The constructor creates fifteen provider objects, each handed this
 * subcomponent. createInjectorMap puts them in one map keyed by class, next to 126 providers taken
 * from appComponent. inject casts its argument and runs injectCheckoutActivityV2. That method
 * pulls the activity's dependencies from appComponent, wraps a freshly built copy of the map in a
 * DispatchingAndroidInjector and builds the analytics logger by hand. appComponent is assigned
 * first in the constructor, so it is set before anything here reads it.
 */
package app.injection3;

import androidx.lifecycle.ViewModelProvider;

import app.analytics7.FirebaseEventLogger;
import app.binding.NumberOfSkuRestrictionDialog;
import app.base.viewmodel.NavigatorDialog;
import app.cart.ui.ScreenDialogFragment;
import couponsheet.MaxCouponAttemptsBottomSheet;
import app.digits.BaseActivityHelper;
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
import com.google.firebase.Firebase;
import com.solvelia.addressv2.addressactivity.presentation.AddressV1Activity;
import com.solvelia.cartv2.presentation.MyCartActivity;
import com.solvelia.checkoutv2.presentation.CheckoutActivityV2;
import com.solvelia.checkoutv2.presentation.CheckoutActivityV2_MembersInjector;
import com.solvelia.checkoutv2.presentation.CheckoutFragmentV2;
import couponremoval.RemoveCouponBottomSheet;
import com.solvelia.checkoutv2.presentation.OrderInProgressTransitionFragmentV2;
import com.solvelia.checkoutv2.presentation.SolveliaProductDetailsFragmentV2;
import com.solvelia.checkoutv2.presentation.checkoutsuccess.CheckoutSuccessActivity;
import com.solvelia.checkoutv2.presentation.component.CheckoutAddressView;
import com.solvelia.checkoutv2.presentation.component.CheckoutConsentsView;
import com.solvelia.checkoutv2.presentation.component.CheckoutCouponView;
import com.solvelia.checkoutv2.presentation.component.CheckoutDeliverySlotView;
import com.solvelia.checkoutv2.presentation.component.CheckoutOrderSummaryView;
import com.solvelia.checkoutv2.presentation.component.CheckoutPaymentView;
import com.solvelia.checkoutv2.presentation.component.CheckoutPickingCenterView;
import com.solvelia.checkoutv2.presentation.component.CheckoutProductListView;
import com.solvelia.checkoutv2.presentation.confirmCODAmount.ConfirmCODAmountBottomSheet;
import com.solvelia.checkoutv2.presentation.coupon.couponerror.CouponErrorBottomSheet;
import com.solvelia.checkoutv2.presentation.deliverywindow.DeliveryWindowActivity;
import com.solvelia.checkoutv2.presentation.deliverywindowbottomsheet.DeliveryWindowBottomSheet;
import com.solvelia.checkoutv2.presentation.expresstimeslot.ErrorDeliveryBottomSheet;
import com.solvelia.checkoutv2.presentation.expresstimeslot.ExpressNoDeliveryFragment;
import com.solvelia.checkoutv2.presentation.expresstimeslot.ExpressTimeSlotBottomSheet;
import com.solvelia.checkoutv2.presentation.expresstimeslot.NoDeliveryBottomSheet;
import com.solvelia.checkoutv2.presentation.paymentmethodfail.PaymentMethodFailureBottomSheet;
import com.solvelia.checkoutv2.presentation.paymentmethodfail.PaymentMethodFailureFragment;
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
import com.solvelia.ui.login.validateaccount.ValidateAccountActivity;
import com.solvelia.ui.myaccount.myaccountactivity.UserAccountActivity;
import com.solvelia.ui.myaccount.mycards.presentation.view.MyCardsCustomBottomSheet;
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

import java.util.Map;

public final class CheckoutActivitySubcomponent implements dagger.android.AndroidInjector {

  /**
   * Instance field initializers run before the constructor body, so selfComponent already equals
   * this when the providers below receive it. Every provider built in the constructor gets this
   * same reference.
   */
  public final CheckoutActivitySubcomponent selfComponent = this;

  /**
   * Supplies every binding this class does not create itself: the 126 shared map entries and all
   * dependencies set in injectCheckoutActivityV2. It is final and assigned once, so every call on
   * this subcomponent sees the same graph.
   */
  public final AppComponent appComponent;

  /**
   * Stored under the CheckoutFragmentV2 key in createInjectorMap and built with index 3. The map
   * stores this object itself, so every map this subcomponent builds shares the same instance.
   */
  public final SwitchingProvider5 checkoutFragmentV2Provider;

  /**
   * Stored under SolveliaProductDetailsFragmentV2 and built with index 4.
   */
  public final SwitchingProvider5 solveliaProductDetailsFragmentV2Provider;

  /**
   * Stored under ExpressTimeSlotBottomSheet.
   */
  public final ProviderModuleFactory expressTimeSlotBottomSheetProvider;

  /**
   * Stored under ErrorDeliveryBottomSheet.
   */
  public final CheckoutProvider errorDeliveryBottomSheetProvider;

  /**
   * Stored under NoDeliveryBottomSheet.
   */
  public final ProviderFactory2 noDeliveryBottomSheetProvider;

  /**
   * Stored under ExpressNoDeliveryFragment.
   */
  public final ProviderFactory8 expressNoDeliveryFragmentProvider;

  /**
   * Stored under CouponErrorBottomSheet and built with index 5.
   */
  public final SwitchingProvider5 couponErrorBottomSheetProvider;

  /**
   * Stored under MaxCouponAttemptsBottomSheet, a class the field name does not mention, and built
   * with index 6. Lookups go by the key class, so the field's name plays no part at runtime.
   */
  public final SwitchingProvider5 checkoutDialogProvider;

  /**
   * Stored under DeliveryWindowBottomSheet and built with index 7.
   */
  public final SwitchingProvider5 deliveryWindowBottomSheetProvider;

  /**
   * Stored under ConfirmCODAmountBottomSheet and built with index 0.
   */
  public final SwitchingProvider5 confirmCODAmountBottomSheetProvider;

  /**
   * Stored under PaymentMethodFailureFragment.
   */
  public final PaymentMethodFailureFactory2Provider paymentMethodFailureFragmentProvider;

  /**
   * Stored under PaymentMethodFailureBottomSheet; it is a separate object of a different type from
   * the fragment's provider.
   */
  public final PaymentMethodFailureFactoryProvider paymentMethodFailureBottomSheetProvider;

  /**
   * Stored under MyCardsCustomBottomSheet.
   */
  public final MyCardsBottomSheetFactoryProvider myCardsCustomBottomSheetProvider;

  /**
   * Stored under OrderInProgressTransitionFragmentV2 and built with index 1.
   */
  public final SwitchingProvider5 orderInProgressTransitionFragmentV2Provider;

  /**
   * Stored under ScreenDialogFragment and built with index 2.
   */
  public final SwitchingProvider5 screenDialogFragmentProvider;

  /**
   * Only stores appComponent and creates the providers; nothing is injected until inject is
   * called. appComponent is assigned before any provider is built, so a provider that reads it
   * through selfComponent during construction finds it set.
   */
  public CheckoutActivitySubcomponent(AppComponent appComponent) {
    this.appComponent = appComponent;

    // The eight SwitchingProvider5 instances take 3, 4, 5, 6, 7, 0, 1 and 2, so each value from 0
    // to 7 appears once. The other seven providers take only selfComponent.
    checkoutFragmentV2Provider = new SwitchingProvider5(selfComponent, 3);
    solveliaProductDetailsFragmentV2Provider = new SwitchingProvider5(selfComponent, 4);
    expressTimeSlotBottomSheetProvider = new ProviderModuleFactory(selfComponent);
    errorDeliveryBottomSheetProvider = new CheckoutProvider(selfComponent);
    noDeliveryBottomSheetProvider = new ProviderFactory2(selfComponent);
    expressNoDeliveryFragmentProvider = new ProviderFactory8(selfComponent);
    couponErrorBottomSheetProvider = new SwitchingProvider5(selfComponent, 5);
    checkoutDialogProvider = new SwitchingProvider5(selfComponent, 6);
    deliveryWindowBottomSheetProvider = new SwitchingProvider5(selfComponent, 7);
    confirmCODAmountBottomSheetProvider = new SwitchingProvider5(selfComponent, 0);
    paymentMethodFailureFragmentProvider = new PaymentMethodFailureFactory2Provider(selfComponent);
    paymentMethodFailureBottomSheetProvider = new PaymentMethodFailureFactoryProvider(selfComponent);
    myCardsCustomBottomSheetProvider = new MyCardsBottomSheetFactoryProvider(selfComponent);
    orderInProgressTransitionFragmentV2Provider = new SwitchingProvider5(selfComponent, 1);
    // Once this assignment runs, all fifteen final provider fields hold objects created with new.
    // createInjectorMap can therefore never put a null value for a checkout-only key.
    screenDialogFragmentProvider = new SwitchingProvider5(selfComponent, 2);
  }

  // Injector factory providers keyed by the class they inject.
  public Map createInjectorMap() {
    // The size 141 matches the entries below: 126 taken from appComponent plus the 15 providers
    // held here. A new map is built on every call, and injectCheckoutActivityV2 calls this once
    // per injected activity.
    dagger.internal.MapBuilder<Class<?>, Object> builder = dagger.internal.MapBuilder.newMapBuilder(141);
    // Values are stored as given: no provider's get() is called here, so building the map creates
    // no injectors or fragments. Every key in this method is a distinct class, so no entry
    // overwrites another. A lookup matches the key class, whatever the value field is called; here
    // appComponent.baseProvider sits under OutOfStockFragment.
    builder.put(OutOfStockFragment.class, appComponent.baseProvider);
    builder.put(EliminateCouponFragment.class, appComponent.eliminateCouponFragmentProvider);
    builder.put(RemoveCouponBottomSheet.class, appComponent.removeCouponBottomSheetProvider);
    builder.put(NumberOfSkuRestrictionDialog.class, appComponent.numberOfSkuRestrictionDialogProvider);
    builder.put(NavigatorDialog.class, appComponent.navigatorDialogProvider);
    // Entries from here through DalbeLixFragment use appComponent fields named as injectors. The
    // map's value type is Object, so these and the provider fields sit side by side without a
    // cast.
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
    // CheckoutActivityV2, the class this subcomponent injects directly, also has a key here. It is
    // bound to appComponent's injector for it, not to this subcomponent.
    builder.put(CheckoutActivityV2.class, appComponent.checkoutActivityV2Injector);
    builder.put(AddressV1Activity.class, appComponent.addressV1ActivityInjector);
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
    builder.put(FAButton.class, appComponent.faButtonInjector);
    builder.put(TintableImageView.class, appComponent.tintableImageViewInjector);
    // The componentKey fields below are tied to design-system view classes only by these put
    // calls. The key class, not the field name, decides which object a lookup returns.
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
    // DispatchDateAndTimeFragment resolves to appComponent's injector field, so its injection does
    // not go through any provider held by this subcomponent.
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
    // Keys are not limited to fragments. Any class listed here can be resolved by the dispatcher
    // that receives this map.
    builder.put(LocaleHelper.class, appComponent.localeHelperInjector);
    builder.put(InformationWhoReceivesLayout.class, appComponent.informationWhoReceivesLayoutInjector);
    builder.put(CartPopupDialog.class, appComponent.cartPopupDialogInjector);
    builder.put(ConsentViewItemCheckbox.class, appComponent.consentViewItemCheckboxInjector);
    builder.put(ReservationAlertPopUpDialog.class, appComponent.reservationAlertPopUpDialogInjector);
    builder.put(PaymentActivity.class, appComponent.paymentActivityInjector);
    builder.put(CartActivity.class, appComponent.cartActivityInjector);
    // dagger-android's dispatcher looks up the exact runtime class. These Base view classes
    // therefore need their own entries and do not cover subclasses, nor do the FA design-system
    // keys above cover them.
    builder.put(BaseFAEditText.class, appComponent.baseFAEditTextInjector);
    builder.put(BaseFATextView.class, appComponent.baseFATextViewInjector);
    builder.put(BaseFABottomNavigationView.class, appComponent.baseFABottomNavigationViewInjector);
    builder.put(BaseCustomEditText.class, appComponent.baseCustomEditTextInjector);
    builder.put(DalbeLixActivity.class, appComponent.dalbeLixActivityInjector);
    builder.put(DalbeLixFragment.class, appComponent.dalbeLixFragmentInjector);
    // The last fifteen entries use this subcomponent's own fields, so they are the same objects on
    // every map build. Adding another checkout-only key means creating its provider in the
    // constructor and registering it here. The 141 passed to newMapBuilder is only a sizing hint.
    builder.put(CheckoutFragmentV2.class, checkoutFragmentV2Provider);
    builder.put(SolveliaProductDetailsFragmentV2.class, solveliaProductDetailsFragmentV2Provider);
    builder.put(ExpressTimeSlotBottomSheet.class, expressTimeSlotBottomSheetProvider);
    builder.put(ErrorDeliveryBottomSheet.class, errorDeliveryBottomSheetProvider);
    builder.put(NoDeliveryBottomSheet.class, noDeliveryBottomSheetProvider);
    builder.put(ExpressNoDeliveryFragment.class, expressNoDeliveryFragmentProvider);
    builder.put(CouponErrorBottomSheet.class, couponErrorBottomSheetProvider);
    builder.put(MaxCouponAttemptsBottomSheet.class, checkoutDialogProvider);
    builder.put(DeliveryWindowBottomSheet.class, deliveryWindowBottomSheetProvider);
    builder.put(ConfirmCODAmountBottomSheet.class, confirmCODAmountBottomSheetProvider);
    builder.put(PaymentMethodFailureFragment.class, paymentMethodFailureFragmentProvider);
    builder.put(PaymentMethodFailureBottomSheet.class, paymentMethodFailureBottomSheetProvider);
    builder.put(MyCardsCustomBottomSheet.class, myCardsCustomBottomSheetProvider);
    builder.put(OrderInProgressTransitionFragmentV2.class, orderInProgressTransitionFragmentV2Provider);
    builder.put(ScreenDialogFragment.class, screenDialogFragmentProvider);
    // Returns a map holding all 141 pairs. injectCheckoutActivityV2 passes it straight to
    // DispatchingAndroidInjector_Factory, so whatever is keyed here is exactly what the activity's
    // fragment injector can serve.
    return builder.build();
  }

  /**
   * Entry point called through the AndroidInjector interface. The argument is cast to
   * CheckoutActivityV2, so any other type throws ClassCastException before any field is set, and
   * the returned instance is discarded.
   */
  @Override
  public void inject(Object activity) {
    injectCheckoutActivityV2((CheckoutActivityV2) activity);
  }

  /**
   * Fills the activity's dependencies in a fixed order and returns the same instance it received.
   * Every value except the analytics logger comes from appComponent. Providers are queried on each
   * call, so each activity gets whatever they return at that moment.
   */
  public final CheckoutActivityV2 injectCheckoutActivityV2(CheckoutActivityV2 instance) {
    // Written straight to the field rather than through CheckoutActivityV2_MembersInjector.
    // Because this class is in another package, baseActivityHelper has to be public on the
    // activity for this line to compile. The cast throws at runtime if the provider yields
    // something other than a BaseActivityHelper.
    instance.baseActivityHelper = (BaseActivityHelper) appComponent.baseActivityHelperProvider.get();
    // The fragment subcomponents read the same mainViewModelFactoryProvider, so the activity and
    // the fragments injected that way get their view-model factory from one binding.
    CheckoutActivityV2_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.mainViewModelFactoryProvider.get());
    // Obtained by calling an appComponent method on each injection rather than by reading a
    // provider field.
    CheckoutActivityV2_MembersInjector.injectSolveliaRemoteConfig(instance, appComponent.createFirebaseRemoteConfigRepository());
    // Each injected activity gets a freshly built map, but its values are the same provider
    // objects this subcomponent holds. The map returned by createInjectorMap is passed on as a
    // java.util.Map.
    CheckoutActivityV2_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, dagger.android.DispatchingAndroidInjector_Factory.newInstance((java.util.Map) (createInjectorMap()), java.util.Collections.emptyMap()));
    // Read from appComponent's preferenceHelperProvider. As with the view-model factory, the cast
    // throws if the bound object is not an IPrefrenceHelper.
    CheckoutActivityV2_MembersInjector.injectIPreferenceHelper(instance, (IPrefrenceHelper) appComponent.preferenceHelperProvider.get());
    // The analytics logger is built with new here, not taken from appComponent, so each injected
    // activity gets its own FirebaseEventLogger object.
    FirebaseEventLogger payment3DSAnalyticsManager = new FirebaseEventLogger();
    // getAnalytics is a Kotlin extension on Firebase, called from Java as a static method with
    // Firebase.INSTANCE as the receiver. Setting the field before the next line means the logger
    // already holds its FirebaseAnalytics when the activity receives it.
    payment3DSAnalyticsManager.firebaseAnalytics = com.google.firebase.analytics.AnalyticsKt.getAnalytics(Firebase.INSTANCE);
    CheckoutActivityV2_MembersInjector.injectPayment3DSAnalyticsManager(instance, payment3DSAnalyticsManager);
    // Returning the argument lets direct callers chain on the injected activity; inject ignores
    // the result.
    return instance;
  }
}
