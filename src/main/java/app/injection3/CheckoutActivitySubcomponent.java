package app.injection3;

import androidx.lifecycle.ViewModelProvider;

import app.analytics7.FirebaseEventLogger;
import app.binding.NumberOfSkuRestrictionDialog;
import app.base.viewmodel.NavigatorDialog;
import app.cart.ui.ScreenDialogFragment;
import app.checkout.CheckoutDialog;
import app.digits.BaseActivityHelper;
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

/**
 * Injects a CheckoutActivityV2 and supplies the injector map its fragments, dialogs and views
 * resolve through. Fifteen providers are held here and live as long as this subcomponent; every
 * other binding is taken from appComponent.
 */
public final class CheckoutActivitySubcomponent implements dagger.android.AndroidInjector {

  /**
   * Instance field initializers run before the constructor body, so selfComponent is already set
   * when the providers below receive it.
   */
  public final CheckoutActivitySubcomponent selfComponent = this;

  /**
   * Shared source for every binding not held by this subcomponent; it is assigned before any
   * provider is created.
   */
  public final AppComponent appComponent;

  /**
   * These provider fields are final and built once in the constructor, so every map returned by
   * createInjectorMap holds these same provider objects.
   */
  public final SwitchingProvider4 checkoutFragmentV2Provider;

  public final SwitchingProvider4 solveliaProductDetailsFragmentV2Provider;

  public final ExpressTimeSlotBottomSheetProvider expressTimeSlotBottomSheetProvider;

  public final ErrorDeliveryBottomSheetProvider errorDeliveryBottomSheetProvider;

  public final NoDeliveryBottomSheetProvider noDeliveryBottomSheetProvider;

  public final ExpressNoDeliveryFragmentProvider expressNoDeliveryFragmentProvider;

  public final SwitchingProvider4 couponErrorBottomSheetProvider;

  public final SwitchingProvider4 checkoutDialogProvider;

  public final SwitchingProvider4 deliveryWindowBottomSheetProvider;

  public final SwitchingProvider4 confirmCODAmountBottomSheetProvider;

  public final PaymentMethodFailureFragmentProvider paymentMethodFailureFragmentProvider;

  public final PaymentMethodFailureBottomSheetProvider paymentMethodFailureBottomSheetProvider;

  public final MyCardsCustomBottomSheetProvider myCardsCustomBottomSheetProvider;

  public final SwitchingProvider4 orderInProgressTransitionFragmentV2Provider;

  public final SwitchingProvider4 screenDialogFragmentProvider;

  public CheckoutActivitySubcomponent(AppComponent appComponent) {
    this.appComponent = appComponent;

    // The eight SwitchingProvider4 instances take 3, 4, 5, 6, 7, 0, 1 and 2, so each value from 0
    // to 7 appears once. The other seven providers take only selfComponent.
    checkoutFragmentV2Provider = new SwitchingProvider4(selfComponent, 3);
    solveliaProductDetailsFragmentV2Provider = new SwitchingProvider4(selfComponent, 4);
    expressTimeSlotBottomSheetProvider = new ExpressTimeSlotBottomSheetProvider(selfComponent);
    errorDeliveryBottomSheetProvider = new ErrorDeliveryBottomSheetProvider(selfComponent);
    noDeliveryBottomSheetProvider = new NoDeliveryBottomSheetProvider(selfComponent);
    expressNoDeliveryFragmentProvider = new ExpressNoDeliveryFragmentProvider(selfComponent);
    couponErrorBottomSheetProvider = new SwitchingProvider4(selfComponent, 5);
    checkoutDialogProvider = new SwitchingProvider4(selfComponent, 6);
    deliveryWindowBottomSheetProvider = new SwitchingProvider4(selfComponent, 7);
    confirmCODAmountBottomSheetProvider = new SwitchingProvider4(selfComponent, 0);
    paymentMethodFailureFragmentProvider = new PaymentMethodFailureFragmentProvider(selfComponent);
    paymentMethodFailureBottomSheetProvider = new PaymentMethodFailureBottomSheetProvider(selfComponent);
    myCardsCustomBottomSheetProvider = new MyCardsCustomBottomSheetProvider(selfComponent);
    orderInProgressTransitionFragmentV2Provider = new SwitchingProvider4(selfComponent, 1);
    screenDialogFragmentProvider = new SwitchingProvider4(selfComponent, 2);
  }

  // Injector factory providers keyed by the class they inject.
  public Map createInjectorMap() {
    // The size 140 matches the entries below: 125 taken from appComponent plus the 15 providers
    // held here. A new map is built on every call, and injectCheckoutActivityV2 calls this once
    // per injected activity.
    dagger.internal.MapBuilder builder = dagger.internal.MapBuilder.b(140);
    builder.m(OutOfStockFragment.class, appComponent.baseProvider);
    builder.m(EliminateCouponFragment.class, appComponent.switchCase23);
    builder.m(NumberOfSkuRestrictionDialog.class, appComponent.jumpCase4);
    builder.m(NavigatorDialog.class, appComponent.jumpCase14);
    builder.m(ResetPasswordActivity.class, appComponent.jumpCase21);
    builder.m(DashBoardActivity.class, appComponent.applicationModule);
    builder.m(PDPSolveliaActivity.class, appComponent.mapCase2);
    builder.m(SplashScreenActivity.class, appComponent.mapCase3);
    builder.m(SearchActivity.class, appComponent.mapCase4);
    builder.m(LinkDispatcherActivity.class, appComponent.cartFactory);
    builder.m(CountrySelectionActivity.class, appComponent.checkoutFactory);
    builder.m(WelcomeActivity.class, appComponent.addressFactory);
    builder.m(ProductDescriptionActivity.class, appComponent.shippingFactory);
    builder.m(FilterActivity.class, appComponent.httpModule);
    builder.m(InnerProductDetailActivity.class, appComponent.storageModule);
    builder.m(SortByActivity.class, appComponent.sessionStoreModule);
    builder.m(CheckoutSuccessActivity.class, appComponent.deviceModule);
    builder.m(CustomerAddressActivity.class, appComponent.localeModule);
    builder.m(OnBoardingActvity.class, appComponent.switchCase11);
    builder.m(RefineAddressActivity.class, appComponent.pricingModule);
    builder.m(OrderDetailActivity.class, appComponent.featureModule);
    builder.m(UserAccountActivity.class, appComponent.logModule);
    builder.m(WebViewActivity.class, appComponent.switchCase16);
    builder.m(OutOfCoverageActivity.class, appComponent.orderFactory);
    builder.m(DeliveryWindowActivity.class, appComponent.dispatchModule);
    builder.m(ProductImageZoomActivity.class, appComponent.switchCase19);
    builder.m(AutocompleteActivity.class, appComponent.switchCase20);
    builder.m(ServiceSectionActivity.class, appComponent.switchCase21);
    builder.m(BelroNexSearchActivity.class, appComponent.switchCase22);
    builder.m(CountryChangeActivity.class, appComponent.switchCase24);
    builder.m(ValidatePhoneActivity.class, appComponent.switchCase25);
    builder.m(ReferralActivity.class, appComponent.switchCase26);
    builder.m(SubscriptionActivity.class, appComponent.switchCase27);
    builder.m(HelpCenterActivity.class, appComponent.switchCase28);
    builder.m(MyCartActivity.class, appComponent.switchCase29);
    builder.m(PasswordRecoverySuccessActivity.class, appComponent.jumpCase0);
    builder.m(DeleteAccountActivity.class, appComponent.jumpCase1);
    builder.m(DocumentFormActivity.class, appComponent.jumpCase2);
    builder.m(ValidateAccountActivity.class, appComponent.jumpCase3);
    builder.m(CheckoutActivityV2.class, appComponent.jumpCase5);
    builder.m(AddressV1Activity.class, appComponent.jumpCase6);
    builder.m(AppIconSwitchReceiver.class, appComponent.jumpCase7);
    builder.m(ProductView.class, appComponent.keyCase0);
    builder.m(CrossSellingProductView.class, appComponent.jumpCase8);
    builder.m(CheckoutAddressView.class, appComponent.jumpCase9);
    builder.m(CheckoutPickingCenterView.class, appComponent.jumpCase10);
    builder.m(CheckoutDeliverySlotView.class, appComponent.jumpCase11);
    builder.m(CheckoutPaymentView.class, appComponent.jumpCase12);
    builder.m(CheckoutCouponView.class, appComponent.jumpCase13);
    builder.m(CheckoutProductListView.class, appComponent.jumpCase15);
    builder.m(CheckoutOrderSummaryView.class, appComponent.keyCase1);
    builder.m(CheckoutConsentsView.class, appComponent.jumpCase16);
    builder.m(ShippingPromotionalComponent.class, appComponent.jumpCase17);
    builder.m(SolveliaFirebaseMessagingService.class, appComponent.jumpCase18);
    builder.m(ZoneSelectionFragment.class, appComponent.listCase);
    builder.m(FAButton.class, appComponent.jumpCase19);
    builder.m(TintableImageView.class, appComponent.jumpCase20);
    builder.m(ComponentKeyA.class, appComponent.keyCase2);
    builder.m(ComponentKeyB.class, appComponent.keyCase3);
    builder.m(ComponentKeyF.class, appComponent.keyCase4);
    builder.m(ComponentKeyG.class, appComponent.keyCase5);
    builder.m(FAButtonOutline.class, appComponent.jumpCase22);
    builder.m(FACheckBox.class, appComponent.jumpCase23);
    builder.m(FAConstraintLayout.class, appComponent.jumpCase24);
    builder.m(ComponentKeyJ.class, appComponent.keyCase6);
    builder.m(ComponentKeyO.class, appComponent.keyCase7);
    builder.m(FAEditText.class, appComponent.jumpCase25);
    builder.m(FAImageView.class, appComponent.jumpCase26);
    builder.m(FAProgressBar.class, appComponent.jumpCase27);
    builder.m(FAProgressLayout.class, appComponent.jumpCase29);
    builder.m(FARadioButton.class, appComponent.mapCase0);
    builder.m(FASwitch.class, appComponent.mapCase1);
    builder.m(FATextView.class, appComponent.keyCase8);
    builder.m(ComponentKeyN.class, appComponent.keyCase9);
    builder.m(ComponentKeyI.class, appComponent.keyCase10);
    builder.m(ComponentKeyS.class, appComponent.keyCase11);
    builder.m(ComponentKeyC.class, appComponent.keyCase12);
    builder.m(ComponentKeyD.class, appComponent.keyCase13);
    builder.m(CartFragmentCC.class, appComponent.providerSlotS1);
    builder.m(WebViewFragment.class, appComponent.providerSlotT1);
    builder.m(CreateAddressFragment.class, appComponent.providerSlotU1);
    builder.m(SoftLoginValidateEmailFragment.class, appComponent.providerSlotV1);
    builder.m(SoftLoginFragment.class, appComponent.providerSlotW1);
    builder.m(SoftLoginOtpFragment.class, appComponent.providerSlotX1);
    builder.m(SpecialProductNoviosFragment.class, appComponent.providerSlotY1);
    builder.m(SpecialProductIntangiblesFragment.class, appComponent.providerSlotZ1);
    builder.m(ShippingDeliveryOptionsFragment.class, appComponent.providerSlotA1);
    builder.m(DispatchExpressReceiverFragment.class, appComponent.providerSlotB1);
    builder.m(DateRangeDeliveryFragment.class, appComponent.providerSlotC1);
    builder.m(ExpressSameDayDeliveryFragment.class, appComponent.providerSlotD1);
    builder.m(DispatchDateAndTimeFragment.class, appComponent.providerSlotE1);
    builder.m(DeliveryAddressFragment.class, appComponent.providerSlotF1);
    builder.m(ShippingAddressMapFragment.class, appComponent.providerSlotG1);
    builder.m(SpecialIntangiblesDetailsFragment.class, appComponent.providerSlotH1);
    builder.m(SpecialProductDonateFragment.class, appComponent.providerSlotI1);
    builder.m(SpecialNoviosDetailsFragment.class, appComponent.providerSlotJ1);
    builder.m(SpecialProductDonateEmailFragment.class, appComponent.providerSlotK1);
    builder.m(StoreWhoCollectsFragment.class, appComponent.providerSlotL1);
    builder.m(GuestUserDetailFragment.class, appComponent.providerSlotM1);
    builder.m(AddressAutoCompleteFragment.class, appComponent.providerSlotN1);
    builder.m(StoreMapCCFragment.class, appComponent.providerSlotO1);
    builder.m(UserDetailBottomSheetFragment.class, appComponent.providerSlotP1);
    builder.m(UpdateProfileDataFragment.class, appComponent.providerSlotQ1);
    builder.m(NewWarrantyServicesBottomSheetFragment.class, appComponent.providerSlotR1);
    builder.m(MultipleServicesBottomSheetFragment.class, appComponent.providerSlotS1b);
    builder.m(CartOptionsBottomSheetFragment.class, appComponent.providerSlotT1b);
    builder.m(OtherPersonPickupFragment.class, appComponent.providerSlotU1b);
    builder.m(OnePageCheckoutFragment.class, appComponent.providerSlotV1b);
    builder.m(CartListsBottomSheetFragment.class, appComponent.providerSlotW1b);
    builder.m(CartCreateNewListBottomSheetFragment.class, appComponent.providerSlotX1b);
    builder.m(AddToAListBottomSheetFragment.class, appComponent.providerSlotY1b);
    builder.m(EditPhoneNumberBottomSheetFragment.class, appComponent.providerSlotZ1b);
    builder.m(LocaleHelper.class, appComponent.providerSlotA2);
    builder.m(InformationWhoReceivesLayout.class, appComponent.providerSlotB2);
    builder.m(CartPopupDialog.class, appComponent.providerSlotC2);
    builder.m(ConsentViewItemCheckbox.class, appComponent.providerSlotD2);
    builder.m(ReservationAlertPopUpDialog.class, appComponent.providerSlotE2);
    builder.m(PaymentActivity.class, appComponent.providerSlotF2);
    builder.m(CartActivity.class, appComponent.providerSlotG2);
    builder.m(BaseFAEditText.class, appComponent.providerSlotH2);
    builder.m(BaseFATextView.class, appComponent.providerSlotI2);
    builder.m(BaseFABottomNavigationView.class, appComponent.providerSlotJ2);
    builder.m(BaseCustomEditText.class, appComponent.providerSlotK2);
    builder.m(DalbeLixActivity.class, appComponent.providerSlotL2);
    builder.m(DalbeLixFragment.class, appComponent.providerSlotM2);
    // From here on, the values are this subcomponent's own providers, not appComponent's. These
    // fifteen classes resolve through objects owned by this CheckoutActivitySubcomponent instance.
    builder.m(CheckoutFragmentV2.class, checkoutFragmentV2Provider);
    builder.m(SolveliaProductDetailsFragmentV2.class, solveliaProductDetailsFragmentV2Provider);
    builder.m(ExpressTimeSlotBottomSheet.class, expressTimeSlotBottomSheetProvider);
    builder.m(ErrorDeliveryBottomSheet.class, errorDeliveryBottomSheetProvider);
    builder.m(NoDeliveryBottomSheet.class, noDeliveryBottomSheetProvider);
    builder.m(ExpressNoDeliveryFragment.class, expressNoDeliveryFragmentProvider);
    builder.m(CouponErrorBottomSheet.class, couponErrorBottomSheetProvider);
    builder.m(CheckoutDialog.class, checkoutDialogProvider);
    builder.m(DeliveryWindowBottomSheet.class, deliveryWindowBottomSheetProvider);
    builder.m(ConfirmCODAmountBottomSheet.class, confirmCODAmountBottomSheetProvider);
    builder.m(PaymentMethodFailureFragment.class, paymentMethodFailureFragmentProvider);
    builder.m(PaymentMethodFailureBottomSheet.class, paymentMethodFailureBottomSheetProvider);
    builder.m(MyCardsCustomBottomSheet.class, myCardsCustomBottomSheetProvider);
    builder.m(OrderInProgressTransitionFragmentV2.class, orderInProgressTransitionFragmentV2Provider);
    builder.m(ScreenDialogFragment.class, screenDialogFragmentProvider);
    return builder.c();
  }

  @Override
  public void inject(Object activity) {
    injectCheckoutActivityV2((CheckoutActivityV2) activity);
  }

  /**
   * Sets each member on the given instance in the order shown and returns that same instance.
   * Every get() and create call here runs at injection time, not when the subcomponent is
   * constructed.
   */
  public final CheckoutActivityV2 injectCheckoutActivityV2(CheckoutActivityV2 instance) {
    instance.baseActivityHelper = (BaseActivityHelper) appComponent.ioDispatcherProvider.get();
    CheckoutActivityV2_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.mainViewModelFactoryProvider.get());
    CheckoutActivityV2_MembersInjector.injectSolveliaRemoteConfig(instance, appComponent.createFirebaseRemoteConfigRepository());
    // Each injected activity gets a freshly built map, but its values are the same provider
    // objects this subcomponent holds. The cast requires the map returned by createInjectorMap to
    // be a q9.j0_2; otherwise it throws ClassCastException.
    CheckoutActivityV2_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, new dagger.android.DispatchingAndroidInjector((java.util.Map) createInjectorMap()));
    CheckoutActivityV2_MembersInjector.injectIPreferenceHelper(instance, (IPrefrenceHelper) appComponent.preferenceHelperProvider.get());
    // A new logger is created for every injected activity rather than shared between them.
    FirebaseEventLogger payment3DSAnalyticsManager = new FirebaseEventLogger();
    // firebaseAnalytics is assigned before the logger is handed to the activity, so the activity
    // never receives it before this step.
    payment3DSAnalyticsManager.firebaseAnalytics = z9.a_2.a(Firebase.INSTANCE);
    CheckoutActivityV2_MembersInjector.injectPayment3DSAnalyticsManager(instance, payment3DSAnalyticsManager);
    return instance;
  }
}
