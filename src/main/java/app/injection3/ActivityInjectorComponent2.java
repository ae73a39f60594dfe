/*
 * Performs member injection for UserAccountActivity and gives that activity a dispatcher that can
 * inject any class keyed in this component's map. The constructor builds the provider objects for
 * the bindings this component owns, and each one holds a back-reference to the component.
 * injectorMap merges those providers with app-wide providers read from appComponent into one
 * class-keyed map. inject casts its argument and hands it to injectUserAccountActivity, which
 * fills the activity's fields and wraps a freshly built injectorMap in a
 * DispatchingAndroidInjector. Every field is final and set once in the constructor, so nothing
 * here changes after construction.
 */
package app.injection3;

import app.account.ui.LoadingViewModel;
import app.account.ui.MissingPersonalDataSheet;
import app.base.viewmodel.NavigatorDialog;
import app.cart.ui.ScreenDialogFragment;
import app.digits.BaseActivityHelper;
import app.favorites.FavouritesFragment;
import app.myaccount.PhoneValidationBottomSheet;
import app.personaldata.ui.EditPersonalDataFragment;
import app.ui.phonechange.PhoneChangeFragment;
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
import account.password.ChangePasswordFragment;
import addcard.AddCardErrorFragment;
import analytics2.AnalyticsLogger;
import cart.EliminateCouponFragment;
import app.binding.NumberOfSkuRestrictionDialog;
import personaldata.PersonalDataFragment;
import phonevalidation.PhoneValidationDialogFragment;
import phonevalidation2.PhoneOtpFragment;
import app.search.SearchRepository;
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
import com.solvelia.checkoutv2.presentation.quickpay.webviewfragment.QuickPayWebViewFragment;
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
import com.solvelia.ui.customeraddress.outofcoverage.OutOfCoverageActivity;
import com.solvelia.ui.customeraddress.refineaddress.RefineAddressActivity;
import com.solvelia.ui.dashboard.DashBoardActivity;
import com.solvelia.ui.filters.FilterActivity;
import com.solvelia.ui.forgotpassword.resetpassword.ResetPasswordActivity;
import com.solvelia.ui.innerpdp.InnerProductDetailActivity;
import com.solvelia.ui.login.validateaccount.ValidateAccountActivity;
import com.solvelia.ui.myaccount.myaccountactivity.UserAccountActivity;
import com.solvelia.ui.myaccount.mycards.presentation.view.LimitCardsBottomSheet;
import com.solvelia.ui.myaccount.mycards.presentation.view.MyCardsCustomBottomSheet;
import com.solvelia.ui.myaccount.mycards.presentation.view.MyCardsFragmentV2;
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
 * Serves as the AndroidInjector for UserAccountActivity only. Its own provider fields cover the
 * fragments and sheets that appComponent does not provide, and injectorMap places both sets side
 * by side. A new binding owned by this component needs three changes: a field, a constructor line
 * and a put call.
 */
public final class ActivityInjectorComponent2 implements dagger.android.AndroidInjector {
    /**
     * Holds the same reference as this, so code that receives the component can reach it through a
     * named field.
     */
    public final ActivityInjectorComponent2 self;
    /**
     * The application-level component that supplies most of the injector map's values and the
     * shared objects injected into the activity. It is never reassigned, so every injection
     * performed here reads from the same app-wide graph.
     */
    public final AppComponent appComponent;
    /**
     * Registered in injectorMap under FavouritesFragment. Like bindingProvider1 to
     * bindingProvider12, it is a ViewModelSwitchProvider told apart from the others only by the
     * integer passed in the constructor, 0 in this case.
     */
    public final ViewModelSwitchProvider bindingProvider0;
    /**
     * Registered in injectorMap under AgeConsentBottomSheetFragment. It is the only
     * UserSessionProvider in this component.
     */
    public final UserSessionProvider ageConsentSubcomponentFactory;
    /**
     * Registered in injectorMap under AddCardErrorFragment, built with index 1.
     */
    public final ViewModelSwitchProvider bindingProvider1;
    /**
     * Registered in injectorMap under ScreenDialogFragment, built with index 2.
     */
    public final ViewModelSwitchProvider bindingProvider2;
    /**
     * Registered in injectorMap under PhoneValidationDialogFragment, built with index 3.
     */
    public final ViewModelSwitchProvider bindingProvider3;
    /**
     * Registered in injectorMap under PhoneValidationBottomSheet, built with index 4.
     */
    public final ViewModelSwitchProvider bindingProvider4;
    /**
     * Registered in injectorMap under PhoneOtpFragment, built with index 5.
     */
    public final ViewModelSwitchProvider bindingProvider5;
    /**
     * Registered in injectorMap under PhoneChangeFragment, built with index 6.
     */
    public final ViewModelSwitchProvider bindingProvider6;
    /**
     * Registered in injectorMap under the PersonalDataFragment imported from package personaldata,
     * built with index 7.
     */
    public final ViewModelSwitchProvider bindingProvider7;
    /**
     * Registered in injectorMap under EditPersonalDataFragment, built with index 8.
     */
    public final ViewModelSwitchProvider bindingProvider8;
    /**
     * Registered in injectorMap under ChangePasswordFragment, built with index 9.
     */
    public final ViewModelSwitchProvider bindingProvider9;
    /**
     * Registered in injectorMap under QuickPayWebViewFragment, built with index 10.
     */
    public final ViewModelSwitchProvider bindingProvider10;
    /**
     * Registered in injectorMap under app.personaldata.PersonalDataFragment, a different class
     * from the one bindingProvider7 serves, built with index 11.
     */
    public final ViewModelSwitchProvider bindingProvider11;
    /**
     * Registered in injectorMap under MissingPersonalDataSheet, built with index 12, the highest
     * index in use.
     */
    public final ViewModelSwitchProvider bindingProvider12;
    /**
     * Registered in injectorMap under MyCardsCustomBottomSheet.
     */
    public final CartSessionProvider myCardsSubcomponentFactory;
    /**
     * Registered in injectorMap under LimitCardsBottomSheet.
     */
    public final LimitCardsFactoryProvider limitCardsSubcomponentFactory;
    /**
     * Registered in injectorMap under MyCardsFragmentV2.
     */
    public final ArgumentsProvider myCardsFragmentSubcomponentFactory;

    /**
     * Creates each provider exactly once, so repeated injectorMap calls reuse the same provider
     * objects even though the map around them is rebuilt. Every provider receives this before the
     * constructor finishes, so each one can reach appComponent and the other fields through its
     * back-reference.
     */
    public ActivityInjectorComponent2(AppComponent appComponent, SearchRepository searchRepository) {
        // Assigned first, so the field is already set when the providers below are handed this.
        this.self = this;
        this.appComponent = appComponent;
        // The integer argument selects which binding this instance stands for. Indices 0 to 12 are
        // each used once across the thirteen ViewModelSwitchProvider fields, and reusing an index
        // would give two map keys the same binding.
        this.bindingProvider0 = new ViewModelSwitchProvider(this, 0);
        // Built between index 0 and index 1. Order has no effect here because each provider only
        // receives this.
        this.ageConsentSubcomponentFactory = new UserSessionProvider(this);
        this.bindingProvider1 = new ViewModelSwitchProvider(this, 1);
        this.bindingProvider2 = new ViewModelSwitchProvider(this, 2);
        this.bindingProvider3 = new ViewModelSwitchProvider(this, 3);
        this.bindingProvider4 = new ViewModelSwitchProvider(this, 4);
        this.bindingProvider5 = new ViewModelSwitchProvider(this, 5);
        this.bindingProvider6 = new ViewModelSwitchProvider(this, 6);
        this.bindingProvider7 = new ViewModelSwitchProvider(this, 7);
        this.bindingProvider8 = new ViewModelSwitchProvider(this, 8);
        this.bindingProvider9 = new ViewModelSwitchProvider(this, 9);
        this.bindingProvider10 = new ViewModelSwitchProvider(this, 10);
        this.bindingProvider11 = new ViewModelSwitchProvider(this, 11);
        this.bindingProvider12 = new ViewModelSwitchProvider(this, 12);
        // Each of the last three providers has its own class rather than a ViewModelSwitchProvider
        // index.
        this.myCardsSubcomponentFactory = new CartSessionProvider(this);
        this.limitCardsSubcomponentFactory = new LimitCardsFactoryProvider(this);
        this.myCardsFragmentSubcomponentFactory = new ArgumentsProvider(this);
    }

    /**
     * The parameter is typed Object, so the cast decides the accepted type. An argument that is
     * not a UserAccountActivity fails with ClassCastException. Null passes the cast, and the first
     * field assignment in injectUserAccountActivity then throws NullPointerException.
     */
    @Override
    public final void inject(Object arg0) {
        injectUserAccountActivity((UserAccountActivity)arg0);
    }

    /**
     * Builds a new map on every call, so each injected UserAccountActivity gets its own map
     * instance. The providers inside it are shared, because they are fields. The values fall into
     * two groups: providers read from appComponent, shared app-wide, and this component's own
     * provider fields, listed last. A class that appears nowhere in the map cannot be injected
     * through the dispatcher built from it.
     */
    public final Map injectorMap() {
        // The size hint 142 equals the number of put calls below, 125 from appComponent and 17
        // from this component's fields. Keep it in step when entries are added or removed. The
        // fully qualified app.personaldata.PersonalDataFragment key is needed because the simple
        // name PersonalDataFragment already refers to the class imported from package
        // personaldata.
        return dagger.internal.MapBuilder.newMapBuilder(142)
                .put(EliminateCouponFragment.class, this.appComponent.eliminateCouponFragmentProvider)
                .put(NumberOfSkuRestrictionDialog.class, this.appComponent.numberOfSkuRestrictionDialogProvider)
                .put(NavigatorDialog.class, this.appComponent.navigatorDialogProvider)
                .put(OutOfStockFragment.class, this.appComponent.baseProvider)
                .put(ResetPasswordActivity.class, this.appComponent.resetPasswordActivityInjector)
                .put(DashBoardActivity.class, this.appComponent.dashBoardActivityInjector)
                .put(PDPSolveliaActivity.class, this.appComponent.pdpSolveliaActivityInjector)
                .put(SplashScreenActivity.class, this.appComponent.splashScreenActivityInjector)
                .put(SearchActivity.class, this.appComponent.searchActivityInjector)
                .put(LinkDispatcherActivity.class, this.appComponent.linkDispatcherActivityInjector)
                .put(CountrySelectionActivity.class, this.appComponent.countrySelectionActivityInjector)
                .put(WelcomeActivity.class, this.appComponent.welcomeActivityInjector)
                .put(ProductDescriptionActivity.class, this.appComponent.productDescriptionActivityInjector)
                .put(FilterActivity.class, this.appComponent.filterActivityInjector)
                .put(InnerProductDetailActivity.class, this.appComponent.innerProductDetailActivityInjector)
                .put(SortByActivity.class, this.appComponent.sortByActivityInjector)
                .put(CheckoutSuccessActivity.class, this.appComponent.checkoutSuccessActivityInjector)
                .put(CustomerAddressActivity.class, this.appComponent.customerAddressActivityInjector)
                .put(OnBoardingActvity.class, this.appComponent.onBoardingActivityInjector)
                .put(RefineAddressActivity.class, this.appComponent.refineAddressActivityInjector)
                .put(OrderDetailActivity.class, this.appComponent.orderDetailActivityInjector)
                .put(UserAccountActivity.class, this.appComponent.userAccountActivityInjector)
                .put(WebViewActivity.class, this.appComponent.webViewActivityInjector)
                .put(OutOfCoverageActivity.class, this.appComponent.outOfCoverageActivityInjector)
                .put(DeliveryWindowActivity.class, this.appComponent.deliveryWindowActivityInjector)
                .put(ProductImageZoomActivity.class, this.appComponent.productImageZoomActivityInjector)
                .put(AutocompleteActivity.class, this.appComponent.autocompleteActivityInjector)
                .put(ServiceSectionActivity.class, this.appComponent.serviceSectionActivityInjector)
                .put(BelroNexSearchActivity.class, this.appComponent.belroNexSearchActivityInjector)
                .put(CountryChangeActivity.class, this.appComponent.countryChangeActivityInjector)
                .put(ValidatePhoneActivity.class, this.appComponent.validatePhoneActivityInjector)
                .put(ReferralActivity.class, this.appComponent.referralActivityInjector)
                .put(SubscriptionActivity.class, this.appComponent.subscriptionActivityInjector)
                .put(HelpCenterActivity.class, this.appComponent.helpCenterActivityInjector)
                .put(MyCartActivity.class, this.appComponent.myCartActivityInjector)
                .put(PasswordRecoverySuccessActivity.class, this.appComponent.passwordRecoverySuccessActivityInjector)
                .put(DeleteAccountActivity.class, this.appComponent.deleteAccountActivityInjector)
                .put(DocumentFormActivity.class, this.appComponent.documentFormActivityInjector)
                .put(ValidateAccountActivity.class, this.appComponent.validateAccountActivityInjector)
                .put(CheckoutActivityV2.class, this.appComponent.checkoutActivityV2Injector)
                .put(AddressV1Activity.class, this.appComponent.addressV1ActivityInjector)
                .put(AppIconSwitchReceiver.class, this.appComponent.appIconSwitchReceiverInjector)
                .put(ProductView.class, this.appComponent.productViewInjector)
                .put(CrossSellingProductView.class, this.appComponent.crossSellingProductViewInjector)
                .put(CheckoutAddressView.class, this.appComponent.checkoutAddressViewInjector)
                .put(CheckoutPickingCenterView.class, this.appComponent.checkoutPickingCenterViewInjector)
                .put(CheckoutDeliverySlotView.class, this.appComponent.checkoutDeliverySlotViewInjector)
                .put(CheckoutPaymentView.class, this.appComponent.checkoutPaymentViewInjector)
                .put(CheckoutCouponView.class, this.appComponent.checkoutCouponViewInjector)
                .put(CheckoutProductListView.class, this.appComponent.checkoutProductListViewInjector)
                .put(CheckoutOrderSummaryView.class, this.appComponent.checkoutOrderSummaryViewInjector)
                .put(CheckoutConsentsView.class, this.appComponent.checkoutConsentsViewInjector)
                .put(ShippingPromotionalComponent.class, this.appComponent.shippingPromotionalComponentInjector)
                .put(SolveliaFirebaseMessagingService.class, this.appComponent.solveliaFirebaseMessagingServiceInjector)
                .put(ZoneSelectionFragment.class, this.appComponent.zoneSelectionFragmentInjector)
                .put(FAButton.class, this.appComponent.faButtonInjector)
                .put(TintableImageView.class, this.appComponent.tintableImageViewInjector)
                .put(AppDivider.class, this.appComponent.componentKeyAInjector)
                .put(AppScrollingPagerIndicator.class, this.appComponent.componentKeyBInjector)
                .put(CartCountTextView.class, this.appComponent.componentKeyFInjector)
                .put(FABottomNavigationView.class, this.appComponent.componentKeyGInjector)
                .put(FAButtonOutline.class, this.appComponent.faButtonOutlineInjector)
                .put(FACheckBox.class, this.appComponent.faCheckBoxInjector)
                .put(FAConstraintLayout.class, this.appComponent.faConstraintLayoutInjector)
                .put(FACustomButton.class, this.appComponent.componentKeyJInjector)
                .put(FaCustomSwitch.class, this.appComponent.componentKeyOInjector)
                .put(FAEditText.class, this.appComponent.faEditTextInjector)
                .put(FAImageView.class, this.appComponent.faImageViewInjector)
                .put(FAProgressBar.class, this.appComponent.faProgressBarInjector)
                .put(FAProgressLayout.class, this.appComponent.faProgressLayoutInjector)
                .put(FARadioButton.class, this.appComponent.faRadioButtonInjector)
                .put(FASwitch.class, this.appComponent.faSwitchInjector)
                .put(FATextView.class, this.appComponent.faTextViewInjector)
                .put(FAToolbar.class, this.appComponent.componentKeyNInjector)
                .put(FAButtonWithImage.class, this.appComponent.componentKeyIInjector)
                .put(ToolbarView.class, this.appComponent.componentKeySInjector)
                .put(BadgeNumberView.class, this.appComponent.componentKeyCInjector)
                .put(BadgeView.class, this.appComponent.componentKeyDInjector)
                .put(CartFragmentCC.class, this.appComponent.cartFragmentCCInjector)
                .put(WebViewFragment.class, this.appComponent.webViewFragmentInjector)
                .put(CreateAddressFragment.class, this.appComponent.createAddressFragmentInjector)
                .put(SoftLoginValidateEmailFragment.class, this.appComponent.softLoginValidateEmailFragmentInjector)
                .put(SoftLoginFragment.class, this.appComponent.softLoginFragmentInjector)
                .put(SoftLoginOtpFragment.class, this.appComponent.softLoginOtpFragmentInjector)
                .put(SpecialProductNoviosFragment.class, this.appComponent.specialProductNoviosFragmentInjector)
                .put(SpecialProductIntangiblesFragment.class, this.appComponent.specialProductIntangiblesFragmentInjector)
                .put(ShippingDeliveryOptionsFragment.class, this.appComponent.shippingDeliveryOptionsFragmentInjector)
                .put(DispatchExpressReceiverFragment.class, this.appComponent.dispatchExpressReceiverFragmentInjector)
                .put(DateRangeDeliveryFragment.class, this.appComponent.dateRangeDeliveryFragmentInjector)
                .put(ExpressSameDayDeliveryFragment.class, this.appComponent.expressSameDayDeliveryFragmentInjector)
                .put(DispatchDateAndTimeFragment.class, this.appComponent.dispatchDateAndTimeFragmentInjector)
                .put(DeliveryAddressFragment.class, this.appComponent.deliveryAddressFragmentInjector)
                .put(ShippingAddressMapFragment.class, this.appComponent.shippingAddressMapFragmentInjector)
                .put(SpecialIntangiblesDetailsFragment.class, this.appComponent.specialIntangiblesDetailsFragmentInjector)
                .put(SpecialProductDonateFragment.class, this.appComponent.specialProductDonateFragmentInjector)
                .put(SpecialNoviosDetailsFragment.class, this.appComponent.specialNoviosDetailsFragmentInjector)
                .put(SpecialProductDonateEmailFragment.class, this.appComponent.specialProductDonateEmailFragmentInjector)
                .put(StoreWhoCollectsFragment.class, this.appComponent.storeWhoCollectsFragmentInjector)
                .put(GuestUserDetailFragment.class, this.appComponent.guestUserDetailFragmentInjector)
                .put(AddressAutoCompleteFragment.class, this.appComponent.addressAutoCompleteFragmentInjector)
                .put(StoreMapCCFragment.class, this.appComponent.storeMapCCFragmentInjector)
                .put(UserDetailBottomSheetFragment.class, this.appComponent.userDetailBottomSheetFragmentInjector)
                .put(UpdateProfileDataFragment.class, this.appComponent.updateProfileDataFragmentInjector)
                .put(NewWarrantyServicesBottomSheetFragment.class, this.appComponent.newWarrantyServicesBottomSheetFragmentInjector)
                .put(MultipleServicesBottomSheetFragment.class, this.appComponent.multipleServicesBottomSheetFragmentInjector)
                .put(CartOptionsBottomSheetFragment.class, this.appComponent.cartOptionsBottomSheetFragmentInjector)
                .put(OtherPersonPickupFragment.class, this.appComponent.otherPersonPickupFragmentInjector)
                .put(OnePageCheckoutFragment.class, this.appComponent.onePageCheckoutFragmentInjector)
                .put(CartListsBottomSheetFragment.class, this.appComponent.cartListsBottomSheetFragmentInjector)
                .put(CartCreateNewListBottomSheetFragment.class, this.appComponent.cartCreateNewListBottomSheetFragmentInjector)
                .put(AddToAListBottomSheetFragment.class, this.appComponent.addToAListBottomSheetFragmentInjector)
                .put(EditPhoneNumberBottomSheetFragment.class, this.appComponent.editPhoneNumberBottomSheetFragmentInjector)
                .put(LocaleHelper.class, this.appComponent.localeHelperInjector)
                .put(InformationWhoReceivesLayout.class, this.appComponent.informationWhoReceivesLayoutInjector)
                .put(CartPopupDialog.class, this.appComponent.cartPopupDialogInjector)
                .put(ConsentViewItemCheckbox.class, this.appComponent.consentViewItemCheckboxInjector)
                .put(ReservationAlertPopUpDialog.class, this.appComponent.reservationAlertPopUpDialogInjector)
                .put(PaymentActivity.class, this.appComponent.paymentActivityInjector)
                .put(CartActivity.class, this.appComponent.cartActivityInjector)
                .put(BaseFAEditText.class, this.appComponent.baseFAEditTextInjector)
                .put(BaseFATextView.class, this.appComponent.baseFATextViewInjector)
                .put(BaseFABottomNavigationView.class, this.appComponent.baseFABottomNavigationViewInjector)
                .put(BaseCustomEditText.class, this.appComponent.baseCustomEditTextInjector)
                .put(DalbeLixActivity.class, this.appComponent.dalbeLixActivityInjector)
                .put(DalbeLixFragment.class, this.appComponent.dalbeLixFragmentInjector)
                .put(PersonalDataFragment.class, this.bindingProvider7)
                .put(EditPersonalDataFragment.class, this.bindingProvider8)
                .put(ChangePasswordFragment.class, this.bindingProvider9)
                .put(QuickPayWebViewFragment.class, this.bindingProvider10)
                .put(app.personaldata.PersonalDataFragment.class, this.bindingProvider11)
                .put(MissingPersonalDataSheet.class, this.bindingProvider12)
                .put(MyCardsCustomBottomSheet.class, this.myCardsSubcomponentFactory)
                .put(LimitCardsBottomSheet.class, this.limitCardsSubcomponentFactory)
                .put(MyCardsFragmentV2.class, this.myCardsFragmentSubcomponentFactory)
                .put(FavouritesFragment.class, this.bindingProvider0)
                .put(AgeConsentBottomSheetFragment.class, this.ageConsentSubcomponentFactory)
                .put(AddCardErrorFragment.class, this.bindingProvider1)
                .put(ScreenDialogFragment.class, this.bindingProvider2)
                .put(PhoneValidationDialogFragment.class, this.bindingProvider3)
                .put(PhoneValidationBottomSheet.class, this.bindingProvider4)
                .put(PhoneOtpFragment.class, this.bindingProvider5)
                .put(PhoneChangeFragment.class, this.bindingProvider6)
                .build();
    }

    /**
     * Fills the activity's fields one after another from appComponent and returns the same
     * instance it was given. Values come from three sources: the provider fields of appComponent,
     * read with get and cast because the raw Provider returns Object; factory methods on
     * appComponent; and two objects constructed here. None of the assignments depends on another,
     * so their order only matters in that a null instance fails on the first one.
     */
    private UserAccountActivity injectUserAccountActivity(UserAccountActivity instance) {
        // Cast is required because get on the raw provider returns Object. A provider that returns
        // another type fails here with ClassCastException.
        instance.baseActivityHelper = (BaseActivityHelper)this.appComponent.baseActivityHelperProvider.get();
        // Uses the class-keyed map from injectorMap and an empty map for the string-keyed lookups,
        // so dispatching relies on class keys alone. Because injectorMap is called here, every
        // injection builds a new map but reuses the same providers.
        instance.fragmentDispatchingAndroidInjector = dagger.android.DispatchingAndroidInjector_Factory.newInstance((java.util.Map) (this.injectorMap()), java.util.Collections.emptyMap());
        // Constructed directly instead of coming from a provider, so each injected activity gets
        // its own LoadingViewModel.
        instance.userAccountActivityViewModel = new LoadingViewModel();
        // Read from appComponent's provider and cast, like baseActivityHelper.
        instance.appAnalyticsManager = (AnalyticsLogger)this.appComponent.analyticsLoggerProvider.get();
        // Also taken from an appComponent provider and cast.
        instance.preferencesHelper = (IPrefrenceHelper)this.appComponent.preferenceHelperProvider.get();
        // Obtained by calling a factory method on appComponent, not through a provider field.
        instance.customerViewModel = this.appComponent.createAddressMapRepository();
        // Also produced by a factory method on appComponent.
        instance.solveliaRemoteConfig = this.appComponent.createFirebaseRemoteConfigRepository();
        // Returns the argument itself; no copy is made.
        return instance;
    }
}
