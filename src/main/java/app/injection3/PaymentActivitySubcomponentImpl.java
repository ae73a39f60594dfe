/*
 * Serves as the Dagger subcomponent that injects a PaymentActivity: inject fills the activity's
 * fields from the parent AppComponent and gives it a DispatchingAndroidInjector for the classes
 * keyed in its map. The constructor creates one provider per payment-screen type and hands each
 * the subcomponent itself. buildInjectorMap joins those 18 local providers with 125 injectors held
 * by AppComponent into one class-keyed map. dispatchingAndroidInjectorOfObject wraps that map, and
 * inject calls it once per activity, so each injection builds a new map and dispatcher that share
 * the same provider objects.
 */
package app.injection3;

import app.binding.NumberOfSkuRestrictionDialog;
import dagger.internal.MapBuilder;
import dagger.android.DispatchingAndroidInjector;
import cart.EliminateCouponFragment;
import cart.OutOfStockFragment;
import app.base.viewmodel.NavigatorDialog;

import com.welderel.base.views.base.BaseCustomEditText;
import com.welderel.base.views.base.BaseFABottomNavigationView;
import com.welderel.base.views.base.BaseFAEditText;
import com.welderel.base.views.base.BaseFATextView;
import com.welderel.checkout.base.BaseMvvmActivity_MembersInjector;
import com.welderel.checkout.base.daggermodule.CartCheckoutModule_BindPaymentActivity;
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
import com.welderel.checkout.ocp.ui.OrderConfirmationFragment;
import com.welderel.checkout.onepagecheckout.OnePageCheckoutFragment;
import com.welderel.checkout.payment.ui.AddCardFragment;
import com.welderel.checkout.payment.ui.CmrPuntosSplitV2;
import com.welderel.checkout.payment.ui.PaymentActivity;
import com.welderel.checkout.payment.ui.PaymentOptionsListFragmentV2;
import com.welderel.checkout.payment.ui.PaymentTermsWebViewFragment;
import com.welderel.checkout.payment.ui.PuntosBankValidationFragmentV2;
import com.welderel.checkout.payment.ui.ReservationAlertPopUpDialog;
import com.welderel.checkout.payment.ui.bottomsheet.AddCouponBottomSheet;
import com.welderel.checkout.payment.ui.bottomsheet.AddGiftCardBottomSheet;
import com.welderel.checkout.payment.ui.bottomsheet.DocumentValidationBottomSheet;
import com.welderel.checkout.payment.ui.bottomsheet.EditPointsRangeBottomSheetFragment;
import com.welderel.checkout.payment.ui.bottomsheet.GuestUserFormBottomSheet;
import com.welderel.checkout.payment.ui.bottomsheet.InvoiceBottomSheet;
import com.welderel.checkout.payment.ui.bottomsheet.OcpConsentBottomSheet;
import com.welderel.checkout.payment.ui.bottomsheet.PayAtAgencyIncompatibleCartBottomsheet;
import com.welderel.checkout.payment.ui.externalcreditcard.SaveExternalCreditFragment;
import com.welderel.checkout.payment.ui.pse.PseWebViewFragment;
import com.welderel.checkout.payment.ui.servipag.ServipagFragment;
import com.welderel.checkout.payment.ui.split.GiftCardSplitPaymentFragmentV2;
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
 * Apart from inject, the members exist to build the dispatcher that inject installs on the
 * activity, or to hold what that dispatcher hands out.
 */
public final class PaymentActivitySubcomponentImpl implements CartCheckoutModule_BindPaymentActivity.PaymentActivitySubcomponent {
    /**
     * Parent component that supplies 125 of the map's injectors and every helper value inject
     * writes into the activity; it must be non-null, because the constructor's callers,
     * buildInjectorMap and inject dereference it without any check.
     */
    public final AppComponent appComponent;

    /**
     * Initialised in its declaration, which Java runs before the constructor body, so self already
     * equals this when the constructor passes it to each provider below.
     */
    public final PaymentActivitySubcomponentImpl self = this;

    /**
     * Bound to PaymentOptionsListFragmentV2.class in buildInjectorMap; like the 17 fields after
     * it, it is created here with self instead of being read from appComponent.
     */
    public final PaymentOptionsListFactoryProvider paymentOptionsListFragmentInjector;

    /**
     * Map value for SaveExternalCreditFragment.class; one instance serves every map that
     * buildInjectorMap builds for this subcomponent.
     */
    public final SaveExternalCreditFactoryProvider saveExternalCreditFragmentInjector;

    /**
     * Map value for OrderConfirmationFragment.class; being final, it is set once in the
     * constructor and the same object reaches every dispatcher.
     */
    public final OrderConfirmationFactoryProvider orderConfirmationFragmentInjector;

    /**
     * Map value for ServipagFragment.class, shared by each dispatcher that
     * dispatchingAndroidInjectorOfObject returns.
     */
    public final ServipagFragmentBuilderProvider servipagFragmentInjector;

    /**
     * Map value for PaymentTermsWebViewFragment.class; created with self, so it can reach this
     * subcomponent.
     */
    public final PaymentTermsWebViewFactoryProvider paymentTermsWebViewFragmentInjector;

    /**
     * Map value for PuntosBankValidationFragmentV2.class; the field's type name and the key it
     * serves are paired only through buildInjectorMap.
     */
    public final ProfileViewModelProvider puntosBankValidationFragmentInjector;

    /**
     * Map value for CmrPuntosSplitV2.class; the key comes from the put call, not from this field's
     * type.
     */
    public final AddressRepositoryProvider cmrPuntosSplitInjector;

    /**
     * Map value for EditPointsRangeBottomSheetFragment.class; changing which class it serves means
     * changing the put call in buildInjectorMap, not this field.
     */
    public final CatalogProvider editPointsRangeBottomSheetInjector;

    /**
     * Map value for PseWebViewFragment.class; the same instance is reused across every rebuilt
     * map.
     */
    public final PseWebViewFactoryProvider pseWebViewFragmentInjector;

    /**
     * Map value for InvoiceBottomSheet.class; kept distinct from
     * documentValidationBottomSheetInjector, which has its own type and key.
     */
    public final SubcomponentProvider5 invoiceBottomSheetInjector;

    /**
     * Map value for DocumentValidationBottomSheet.class; created right after
     * invoiceBottomSheetInjector and given the same self.
     */
    public final SubcomponentProvider5b documentValidationBottomSheetInjector;

    /**
     * Map value for GuestUserFormBottomSheet.class.
     */
    public final S3Provider guestUserFormBottomSheetInjector;

    /**
     * Map value for OcpConsentBottomSheet.class; created with self like the other local providers.
     */
    public final SubcomponentProvider ocpConsentBottomSheetInjector;

    /**
     * Map value for AddCardFragment.class; the type name does not decide the key, the put call
     * does.
     */
    public final CartProviderFactory addCardFragmentInjector;

    /**
     * Map value for AddGiftCardBottomSheet.class.
     */
    public final CartServiceProvider addGiftCardBottomSheetInjector;

    /**
     * Map value for AddCouponBottomSheet.class.
     */
    public final DependencyProvider addCouponBottomSheetInjector;

    /**
     * Map value for GiftCardSplitPaymentFragmentV2.class.
     */
    public final ParentDependencyProvider giftCardSplitPaymentFragmentInjector;

    /**
     * Map value for PayAtAgencyIncompatibleCartBottomsheet.class, the last of the 18 local entries
     * in buildInjectorMap.
     */
    public final SecondaryDependencyProvider payAtAgencyIncompatibleCartInjector;

    /**
     * Creates every provider eagerly, so all 18 fields are set once construction ends and
     * buildInjectorMap, which runs only afterwards, never places a null value for them.
     */
    public PaymentActivitySubcomponentImpl(AppComponent appComponent) {
      // Assigned first, so appComponent is already set when self is handed to any provider below.
      this.appComponent = appComponent;

      // Providers are created in field order; at each step the provider fields assigned later are
      // still null, so a provider constructor that read them through self would see null.
      paymentOptionsListFragmentInjector = new PaymentOptionsListFactoryProvider(self);

      saveExternalCreditFragmentInjector = new SaveExternalCreditFactoryProvider(self);

      orderConfirmationFragmentInjector = new OrderConfirmationFactoryProvider(self);

      servipagFragmentInjector = new ServipagFragmentBuilderProvider(self);

      paymentTermsWebViewFragmentInjector = new PaymentTermsWebViewFactoryProvider(self);

      puntosBankValidationFragmentInjector = new ProfileViewModelProvider(self);

      cmrPuntosSplitInjector = new AddressRepositoryProvider(self);

      editPointsRangeBottomSheetInjector = new CatalogProvider(self);

      pseWebViewFragmentInjector = new PseWebViewFactoryProvider(self);

      invoiceBottomSheetInjector = new SubcomponentProvider5(self);

      documentValidationBottomSheetInjector = new SubcomponentProvider5b(self);

      guestUserFormBottomSheetInjector = new S3Provider(self);

      ocpConsentBottomSheetInjector = new SubcomponentProvider(self);

      addCardFragmentInjector = new CartProviderFactory(self);

      addGiftCardBottomSheetInjector = new CartServiceProvider(self);

      addCouponBottomSheetInjector = new DependencyProvider(self);

      giftCardSplitPaymentFragmentInjector = new ParentDependencyProvider(self);

      payAtAgencyIncompatibleCartInjector = new SecondaryDependencyProvider(self);

    }

    /**
     * Returns a new DispatchingAndroidInjector on every call because buildInjectorMap runs again
     * each time, while the providers inside are the same instances. Example: two calls give two
     * dispatchers whose PaymentOptionsListFragmentV2 entries are both
     * paymentOptionsListFragmentInjector.
     */
    public final DispatchingAndroidInjector dispatchingAndroidInjectorOfObject(
        ) {
      // Raw Map keyed by Class, with the provider fields as values, matching the class-keyed map
      // that DispatchingAndroidInjector takes.
      Map map = buildInjectorMap();
      // The first argument is the class-keyed injector map and the second the string-keyed one;
      // with the second empty, lookups go by class only, and a type not listed in buildInjectorMap
      // has no factory in this dispatcher.
      return dagger.android.DispatchingAndroidInjector_Factory.newInstance((Map) map, java.util.Collections.emptyMap());

    }

    /**
     * Builds the map anew on each call. The first 125 entries come from appComponent fields and
     * the last 18 from this subcomponent's own providers, so payment screens such as
     * AddCardFragment are resolved through providers that hold self rather than through
     * appComponent.
     */
    public final Map buildInjectorMap(
        ) {
      // 143 is the size hint and equals the number of put calls below, 125 plus 18; adding or
      // removing an entry should keep it in step. Example: a PaymentActivity looked up in the
      // result finds appComponent.paymentActivityInjector, and an AddCardFragment finds
      // addCardFragmentInjector.
      return MapBuilder.newMapBuilder(143)
          .put(OutOfStockFragment.class, appComponent.baseProvider)
          .put(EliminateCouponFragment.class, appComponent.eliminateCouponFragmentProvider)
          .put(NumberOfSkuRestrictionDialog.class, appComponent.numberOfSkuRestrictionDialogProvider)
          .put(NavigatorDialog.class, appComponent.navigatorDialogProvider)
          .put(ResetPasswordActivity.class, appComponent.resetPasswordActivityInjector)
          .put(DashBoardActivity.class, appComponent.dashBoardActivityInjector)
          .put(PDPSolveliaActivity.class, appComponent.pdpSolveliaActivityInjector)
          .put(SplashScreenActivity.class, appComponent.splashScreenActivityInjector)
          .put(SearchActivity.class, appComponent.searchActivityInjector)
          .put(LinkDispatcherActivity.class, appComponent.linkDispatcherActivityInjector)
          .put(CountrySelectionActivity.class, appComponent.countrySelectionActivityInjector)
          .put(WelcomeActivity.class, appComponent.welcomeActivityInjector)
          .put(ProductDescriptionActivity.class, appComponent.productDescriptionActivityInjector)
          .put(FilterActivity.class, appComponent.filterActivityInjector)
          .put(InnerProductDetailActivity.class, appComponent.innerProductDetailActivityInjector)
          .put(SortByActivity.class, appComponent.sortByActivityInjector)
          .put(CheckoutSuccessActivity.class, appComponent.checkoutSuccessActivityInjector)
          .put(CustomerAddressActivity.class, appComponent.customerAddressActivityInjector)
          .put(OnBoardingActvity.class, appComponent.onBoardingActivityInjector)
          .put(RefineAddressActivity.class, appComponent.refineAddressActivityInjector)
          .put(OrderDetailActivity.class, appComponent.orderDetailActivityInjector)
          .put(UserAccountActivity.class, appComponent.userAccountActivityInjector)
          .put(WebViewActivity.class, appComponent.webViewActivityInjector)
          .put(OutOfCoverageActivity.class, appComponent.outOfCoverageActivityInjector)
          .put(DeliveryWindowActivity.class, appComponent.deliveryWindowActivityInjector)
          .put(ProductImageZoomActivity.class, appComponent.productImageZoomActivityInjector)
          .put(AutocompleteActivity.class, appComponent.autocompleteActivityInjector)
          .put(ServiceSectionActivity.class, appComponent.serviceSectionActivityInjector)
          .put(BelroNexSearchActivity.class, appComponent.belroNexSearchActivityInjector)
          .put(CountryChangeActivity.class, appComponent.countryChangeActivityInjector)
          .put(ValidatePhoneActivity.class, appComponent.validatePhoneActivityInjector)
          .put(ReferralActivity.class, appComponent.referralActivityInjector)
          .put(SubscriptionActivity.class, appComponent.subscriptionActivityInjector)
          .put(HelpCenterActivity.class, appComponent.helpCenterActivityInjector)
          .put(MyCartActivity.class, appComponent.myCartActivityInjector)
          .put(PasswordRecoverySuccessActivity.class, appComponent.passwordRecoverySuccessActivityInjector)
          .put(DeleteAccountActivity.class, appComponent.deleteAccountActivityInjector)
          .put(DocumentFormActivity.class, appComponent.documentFormActivityInjector)
          .put(ValidateAccountActivity.class, appComponent.validateAccountActivityInjector)
          .put(CheckoutActivityV2.class, appComponent.checkoutActivityV2Injector)
          .put(AddressV1Activity.class, appComponent.addressV1ActivityInjector)
          .put(AppIconSwitchReceiver.class, appComponent.appIconSwitchReceiverInjector)
          .put(ProductView.class, appComponent.productViewInjector)
          .put(CrossSellingProductView.class, appComponent.crossSellingProductViewInjector)
          .put(CheckoutAddressView.class, appComponent.checkoutAddressViewInjector)
          .put(CheckoutPickingCenterView.class, appComponent.checkoutPickingCenterViewInjector)
          .put(CheckoutDeliverySlotView.class, appComponent.checkoutDeliverySlotViewInjector)
          .put(CheckoutPaymentView.class, appComponent.checkoutPaymentViewInjector)
          .put(CheckoutCouponView.class, appComponent.checkoutCouponViewInjector)
          .put(CheckoutProductListView.class, appComponent.checkoutProductListViewInjector)
          .put(CheckoutOrderSummaryView.class, appComponent.checkoutOrderSummaryViewInjector)
          .put(CheckoutConsentsView.class, appComponent.checkoutConsentsViewInjector)
          .put(ShippingPromotionalComponent.class, appComponent.shippingPromotionalComponentInjector)
          .put(SolveliaFirebaseMessagingService.class, appComponent.solveliaFirebaseMessagingServiceInjector)
          .put(ZoneSelectionFragment.class, appComponent.zoneSelectionFragmentInjector)
          .put(FAButton.class, appComponent.faButtonInjector)
          .put(TintableImageView.class, appComponent.tintableImageViewInjector)
          .put(AppDivider.class, appComponent.componentKeyAInjector)
          .put(AppScrollingPagerIndicator.class, appComponent.componentKeyBInjector)
          .put(CartCountTextView.class, appComponent.componentKeyFInjector)
          .put(FABottomNavigationView.class, appComponent.componentKeyGInjector)
          .put(FAButtonOutline.class, appComponent.faButtonOutlineInjector)
          .put(FACheckBox.class, appComponent.faCheckBoxInjector)
          .put(FAConstraintLayout.class, appComponent.faConstraintLayoutInjector)
          .put(FACustomButton.class, appComponent.componentKeyJInjector)
          .put(FaCustomSwitch.class, appComponent.componentKeyOInjector)
          .put(FAEditText.class, appComponent.faEditTextInjector)
          .put(FAImageView.class, appComponent.faImageViewInjector)
          .put(FAProgressBar.class, appComponent.faProgressBarInjector)
          .put(FAProgressLayout.class, appComponent.faProgressLayoutInjector)
          .put(FARadioButton.class, appComponent.faRadioButtonInjector)
          .put(FASwitch.class, appComponent.faSwitchInjector)
          .put(FATextView.class, appComponent.faTextViewInjector)
          .put(FAToolbar.class, appComponent.componentKeyNInjector)
          .put(FAButtonWithImage.class, appComponent.componentKeyIInjector)
          .put(ToolbarView.class, appComponent.componentKeySInjector)
          .put(BadgeNumberView.class, appComponent.componentKeyCInjector)
          .put(BadgeView.class, appComponent.componentKeyDInjector)
          .put(CartFragmentCC.class, appComponent.cartFragmentCCInjector)
          .put(WebViewFragment.class, appComponent.webViewFragmentInjector)
          .put(CreateAddressFragment.class, appComponent.createAddressFragmentInjector)
          .put(SoftLoginValidateEmailFragment.class, appComponent.softLoginValidateEmailFragmentInjector)
          .put(SoftLoginFragment.class, appComponent.softLoginFragmentInjector)
          .put(SoftLoginOtpFragment.class, appComponent.softLoginOtpFragmentInjector)
          .put(SpecialProductNoviosFragment.class, appComponent.specialProductNoviosFragmentInjector)
          .put(SpecialProductIntangiblesFragment.class, appComponent.specialProductIntangiblesFragmentInjector)
          .put(ShippingDeliveryOptionsFragment.class, appComponent.shippingDeliveryOptionsFragmentInjector)
          .put(DispatchExpressReceiverFragment.class, appComponent.dispatchExpressReceiverFragmentInjector)
          .put(DateRangeDeliveryFragment.class, appComponent.dateRangeDeliveryFragmentInjector)
          .put(ExpressSameDayDeliveryFragment.class, appComponent.expressSameDayDeliveryFragmentInjector)
          .put(DispatchDateAndTimeFragment.class, appComponent.dispatchDateAndTimeFragmentInjector)
          .put(DeliveryAddressFragment.class, appComponent.deliveryAddressFragmentInjector)
          .put(ShippingAddressMapFragment.class, appComponent.shippingAddressMapFragmentInjector)
          .put(SpecialIntangiblesDetailsFragment.class, appComponent.specialIntangiblesDetailsFragmentInjector)
          .put(SpecialProductDonateFragment.class, appComponent.specialProductDonateFragmentInjector)
          .put(SpecialNoviosDetailsFragment.class, appComponent.specialNoviosDetailsFragmentInjector)
          .put(SpecialProductDonateEmailFragment.class, appComponent.specialProductDonateEmailFragmentInjector)
          .put(StoreWhoCollectsFragment.class, appComponent.storeWhoCollectsFragmentInjector)
          .put(GuestUserDetailFragment.class, appComponent.guestUserDetailFragmentInjector)
          .put(AddressAutoCompleteFragment.class, appComponent.addressAutoCompleteFragmentInjector)
          .put(StoreMapCCFragment.class, appComponent.storeMapCCFragmentInjector)
          .put(UserDetailBottomSheetFragment.class, appComponent.userDetailBottomSheetFragmentInjector)
          .put(UpdateProfileDataFragment.class, appComponent.updateProfileDataFragmentInjector)
          .put(NewWarrantyServicesBottomSheetFragment.class, appComponent.newWarrantyServicesBottomSheetFragmentInjector)
          .put(MultipleServicesBottomSheetFragment.class, appComponent.multipleServicesBottomSheetFragmentInjector)
          .put(CartOptionsBottomSheetFragment.class, appComponent.cartOptionsBottomSheetFragmentInjector)
          .put(OtherPersonPickupFragment.class, appComponent.otherPersonPickupFragmentInjector)
          .put(OnePageCheckoutFragment.class, appComponent.onePageCheckoutFragmentInjector)
          .put(CartListsBottomSheetFragment.class, appComponent.cartListsBottomSheetFragmentInjector)
          .put(CartCreateNewListBottomSheetFragment.class, appComponent.cartCreateNewListBottomSheetFragmentInjector)
          .put(AddToAListBottomSheetFragment.class, appComponent.addToAListBottomSheetFragmentInjector)
          .put(EditPhoneNumberBottomSheetFragment.class, appComponent.editPhoneNumberBottomSheetFragmentInjector)
          .put(LocaleHelper.class, appComponent.localeHelperInjector)
          .put(InformationWhoReceivesLayout.class, appComponent.informationWhoReceivesLayoutInjector)
          .put(CartPopupDialog.class, appComponent.cartPopupDialogInjector)
          .put(ConsentViewItemCheckbox.class, appComponent.consentViewItemCheckboxInjector)
          .put(ReservationAlertPopUpDialog.class, appComponent.reservationAlertPopUpDialogInjector)
          .put(PaymentActivity.class, appComponent.paymentActivityInjector)
          .put(CartActivity.class, appComponent.cartActivityInjector)
          .put(BaseFAEditText.class, appComponent.baseFAEditTextInjector)
          .put(BaseFATextView.class, appComponent.baseFATextViewInjector)
          .put(BaseFABottomNavigationView.class, appComponent.baseFABottomNavigationViewInjector)
          .put(BaseCustomEditText.class, appComponent.baseCustomEditTextInjector)
          .put(DalbeLixActivity.class, appComponent.dalbeLixActivityInjector)
          .put(DalbeLixFragment.class, appComponent.dalbeLixFragmentInjector)
          .put(PaymentOptionsListFragmentV2.class, paymentOptionsListFragmentInjector)
          .put(SaveExternalCreditFragment.class, saveExternalCreditFragmentInjector)
          .put(OrderConfirmationFragment.class, orderConfirmationFragmentInjector)
          .put(ServipagFragment.class, servipagFragmentInjector)
          .put(PaymentTermsWebViewFragment.class, paymentTermsWebViewFragmentInjector)
          .put(PuntosBankValidationFragmentV2.class, puntosBankValidationFragmentInjector)
          .put(CmrPuntosSplitV2.class, cmrPuntosSplitInjector)
          .put(EditPointsRangeBottomSheetFragment.class, editPointsRangeBottomSheetInjector)
          .put(PseWebViewFragment.class, pseWebViewFragmentInjector)
          .put(InvoiceBottomSheet.class, invoiceBottomSheetInjector)
          .put(DocumentValidationBottomSheet.class, documentValidationBottomSheetInjector)
          .put(GuestUserFormBottomSheet.class, guestUserFormBottomSheetInjector)
          .put(OcpConsentBottomSheet.class, ocpConsentBottomSheetInjector)
          .put(AddCardFragment.class, addCardFragmentInjector)
          .put(AddGiftCardBottomSheet.class, addGiftCardBottomSheetInjector)
          .put(AddCouponBottomSheet.class, addCouponBottomSheetInjector)
          .put(GiftCardSplitPaymentFragmentV2.class, giftCardSplitPaymentFragmentInjector)
          .put(PayAtAgencyIncompatibleCartBottomsheet.class, payAtAgencyIncompatibleCartInjector)
          .build();
    }

    /**
     * Casts the argument to PaymentActivity, so any other type fails with ClassCastException
     * before a field is set. The dispatcher is installed first, then ten BaseMvvmActivity members
     * are filled, each read from appComponent at the moment of injection.
     */
    @Override
    public final void inject(Object o) { PaymentActivity activity = (PaymentActivity) o;
      // Builds a fresh dispatcher, and with it a fresh 143-entry map, for this one activity and
      // stores it through the DaggerAppCompatActivity members injector.
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, dispatchingAndroidInjectorOfObject());
      // get() runs once per injection; whether the factory it returns is shared or new depends on
      // how appComponent builds that provider.
      BaseMvvmActivity_MembersInjector.injectViewModelFactory(activity, appComponent.mainViewModelFactoryProvider.get());
      // The appComponent methods used from here on are called once per injection, so each
      // PaymentActivity receives whatever they return at that moment.
      BaseMvvmActivity_MembersInjector.injectCoreUserProfileHelper(activity, appComponent.createCheckoutSharedPrefsHelper());
      BaseMvvmActivity_MembersInjector.injectCheckoutLoggerHelper(activity, appComponent.getCheckoutLoggerHelper());
      BaseMvvmActivity_MembersInjector.injectCheckoutUtilityHelper(activity, appComponent.getCheckoutUtilityHelper());
      BaseMvvmActivity_MembersInjector.injectCheckoutFeatureFlagHelper(activity, appComponent.createCheckoutFeatureFlagHelper());
      BaseMvvmActivity_MembersInjector.injectCheckoutFirebaseHelper(activity, appComponent.createCheckoutFirebaseRCManager());
      BaseMvvmActivity_MembersInjector.injectCheckoutNavigatorHelper(activity, appComponent.createCheckoutPreferenceHelper());
      BaseMvvmActivity_MembersInjector.injectCheckoutSharedPrefsHelper(activity, appComponent.createSessionHelper());
      BaseMvvmActivity_MembersInjector.injectContext(activity, appComponent.getApplication());
      // Like the view-model factory, the theme factory comes from a provider's get() called during
      // this injection.
      BaseMvvmActivity_MembersInjector.injectFaThemeFactory(activity, appComponent.storeThemeResolverProvider.get());
    }
  }
