/*
 * Builds a table that maps the app's activity, fragment, view, dialog, service and receiver
 * classes to their injector or provider objects, and uses it to fill the injected fields of a
 * DeleteAccountActivity. inject first reads two providers from the AppComponent held in component
 * and stores what they return on the activity. It then calls createInjectionMap and hands the
 * table to Dagger's DispatchingAndroidInjector factory, which becomes the activity's fragment
 * injector. Most table values are read from the component's fields, but five delete-account
 * entries come from this object's own fields. So component and those five fields must be assigned
 * before either method runs, and every call to inject builds a fresh table.
 */
package app.injection4;

import dagger.internal.MapBuilder;


import app.injection3.AppComponent;
import app.injection3.SwitchingProvider6;

import com.welderel.uidesignsystem.components.BadgeView;
import com.welderel.uidesignsystem.components.ToolbarView;


import dagger.android.DispatchingAndroidInjector;
import dagger.android.AndroidInjector;

import app.digits.BaseActivityHelper;
import app.binding.NumberOfSkuRestrictionDialog;

import app.base.viewmodel.NavigatorDialog;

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
import com.solvelia.customer.deleteaccount.DeleteAccountConfirmFragment;
import com.solvelia.customer.deleteaccount.DeleteAccountFragment;
import com.solvelia.customer.deleteaccount.DeleteAccountOrderStatusBottomSheetFragment;
import com.solvelia.customer.deleteaccount.UserAccountAfterDeletionFragment;
import com.solvelia.customer.deleteaccount.UserDeleteAccountErrorDialog;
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


import java.util.Collections;
import java.util.Map;
import com.welderel.uidesignsystem.components.AppDivider;
import com.welderel.uidesignsystem.components.AppScrollingPagerIndicator;
import com.welderel.uidesignsystem.components.CartCountTextView;
import com.welderel.uidesignsystem.components.FABottomNavigationView;
import com.welderel.uidesignsystem.components.FACustomButton;
import com.welderel.uidesignsystem.components.FaCustomSwitch;
import com.welderel.uidesignsystem.components.FAToolbar;
import com.welderel.uidesignsystem.components.FAButtonWithImage;
import com.welderel.uidesignsystem.components.BadgeNumberView;

/**
 * Implements the raw AndroidInjector interface, so inject accepts any Object, but its body only
 * accepts a DeleteAccountActivity. The table it builds covers many other screens, views and
 * services: the activity's fragment injector looks up entries by class name when asked to inject
 * one of them.
 */
public final class AppInjector implements AndroidInjector {

    /**
     * Holds the AppComponent whose provider and injector fields supply most table values and both
     * activity fields; every use casts it to AppComponent, so anything else makes
     * createInjectionMap and inject throw ClassCastException, and null gives a
     * NullPointerException.
     */
    public Object component;

    public Object rootDirectory;

    /**
     * Value registered for DeleteAccountFragment; createInjectionMap casts it to
     * SwitchingProvider6.
     */
    public Object deleteAccountFragmentProvider;

    /**
     * Value registered for DeleteAccountConfirmFragment in createInjectionMap, cast there to
     * SwitchingProvider6.
     */
    public Object cacheDirectory;

    /**
     * Value registered for UserAccountAfterDeletionFragment; it must be assigned before
     * createInjectionMap runs.
     */
    public Object userAccountAfterDeletionProvider;

    /**
     * Value registered for DeleteAccountOrderStatusBottomSheetFragment; it must be assigned before
     * createInjectionMap runs.
     */
    public Object deleteAccountOrderStatusProvider;

    /**
     * Value registered for UserDeleteAccountErrorDialog; it must be assigned before
     * createInjectionMap runs.
     */
    public Object userDeleteAccountErrorProvider;

    /**
     * Returns a class-keyed map with one entry per put call below, each value being a provider or
     * injector read at call time, so later changes to these fields only show up in maps built
     * afterwards. The raw Map return type is why the unchecked warning is suppressed. Nothing is
     * cached: each call re-reads component and the five fields and allocates a new map.
     */
    @SuppressWarnings("unchecked")
    public Map createInjectionMap() {
        // The expected size of 130 equals the number of put calls that follow: 125 values read
        // from the component plus 5 read from this object's fields. The backing map is therefore
        // sized up front, and adding or removing entries should keep this number in step.
        MapBuilder builder = MapBuilder.newMapBuilder(130);
        // The key is OutOfStockFragment, but the value comes from the component's baseProvider
        // field rather than from a field named after the key, so renaming or swapping component
        // fields must keep this pairing.
        builder.put(OutOfStockFragment.class, ((AppComponent) component).baseProvider);
        builder.put(EliminateCouponFragment.class, ((AppComponent) component).eliminateCouponFragmentProvider);
        builder.put(NumberOfSkuRestrictionDialog.class, ((AppComponent) component).numberOfSkuRestrictionDialogProvider);
        builder.put(NavigatorDialog.class, ((AppComponent) component).navigatorDialogProvider);
        // Entries from here through AddressV1Activity key activity classes to the component's
        // per-activity injector fields. Lookups in the dispatching injector use the exact class
        // name, so a subclass of one of these activities finds no entry.
        builder.put(ResetPasswordActivity.class, ((AppComponent) component).resetPasswordActivityInjector);
        builder.put(DashBoardActivity.class, ((AppComponent) component).dashBoardActivityInjector);
        builder.put(PDPSolveliaActivity.class, ((AppComponent) component).pdpSolveliaActivityInjector);
        builder.put(SplashScreenActivity.class, ((AppComponent) component).splashScreenActivityInjector);
        builder.put(SearchActivity.class, ((AppComponent) component).searchActivityInjector);
        builder.put(LinkDispatcherActivity.class, ((AppComponent) component).linkDispatcherActivityInjector);
        builder.put(CountrySelectionActivity.class, ((AppComponent) component).countrySelectionActivityInjector);
        builder.put(WelcomeActivity.class, ((AppComponent) component).welcomeActivityInjector);
        builder.put(ProductDescriptionActivity.class, ((AppComponent) component).productDescriptionActivityInjector);
        builder.put(FilterActivity.class, ((AppComponent) component).filterActivityInjector);
        builder.put(InnerProductDetailActivity.class, ((AppComponent) component).innerProductDetailActivityInjector);
        builder.put(SortByActivity.class, ((AppComponent) component).sortByActivityInjector);
        builder.put(CheckoutSuccessActivity.class, ((AppComponent) component).checkoutSuccessActivityInjector);
        builder.put(CustomerAddressActivity.class, ((AppComponent) component).customerAddressActivityInjector);
        // The key class is spelled OnBoardingActvity while the component field is
        // onBoardingActivityInjector; both names are used exactly as declared.
        builder.put(OnBoardingActvity.class, ((AppComponent) component).onBoardingActivityInjector);
        builder.put(RefineAddressActivity.class, ((AppComponent) component).refineAddressActivityInjector);
        builder.put(OrderDetailActivity.class, ((AppComponent) component).orderDetailActivityInjector);
        builder.put(UserAccountActivity.class, ((AppComponent) component).userAccountActivityInjector);
        builder.put(WebViewActivity.class, ((AppComponent) component).webViewActivityInjector);
        builder.put(OutOfCoverageActivity.class, ((AppComponent) component).outOfCoverageActivityInjector);
        builder.put(DeliveryWindowActivity.class, ((AppComponent) component).deliveryWindowActivityInjector);
        builder.put(ProductImageZoomActivity.class, ((AppComponent) component).productImageZoomActivityInjector);
        builder.put(AutocompleteActivity.class, ((AppComponent) component).autocompleteActivityInjector);
        builder.put(ServiceSectionActivity.class, ((AppComponent) component).serviceSectionActivityInjector);
        builder.put(BelroNexSearchActivity.class, ((AppComponent) component).belroNexSearchActivityInjector);
        builder.put(CountryChangeActivity.class, ((AppComponent) component).countryChangeActivityInjector);
        builder.put(ValidatePhoneActivity.class, ((AppComponent) component).validatePhoneActivityInjector);
        builder.put(ReferralActivity.class, ((AppComponent) component).referralActivityInjector);
        builder.put(SubscriptionActivity.class, ((AppComponent) component).subscriptionActivityInjector);
        builder.put(HelpCenterActivity.class, ((AppComponent) component).helpCenterActivityInjector);
        builder.put(MyCartActivity.class, ((AppComponent) component).myCartActivityInjector);
        builder.put(PasswordRecoverySuccessActivity.class, ((AppComponent) component).passwordRecoverySuccessActivityInjector);
        builder.put(DeleteAccountActivity.class, ((AppComponent) component).deleteAccountActivityInjector);
        builder.put(DocumentFormActivity.class, ((AppComponent) component).documentFormActivityInjector);
        builder.put(ValidateAccountActivity.class, ((AppComponent) component).validateAccountActivityInjector);
        builder.put(CheckoutActivityV2.class, ((AppComponent) component).checkoutActivityV2Injector);
        builder.put(AddressV1Activity.class, ((AppComponent) component).addressV1ActivityInjector);
        // A broadcast receiver class registered in the same table as the activities, so the same
        // dispatching injector can serve it by its class name.
        builder.put(AppIconSwitchReceiver.class, ((AppComponent) component).appIconSwitchReceiverInjector);
        // Entries from here through CheckoutConsentsView key custom view classes, and
        // ShippingPromotionalComponent, to their injector fields on the component.
        builder.put(ProductView.class, ((AppComponent) component).productViewInjector);
        builder.put(CrossSellingProductView.class, ((AppComponent) component).crossSellingProductViewInjector);
        builder.put(CheckoutAddressView.class, ((AppComponent) component).checkoutAddressViewInjector);
        builder.put(CheckoutPickingCenterView.class, ((AppComponent) component).checkoutPickingCenterViewInjector);
        builder.put(CheckoutDeliverySlotView.class, ((AppComponent) component).checkoutDeliverySlotViewInjector);
        builder.put(CheckoutPaymentView.class, ((AppComponent) component).checkoutPaymentViewInjector);
        builder.put(CheckoutCouponView.class, ((AppComponent) component).checkoutCouponViewInjector);
        builder.put(CheckoutProductListView.class, ((AppComponent) component).checkoutProductListViewInjector);
        builder.put(CheckoutOrderSummaryView.class, ((AppComponent) component).checkoutOrderSummaryViewInjector);
        builder.put(CheckoutConsentsView.class, ((AppComponent) component).checkoutConsentsViewInjector);
        builder.put(ShippingPromotionalComponent.class, ((AppComponent) component).shippingPromotionalComponentInjector);
        // The push messaging service gets its injector from the same table; like every entry, it
        // is matched by its exact class.
        builder.put(SolveliaFirebaseMessagingService.class, ((AppComponent) component).solveliaFirebaseMessagingServiceInjector);
        // A fragment from another package sits among the view and service entries; map order does
        // not affect lookup, which is by class name only.
        builder.put(ZoneSelectionFragment.class, ((AppComponent) component).zoneSelectionFragmentInjector);
        // Entries from here through BadgeView cover design-system widgets, some of whose injectors
        // live in component fields named componentKey plus a letter rather than after the widget.
        builder.put(FAButton.class, ((AppComponent) component).faButtonInjector);
        builder.put(TintableImageView.class, ((AppComponent) component).tintableImageViewInjector);
        // AppDivider pairs with componentKeyAInjector. Each componentKey letter field is tied to
        // one widget only through these lines, so a wrong letter would silently inject the wrong
        // widget type.
        builder.put(AppDivider.class, ((AppComponent) component).componentKeyAInjector);
        builder.put(AppScrollingPagerIndicator.class, ((AppComponent) component).componentKeyBInjector);
        builder.put(CartCountTextView.class, ((AppComponent) component).componentKeyFInjector);
        builder.put(FABottomNavigationView.class, ((AppComponent) component).componentKeyGInjector);
        builder.put(FAButtonOutline.class, ((AppComponent) component).faButtonOutlineInjector);
        builder.put(FACheckBox.class, ((AppComponent) component).faCheckBoxInjector);
        builder.put(FAConstraintLayout.class, ((AppComponent) component).faConstraintLayoutInjector);
        builder.put(FACustomButton.class, ((AppComponent) component).componentKeyJInjector);
        builder.put(FaCustomSwitch.class, ((AppComponent) component).componentKeyOInjector);
        builder.put(FAEditText.class, ((AppComponent) component).faEditTextInjector);
        builder.put(FAImageView.class, ((AppComponent) component).faImageViewInjector);
        builder.put(FAProgressBar.class, ((AppComponent) component).faProgressBarInjector);
        builder.put(FAProgressLayout.class, ((AppComponent) component).faProgressLayoutInjector);
        builder.put(FARadioButton.class, ((AppComponent) component).faRadioButtonInjector);
        builder.put(FASwitch.class, ((AppComponent) component).faSwitchInjector);
        builder.put(FATextView.class, ((AppComponent) component).faTextViewInjector);
        builder.put(FAToolbar.class, ((AppComponent) component).componentKeyNInjector);
        builder.put(FAButtonWithImage.class, ((AppComponent) component).componentKeyIInjector);
        // ToolbarView and BadgeView come from a different import group than the other
        // design-system widgets but use the same componentKey naming for their injectors.
        builder.put(ToolbarView.class, ((AppComponent) component).componentKeySInjector);
        builder.put(BadgeNumberView.class, ((AppComponent) component).componentKeyCInjector);
        builder.put(BadgeView.class, ((AppComponent) component).componentKeyDInjector);
        // Entries from here through EditPhoneNumberBottomSheetFragment key cart, shipping,
        // soft-login and list fragments to their component injectors.
        builder.put(CartFragmentCC.class, ((AppComponent) component).cartFragmentCCInjector);
        builder.put(WebViewFragment.class, ((AppComponent) component).webViewFragmentInjector);
        builder.put(CreateAddressFragment.class, ((AppComponent) component).createAddressFragmentInjector);
        builder.put(SoftLoginValidateEmailFragment.class, ((AppComponent) component).softLoginValidateEmailFragmentInjector);
        builder.put(SoftLoginFragment.class, ((AppComponent) component).softLoginFragmentInjector);
        builder.put(SoftLoginOtpFragment.class, ((AppComponent) component).softLoginOtpFragmentInjector);
        builder.put(SpecialProductNoviosFragment.class, ((AppComponent) component).specialProductNoviosFragmentInjector);
        builder.put(SpecialProductIntangiblesFragment.class, ((AppComponent) component).specialProductIntangiblesFragmentInjector);
        builder.put(ShippingDeliveryOptionsFragment.class, ((AppComponent) component).shippingDeliveryOptionsFragmentInjector);
        builder.put(DispatchExpressReceiverFragment.class, ((AppComponent) component).dispatchExpressReceiverFragmentInjector);
        builder.put(DateRangeDeliveryFragment.class, ((AppComponent) component).dateRangeDeliveryFragmentInjector);
        builder.put(ExpressSameDayDeliveryFragment.class, ((AppComponent) component).expressSameDayDeliveryFragmentInjector);
        builder.put(DispatchDateAndTimeFragment.class, ((AppComponent) component).dispatchDateAndTimeFragmentInjector);
        builder.put(DeliveryAddressFragment.class, ((AppComponent) component).deliveryAddressFragmentInjector);
        builder.put(ShippingAddressMapFragment.class, ((AppComponent) component).shippingAddressMapFragmentInjector);
        builder.put(SpecialIntangiblesDetailsFragment.class, ((AppComponent) component).specialIntangiblesDetailsFragmentInjector);
        builder.put(SpecialProductDonateFragment.class, ((AppComponent) component).specialProductDonateFragmentInjector);
        builder.put(SpecialNoviosDetailsFragment.class, ((AppComponent) component).specialNoviosDetailsFragmentInjector);
        builder.put(SpecialProductDonateEmailFragment.class, ((AppComponent) component).specialProductDonateEmailFragmentInjector);
        builder.put(StoreWhoCollectsFragment.class, ((AppComponent) component).storeWhoCollectsFragmentInjector);
        builder.put(GuestUserDetailFragment.class, ((AppComponent) component).guestUserDetailFragmentInjector);
        builder.put(AddressAutoCompleteFragment.class, ((AppComponent) component).addressAutoCompleteFragmentInjector);
        builder.put(StoreMapCCFragment.class, ((AppComponent) component).storeMapCCFragmentInjector);
        builder.put(UserDetailBottomSheetFragment.class, ((AppComponent) component).userDetailBottomSheetFragmentInjector);
        builder.put(UpdateProfileDataFragment.class, ((AppComponent) component).updateProfileDataFragmentInjector);
        builder.put(NewWarrantyServicesBottomSheetFragment.class, ((AppComponent) component).newWarrantyServicesBottomSheetFragmentInjector);
        builder.put(MultipleServicesBottomSheetFragment.class, ((AppComponent) component).multipleServicesBottomSheetFragmentInjector);
        builder.put(CartOptionsBottomSheetFragment.class, ((AppComponent) component).cartOptionsBottomSheetFragmentInjector);
        builder.put(OtherPersonPickupFragment.class, ((AppComponent) component).otherPersonPickupFragmentInjector);
        builder.put(OnePageCheckoutFragment.class, ((AppComponent) component).onePageCheckoutFragmentInjector);
        builder.put(CartListsBottomSheetFragment.class, ((AppComponent) component).cartListsBottomSheetFragmentInjector);
        builder.put(CartCreateNewListBottomSheetFragment.class, ((AppComponent) component).cartCreateNewListBottomSheetFragmentInjector);
        builder.put(AddToAListBottomSheetFragment.class, ((AppComponent) component).addToAListBottomSheetFragmentInjector);
        builder.put(EditPhoneNumberBottomSheetFragment.class, ((AppComponent) component).editPhoneNumberBottomSheetFragmentInjector);
        // LocaleHelper is registered like a screen class, so the dispatching injector can also
        // serve LocaleHelper instances that request injection by class.
        builder.put(LocaleHelper.class, ((AppComponent) component).localeHelperInjector);
        // A layout, a dialog, a checkbox view and another dialog follow; any object whose exact
        // class has an entry here can be injected this way, whatever its Android role.
        builder.put(InformationWhoReceivesLayout.class, ((AppComponent) component).informationWhoReceivesLayoutInjector);
        builder.put(CartPopupDialog.class, ((AppComponent) component).cartPopupDialogInjector);
        builder.put(ConsentViewItemCheckbox.class, ((AppComponent) component).consentViewItemCheckboxInjector);
        builder.put(ReservationAlertPopUpDialog.class, ((AppComponent) component).reservationAlertPopUpDialogInjector);
        // PaymentActivity and CartActivity appear here rather than with the other activities;
        // their position in the map has no effect on lookup.
        builder.put(PaymentActivity.class, ((AppComponent) component).paymentActivityInjector);
        builder.put(CartActivity.class, ((AppComponent) component).cartActivityInjector);
        // The four base view classes are keyed separately from their design-system counterparts
        // because lookup matches the exact class and does not walk up the class hierarchy.
        builder.put(BaseFAEditText.class, ((AppComponent) component).baseFAEditTextInjector);
        builder.put(BaseFATextView.class, ((AppComponent) component).baseFATextViewInjector);
        builder.put(BaseFABottomNavigationView.class, ((AppComponent) component).baseFABottomNavigationViewInjector);
        builder.put(BaseCustomEditText.class, ((AppComponent) component).baseCustomEditTextInjector);
        // The last two component-sourced entries pair an activity and a fragment of the same
        // feature, each with its own injector field.
        builder.put(DalbeLixActivity.class, ((AppComponent) component).dalbeLixActivityInjector);
        builder.put(DalbeLixFragment.class, ((AppComponent) component).dalbeLixFragmentInjector);
        // These five values come from this instance's own fields rather than from the component.
        // Each field must hold a SwitchingProvider6 when this runs, or the cast
        // throws.
        builder.put(DeleteAccountFragment.class, (SwitchingProvider6) this.deleteAccountFragmentProvider);
        // The key here is DeleteAccountConfirmFragment, and its value is read from the field named
        // cacheDirectory; the delete-account screens are the only ones whose values come from this
        // object rather than from the component.
        builder.put(DeleteAccountConfirmFragment.class, (SwitchingProvider6) this.cacheDirectory);
        builder.put(UserAccountAfterDeletionFragment.class, (SwitchingProvider6) this.userAccountAfterDeletionProvider);
        builder.put(DeleteAccountOrderStatusBottomSheetFragment.class, (SwitchingProvider6) this.deleteAccountOrderStatusProvider);
        builder.put(UserDeleteAccountErrorDialog.class, (SwitchingProvider6) this.userDeleteAccountErrorProvider);
        // Dagger's MapBuilder returns an unmodifiable view, so callers cannot add entries to the
        // result. Duplicate keys are not rejected: a later put for the same class would replace
        // the earlier value.
        return builder.build();
    }

    /**
     * Fills the injected fields of a DeleteAccountActivity in a fixed order: the helper, then the
     * view-model factory, then the fragment injector built from a fresh map. Any other argument
     * type fails the cast with ClassCastException before any field is set.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void inject(Object obj) {
        DeleteAccountActivity deleteAccountActivity = (DeleteAccountActivity) obj;
        // Calls get on the component's provider each time inject runs, and casts the result to
        // BaseActivityHelper before storing it on the activity.
        deleteAccountActivity.baseActivityHelper = (BaseActivityHelper) ((AppComponent) this.component).baseActivityHelperProvider.get();
        // The factory comes from the component's mainViewModelFactoryProvider field, and the cast
        // matches the activity field's ViewModelProvider.Factory type.
        deleteAccountActivity.viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) ((AppComponent) this.component).mainViewModelFactoryProvider.get();
        // The class-keyed map becomes the first argument, and an empty map fills the string-keyed
        // slot, so every entry the injector can use comes from createInjectionMap. Dagger's
        // injector merges both maps by class name and looks up the exact class of each object it
        // is asked to inject. For example, injecting a DeleteAccountFragment through it resolves
        // to the value from deleteAccountFragmentProvider, while an unlisted class has no entry
        // and fails.
        deleteAccountActivity.fragmentDispatchingAndroidInjector = dagger.android.DispatchingAndroidInjector_Factory.newInstance((java.util.Map) (createInjectionMap()), java.util.Collections.emptyMap());
    }
    /**
     * The int argument is not stored. component and the five provider fields start as null and
     * must be assigned before createInjectionMap or inject is called.
     */
    public AppInjector(int variant) {
    }
}
