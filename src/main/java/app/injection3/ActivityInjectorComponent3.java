/*
 * Assembles members injection for AddressV1Activity. inject casts its argument to that activity,
 * fills baseActivityHelper and the view-model factory from AppComponent providers, and hands it a
 * DispatchingAndroidInjector that buildInjector creates. That injector is backed by a map from 129
 * classes to the providers that supply their injector factories. Of those values, 125 are read
 * from AppComponent fields, and four come from providers this component constructs for itself,
 * each given a reference back to it. AppComponent's fields are read when inject runs, not when
 * this component is built, so each call sees whatever providers they hold at that moment.
 */
package app.injection3;

import androidx.lifecycle.ViewModelProvider;

import app.binding.NumberOfSkuRestrictionDialog;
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
import dagger.internal.MapBuilder;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.AndroidInjector;
import app.base.viewmodel.NavigatorDialog;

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
import com.solvelia.addressv2.addressactivity.presentation.AddressV1Activity_MembersInjector;
import com.solvelia.addressv2.addressform.presentation.CreateAddressFormFragment;
import com.solvelia.addressv2.addressmap.presentation.CreateAddressMapFragment;
import com.solvelia.addressv2.addressoutofcoverage.presentation.OutOfCoverageFragment;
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
import com.solvelia.ui.customeraddress.addresslisting.AddressListFragment;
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

/**
 * Implements the raw AndroidInjector type, yet inject accepts only AddressV1Activity instances;
 * other types are served by the separate class-keyed dispatching injector that buildInjector
 * creates.
 */
public final class ActivityInjectorComponent3 implements AndroidInjector {

    /**
     * Held by reference, not copied: buildInjector and inject read its provider fields on every
     * call, so those fields must be populated by the time either runs.
     */
    public final AppComponent appComponent;
    /**
     * Always the same object as this; field initializers run before the constructor body, so it is
     * already set while the four providers below are being created.
     */
    public final ActivityInjectorComponent3 self = this;

    /**
     * The constructor body reads no AppComponent field; the four final provider fields are each
     * assigned exactly once here, as the compiler requires, and buildInjector relies on all four
     * having been set.
     */
    public ActivityInjectorComponent3(AppComponent appComponent) {
        this.appComponent = appComponent;
        // Each provider receives this before construction completes; the field names do not follow
        // the provider types, so check the field declarations for the fragment class each one is
        // registered under.
        fragmentFactory = new CreateAddressFormFactoryProvider(this);
        viewFactory = new CreateAddressMapFactoryProvider(this);
        dialogFactory = new OutOfCoverageFactoryProvider(this);
        addressFragmentFactory = new InjectorSubcomponentFactoryProvider(this);
    }

    /**
     * Returns a new DispatchingAndroidInjector on every call with nothing cached, so repeated
     * calls reallocate all 129 entries but always reflect the current provider fields. Keys are
     * Class objects and each value is the provider object itself, not yet invoked, so no injector
     * factory is created until a matching object is actually injected.
     */
    public final DispatchingAndroidInjector buildInjector() {
        // Size hint for the builder's backing map. It equals the number of put calls below, 129,
        // and should track them when entries are added or removed, though a mismatch only changes
        // how the map grows.
        final MapBuilder mapBuilder = MapBuilder.newMapBuilder(129);
        // Four entries whose values come from AppComponent fields named as providers rather than
        // injectors; the dispatcher treats every value alike, calling get() on it and using the
        // result as an injector factory.
        mapBuilder.put(OutOfStockFragment.class, appComponent.baseProvider);
            mapBuilder.put(EliminateCouponFragment.class, appComponent.eliminateCouponFragmentProvider);
            mapBuilder.put(NumberOfSkuRestrictionDialog.class, appComponent.numberOfSkuRestrictionDialogProvider);
            mapBuilder.put(NavigatorDialog.class, appComponent.navigatorDialogProvider);

            // Activity keys, with AppIconSwitchReceiver last. AddressV1Activity is listed too, so
            // this dispatcher resolves that class through appComponent.addressV1ActivityInjector
            // like any other key.
            mapBuilder.put(ResetPasswordActivity.class, appComponent.resetPasswordActivityInjector);
            mapBuilder.put(DashBoardActivity.class, appComponent.dashBoardActivityInjector);
            mapBuilder.put(PDPSolveliaActivity.class, appComponent.pdpSolveliaActivityInjector);
            mapBuilder.put(SplashScreenActivity.class, appComponent.splashScreenActivityInjector);
            mapBuilder.put(SearchActivity.class, appComponent.searchActivityInjector);
            mapBuilder.put(LinkDispatcherActivity.class, appComponent.linkDispatcherActivityInjector);
            mapBuilder.put(CountrySelectionActivity.class, appComponent.countrySelectionActivityInjector);
            mapBuilder.put(WelcomeActivity.class, appComponent.welcomeActivityInjector);
            mapBuilder.put(ProductDescriptionActivity.class, appComponent.productDescriptionActivityInjector);
            mapBuilder.put(FilterActivity.class, appComponent.filterActivityInjector);
            mapBuilder.put(InnerProductDetailActivity.class, appComponent.innerProductDetailActivityInjector);
            mapBuilder.put(SortByActivity.class, appComponent.sortByActivityInjector);
            mapBuilder.put(CheckoutSuccessActivity.class,appComponent.checkoutSuccessActivityInjector);
            mapBuilder.put(CustomerAddressActivity.class, appComponent.customerAddressActivityInjector);
            mapBuilder.put(OnBoardingActvity.class, appComponent.onBoardingActivityInjector);
            mapBuilder.put(RefineAddressActivity.class, appComponent.refineAddressActivityInjector);
            mapBuilder.put(OrderDetailActivity.class, appComponent.orderDetailActivityInjector);
            mapBuilder.put(UserAccountActivity.class, appComponent.userAccountActivityInjector);
            mapBuilder.put(WebViewActivity.class, appComponent.webViewActivityInjector);
            mapBuilder.put(OutOfCoverageActivity.class, appComponent.outOfCoverageActivityInjector);
            mapBuilder.put(DeliveryWindowActivity.class, appComponent.deliveryWindowActivityInjector);
            mapBuilder.put(ProductImageZoomActivity.class, appComponent.productImageZoomActivityInjector);
            mapBuilder.put(AutocompleteActivity.class, appComponent.autocompleteActivityInjector);
            mapBuilder.put(ServiceSectionActivity.class, appComponent.serviceSectionActivityInjector);
            mapBuilder.put(BelroNexSearchActivity.class, appComponent.belroNexSearchActivityInjector);
            mapBuilder.put(CountryChangeActivity.class, appComponent.countryChangeActivityInjector);
            mapBuilder.put(ValidatePhoneActivity.class, appComponent.validatePhoneActivityInjector);
            mapBuilder.put(ReferralActivity.class, appComponent.referralActivityInjector);
            mapBuilder.put(SubscriptionActivity.class, appComponent.subscriptionActivityInjector);
            mapBuilder.put(HelpCenterActivity.class, appComponent.helpCenterActivityInjector);
            mapBuilder.put(MyCartActivity.class, appComponent.myCartActivityInjector);
            mapBuilder.put(PasswordRecoverySuccessActivity.class, appComponent.passwordRecoverySuccessActivityInjector);
            mapBuilder.put(DeleteAccountActivity.class, appComponent.deleteAccountActivityInjector);
            mapBuilder.put(DocumentFormActivity.class, appComponent.documentFormActivityInjector);
            mapBuilder.put(ValidateAccountActivity.class, appComponent.validateAccountActivityInjector);
            mapBuilder.put(CheckoutActivityV2.class, appComponent.checkoutActivityV2Injector);
            mapBuilder.put(AddressV1Activity.class, appComponent.addressV1ActivityInjector);
            mapBuilder.put(AppIconSwitchReceiver.class, appComponent.appIconSwitchReceiverInjector);

            // This group mixes classes of unrelated kinds; the map keeps no notion of kind, since
            // dispatch depends only on the runtime class of the object passed in.
            mapBuilder.put(ProductView.class, appComponent.productViewInjector);
            mapBuilder.put(CrossSellingProductView.class, appComponent.crossSellingProductViewInjector);
            mapBuilder.put(CheckoutAddressView.class, appComponent.checkoutAddressViewInjector);
            mapBuilder.put(CheckoutPickingCenterView.class, appComponent.checkoutPickingCenterViewInjector);
            mapBuilder.put(CheckoutDeliverySlotView.class, appComponent.checkoutDeliverySlotViewInjector);
            mapBuilder.put(CheckoutPaymentView.class, appComponent.checkoutPaymentViewInjector);
            mapBuilder.put(CheckoutCouponView.class, appComponent.checkoutCouponViewInjector);
            mapBuilder.put(CheckoutProductListView.class, appComponent.checkoutProductListViewInjector);
            mapBuilder.put(CheckoutOrderSummaryView.class, appComponent.checkoutOrderSummaryViewInjector);
            mapBuilder.put(CheckoutConsentsView.class, appComponent.checkoutConsentsViewInjector);
            mapBuilder.put(ShippingPromotionalComponent.class, appComponent.shippingPromotionalComponentInjector);
            mapBuilder.put(SolveliaFirebaseMessagingService.class, appComponent.solveliaFirebaseMessagingServiceInjector);
            mapBuilder.put(ZoneSelectionFragment.class, appComponent.zoneSelectionFragmentInjector);

            // Lookup uses the exact runtime class name. A subclass of, say, FAButton finds no
            // entry through FAButton's key, and the dispatcher's inject throws unless that
            // subclass has a key of its own; BaseFATextView and FATextView likewise each resolve
            // only through their own entries.
            mapBuilder.put(FAButton.class, appComponent.faButtonInjector);
            mapBuilder.put(TintableImageView.class, appComponent.tintableImageViewInjector);
            mapBuilder.put(AppDivider.class, appComponent.componentKeyAInjector);
            mapBuilder.put(AppScrollingPagerIndicator.class, appComponent.componentKeyBInjector);
            mapBuilder.put(CartCountTextView.class, appComponent.componentKeyFInjector);
            mapBuilder.put(FABottomNavigationView.class, appComponent.componentKeyGInjector);
            mapBuilder.put(FAButtonOutline.class, appComponent.faButtonOutlineInjector);
            mapBuilder.put(FACheckBox.class, appComponent.faCheckBoxInjector);
            mapBuilder.put(FAConstraintLayout.class, appComponent.faConstraintLayoutInjector);
            mapBuilder.put(FACustomButton.class, appComponent.componentKeyJInjector);
            mapBuilder.put(FaCustomSwitch.class, appComponent.componentKeyOInjector);
            mapBuilder.put(FAEditText.class, appComponent.faEditTextInjector);
            mapBuilder.put(FAImageView.class, appComponent.faImageViewInjector);
            mapBuilder.put(FAProgressBar.class, appComponent.faProgressBarInjector);
            mapBuilder.put(FAProgressLayout.class, appComponent.faProgressLayoutInjector);
            mapBuilder.put(FARadioButton.class, appComponent.faRadioButtonInjector);
            mapBuilder.put(FASwitch.class, appComponent.faSwitchInjector);
            mapBuilder.put(FATextView.class, appComponent.faTextViewInjector);
            mapBuilder.put(FAToolbar.class, appComponent.componentKeyNInjector);
            mapBuilder.put(FAButtonWithImage.class, appComponent.componentKeyIInjector);
            mapBuilder.put(ToolbarView.class, appComponent.componentKeySInjector);
            mapBuilder.put(BadgeNumberView.class, appComponent.componentKeyCInjector);
            mapBuilder.put(BadgeView.class, appComponent.componentKeyDInjector);

            // Fragment and bottom-sheet keys; a fragment handed to this dispatcher but absent from
            // the map cannot be injected through it.
            mapBuilder.put(CartFragmentCC.class, appComponent.cartFragmentCCInjector);
            mapBuilder.put(WebViewFragment.class, appComponent.webViewFragmentInjector);
            mapBuilder.put(CreateAddressFragment.class, appComponent.createAddressFragmentInjector);
            mapBuilder.put(SoftLoginValidateEmailFragment.class, appComponent.softLoginValidateEmailFragmentInjector);
            mapBuilder.put(SoftLoginFragment.class, appComponent.softLoginFragmentInjector);
            mapBuilder.put(SoftLoginOtpFragment.class, appComponent.softLoginOtpFragmentInjector);
            mapBuilder.put(SpecialProductNoviosFragment.class, appComponent.specialProductNoviosFragmentInjector);
            mapBuilder.put(SpecialProductIntangiblesFragment.class, appComponent.specialProductIntangiblesFragmentInjector);
            mapBuilder.put(ShippingDeliveryOptionsFragment.class, appComponent.shippingDeliveryOptionsFragmentInjector);
            mapBuilder.put(DispatchExpressReceiverFragment.class, appComponent.dispatchExpressReceiverFragmentInjector);
            mapBuilder.put(DateRangeDeliveryFragment.class, appComponent.dateRangeDeliveryFragmentInjector);
            mapBuilder.put(ExpressSameDayDeliveryFragment.class, appComponent.expressSameDayDeliveryFragmentInjector);
            mapBuilder.put(DispatchDateAndTimeFragment.class, appComponent.dispatchDateAndTimeFragmentInjector);
            mapBuilder.put(DeliveryAddressFragment.class, appComponent.deliveryAddressFragmentInjector);
            mapBuilder.put(ShippingAddressMapFragment.class, appComponent.shippingAddressMapFragmentInjector);
            mapBuilder.put(SpecialIntangiblesDetailsFragment.class, appComponent.specialIntangiblesDetailsFragmentInjector);
            mapBuilder.put(SpecialProductDonateFragment.class, appComponent.specialProductDonateFragmentInjector);
            mapBuilder.put(SpecialNoviosDetailsFragment.class, appComponent.specialNoviosDetailsFragmentInjector);
            mapBuilder.put(SpecialProductDonateEmailFragment.class, appComponent.specialProductDonateEmailFragmentInjector);
            mapBuilder.put(StoreWhoCollectsFragment.class, appComponent.storeWhoCollectsFragmentInjector);
            mapBuilder.put(GuestUserDetailFragment.class, appComponent.guestUserDetailFragmentInjector);
            mapBuilder.put(AddressAutoCompleteFragment.class, appComponent.addressAutoCompleteFragmentInjector);
            mapBuilder.put(StoreMapCCFragment.class, appComponent.storeMapCCFragmentInjector);
            mapBuilder.put(UserDetailBottomSheetFragment.class, appComponent.userDetailBottomSheetFragmentInjector);
            mapBuilder.put(UpdateProfileDataFragment.class, appComponent.updateProfileDataFragmentInjector);
            mapBuilder.put(NewWarrantyServicesBottomSheetFragment.class, appComponent.newWarrantyServicesBottomSheetFragmentInjector);
            mapBuilder.put(MultipleServicesBottomSheetFragment.class, appComponent.multipleServicesBottomSheetFragmentInjector);
            mapBuilder.put(CartOptionsBottomSheetFragment.class, appComponent.cartOptionsBottomSheetFragmentInjector);
            mapBuilder.put(OtherPersonPickupFragment.class, appComponent.otherPersonPickupFragmentInjector);
            mapBuilder.put(OnePageCheckoutFragment.class, appComponent.onePageCheckoutFragmentInjector);

            // Each value here is a distinct AppComponent field, so adding another such class means
            // adding both the field there and a put here.
            mapBuilder.put(CartListsBottomSheetFragment.class, appComponent.cartListsBottomSheetFragmentInjector);
            mapBuilder.put(CartCreateNewListBottomSheetFragment.class, appComponent.cartCreateNewListBottomSheetFragmentInjector);
            mapBuilder.put(AddToAListBottomSheetFragment.class, appComponent.addToAListBottomSheetFragmentInjector);
            mapBuilder.put(EditPhoneNumberBottomSheetFragment.class, appComponent.editPhoneNumberBottomSheetFragmentInjector);

            // Keys need not be screens: any object passed to the dispatcher's inject, such as a
            // LocaleHelper instance, is resolved the same way by its class.
            mapBuilder.put(LocaleHelper.class, appComponent.localeHelperInjector);
            mapBuilder.put(InformationWhoReceivesLayout.class, appComponent.informationWhoReceivesLayoutInjector);

            // Dialog and checkbox-view keys; they are looked up exactly like the activity and
            // fragment entries.
            mapBuilder.put(CartPopupDialog.class, appComponent.cartPopupDialogInjector);
            mapBuilder.put(ConsentViewItemCheckbox.class, appComponent.consentViewItemCheckboxInjector);
            mapBuilder.put(ReservationAlertPopUpDialog.class, appComponent.reservationAlertPopUpDialogInjector);

            mapBuilder.put(PaymentActivity.class, appComponent.paymentActivityInjector);

            mapBuilder.put(CartActivity.class, appComponent.cartActivityInjector);
            mapBuilder.put(BaseFAEditText.class, appComponent.baseFAEditTextInjector);
            mapBuilder.put(BaseFATextView.class, appComponent.baseFATextViewInjector);
            mapBuilder.put(BaseFABottomNavigationView.class, appComponent.baseFABottomNavigationViewInjector);
            mapBuilder.put(BaseCustomEditText.class, appComponent.baseCustomEditTextInjector);
            mapBuilder.put(DalbeLixActivity.class, appComponent.dalbeLixActivityInjector);
            mapBuilder.put(DalbeLixFragment.class, appComponent.dalbeLixFragmentInjector);


            // Providers owned by this component rather than by the app component
            mapBuilder.put(CreateAddressFormFragment.class, fragmentFactory);
            mapBuilder.put(CreateAddressMapFragment.class, viewFactory);
            mapBuilder.put(OutOfCoverageFragment.class, dialogFactory);
            mapBuilder.put(AddressListFragment.class, addressFragmentFactory);

        // The built map captures the provider objects present right now; reassigning an
        // AppComponent field afterwards does not alter it, only a fresh buildInjector call does.
        final java.util.Map fragmentInjectorMap = mapBuilder.build();

        // The second argument is the string-keyed map, left empty so every lookup goes through the
        // class keys. dagger.android's DispatchingAndroidInjector merges both maps by class name.
        // On inject it asks the matched provider for a factory, creates an injector for that
        // instance and applies it, and it throws IllegalArgumentException when the object's class
        // has no entry.
        return dagger.android.DispatchingAndroidInjector_Factory.newInstance((java.util.Map) (fragmentInjectorMap), java.util.Collections.emptyMap());
    }

    /**
     * Each call resolves both AppComponent providers afresh and builds a new dispatching injector,
     * so whether the helper and view-model factory are shared between activity instances depends
     * only on how those providers are scoped.
     */
    @Override
    public final void inject(Object o) {
        // Any type other than AddressV1Activity or a subclass fails with ClassCastException; null
        // passes the cast and then throws NullPointerException at the first field write.
        AddressV1Activity arg = (AddressV1Activity) o;
        // Written directly rather than through the members-injector helper, so this field must
        // stay visible from this package; the cast makes a provider returning another type fail
        // here with ClassCastException.
        arg.baseActivityHelper =
                (BaseActivityHelper) appComponent.baseActivityHelperProvider.get();
        // Casts the provider's result to ViewModelProvider.Factory before passing it on, so a type
        // mismatch surfaces here rather than inside the activity.
        AddressV1Activity_MembersInjector.injectViewModelFactory(
                arg, (ViewModelProvider.Factory) appComponent.mainViewModelFactoryProvider.get()
        );
        // buildInjector runs once per injected activity, so each activity gets its own dispatcher
        // and map. The providers inside are the same objects on every call unless AppComponent's
        // fields change in between.
        AddressV1Activity_MembersInjector.injectFragmentDispatchingAndroidInjector(
                arg, buildInjector()
        );

    }


    /**
     * Registered in buildInjector as the provider for AddressListFragment; it is the last of the
     * four created in the constructor.
     */
    public final InjectorSubcomponentFactoryProvider addressFragmentFactory;

    /**
     * Registered in buildInjector under CreateAddressFormFragment; it is built first in the
     * constructor, before the other three exist.
     */
    public final CreateAddressFormFactoryProvider fragmentFactory;

    /**
     * Registered in buildInjector under CreateAddressMapFragment; its type is
     * CreateAddressMapFactoryProvider, whatever the field name suggests.
     */
    public final CreateAddressMapFactoryProvider viewFactory;

    /**
     * Registered in buildInjector under OutOfCoverageFragment.
     */
    public final OutOfCoverageFactoryProvider dialogFactory;
}
