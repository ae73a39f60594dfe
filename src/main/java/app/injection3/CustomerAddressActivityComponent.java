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
import app.cart.ui.ScreenDialogFragment;
import cart.OutOfStockFragment;
import cart.EliminateCouponFragment;

import java.util.Map;

/**
 * Injector for CustomerAddressActivity only: inject casts its argument to that class. It also
 * builds the class-keyed map that the activity's fragment injector is made from, mixing app-wide
 * entries from appComponent with six entries owned by this component.
 */
public final class CustomerAddressActivityComponent implements dagger.android.AndroidInjector {
  public final AppComponent appComponent;

  /**
   * Both arguments are stored as given with no null check, so a null appComponent only shows up
   * later, when injectorMap or inject first reads from it.
   */
  public CustomerAddressActivityComponent(AppComponent appComponent,
      CustomerAddressModule customerAddressModule) {
    this.appComponent = appComponent;
    this.customerAddressModule = customerAddressModule;
    // Each per-screen provider receives this component at construction. Field initializers,
    // including self, run before this body, but the provider fields assigned after the current
    // line are still null at that moment.
    addressListFragmentSubcomponent = new SubcomponentProvider2(this);
    addressOnboardingFragmentSubcomponent = new OProvider(this);
    addressOnboardingBottomSheetSubcomponent = new GProvider(this);
    outOfCoverageBottomSheetSubcomponent = new NetworkRepositoryProvider(this);
    serviceCoverageBottomSheetSubcomponent = new ProductServiceProvider(this);
    // The 4 is passed through unchanged. This provider backs only the ScreenDialogFragment entry
    // in injectorMap.
    switchingProvider = new ProviderSwitch2(this, 4);
  }
  public final CustomerAddressModule customerAddressModule;
  /**
   * Always the same object as this. It is set by its initializer before the constructor body runs.
   */
  public final CustomerAddressActivityComponent self = this;
  public final SubcomponentProvider2 addressListFragmentSubcomponent;
  public final OProvider addressOnboardingFragmentSubcomponent;
  public final GProvider addressOnboardingBottomSheetSubcomponent;
  public final NetworkRepositoryProvider outOfCoverageBottomSheetSubcomponent;
  public final ProductServiceProvider serviceCoverageBottomSheetSubcomponent;
  public final ProviderSwitch2 switchingProvider;

  // Maps each injectable class to the provider of its injector factory.
  public final Map injectorMap(){
    // 131 equals the number of m calls below, one per key class; keep it in step when an entry is
    // added or removed. A new map is built on every call, including every injection of the
    // activity, so nothing is cached between calls.
    dagger.internal.MapBuilder builder = dagger.internal.MapBuilder.b(131);
    // The entries from here up to DalbeLixFragment reuse providers held by appComponent. This
    // component adds nothing of its own for those keys.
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
    // The activity is also a key here, mapped to an appComponent provider. However, inject below
    // sets the activity's fields directly and does not go through this map.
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
    // Design-system widgets and custom views are keys in the same map as activities and fragments,
    // so one lookup by class covers all of them.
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
    // Checkout-module fragments, dialogs and views follow. Each one is tied to its own
    // providerSlot field of appComponent.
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
    // Only these six entries use providers created in this component's constructor. The address
    // screens and ScreenDialogFragment therefore resolve through this component rather than
    // straight through appComponent.
    builder.m(AddressListFragment.class, addressListFragmentSubcomponent);
    builder.m(AddressOnboardingFragment.class, addressOnboardingFragmentSubcomponent);
    builder.m(AddressOnboardingBottomSheet.class, addressOnboardingBottomSheetSubcomponent);
    builder.m(OutOfCoverageBottomSheet.class, outOfCoverageBottomSheetSubcomponent);
    builder.m(ServiceCoverageBottomSheet.class, serviceCoverageBottomSheetSubcomponent);
    builder.m(ScreenDialogFragment.class, switchingProvider);
    // The caller casts this result to q9.j0_2. The raw Map return type does not enforce that, so a
    // different Map type fails only at that cast.
    return builder.c();
  }

  @Override
  public final void inject(Object instance) {
    injectCustomerAddressActivity((CustomerAddressActivity) instance);
  }

  /**
   * Fields are set one after another. If any step throws, the fields after it stay unset on the
   * returned activity.
   */
  private CustomerAddressActivity injectCustomerAddressActivity(CustomerAddressActivity instance) {
    // The cast is checked only at runtime. If the provider yields something other than a
    // BaseActivityHelper, a ClassCastException stops injection before any later field is set.
    instance.baseActivityHelper = (BaseActivityHelper) appComponent.ioDispatcherProvider.get();
    // Wraps a freshly built injectorMap, so each activity instance gets its own map rather than
    // sharing one with earlier injections. The keys of that map decide which classes this fragment
    // injector can serve.
    CustomerAddressActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, new dagger.android.DispatchingAndroidInjector((java.util.Map) injectorMap()));
    // The view model comes straight from the module on each injection, with no provider or caching
    // in this component.
    CustomerAddressActivity_MembersInjector.injectCustomerAddressViewModel(instance, CustomerAddressModule_ProvidesCustomerAddressViewModelFactory.providesCustomerAddressViewModel(customerAddressModule));
    CustomerAddressActivity_MembersInjector.injectPreferencesHelper(instance, (IPrefrenceHelper) appComponent.preferenceHelperProvider.get());
    // This is a method call, not a provider get, so createFirebaseRemoteConfigRepository runs
    // again on every injection.
    CustomerAddressActivity_MembersInjector.injectSolveliaRemoteConfig(instance, appComponent.createFirebaseRemoteConfigRepository());
    CustomerAddressActivity_MembersInjector.injectAddressAnalyticsHelper(instance, (AddressAnalyticsHelper) appComponent.addressAnalyticsHelperProvider.get());
    return instance;
  }
}
