/*
 * Builds dagger.android injection for many app classes by mapping each class to the provider of
 * its injector factory. The constructor keeps the AppComponent and creates eleven
 * ServiceSwitchProvider objects bound to this component, each with its own integer.
 * createInjectorMap joins 125 providers read from AppComponent fields with those eleven.
 * createInjector wraps that map in a DispatchingAndroidInjector, and inject casts its target to
 * HelpCenterActivity, gives it such an injector and sets its remote-config repository. The
 * AppComponent and the eleven providers are the only state the methods share, and all of it is set
 * by the constructor.
 */
package app.di5;

import dagger.internal.MapBuilder;


import app.injection3.ServiceSwitchProvider;

import app.injection3.AppComponent;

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
import com.solvelia.helpcenter.HelpCenterActivity;
import com.solvelia.helpcenter.presentation.casedetail.CaseDetailFragment;
import com.solvelia.helpcenter.presentation.createcase.CreateCaseFailureBottomSheetFragment;
import com.solvelia.helpcenter.presentation.createcase.CreateCaseFragment;
import com.solvelia.helpcenter.presentation.createcase.CreateCaseSuccessFragment;
import com.solvelia.helpcenter.presentation.dashboard.HelpCenterDashboardFragment;
import com.solvelia.helpcenter.presentation.helpcategories.HelpCategoriesFragment;
import com.solvelia.helpcenter.presentation.mycases.MyCasesFragment;
import com.solvelia.helpcenter.presentation.myorders.HelpCenterMyOrdersLandingFragment;
import com.solvelia.helpcenter.presentation.orderhelp.OrderHelpDetailFragment;
import com.solvelia.helpcenter.presentation.orderlist.HelpCenterOrderListFragment;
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

import cart.OutOfStockFragment;
import cart.EliminateCouponFragment;

import app.cart.ui.ScreenDialogFragment;

import app.binding.NumberOfSkuRestrictionDialog;

import app.base.viewmodel.NavigatorDialog;

import java.util.Map;

/**
 * Wires injectors for a large set of activities, fragments, views and services. It also implements
 * dagger.android.AndroidInjector so that inject() can serve the help-center activity. Fields are typed Object so either
 * constructor can fill them. The methods below cast them back, so their runtime types decide
 * whether those casts succeed.
 */
public final class ActivityInjectorComponent implements dagger.android.AndroidInjector {

    /**
     * Always the AppComponent given to the constructor, held as Object; createInjectorMap and
     * inject cast it back on each use, and the cast holds because the constructor stores nothing
     * else here.
     */
    public final Object dependencies;
    public final Object self;

    /**
     * The five help-center fragment providers, each a ServiceSwitchProvider made in the
     * constructor with its own id (2 to 6 in field order); being final, each stays one object for
     * the component's lifetime, so every map built from this component shares the same providers.
     */
    public final Object helpCenterMyOrdersLandingFactory;
    public final Object helpCenterDashboardFactory;
    public final Object helpCenterOrderListFactory;
    public final Object helpCategoriesFactory;
    public final Object orderHelpDetailFactory;

    /**
     * Providers for the case screens, with ids 7, 8, 9, 10 and 0 in field order; createInjectorMap
     * keys them to the create, success, failure, my-cases and case-detail fragments in that same
     * order.
     */
    public final Object createCaseFactory;
    public final Object createCaseSuccessFactory;
    public final Object createCaseFailureFactory;
    public final Object myCasesFactory;
    public final Object caseDetailFactory;

    /**
     * Provider with id 1, keyed by createInjectorMap to ScreenDialogFragment rather than to a
     * help-center class.
     */
    public final Object caseHelpFactory;


    /**
     * Builds a new injector from a freshly built map on every call, so nothing is cached between
     * calls.
     */
    public dagger.android.DispatchingAndroidInjector createInjector() {
        // The raw Map cast drops the builder's generic key and value types so the map fits
        // newInstance's parameter; the second, empty map adds no string-keyed factories, so only
        // the class-keyed entries count, and an object whose class is not a key in
        // createInjectorMap cannot be injected through the result.
        return dagger.android.DispatchingAndroidInjector_Factory.newInstance((java.util.Map) (createInjectorMap()), java.util.Collections.emptyMap());
    }

    // Maps each injectable class to the provider of its injector factory.
    public Map createInjectorMap(){
        // The capacity 136 equals the puts below: 125 entries from AppComponent plus 5
        // help-center, 5 case and 1 dialog entry from this component's own fields (125 + 11 =
        // 136), so the map is sized for all of them up front; adding or removing an entry means
        // this count no longer matches.
        MapBuilder<Class<?>, Object> builder = MapBuilder.newMapBuilder(136);

        // Cast once and reused for all 125 AppComponent field reads below; the fields are read on
        // every call, so each new map reflects whatever providers AppComponent holds at that
        // moment.
        AppComponent appComponent = (AppComponent) this.dependencies;

        // OutOfStockFragment takes AppComponent's baseProvider, not a field named after the
        // fragment; most other entries pair a class with the like-named injector field.
        builder.put(OutOfStockFragment.class, appComponent.baseProvider);
        builder.put(EliminateCouponFragment.class, appComponent.eliminateCouponFragmentProvider);
        builder.put(NumberOfSkuRestrictionDialog.class, appComponent.numberOfSkuRestrictionDialogProvider);
        builder.put(NavigatorDialog.class, appComponent.navigatorDialogProvider);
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
        // HelpCenterActivity is keyed to AppComponent's own injector field here, separately from
        // inject below, which fills a HelpCenterActivity through this component.
        builder.put(HelpCenterActivity.class, appComponent.helpCenterActivityInjector);
        builder.put(MyCartActivity.class, appComponent.myCartActivityInjector);
        builder.put(PasswordRecoverySuccessActivity.class, appComponent.passwordRecoverySuccessActivityInjector);
        builder.put(DeleteAccountActivity.class, appComponent.deleteAccountActivityInjector);
        builder.put(DocumentFormActivity.class, appComponent.documentFormActivityInjector);
        builder.put(ValidateAccountActivity.class, appComponent.validateAccountActivityInjector);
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
        // Several design-system views from here on are keyed to componentKey-lettered fields (A,
        // B, F, G, J, O, N, I, S, C, D) instead of class-named ones, so the pairing of a view with
        // its field can only be checked against AppComponent itself.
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
        // Lookup uses the exact runtime class of the object being injected, so each Base class
        // needs its own key; a subclass of one of them gets no injector from these entries unless
        // that subclass is keyed too.
        builder.put(BaseFAEditText.class, appComponent.baseFAEditTextInjector);
        builder.put(BaseFATextView.class, appComponent.baseFATextViewInjector);
        builder.put(BaseFABottomNavigationView.class, appComponent.baseFABottomNavigationViewInjector);
        builder.put(BaseCustomEditText.class, appComponent.baseCustomEditTextInjector);
        builder.put(DalbeLixActivity.class, appComponent.dalbeLixActivityInjector);
        builder.put(DalbeLixFragment.class, appComponent.dalbeLixFragmentInjector);

        // These eleven values are this component's own fields, not AppComponent's; the cast back
        // to ServiceSwitchProvider succeeds because the constructor stores that type in each, so
        // the same provider objects reappear in every map while the map around them is rebuilt.
        builder.put(HelpCenterMyOrdersLandingFragment.class, (ServiceSwitchProvider) this.helpCenterMyOrdersLandingFactory);
        builder.put(HelpCenterDashboardFragment.class, (ServiceSwitchProvider) this.helpCenterDashboardFactory);
        builder.put(HelpCenterOrderListFragment.class, (ServiceSwitchProvider) this.helpCenterOrderListFactory);
        builder.put(HelpCategoriesFragment.class, (ServiceSwitchProvider) this.helpCategoriesFactory);
        builder.put(OrderHelpDetailFragment.class, (ServiceSwitchProvider) this.orderHelpDetailFactory);

        builder.put(CreateCaseFragment.class, (ServiceSwitchProvider) this.createCaseFactory);
        builder.put(CreateCaseSuccessFragment.class, (ServiceSwitchProvider) this.createCaseSuccessFactory);
        builder.put(CreateCaseFailureBottomSheetFragment.class, (ServiceSwitchProvider) this.createCaseFailureFactory);
        builder.put(MyCasesFragment.class, (ServiceSwitchProvider) this.myCasesFactory);
        builder.put(CaseDetailFragment.class, (ServiceSwitchProvider) this.caseDetailFactory);

        // ScreenDialogFragment is the only key in this group outside the help-center packages, and
        // it is served by the provider with id 1.
        builder.put(ScreenDialogFragment.class, (ServiceSwitchProvider) this.caseHelpFactory);

        // Returns the assembled map of 136 entries; since nothing is cached, every inject call
        // pays for a full rebuild through createInjector.
        return builder.build();
    }

    /**
     * Fills one HelpCenterActivity: first its Android injector, then its remote-config field; any
     * other target type fails the cast below with ClassCastException before either field is set.
     */
    @Override
    public void inject(Object target) {
        HelpCenterActivity activity = (HelpCenterActivity) target;
        // Builds a fresh DispatchingAndroidInjector over the whole map and stores it in the
        // activity through the DaggerAppCompatActivity members injector, so fragments and views
        // whose classes are map keys can later be injected from the activity.
        dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, createInjector());
        // Taken from AppComponent's factory method once per inject call; it is set after the
        // injector, and neither assignment depends on the other.
        activity.solveliaRemoteConfig = ((AppComponent) this.dependencies).createFirebaseRemoteConfigRepository();
    }

    /**
     * Accepts only an AppComponent, so the casts in createInjectorMap and inject hold; a null
     * argument is stored as is, and those methods would then fail with NullPointerException on
     * their first field or method access through it.
     */
    public ActivityInjectorComponent(AppComponent appComponent) {
        this.self = this;
        // Assigned before the providers are made, so dependencies is already set when this
        // component is handed to each ServiceSwitchProvider.
        this.dependencies = appComponent;

        // Each provider gets this component and an integer; across all eleven the integers 0 to 10
        // appear once each, so no two providers share one.
        this.helpCenterMyOrdersLandingFactory = new ServiceSwitchProvider(this, 2);
        this.helpCenterDashboardFactory = new ServiceSwitchProvider(this, 3);
        this.helpCenterOrderListFactory = new ServiceSwitchProvider(this, 4);
        this.helpCategoriesFactory = new ServiceSwitchProvider(this, 5);
        this.orderHelpDetailFactory = new ServiceSwitchProvider(this, 6);

        this.createCaseFactory = new ServiceSwitchProvider(this, 7);
        this.createCaseSuccessFactory = new ServiceSwitchProvider(this, 8);
        this.createCaseFailureFactory = new ServiceSwitchProvider(this, 9);
        this.myCasesFactory = new ServiceSwitchProvider(this, 10);
        // caseDetail takes 0 and caseHelp takes 1, so the ids match construction order only from 2
        // up to 10.
        this.caseDetailFactory = new ServiceSwitchProvider(this, 0);

        this.caseHelpFactory = new ServiceSwitchProvider(this, 1);
    }
}
