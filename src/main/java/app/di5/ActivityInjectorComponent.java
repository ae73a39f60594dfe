package app.di5;

import D0.y_2;

import app.home.UseCaseRunner;

import app.injection3.ServiceSwitchProvider;

import component.AppComponent;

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

import app.di.modules.ModuleProvider;
import app.di.modules.IngredientsViewStateConvertor;

import handlers.ResponseHandler;

import app.mapping.AppComponents;
import mapping.ResponseMapper;

import app.screenshot2.WindowSnapshotRenderer;

import app.config2.SettingValueProvider;

import state.StateHolder;

import config.ConfigHolder;

import options.OptionsHolder;

import q9.E_2;
import q9.j0_2;

import android.graphics.Paint;

import drawing.ProductViewWrapper;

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
 * Ml.b so that inject() can serve the help-center activity. Fields are typed Object so either
 * constructor can fill them. The methods below cast them back, so their runtime types decide
 * whether those casts succeed.
 */
public final class ActivityInjectorComponent implements Ml.b {
    public static ActivityInjectorComponent instance;

    /**
     * Created once during class initialisation and shared by every caller of getInstance().
     */
    public static final ModuleProvider holder = new ModuleProvider(12);

    /**
     * Read back as an AppComponent in createInjectorMap() and inject(). Anything stored here must
     * be castable to AppComponent, or those calls throw ClassCastException.
     */
    public final Object dependencies;
    public final Object self;

    /**
     * Each of these eleven fields is cast to ServiceSwitchProvider in createInjectorMap(). The
     * second constructor fills them that way. Anything else stored here makes that method throw
     * ClassCastException.
     */
    public final Object helpCenterMyOrdersLandingFactory;
    public final Object helpCenterDashboardFactory;
    public final Object helpCenterOrderListFactory;
    public final Object helpCategoriesFactory;
    public final Object orderHelpDetailFactory;

    public final Object createCaseFactory;
    public final Object createCaseSuccessFactory;
    public final Object createCaseFailureFactory;
    public final Object myCasesFactory;
    public final Object caseDetailFactory;

    public final Object caseHelpFactory;

    /**
     * Builds the fields from unrelated helper objects instead of from an AppComponent. The casts
     * in createInjectorMap() and inject() still apply to whatever ends up here.
     */
    public ActivityInjectorComponent() {
        this.dependencies = new WindowSnapshotRenderer();

        this.self = new ResponseHandler(3);
        this.helpCenterMyOrdersLandingFactory = new SettingValueProvider(29);

        this.helpCenterDashboardFactory = new ResponseMapper(7);
        this.helpCenterOrderListFactory = new ProductViewWrapper(new Paint());
        this.helpCategoriesFactory = new AppComponents();
        this.orderHelpDetailFactory = new StateHolder();

        this.createCaseFactory = new ConfigHolder();
        this.createCaseSuccessFactory = new IngredientsViewStateConvertor(12);
        this.createCaseFailureFactory = new ImageCache();
        this.myCasesFactory = new StateHolder();
        this.caseDetailFactory = new OptionsHolder();

        this.caseHelpFactory = new UseCaseRunner();
    }

    /**
     * Synchronized on the class object, so concurrent callers are serialised while reading the
     * shared holder. Unlike the static field instance, this always goes through holder.
     */
    public static final synchronized ActivityInjectorComponent getInstance() {
        return holder.get();
    }

    /**
     * Builds a new injector from a freshly built map on every call, so nothing is cached between
     * calls. The map must be a j0_2 at runtime, or the cast throws ClassCastException.
     */
    public Ml.d_2 createInjector() {
        return new Ml.d_2((j0_2) createInjectorMap());
    }

    // Maps each injectable class to the provider of its injector factory.
    public Map createInjectorMap(){
        // The map holds 136 entries in all: 125 backed by the app component's providers and 11
        // backed by this component's own fields.
        y_2 builder = E_2.b(136);

        // Every provider in the first block comes from this one component. A null dependency fails
        // here on the first field read, before any entry is added.
        AppComponent appComponent = (AppComponent) this.dependencies;

        // Each class appears as a key exactly once across both blocks. Keep it that way when
        // adding a screen, so no class has two competing injector providers.
        builder.m(OutOfStockFragment.class, appComponent.baseProvider);
        builder.m(EliminateCouponFragment.class, appComponent.eliminateCouponFragmentInjectorProvider);
        builder.m(NumberOfSkuRestrictionDialog.class, appComponent.numberOfSkuRestrictionDialogInjectorProvider);
        builder.m(NavigatorDialog.class, appComponent.navigatorDialogInjectorProvider);
        builder.m(ResetPasswordActivity.class, appComponent.resetPasswordActivityInjectorProvider);
        builder.m(DashBoardActivity.class, appComponent.applicationModule);
        builder.m(PDPSolveliaActivity.class, appComponent.pdpActivityInjectorProvider);
        builder.m(SplashScreenActivity.class, appComponent.splashScreenActivityInjectorProvider);
        builder.m(SearchActivity.class, appComponent.searchActivityInjectorProvider);
        builder.m(LinkDispatcherActivity.class, appComponent.cartFactory);
        builder.m(CountrySelectionActivity.class, appComponent.checkoutFactory);
        builder.m(WelcomeActivity.class, appComponent.addressFactory);
        builder.m(ProductDescriptionActivity.class, appComponent.shippingFactory);
        builder.m(FilterActivity.class, appComponent.httpModule);
        builder.m(InnerProductDetailActivity.class, appComponent.storageModule);
        builder.m(SortByActivity.class, appComponent.sessionStoreModule);
        builder.m(CheckoutSuccessActivity.class, appComponent.deviceModule);
        builder.m(CustomerAddressActivity.class, appComponent.localeModule);
        builder.m(OnBoardingActvity.class, appComponent.onBoardingActivityInjectorProvider);
        builder.m(RefineAddressActivity.class, appComponent.pricingModule);
        builder.m(OrderDetailActivity.class, appComponent.featureModule);
        builder.m(UserAccountActivity.class, appComponent.logModule);
        builder.m(WebViewActivity.class, appComponent.webViewActivityInjectorProvider);
        builder.m(OutOfCoverageActivity.class, appComponent.orderFactory);
        builder.m(DeliveryWindowActivity.class, appComponent.dispatchModule);
        builder.m(ProductImageZoomActivity.class, appComponent.productImageZoomActivityInjectorProvider);
        builder.m(AutocompleteActivity.class, appComponent.autocompleteActivityInjectorProvider);
        builder.m(ServiceSectionActivity.class, appComponent.serviceSectionActivityInjectorProvider);
        builder.m(BelroNexSearchActivity.class, appComponent.belroNexSearchActivityInjectorProvider);
        builder.m(CountryChangeActivity.class, appComponent.countryChangeActivityInjectorProvider);
        builder.m(ValidatePhoneActivity.class, appComponent.validatePhoneActivityInjectorProvider);
        builder.m(ReferralActivity.class, appComponent.referralActivityInjectorProvider);
        builder.m(SubscriptionActivity.class, appComponent.subscriptionActivityInjectorProvider);
        builder.m(HelpCenterActivity.class, appComponent.helpCenterActivityInjectorProvider);
        builder.m(MyCartActivity.class, appComponent.myCartActivityInjectorProvider);
        builder.m(PasswordRecoverySuccessActivity.class, appComponent.passwordRecoverySuccessActivityInjectorProvider);
        builder.m(DeleteAccountActivity.class, appComponent.deleteAccountActivityInjectorProvider);
        builder.m(DocumentFormActivity.class, appComponent.documentFormActivityInjectorProvider);
        builder.m(ValidateAccountActivity.class, appComponent.validateAccountActivityInjectorProvider);
        builder.m(CheckoutActivityV2.class, appComponent.checkoutActivityV2InjectorProvider);
        builder.m(AddressV1Activity.class, appComponent.addressV1ActivityInjectorProvider);
        builder.m(AppIconSwitchReceiver.class, appComponent.appIconSwitchReceiverInjectorProvider);
        builder.m(ProductView.class, appComponent.productViewInjectorProvider);
        builder.m(CrossSellingProductView.class, appComponent.crossSellingProductViewInjectorProvider);
        builder.m(CheckoutAddressView.class, appComponent.checkoutAddressViewInjectorProvider);
        builder.m(CheckoutPickingCenterView.class, appComponent.checkoutPickingCenterViewInjectorProvider);
        builder.m(CheckoutDeliverySlotView.class, appComponent.checkoutDeliverySlotViewInjectorProvider);
        builder.m(CheckoutPaymentView.class, appComponent.checkoutPaymentViewInjectorProvider);
        builder.m(CheckoutCouponView.class, appComponent.checkoutCouponViewInjectorProvider);
        builder.m(CheckoutProductListView.class, appComponent.checkoutProductListViewInjectorProvider);
        builder.m(CheckoutOrderSummaryView.class, appComponent.checkoutOrderSummaryViewInjectorProvider);
        builder.m(CheckoutConsentsView.class, appComponent.checkoutConsentsViewInjectorProvider);
        builder.m(ShippingPromotionalComponent.class, appComponent.shippingPromotionalComponentInjectorProvider);
        builder.m(SolveliaFirebaseMessagingService.class, appComponent.firebaseMessagingServiceInjectorProvider);
        builder.m(ZoneSelectionFragment.class, appComponent.zoneSelectionFragmentInjectorProvider);
        builder.m(FAButton.class, appComponent.faButtonInjectorProvider);
        builder.m(TintableImageView.class, appComponent.tintableImageViewInjectorProvider);
        builder.m(ComponentKeyA.class, appComponent.componentKeyAInjectorProvider);
        builder.m(ComponentKeyB.class, appComponent.componentKeyBInjectorProvider);
        builder.m(ComponentKeyF.class, appComponent.componentKeyFInjectorProvider);
        builder.m(ComponentKeyG.class, appComponent.componentKeyGInjectorProvider);
        builder.m(FAButtonOutline.class, appComponent.faButtonOutlineInjectorProvider);
        builder.m(FACheckBox.class, appComponent.faCheckBoxInjectorProvider);
        builder.m(FAConstraintLayout.class, appComponent.faConstraintLayoutInjectorProvider);
        builder.m(ComponentKeyJ.class, appComponent.componentKeyJInjectorProvider);
        builder.m(ComponentKeyO.class, appComponent.componentKeyOInjectorProvider);
        builder.m(FAEditText.class, appComponent.faEditTextInjectorProvider);
        builder.m(FAImageView.class, appComponent.faImageViewInjectorProvider);
        builder.m(FAProgressBar.class, appComponent.faProgressBarInjectorProvider);
        builder.m(FAProgressLayout.class, appComponent.faProgressLayoutInjectorProvider);
        builder.m(FARadioButton.class, appComponent.faRadioButtonInjectorProvider);
        builder.m(FASwitch.class, appComponent.faSwitchInjectorProvider);
        builder.m(FATextView.class, appComponent.faTextViewInjectorProvider);
        builder.m(ComponentKeyN.class, appComponent.componentKeyNInjectorProvider);
        builder.m(ComponentKeyI.class, appComponent.componentKeyIInjectorProvider);
        builder.m(ComponentKeyS.class, appComponent.componentKeySInjectorProvider);
        builder.m(ComponentKeyC.class, appComponent.componentKeyCInjectorProvider);
        builder.m(ComponentKeyD.class, appComponent.componentKeyDInjectorProvider);
        builder.m(CartFragmentCC.class, appComponent.cartFragmentCCInjectorProvider);
        builder.m(WebViewFragment.class, appComponent.webViewFragmentInjectorProvider);
        builder.m(CreateAddressFragment.class, appComponent.createAddressFragmentInjectorProvider);
        builder.m(SoftLoginValidateEmailFragment.class, appComponent.softLoginValidateEmailFragmentInjectorProvider);
        builder.m(SoftLoginFragment.class, appComponent.softLoginFragmentInjectorProvider);
        builder.m(SoftLoginOtpFragment.class, appComponent.softLoginOtpFragmentInjectorProvider);
        builder.m(SpecialProductNoviosFragment.class, appComponent.specialProductNoviosFragmentInjectorProvider);
        builder.m(SpecialProductIntangiblesFragment.class, appComponent.specialProductIntangiblesFragmentInjectorProvider);
        builder.m(ShippingDeliveryOptionsFragment.class, appComponent.shippingDeliveryOptionsFragmentInjectorProvider);
        builder.m(DispatchExpressReceiverFragment.class, appComponent.dispatchExpressReceiverFragmentInjectorProvider);
        builder.m(DateRangeDeliveryFragment.class, appComponent.dateRangeDeliveryFragmentInjectorProvider);
        builder.m(ExpressSameDayDeliveryFragment.class, appComponent.expressSameDayDeliveryFragmentInjectorProvider);
        builder.m(DispatchDateAndTimeFragment.class, appComponent.dispatchDateAndTimeFragmentInjectorProvider);
        builder.m(DeliveryAddressFragment.class, appComponent.deliveryAddressFragmentInjectorProvider);
        builder.m(ShippingAddressMapFragment.class, appComponent.shippingAddressMapFragmentInjectorProvider);
        builder.m(SpecialIntangiblesDetailsFragment.class, appComponent.specialIntangiblesDetailsFragmentInjectorProvider);
        builder.m(SpecialProductDonateFragment.class, appComponent.specialProductDonateFragmentInjectorProvider);
        builder.m(SpecialNoviosDetailsFragment.class, appComponent.specialNoviosDetailsFragmentInjectorProvider);
        builder.m(SpecialProductDonateEmailFragment.class, appComponent.specialProductDonateEmailFragmentInjectorProvider);
        builder.m(StoreWhoCollectsFragment.class, appComponent.storeWhoCollectsFragmentInjectorProvider);
        builder.m(GuestUserDetailFragment.class, appComponent.guestUserDetailFragmentInjectorProvider);
        builder.m(AddressAutoCompleteFragment.class, appComponent.addressAutoCompleteFragmentInjectorProvider);
        builder.m(StoreMapCCFragment.class, appComponent.storeMapCCFragmentInjectorProvider);
        builder.m(UserDetailBottomSheetFragment.class, appComponent.userDetailBottomSheetFragmentInjectorProvider);
        builder.m(UpdateProfileDataFragment.class, appComponent.updateProfileDataFragmentInjectorProvider);
        builder.m(NewWarrantyServicesBottomSheetFragment.class, appComponent.newWarrantyServicesBottomSheetFragmentInjectorProvider);
        builder.m(MultipleServicesBottomSheetFragment.class, appComponent.multipleServicesBottomSheetFragmentInjectorProvider);
        builder.m(CartOptionsBottomSheetFragment.class, appComponent.cartOptionsBottomSheetFragmentInjectorProvider);
        builder.m(OtherPersonPickupFragment.class, appComponent.otherPersonPickupFragmentInjectorProvider);
        builder.m(OnePageCheckoutFragment.class, appComponent.onePageCheckoutFragmentInjectorProvider);
        builder.m(CartListsBottomSheetFragment.class, appComponent.cartListsProvider);
        builder.m(CartCreateNewListBottomSheetFragment.class, appComponent.cartCreateNewListProvider);
        builder.m(AddToAListBottomSheetFragment.class, appComponent.addToAListProvider);
        builder.m(EditPhoneNumberBottomSheetFragment.class, appComponent.editPhoneNumberProvider);
        builder.m(LocaleHelper.class, appComponent.localeHelperProvider);
        builder.m(InformationWhoReceivesLayout.class, appComponent.informationWhoReceivesProvider);
        builder.m(CartPopupDialog.class, appComponent.cartPopupDialogProvider);
        builder.m(ConsentViewItemCheckbox.class, appComponent.consentViewItemCheckboxProvider);
        builder.m(ReservationAlertPopUpDialog.class, appComponent.reservationAlertProvider);
        builder.m(PaymentActivity.class, appComponent.paymentActivityProvider);
        builder.m(CartActivity.class, appComponent.cartActivityProvider);
        builder.m(BaseFAEditText.class, appComponent.baseFAEditTextProvider);
        builder.m(BaseFATextView.class, appComponent.baseFATextViewProvider);
        builder.m(BaseFABottomNavigationView.class, appComponent.baseFABottomNavigationViewProvider);
        builder.m(BaseCustomEditText.class, appComponent.baseCustomEditTextProvider);
        builder.m(DalbeLixActivity.class, appComponent.dalbeLixActivityProvider);
        builder.m(DalbeLixFragment.class, appComponent.dalbeLixFragmentProvider);

        // These eleven entries come from this component, not from the app component. Their
        // providers were built in the second constructor with indices 2 to 10, then 0 and 1.
        builder.m(HelpCenterMyOrdersLandingFragment.class, (ServiceSwitchProvider) this.helpCenterMyOrdersLandingFactory);
        builder.m(HelpCenterDashboardFragment.class, (ServiceSwitchProvider) this.helpCenterDashboardFactory);
        builder.m(HelpCenterOrderListFragment.class, (ServiceSwitchProvider) this.helpCenterOrderListFactory);
        builder.m(HelpCategoriesFragment.class, (ServiceSwitchProvider) this.helpCategoriesFactory);
        builder.m(OrderHelpDetailFragment.class, (ServiceSwitchProvider) this.orderHelpDetailFactory);

        builder.m(CreateCaseFragment.class, (ServiceSwitchProvider) this.createCaseFactory);
        builder.m(CreateCaseSuccessFragment.class, (ServiceSwitchProvider) this.createCaseSuccessFactory);
        builder.m(CreateCaseFailureBottomSheetFragment.class, (ServiceSwitchProvider) this.createCaseFailureFactory);
        builder.m(MyCasesFragment.class, (ServiceSwitchProvider) this.myCasesFactory);
        builder.m(CaseDetailFragment.class, (ServiceSwitchProvider) this.caseDetailFactory);

        // Uses the provider built with index 1. That is the only one of the eleven whose key is
        // outside the help-center screens.
        builder.m(ScreenDialogFragment.class, (ServiceSwitchProvider) this.caseHelpFactory);

        // The map is rebuilt from scratch on each call, so entries added or removed above take
        // effect on the next createInjector().
        return builder.c();
    }

    /**
     * Only accepts a HelpCenterActivity. Each call builds a new injector through createInjector(),
     * so the full 136-entry map is built again every time.
     */
    @Override
    public void inject(Object target) {
        // Any other target type throws ClassCastException here, before anything is injected.
        HelpCenterActivity activity = (HelpCenterActivity) target;
        // The call goes first, and the remote config field is assigned only after it returns. If
        // it throws, remoteConfig is never set.
        dagger.android.support.b.b(activity, createInjector());
        // Read from the app component on each injection, not stored in this component.
        activity.remoteConfig = ((AppComponent) this.dependencies).remoteConfig();
    }

    /**
     * The normal construction path. All eleven local factories hold a back-reference to this
     * component, so they live exactly as long as it does.
     */
    public ActivityInjectorComponent(AppComponent appComponent) {
        // The component refers to itself here, so a provider holding this component sees the same
        // instance as self.
        this.self = this;
        this.dependencies = appComponent;

        // Indices 0 through 10 are each used once among the eleven providers. A new provider needs
        // an index not already taken here.
        this.helpCenterMyOrdersLandingFactory = new ServiceSwitchProvider(this, 2);
        this.helpCenterDashboardFactory = new ServiceSwitchProvider(this, 3);
        this.helpCenterOrderListFactory = new ServiceSwitchProvider(this, 4);
        this.helpCategoriesFactory = new ServiceSwitchProvider(this, 5);
        this.orderHelpDetailFactory = new ServiceSwitchProvider(this, 6);

        this.createCaseFactory = new ServiceSwitchProvider(this, 7);
        this.createCaseSuccessFactory = new ServiceSwitchProvider(this, 8);
        this.createCaseFailureFactory = new ServiceSwitchProvider(this, 9);
        this.myCasesFactory = new ServiceSwitchProvider(this, 10);
        // This and the next field take the two lowest indices, 0 and 1, even though they are
        // assigned last.
        this.caseDetailFactory = new ServiceSwitchProvider(this, 0);

        this.caseHelpFactory = new ServiceSwitchProvider(this, 1);
    }
}
