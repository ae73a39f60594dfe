/*
 * Injects a ProductDescriptionActivity by pulling each of its dependencies from an
 * application-wide AppComponent. It also builds the class-keyed map of injector factories that the
 * activity uses to inject its own fragments, views and other objects. The constructor stores the
 * component and a ProductDescriptionActivityModule and creates twelve factory providers bound to
 * this holder. createFragmentInjectorMap combines 125 providers read from the component with those
 * twelve. inject assembles the view model through the module's factory chain, sets the remaining
 * members, then builds that map and wraps it in a dagger-android dispatcher stored on the
 * activity; nothing is cached, so every call runs every provider and create method again.
 */
package app.injection3;

import androidx.lifecycle.ViewModelProvider;

import app.address.util.PageCategoryResolver;
import app.base.viewmodel.NavigatorDialog;
import app.binding.NumberOfSkuRestrictionDialog;
import app.cart.ui.ScreenDialogFragment;
import app.config.ConfigRepository;
import dagger.android.AndroidInjector;
import app.digits.BaseActivityHelper;
import app.listing.ProductListFragment;
import app.evdabex.EvdaBexViewModel;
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
import analytics2.AnalyticsLogger;
import analytics2.AnalyticsTracker;
import analytics2.Marker;
import analytics2.AnalyticsService;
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
import com.solvelia.search.productlist.groupedplpfragment.GroupedProductListFragment;
import com.solvelia.ui.catplp.search.BelroNexSearchActivity;
import com.solvelia.ui.common.ageconsent.AgeConsentBottomSheetFragment;
import com.solvelia.ui.countrychange.CountryChangeActivity;
import com.solvelia.ui.countryselection.CountrySelectionActivity;
import com.solvelia.ui.customeraddress.CustomerAddressActivity;
import com.solvelia.ui.customeraddress.addressautocomplete.AutocompleteActivity;
import com.solvelia.ui.customeraddress.addresslisting.AddressListFragment;
import com.solvelia.ui.customeraddress.onboarding.AddressOnboardingBottomSheet;
import com.solvelia.ui.customeraddress.onboarding.AddressOnboardingFragment;
import com.solvelia.ui.customeraddress.outofcoverage.OutOfCoverageActivity;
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
import com.solvelia.ui.productdescription.ProductDescriptionActivity_MembersInjector;
import com.solvelia.ui.productdescription.RightOfWithdrawalBottomSheet;
import com.solvelia.ui.productdescription.ShippingOptionConverter;
import com.solvelia.ui.productdescription.di.ProductDescriptionActivityModule;
import com.solvelia.ui.productdescription.di.ProductDescriptionActivityModule_ProvideProductDescriptionRepositoryFactory;
import com.solvelia.ui.productdescription.di.ProductDescriptionActivityModule_ProvideProductDescriptionViewStateConverterFactory;
import com.solvelia.ui.productdescription.di.ProductDescriptionActivityModule_ProvidesProductDescriptionApiFetcherFactory;
import com.solvelia.ui.productdescription.di.ProductDescriptionActivityModule_ProvidesProductDescriptionApiServiceFactory;
import com.solvelia.ui.productdescription.di.ProductDescriptionActivityModule_ProvidesProductDescriptionEanViewStateConverterFactory;
import com.solvelia.ui.productdescription.di.ProductDescriptionActivityModule_ProvidesProductDescriptionViewModelFactory;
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

import retrofit2.Retrofit;

/**
 * Implements the raw AndroidInjector type, so inject takes a plain Object and checks the target
 * type itself by casting. All fields are final and set in the constructor, and none holds
 * per-target state, so one holder can inject several activities in turn, each getting its own
 * freshly built fragment map.
 */
public final class AppModuleHolder implements AndroidInjector {
    /**
     * Source of almost every dependency: inject reads its provider fields and calls its create
     * methods, and the map reads 125 of its injector provider fields. The constructor lambdas
     * capture the same object through the constructor parameter.
     */
    public final AppComponent applicationComponent;
    /**
     * Holds this instance; it is the first field assigned in the constructor and, being final,
     * never changes.
     */
    public final AppModuleHolder self;
    /**
     * Injector factory providers for the twelve keys registered last in the map. Each is created once in the
     * constructor and never reassigned.
     */
    public final CartDetailProvider loginBottomSheetInjectorFactory;
    public final ProviderFactory6 registrationBottomSheetInjectorFactory;
    /**
     * Declared as the plain dagger Provider type because the constructor assigns a lambda; the
     * same holds for the three other lambda-backed fields below (product list, age consent and
     * screen dialog).
     */
    public final dagger.internal.Provider registrationSuccessBottomSheetInjectorFactory;
    public final AddressViewModelProvider passwordRecoveryBottomSheetInjectorFactory;
    public final dagger.internal.Provider productListFragmentInjectorFactory;
    public final ProviderFactoryB addressOnboardingFragmentInjectorFactory;
    public final ProductDescriptionViewModelProvider addressOnboardingBottomSheetInjectorFactory;
    public final StateProvider groupedProductListFragmentInjectorFactory;
    public final dagger.internal.Provider ageConsentBottomSheetInjectorFactory;
    public final ViewModelFactoryProvider rightOfWithdrawalBottomSheetInjectorFactory;
    public final dagger.internal.Provider screenDialogFragmentInjectorFactory;
    public final ParamsProvider addressListFragmentInjectorFactory;
    /**
     * Module given by the caller; inject passes it to every ProductDescriptionActivityModule
     * factory call, so the API service, fetcher, both converters, repository and view model are
     * all produced through this one module instance.
     */
    public final ProductDescriptionActivityModule productDescriptionActivityModule;

    /**
     * Neither argument is checked for null; a null component would only fail later, at the first
     * field read or method call on it, such as in createFragmentInjectorMap or inject.
     */
    public AppModuleHolder(
            AppComponent appComponent,
            ProductDescriptionActivityModule productDescriptionActivityModule) {
        // Set before any provider is created, so a provider that reads it from the holder during
        // its own construction finds it filled.
        this.self = this;
        this.applicationComponent = appComponent;
        this.productDescriptionActivityModule = productDescriptionActivityModule;
        // From here on each provider built with this receives a partly built holder: the
        // component, module and self are set, but every factory field assigned on a later line is
        // still null while that provider's constructor runs, so reordering these lines changes
        // what each one can see.
        this.loginBottomSheetInjectorFactory = new CartDetailProvider(this);
        this.registrationBottomSheetInjectorFactory = new ProviderFactory6(this);
        // The lambda builds a new RegistrationSuccessBottomSheetFragmentSubcomponentFactoryImpl on
        // every get() call instead of reusing one; it captures the constructor parameter
        // appComponent and this holder.
        this.registrationSuccessBottomSheetInjectorFactory = () -> new RegistrationSuccessBottomSheetFragmentSubcomponentFactoryImpl(appComponent, this);
        this.passwordRecoveryBottomSheetInjectorFactory = new AddressViewModelProvider(this);
        // Unlike the other lambdas, this one passes only the component and the integer 1 to
        // ActivityInjectorFactory; the factory it yields does not receive this holder.
        this.productListFragmentInjectorFactory = () -> new ActivityInjectorFactory(appComponent, 1);
        this.addressOnboardingFragmentInjectorFactory = new ProviderFactoryB(this);
        this.addressOnboardingBottomSheetInjectorFactory = new ProductDescriptionViewModelProvider(this);
        this.groupedProductListFragmentInjectorFactory = new StateProvider(this);
        // Another per-call factory: each get() returns a new AgeConsentSubcomponentFactory bound
        // to the component and this holder.
        this.ageConsentBottomSheetInjectorFactory = () -> new AgeConsentSubcomponentFactory(appComponent, this);
        this.rightOfWithdrawalBottomSheetInjectorFactory = new ViewModelFactoryProvider(this);
        // Each get() creates a new FragmentInjectorFactorySwitch from the component, this holder
        // and the integer 8.
        this.screenDialogFragmentInjectorFactory = () -> new FragmentInjectorFactorySwitch(appComponent, this, 8);
        // Last assignment; once it completes every final field is set, which
        // createFragmentInjectorMap depends on when it reads the twelve factory fields, since a
        // map built before this point would hold null values for them.
        this.addressListFragmentInjectorFactory = new ParamsProvider(this);
    }

    // ---- FragmentKeyMap ----
    // Maps Fragment/Activity/View classes to typed factories for injection
    public final Map createFragmentInjectorMap() {
        // Builds a new map on each call. 137 is exactly the number of put calls below (125
        // component providers plus this holder's twelve), so the map is sized for them up front;
        // adding or removing an entry means changing this count to keep it in step. Values are
        // typed Object because the entries mix dagger Provider fields with the holder's own
        // provider classes.
        dagger.internal.MapBuilder<Class<?>, Object> b = dagger.internal.MapBuilder.newMapBuilder(137);
        // Entries from here through DalbeLixFragment read a provider field of applicationComponent
        // each time the map is built, so they reflect whatever those fields hold at call time.
        b.put(OutOfStockFragment.class, applicationComponent.baseProvider);
        b.put(EliminateCouponFragment.class, applicationComponent.eliminateCouponFragmentProvider);
        b.put(NumberOfSkuRestrictionDialog.class, applicationComponent.numberOfSkuRestrictionDialogProvider);
        b.put(NavigatorDialog.class, applicationComponent.navigatorDialogProvider);
        b.put(ResetPasswordActivity.class, applicationComponent.resetPasswordActivityInjector);
        b.put(DashBoardActivity.class, applicationComponent.dashBoardActivityInjector);
        b.put(PDPSolveliaActivity.class, applicationComponent.pdpSolveliaActivityInjector);
        b.put(SplashScreenActivity.class, applicationComponent.splashScreenActivityInjector);
        b.put(SearchActivity.class, applicationComponent.searchActivityInjector);
        b.put(LinkDispatcherActivity.class, applicationComponent.linkDispatcherActivityInjector);
        b.put(CountrySelectionActivity.class, applicationComponent.countrySelectionActivityInjector);
        b.put(WelcomeActivity.class, applicationComponent.welcomeActivityInjector);
        // ProductDescriptionActivity is itself a key here, bound to the component's
        // productDescriptionActivityInjector rather than to this holder, so a dispatcher built
        // from this map injects that class through the component's provider and not through inject
        // below.
        b.put(ProductDescriptionActivity.class, applicationComponent.productDescriptionActivityInjector);
        b.put(FilterActivity.class, applicationComponent.filterActivityInjector);
        b.put(InnerProductDetailActivity.class, applicationComponent.innerProductDetailActivityInjector);
        b.put(SortByActivity.class, applicationComponent.sortByActivityInjector);
        b.put(CheckoutSuccessActivity.class, applicationComponent.checkoutSuccessActivityInjector);
        b.put(CustomerAddressActivity.class, applicationComponent.customerAddressActivityInjector);
        b.put(OnBoardingActvity.class, applicationComponent.onBoardingActivityInjector);
        b.put(RefineAddressActivity.class, applicationComponent.refineAddressActivityInjector);
        b.put(OrderDetailActivity.class, applicationComponent.orderDetailActivityInjector);
        b.put(UserAccountActivity.class, applicationComponent.userAccountActivityInjector);
        b.put(WebViewActivity.class, applicationComponent.webViewActivityInjector);
        b.put(OutOfCoverageActivity.class, applicationComponent.outOfCoverageActivityInjector);
        b.put(DeliveryWindowActivity.class, applicationComponent.deliveryWindowActivityInjector);
        b.put(ProductImageZoomActivity.class, applicationComponent.productImageZoomActivityInjector);
        b.put(AutocompleteActivity.class, applicationComponent.autocompleteActivityInjector);
        b.put(ServiceSectionActivity.class, applicationComponent.serviceSectionActivityInjector);
        b.put(BelroNexSearchActivity.class, applicationComponent.belroNexSearchActivityInjector);
        b.put(CountryChangeActivity.class, applicationComponent.countryChangeActivityInjector);
        b.put(ValidatePhoneActivity.class, applicationComponent.validatePhoneActivityInjector);
        b.put(ReferralActivity.class, applicationComponent.referralActivityInjector);
        b.put(SubscriptionActivity.class, applicationComponent.subscriptionActivityInjector);
        b.put(HelpCenterActivity.class, applicationComponent.helpCenterActivityInjector);
        b.put(MyCartActivity.class, applicationComponent.myCartActivityInjector);
        b.put(PasswordRecoverySuccessActivity.class, applicationComponent.passwordRecoverySuccessActivityInjector);
        b.put(DeleteAccountActivity.class, applicationComponent.deleteAccountActivityInjector);
        b.put(DocumentFormActivity.class, applicationComponent.documentFormActivityInjector);
        b.put(ValidateAccountActivity.class, applicationComponent.validateAccountActivityInjector);
        b.put(CheckoutActivityV2.class, applicationComponent.checkoutActivityV2Injector);
        b.put(AddressV1Activity.class, applicationComponent.addressV1ActivityInjector);
        // Keys are not limited to fragments, activities and views: AppIconSwitchReceiver,
        // SolveliaFirebaseMessagingService and LocaleHelper are registered here too.
        b.put(AppIconSwitchReceiver.class, applicationComponent.appIconSwitchReceiverInjector);
        b.put(ProductView.class, applicationComponent.productViewInjector);
        b.put(CrossSellingProductView.class, applicationComponent.crossSellingProductViewInjector);
        b.put(CheckoutAddressView.class, applicationComponent.checkoutAddressViewInjector);
        b.put(CheckoutPickingCenterView.class, applicationComponent.checkoutPickingCenterViewInjector);
        b.put(CheckoutDeliverySlotView.class, applicationComponent.checkoutDeliverySlotViewInjector);
        b.put(CheckoutPaymentView.class, applicationComponent.checkoutPaymentViewInjector);
        b.put(CheckoutCouponView.class, applicationComponent.checkoutCouponViewInjector);
        b.put(CheckoutProductListView.class, applicationComponent.checkoutProductListViewInjector);
        b.put(CheckoutOrderSummaryView.class, applicationComponent.checkoutOrderSummaryViewInjector);
        b.put(CheckoutConsentsView.class, applicationComponent.checkoutConsentsViewInjector);
        b.put(ShippingPromotionalComponent.class, applicationComponent.shippingPromotionalComponentInjector);
        b.put(SolveliaFirebaseMessagingService.class, applicationComponent.solveliaFirebaseMessagingServiceInjector);
        b.put(ZoneSelectionFragment.class, applicationComponent.zoneSelectionFragmentInjector);
        b.put(FAButton.class, applicationComponent.faButtonInjector);
        b.put(TintableImageView.class, applicationComponent.tintableImageViewInjector);
        // The design-system widgets from here on are paired with component fields whose names
        // carry letter suffixes; the pairing exists only in these put lines, so editing one of
        // them rebinds that widget to a different provider.
        b.put(AppDivider.class, applicationComponent.componentKeyAInjector);
        b.put(AppScrollingPagerIndicator.class, applicationComponent.componentKeyBInjector);
        b.put(CartCountTextView.class, applicationComponent.componentKeyFInjector);
        b.put(FABottomNavigationView.class, applicationComponent.componentKeyGInjector);
        b.put(FAButtonOutline.class, applicationComponent.faButtonOutlineInjector);
        b.put(FACheckBox.class, applicationComponent.faCheckBoxInjector);
        b.put(FAConstraintLayout.class, applicationComponent.faConstraintLayoutInjector);
        b.put(FACustomButton.class, applicationComponent.componentKeyJInjector);
        b.put(FaCustomSwitch.class, applicationComponent.componentKeyOInjector);
        b.put(FAEditText.class, applicationComponent.faEditTextInjector);
        b.put(FAImageView.class, applicationComponent.faImageViewInjector);
        b.put(FAProgressBar.class, applicationComponent.faProgressBarInjector);
        b.put(FAProgressLayout.class, applicationComponent.faProgressLayoutInjector);
        b.put(FARadioButton.class, applicationComponent.faRadioButtonInjector);
        b.put(FASwitch.class, applicationComponent.faSwitchInjector);
        b.put(FATextView.class, applicationComponent.faTextViewInjector);
        b.put(FAToolbar.class, applicationComponent.componentKeyNInjector);
        b.put(FAButtonWithImage.class, applicationComponent.componentKeyIInjector);
        b.put(ToolbarView.class, applicationComponent.componentKeySInjector);
        b.put(BadgeNumberView.class, applicationComponent.componentKeyCInjector);
        b.put(BadgeView.class, applicationComponent.componentKeyDInjector);
        b.put(CartFragmentCC.class, applicationComponent.cartFragmentCCInjector);
        b.put(WebViewFragment.class, applicationComponent.webViewFragmentInjector);
        b.put(CreateAddressFragment.class, applicationComponent.createAddressFragmentInjector);
        b.put(SoftLoginValidateEmailFragment.class, applicationComponent.softLoginValidateEmailFragmentInjector);
        b.put(SoftLoginFragment.class, applicationComponent.softLoginFragmentInjector);
        b.put(SoftLoginOtpFragment.class, applicationComponent.softLoginOtpFragmentInjector);
        b.put(SpecialProductNoviosFragment.class, applicationComponent.specialProductNoviosFragmentInjector);
        b.put(SpecialProductIntangiblesFragment.class, applicationComponent.specialProductIntangiblesFragmentInjector);
        b.put(ShippingDeliveryOptionsFragment.class, applicationComponent.shippingDeliveryOptionsFragmentInjector);
        b.put(DispatchExpressReceiverFragment.class, applicationComponent.dispatchExpressReceiverFragmentInjector);
        b.put(DateRangeDeliveryFragment.class, applicationComponent.dateRangeDeliveryFragmentInjector);
        b.put(ExpressSameDayDeliveryFragment.class, applicationComponent.expressSameDayDeliveryFragmentInjector);
        b.put(DispatchDateAndTimeFragment.class, applicationComponent.dispatchDateAndTimeFragmentInjector);
        b.put(DeliveryAddressFragment.class, applicationComponent.deliveryAddressFragmentInjector);
        b.put(ShippingAddressMapFragment.class, applicationComponent.shippingAddressMapFragmentInjector);
        b.put(SpecialIntangiblesDetailsFragment.class, applicationComponent.specialIntangiblesDetailsFragmentInjector);
        b.put(SpecialProductDonateFragment.class, applicationComponent.specialProductDonateFragmentInjector);
        b.put(SpecialNoviosDetailsFragment.class, applicationComponent.specialNoviosDetailsFragmentInjector);
        b.put(SpecialProductDonateEmailFragment.class, applicationComponent.specialProductDonateEmailFragmentInjector);
        b.put(StoreWhoCollectsFragment.class, applicationComponent.storeWhoCollectsFragmentInjector);
        b.put(GuestUserDetailFragment.class, applicationComponent.guestUserDetailFragmentInjector);
        b.put(AddressAutoCompleteFragment.class, applicationComponent.addressAutoCompleteFragmentInjector);
        b.put(StoreMapCCFragment.class, applicationComponent.storeMapCCFragmentInjector);
        b.put(UserDetailBottomSheetFragment.class, applicationComponent.userDetailBottomSheetFragmentInjector);
        b.put(UpdateProfileDataFragment.class, applicationComponent.updateProfileDataFragmentInjector);
        b.put(NewWarrantyServicesBottomSheetFragment.class, applicationComponent.newWarrantyServicesBottomSheetFragmentInjector);
        b.put(MultipleServicesBottomSheetFragment.class, applicationComponent.multipleServicesBottomSheetFragmentInjector);
        b.put(CartOptionsBottomSheetFragment.class, applicationComponent.cartOptionsBottomSheetFragmentInjector);
        b.put(OtherPersonPickupFragment.class, applicationComponent.otherPersonPickupFragmentInjector);
        b.put(OnePageCheckoutFragment.class, applicationComponent.onePageCheckoutFragmentInjector);
        b.put(CartListsBottomSheetFragment.class, applicationComponent.cartListsBottomSheetFragmentInjector);
        b.put(CartCreateNewListBottomSheetFragment.class, applicationComponent.cartCreateNewListBottomSheetFragmentInjector);
        b.put(AddToAListBottomSheetFragment.class, applicationComponent.addToAListBottomSheetFragmentInjector);
        b.put(EditPhoneNumberBottomSheetFragment.class, applicationComponent.editPhoneNumberBottomSheetFragmentInjector);
        b.put(LocaleHelper.class, applicationComponent.localeHelperInjector);
        b.put(InformationWhoReceivesLayout.class, applicationComponent.informationWhoReceivesLayoutInjector);
        b.put(CartPopupDialog.class, applicationComponent.cartPopupDialogInjector);
        b.put(ConsentViewItemCheckbox.class, applicationComponent.consentViewItemCheckboxInjector);
        b.put(ReservationAlertPopUpDialog.class, applicationComponent.reservationAlertPopUpDialogInjector);
        b.put(PaymentActivity.class, applicationComponent.paymentActivityInjector);
        b.put(CartActivity.class, applicationComponent.cartActivityInjector);
        b.put(BaseFAEditText.class, applicationComponent.baseFAEditTextInjector);
        b.put(BaseFATextView.class, applicationComponent.baseFATextViewInjector);
        b.put(BaseFABottomNavigationView.class, applicationComponent.baseFABottomNavigationViewInjector);
        b.put(BaseCustomEditText.class, applicationComponent.baseCustomEditTextInjector);
        b.put(DalbeLixActivity.class, applicationComponent.dalbeLixActivityInjector);
        b.put(DalbeLixFragment.class, applicationComponent.dalbeLixFragmentInjector);
        // The final twelve entries use this holder's own factory fields, so every map this holder
        // builds returns the very same provider objects for these classes, created once in the
        // constructor.
        b.put(LoginBottomSheetFragment.class, loginBottomSheetInjectorFactory);
        b.put(RegistrationBottomSheetFragment.class, registrationBottomSheetInjectorFactory);
        b.put(RegistrationSuccessBottomSheetFragment.class, registrationSuccessBottomSheetInjectorFactory);
        b.put(PasswordRecoveryBottomSheetFragment.class, passwordRecoveryBottomSheetInjectorFactory);
        b.put(ProductListFragment.class, productListFragmentInjectorFactory);
        b.put(AddressOnboardingFragment.class, addressOnboardingFragmentInjectorFactory);
        b.put(AddressOnboardingBottomSheet.class, addressOnboardingBottomSheetInjectorFactory);
        b.put(GroupedProductListFragment.class, groupedProductListFragmentInjectorFactory);
        b.put(AgeConsentBottomSheetFragment.class, ageConsentBottomSheetInjectorFactory);
        b.put(RightOfWithdrawalBottomSheet.class, rightOfWithdrawalBottomSheetInjectorFactory);
        b.put(ScreenDialogFragment.class, screenDialogFragmentInjectorFactory);
        b.put(AddressListFragment.class, addressListFragmentInjectorFactory);
        // inject passes this result on as a java.util.Map.
        return b.build();
    }

    /**
     * Precondition: targetObj must be a ProductDescriptionActivity. Members are filled in a fixed
     * sequence, but none is read back here, so no step depends on an earlier one having set a
     * field; each value is fetched straight from the component, built by the module, or newly
     * constructed.
     */
    @Override
    public final void inject(Object targetObj) {
        // A target of any other class fails here with ClassCastException; null passes the cast and
        // fails on the next line when the field is written.
        ProductDescriptionActivity target = (ProductDescriptionActivity) targetObj;
        // baseActivityHelper is written directly as a field, while every other member below goes
        // through ProductDescriptionActivity_MembersInjector.
        target.baseActivityHelper = (BaseActivityHelper) applicationComponent.baseActivityHelperProvider.get();
        // This instance is used only as the view model's own preference argument; the fetcher
        // argument and the injected IPrefrenceHelper member each call the provider again, so
        // whether they share one object depends on how that provider is scoped.
        IPrefrenceHelper prefHelper = (IPrefrenceHelper) applicationComponent.preferenceHelperProvider.get();
        // The builder feeds only the product description API service at the bottom of the view
        // model chain.
        Retrofit.Builder retrofitBuilder = applicationComponent.retrofitBuilder();
        // Java evaluates arguments left to right, so the chain runs as: API service from the
        // Retrofit builder, then remote config repository and preferences, then the fetcher, then
        // the view state converter and EAN converter (each with its own new
        // ShippingOptionConverter), then the repository, then the application, config repository
        // and the remaining component dependencies, and finally
        // providesProductDescriptionViewModel. An exception in any inner call stops inject,
        // leaving baseActivityHelper as the only member already written.
        ProductDescriptionActivity_MembersInjector.injectProductDescriptionViewModel(target,
                ProductDescriptionActivityModule_ProvidesProductDescriptionViewModelFactory.providesProductDescriptionViewModel(
                        productDescriptionActivityModule,
                        prefHelper,
                        ProductDescriptionActivityModule_ProvideProductDescriptionRepositoryFactory.provideProductDescriptionRepository(
                                productDescriptionActivityModule,
                                ProductDescriptionActivityModule_ProvidesProductDescriptionApiFetcherFactory.providesProductDescriptionApiFetcher(
                                        productDescriptionActivityModule,
                                        ProductDescriptionActivityModule_ProvidesProductDescriptionApiServiceFactory.providesProductDescriptionApiService(
                                                productDescriptionActivityModule, retrofitBuilder),
                                        applicationComponent.createFirebaseRemoteConfigRepository(),
                                        (IPrefrenceHelper) applicationComponent.preferenceHelperProvider.get()
                                ),
                                ProductDescriptionActivityModule_ProvideProductDescriptionViewStateConverterFactory
                                        .provideProductDescriptionViewStateConverter(
                                                productDescriptionActivityModule,
                                                new ShippingOptionConverter()
                                        ),
                                ProductDescriptionActivityModule_ProvidesProductDescriptionEanViewStateConverterFactory
                                        .providesProductDescriptionEanViewStateConverter(
                                                productDescriptionActivityModule,
                                                new ShippingOptionConverter()
                                        )
                        ),
                        applicationComponent.getApplication(),
                        (ConfigRepository) applicationComponent.configRepositoryProvider.get(),
                        applicationComponent.provideProductVariantProcessor(),
                        applicationComponent.createFirebaseRemoteConfigRepository(),
                        applicationComponent.createCalneFenRepository(),
                        applicationComponent.createCartViewModelV2(),
                        applicationComponent.createFavoritesViewModel(),
                        (Marker) applicationComponent.ciamAuthProvider.get(),
                        (AnalyticsTracker) applicationComponent.analyticsTrackerProvider.get(),
                        (PageCategoryResolver) applicationComponent.pageCategoryResolverProvider.get(),
                        (AnalyticsLogger) applicationComponent.analyticsLoggerProvider.get()
                ));
        // This member comes from createCartViewModel, while the view model chain above took
        // createCartViewModelV2; the two are separate calls.
        ProductDescriptionActivity_MembersInjector.injectCartViewModel(target,
                applicationComponent.createCartViewModel());
        // createFavoritesViewModel is called a second time here; the view model argument above got
        // its own call, so the two are the same object only if that method returns a shared one.
        ProductDescriptionActivity_MembersInjector.injectFavoritesViewModel(target,
                applicationComponent.createFavoritesViewModel());
        ProductDescriptionActivity_MembersInjector.injectCustomerViewModel(target,
                applicationComponent.createAddressMapRepository());
        // Unlike the create-method results around it, this value comes from a provider field and
        // is cast to EvdaBexViewModel, which throws ClassCastException if the provider yields
        // another type.
        ProductDescriptionActivity_MembersInjector.injectEvdaBexViewModel(target,
                (EvdaBexViewModel) applicationComponent.evdaBexViewModelProvider.get());
        ProductDescriptionActivity_MembersInjector.injectAddressListViewModelV2(target,
                applicationComponent.createAddressListViewModel());
        // Because the map is rebuilt here, each injected activity gets its own map; its
        // component-backed entries hold whatever those provider fields contain now, while its last
        // twelve values are the same objects for every activity this holder injects.
        Map fragmentMap = createFragmentInjectorMap();
        // The dispatcher looks factories up by the class of the object it is asked to inject; the
        // second, empty map gives it no string-keyed entries, so only classes registered in
        // createFragmentInjectorMap can be injected through it, and dagger-android rejects any
        // other class with an IllegalArgumentException.
        ProductDescriptionActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(target, dagger.android.DispatchingAndroidInjector_Factory.newInstance((java.util.Map) (fragmentMap), java.util.Collections.emptyMap()));
        // The analytics logger and tracker come from the same providers that fed the view model,
        // but each is fetched again by a separate get() call.
        ProductDescriptionActivity_MembersInjector.injectAppAnalyticsManager(target,(AnalyticsLogger) applicationComponent.analyticsLoggerProvider.get());
        ProductDescriptionActivity_MembersInjector.injectTagsAnalyticsManager(target,(AnalyticsTracker) applicationComponent.analyticsTrackerProvider.get());
        // ciamAuthProvider also supplied the Marker argument of the view model; here its result is
        // cast to AnalyticsService, so the object it returns must be of both types or one of the
        // two casts throws ClassCastException.
        ProductDescriptionActivity_MembersInjector.injectEventTracker(target, (AnalyticsService) applicationComponent.ciamAuthProvider.get());
        ProductDescriptionActivity_MembersInjector.injectIPrefrenceHelper(target, (IPrefrenceHelper) applicationComponent.preferenceHelperProvider.get());
        // createFirebaseRemoteConfigRepository is called a third time here, after the fetcher and
        // view model arguments each made their own call.
        ProductDescriptionActivity_MembersInjector.injectSolveliaRemoteConfig(target, applicationComponent.createFirebaseRemoteConfigRepository());
        ProductDescriptionActivity_MembersInjector.injectSolveliaConfiguration(target, (ConfigRepository) applicationComponent.configRepositoryProvider.get());
        // The activity's ViewModelProvider.Factory comes from mainViewModelFactoryProvider; the
        // view models injected above are built directly and do not pass through it.
        ProductDescriptionActivity_MembersInjector.injectViewModelFactory(target, (ViewModelProvider.Factory) applicationComponent.mainViewModelFactoryProvider.get());
        // The solveliaUtils member is filled with the PageCategoryResolver from the same provider
        // that fed the view model; after this line every member this method sets is in place.
        ProductDescriptionActivity_MembersInjector.injectSolveliaUtils(target, (PageCategoryResolver) applicationComponent.pageCategoryResolverProvider.get());
    }
}
