/*
 * Wires a SearchActivity with its dependencies as a dagger.android injector for that one activity.
 * The subcomponent keeps the app-wide AppComponent plus a SearchApiModule and a NetworkModule.
 * inject casts its argument to SearchActivity and passes it to injectSearchActivity. That method
 * reads shared objects from AppComponent providers and builds the search and type-ahead chains
 * from the two modules. It also turns buildProviderMap's class-to-provider map into the activity's
 * fragmentDispatchingAndroidInjector, so that objects later injected through the activity are
 * matched by their runtime class, with ScreenDialogFragment resolved through this subcomponent's
 * own switchingProvider.
 */
package app.injection3

import app.binding.NumberOfSkuRestrictionDialog
import app.callbacks2.SearchViewModel
import app.cart.ui.ScreenDialogFragment
import app.di.AppModule
import typeahead.NetworkModule
import typeahead.TypeAheadModule
import app.search.di.SearchApiModule
import app.search.di.SearchServiceProvider
import app.search.remote.SearchRemoteDataSource
import app.transform.AppHelper
import com.welderel.uidesignsystem.components.AppDivider
import com.welderel.uidesignsystem.components.AppScrollingPagerIndicator
import com.welderel.uidesignsystem.components.FACustomButton
import com.welderel.uidesignsystem.components.CartCountTextView
import com.welderel.uidesignsystem.components.FABottomNavigationView
import com.welderel.uidesignsystem.components.FaCustomSwitch
import com.welderel.uidesignsystem.components.FAToolbar
import com.welderel.uidesignsystem.components.FAButtonWithImage
import com.welderel.uidesignsystem.components.ToolbarView
import com.welderel.uidesignsystem.components.BadgeNumberView
import com.welderel.uidesignsystem.components.BadgeView
import cart.EliminateCouponFragment
import cart.OutOfStockFragment
import com.welderel.base.views.base.BaseCustomEditText
import com.welderel.base.views.base.BaseFABottomNavigationView
import com.welderel.base.views.base.BaseFAEditText
import com.welderel.base.views.base.BaseFATextView
import com.welderel.checkout.base.helper.locale.LocaleHelper
import com.welderel.checkout.cart.CartActivity
import com.welderel.checkout.cart.CartFragmentCC
import com.welderel.checkout.cart.WebViewFragment
import com.welderel.checkout.cart.bottomsheet.AddToAListBottomSheetFragment
import com.welderel.checkout.cart.bottomsheet.CartCreateNewListBottomSheetFragment
import com.welderel.checkout.cart.bottomsheet.CartListsBottomSheetFragment
import com.welderel.checkout.cart.bottomsheet.CartOptionsBottomSheetFragment
import com.welderel.checkout.cart.bottomsheet.MultipleServicesBottomSheetFragment
import com.welderel.checkout.cart.bottomsheet.NewWarrantyServicesBottomSheetFragment
import com.welderel.checkout.cart.customcomponent.CartPopupDialog
import com.welderel.checkout.cart.softlogin.fragment.SoftLoginFragment
import com.welderel.checkout.cart.softlogin.fragment.SoftLoginOtpFragment
import com.welderel.checkout.cart.softlogin.fragment.SoftLoginValidateEmailFragment
import com.welderel.checkout.cart.softlogin.usermigration.fragment.UpdateProfileDataFragment
import com.welderel.checkout.ocp.ui.ConsentViewItemCheckbox
import com.welderel.checkout.onepagecheckout.OnePageCheckoutFragment
import com.welderel.checkout.payment.ui.PaymentActivity
import com.welderel.checkout.payment.ui.ReservationAlertPopUpDialog
import com.welderel.checkout.shipping.address.DeliveryAddressFragment
import com.welderel.checkout.shipping.address.ShippingAddressMapFragment
import com.welderel.checkout.shipping.address.autocomplete.AddressAutoCompleteFragment
import com.welderel.checkout.shipping.address.createaddress.CreateAddressFragment
import com.welderel.checkout.shipping.address.customviews.InformationWhoReceivesLayout
import com.welderel.checkout.shipping.dispatchdateandtime.DispatchDateAndTimeFragment
import com.welderel.checkout.shipping.dispatchexpress.DispatchExpressReceiverFragment
import com.welderel.checkout.shipping.editphonenumber.EditPhoneNumberBottomSheetFragment
import com.welderel.checkout.shipping.fragment.StoreMapCCFragment
import com.welderel.checkout.shipping.fragment.StoreWhoCollectsFragment
import com.welderel.checkout.shipping.otherpersonpickup.OtherPersonPickupFragment
import com.welderel.checkout.shipping.specialproducts.ui.SpecialIntangiblesDetailsFragment
import com.welderel.checkout.shipping.specialproducts.ui.SpecialNoviosDetailsFragment
import com.welderel.checkout.shipping.specialproducts.ui.SpecialProductDonateEmailFragment
import com.welderel.checkout.shipping.specialproducts.ui.SpecialProductDonateFragment
import com.welderel.checkout.shipping.specialproducts.ui.SpecialProductIntangiblesFragment
import com.welderel.checkout.shipping.specialproducts.ui.SpecialProductNoviosFragment
import com.welderel.checkout.shipping.ui.DateRangeDeliveryFragment
import com.welderel.checkout.shipping.ui.ExpressSameDayDeliveryFragment
import com.welderel.checkout.shipping.ui.GuestUserDetailFragment
import com.welderel.checkout.shipping.ui.ShippingDeliveryOptionsFragment
import com.welderel.checkout.shipping.ui.UserDetailBottomSheetFragment
import com.welderel.uidesignsystem.components.FAButton
import com.welderel.uidesignsystem.components.FAButtonOutline
import com.welderel.uidesignsystem.components.FACheckBox
import com.welderel.uidesignsystem.components.FAConstraintLayout
import com.welderel.uidesignsystem.components.FAEditText
import com.welderel.uidesignsystem.components.FAImageView
import com.welderel.uidesignsystem.components.FAProgressBar
import com.welderel.uidesignsystem.components.FAProgressLayout
import com.welderel.uidesignsystem.components.FARadioButton
import com.welderel.uidesignsystem.components.FASwitch
import com.welderel.uidesignsystem.components.FATextView
import com.welderel.uidesignsystem.components.TintableImageView
import com.solvelia.addressv2.addressactivity.presentation.AddressV1Activity
import com.solvelia.cartv2.presentation.MyCartActivity
import com.solvelia.checkoutv2.presentation.CheckoutActivityV2
import com.solvelia.checkoutv2.presentation.checkoutsuccess.CheckoutSuccessActivity
import com.solvelia.checkoutv2.presentation.component.CheckoutAddressView
import com.solvelia.checkoutv2.presentation.component.CheckoutConsentsView
import com.solvelia.checkoutv2.presentation.component.CheckoutCouponView
import com.solvelia.checkoutv2.presentation.component.CheckoutDeliverySlotView
import com.solvelia.checkoutv2.presentation.component.CheckoutOrderSummaryView
import com.solvelia.checkoutv2.presentation.component.CheckoutPaymentView
import com.solvelia.checkoutv2.presentation.component.CheckoutPickingCenterView
import com.solvelia.checkoutv2.presentation.component.CheckoutProductListView
import com.solvelia.checkoutv2.presentation.deliverywindow.DeliveryWindowActivity
import com.solvelia.crossselling.presentation.component.CrossSellingProductView
import com.solvelia.customer.deleteaccount.DeleteAccountActivity
import com.solvelia.deeplinking.LinkDispatcherActivity
import com.solvelia.helpcenter.HelpCenterActivity
import com.solvelia.helper.appicon.AppIconSwitchReceiver
import com.solvelia.dalbelix.precartactivity.presentation.DalbeLixActivity
import com.solvelia.dalbelix.precartfragment.presentation.DalbeLixFragment
import com.solvelia.pushnotification.SolveliaFirebaseMessagingService
import com.solvelia.search.SearchActivity
import com.solvelia.ui.catplp.search.BelroNexSearchActivity
import com.solvelia.ui.countrychange.CountryChangeActivity
import com.solvelia.ui.countryselection.CountrySelectionActivity
import com.solvelia.ui.customeraddress.CustomerAddressActivity
import com.solvelia.ui.customeraddress.addressautocomplete.AutocompleteActivity
import com.solvelia.ui.customeraddress.outofcoverage.OutOfCoverageActivity
import com.solvelia.ui.customeraddress.refineaddress.RefineAddressActivity
import com.solvelia.ui.dashboard.DashBoardActivity
import com.solvelia.ui.filters.FilterActivity
import com.solvelia.ui.forgotpassword.resetpassword.ResetPasswordActivity
import com.solvelia.ui.innerpdp.InnerProductDetailActivity
import com.solvelia.ui.login.validateaccount.ValidateAccountActivity
import com.solvelia.ui.myaccount.myaccountactivity.UserAccountActivity
import com.solvelia.ui.myaccount.servicesection.ServiceSectionActivity
import com.solvelia.ui.myorders.orderdetail.OrderDetailActivity
import com.solvelia.ui.onboarding.OnBoardingActvity
import com.solvelia.ui.passwordRecovery.passwordRecoverySuccess.PasswordRecoverySuccessActivity
import com.solvelia.ui.pdp.PDPSolveliaActivity
import com.solvelia.ui.productdescription.ProductDescriptionActivity
import com.solvelia.ui.productdescription.imagezoom.ProductImageZoomActivity
import com.solvelia.ui.referral.ReferralActivity
import com.solvelia.ui.registration.validatephone.ValidatePhoneActivity
import com.solvelia.ui.dalnero.ShippingPromotionalComponent
import com.solvelia.ui.sortby.SortByActivity
import com.solvelia.ui.splash.SplashScreenActivity
import com.solvelia.ui.subscription.SubscriptionActivity
import com.solvelia.ui.updatedocument.DocumentFormActivity
import com.solvelia.ui.webview.WebViewActivity
import com.solvelia.ui.welcome.WelcomeActivity
import com.solvelia.widget.productview.ProductView
import com.belnefen.zone.ZoneSelectionFragment
import app.base.viewmodel.NavigatorDialog

/**
 * Implements AndroidInjector<Any?> so it can be handed any object, but inject only accepts a
 * SearchActivity. singletonCImpl supplies every shared provider. searchModule feeds the search
 * service and use case. repositoryModule feeds the whole type-ahead chain. All three are fixed at
 * construction and read again on every inject call.
 */
class SearchActivitySubcomponent(
    @JvmField val singletonCImpl: AppComponent,
    val searchModule: SearchApiModule,
    val repositoryModule: NetworkModule,
) : dagger.android.AndroidInjector<Any?> {
    /**
     * Self-reference exposed as a JVM field, so code holding this subcomponent can reach it under
     * the activity-level name; it carries no state of its own.
     */
    @JvmField val activityCImpl: SearchActivitySubcomponent = this

    /**
     * Created once per subcomponent with a reference back to this instance and the integer shown.
     * It is the one map value owned here, registered for ScreenDialogFragment at the end of
     * buildProviderMap. Because it keeps `this`, it can reach singletonCImpl and both modules
     * through this object when asked for its value.
     */
    val switchingProvider: ProviderSwitch2 = ProviderSwitch2(this, 9)

    // Injector providers keyed by the class they inject.
    fun buildProviderMap(): Map<*, *> {
        // The expected size of 126 equals the number of put calls below (126 entries). Adding or
        // removing a key without changing this number only affects presizing, not correctness.
        // Each key is a distinct Class; a repeated key would replace the earlier value under
        // normal Map rules rather than add a second entry.
        val mapBuilder = dagger.internal.MapBuilder.newMapBuilder<Class<*>, Any>(126)
        // Every entry from here to DalbeLixFragment takes its provider from the app-wide component.
        // Only the last entry uses a provider owned by this subcomponent.
        mapBuilder.put(OutOfStockFragment::class.java, singletonCImpl.baseProvider)
        mapBuilder.put(EliminateCouponFragment::class.java, singletonCImpl.eliminateCouponFragmentProvider)
        mapBuilder.put(NumberOfSkuRestrictionDialog::class.java, singletonCImpl.numberOfSkuRestrictionDialogProvider)
        mapBuilder.put(NavigatorDialog::class.java, singletonCImpl.navigatorDialogProvider)
        // Activity injectors begin here. SearchActivity itself appears below as well, so an
        // injection dispatched from inside the search screen for a SearchActivity instance would
        // go to the app-wide searchActivityInjector, not to this subcomponent.
        mapBuilder.put(ResetPasswordActivity::class.java, singletonCImpl.resetPasswordActivityInjector)
        mapBuilder.put(DashBoardActivity::class.java, singletonCImpl.dashBoardActivityInjector)
        mapBuilder.put(PDPSolveliaActivity::class.java, singletonCImpl.pdpSolveliaActivityInjector)
        mapBuilder.put(SplashScreenActivity::class.java, singletonCImpl.splashScreenActivityInjector)
        mapBuilder.put(SearchActivity::class.java, singletonCImpl.searchActivityInjector)
        mapBuilder.put(LinkDispatcherActivity::class.java, singletonCImpl.linkDispatcherActivityInjector)
        mapBuilder.put(CountrySelectionActivity::class.java, singletonCImpl.countrySelectionActivityInjector)
        mapBuilder.put(WelcomeActivity::class.java, singletonCImpl.welcomeActivityInjector)
        mapBuilder.put(ProductDescriptionActivity::class.java, singletonCImpl.productDescriptionActivityInjector)
        mapBuilder.put(FilterActivity::class.java, singletonCImpl.filterActivityInjector)
        mapBuilder.put(InnerProductDetailActivity::class.java, singletonCImpl.innerProductDetailActivityInjector)
        mapBuilder.put(SortByActivity::class.java, singletonCImpl.sortByActivityInjector)
        mapBuilder.put(CheckoutSuccessActivity::class.java, singletonCImpl.checkoutSuccessActivityInjector)
        mapBuilder.put(CustomerAddressActivity::class.java, singletonCImpl.customerAddressActivityInjector)
        mapBuilder.put(OnBoardingActvity::class.java, singletonCImpl.onBoardingActivityInjector)
        mapBuilder.put(RefineAddressActivity::class.java, singletonCImpl.refineAddressActivityInjector)
        mapBuilder.put(OrderDetailActivity::class.java, singletonCImpl.orderDetailActivityInjector)
        mapBuilder.put(UserAccountActivity::class.java, singletonCImpl.userAccountActivityInjector)
        mapBuilder.put(WebViewActivity::class.java, singletonCImpl.webViewActivityInjector)
        mapBuilder.put(OutOfCoverageActivity::class.java, singletonCImpl.outOfCoverageActivityInjector)
        mapBuilder.put(DeliveryWindowActivity::class.java, singletonCImpl.deliveryWindowActivityInjector)
        mapBuilder.put(ProductImageZoomActivity::class.java, singletonCImpl.productImageZoomActivityInjector)
        mapBuilder.put(AutocompleteActivity::class.java, singletonCImpl.autocompleteActivityInjector)
        mapBuilder.put(ServiceSectionActivity::class.java, singletonCImpl.serviceSectionActivityInjector)
        mapBuilder.put(BelroNexSearchActivity::class.java, singletonCImpl.belroNexSearchActivityInjector)
        mapBuilder.put(CountryChangeActivity::class.java, singletonCImpl.countryChangeActivityInjector)
        mapBuilder.put(ValidatePhoneActivity::class.java, singletonCImpl.validatePhoneActivityInjector)
        mapBuilder.put(ReferralActivity::class.java, singletonCImpl.referralActivityInjector)
        mapBuilder.put(SubscriptionActivity::class.java, singletonCImpl.subscriptionActivityInjector)
        mapBuilder.put(HelpCenterActivity::class.java, singletonCImpl.helpCenterActivityInjector)
        mapBuilder.put(MyCartActivity::class.java, singletonCImpl.myCartActivityInjector)
        mapBuilder.put(PasswordRecoverySuccessActivity::class.java, singletonCImpl.passwordRecoverySuccessActivityInjector)
        mapBuilder.put(DeleteAccountActivity::class.java, singletonCImpl.deleteAccountActivityInjector)
        mapBuilder.put(DocumentFormActivity::class.java, singletonCImpl.documentFormActivityInjector)
        mapBuilder.put(ValidateAccountActivity::class.java, singletonCImpl.validateAccountActivityInjector)
        mapBuilder.put(CheckoutActivityV2::class.java, singletonCImpl.checkoutActivityV2Injector)
        mapBuilder.put(AddressV1Activity::class.java, singletonCImpl.addressV1ActivityInjector)
        // The map is keyed by runtime class and is not limited to activities and fragments. A
        // broadcast receiver, custom views, a messaging service and LocaleHelper below are
        // registered the same way. Whatever object is passed to the resulting dispatcher is looked
        // up by its exact class.
        mapBuilder.put(AppIconSwitchReceiver::class.java, singletonCImpl.appIconSwitchReceiverInjector)
        mapBuilder.put(ProductView::class.java, singletonCImpl.productViewInjector)
        mapBuilder.put(CrossSellingProductView::class.java, singletonCImpl.crossSellingProductViewInjector)
        mapBuilder.put(CheckoutAddressView::class.java, singletonCImpl.checkoutAddressViewInjector)
        mapBuilder.put(CheckoutPickingCenterView::class.java, singletonCImpl.checkoutPickingCenterViewInjector)
        mapBuilder.put(CheckoutDeliverySlotView::class.java, singletonCImpl.checkoutDeliverySlotViewInjector)
        mapBuilder.put(CheckoutPaymentView::class.java, singletonCImpl.checkoutPaymentViewInjector)
        mapBuilder.put(CheckoutCouponView::class.java, singletonCImpl.checkoutCouponViewInjector)
        mapBuilder.put(CheckoutProductListView::class.java, singletonCImpl.checkoutProductListViewInjector)
        mapBuilder.put(CheckoutOrderSummaryView::class.java, singletonCImpl.checkoutOrderSummaryViewInjector)
        mapBuilder.put(CheckoutConsentsView::class.java, singletonCImpl.checkoutConsentsViewInjector)
        mapBuilder.put(ShippingPromotionalComponent::class.java, singletonCImpl.shippingPromotionalComponentInjector)
        mapBuilder.put(SolveliaFirebaseMessagingService::class.java, singletonCImpl.solveliaFirebaseMessagingServiceInjector)
        mapBuilder.put(ZoneSelectionFragment::class.java, singletonCImpl.zoneSelectionFragmentInjector)
        // Design-system view keys follow. Several of them map to fields named componentKey plus a
        // letter. Those fields are matched to the view class only by the pairing written here, so
        // reordering or renaming one side must keep each pair intact.
        mapBuilder.put(FAButton::class.java, singletonCImpl.faButtonInjector)
        mapBuilder.put(TintableImageView::class.java, singletonCImpl.tintableImageViewInjector)
        mapBuilder.put(AppDivider::class.java, singletonCImpl.componentKeyAInjector)
        mapBuilder.put(AppScrollingPagerIndicator::class.java, singletonCImpl.componentKeyBInjector)
        mapBuilder.put(CartCountTextView::class.java, singletonCImpl.componentKeyFInjector)
        mapBuilder.put(FABottomNavigationView::class.java, singletonCImpl.componentKeyGInjector)
        mapBuilder.put(FAButtonOutline::class.java, singletonCImpl.faButtonOutlineInjector)
        mapBuilder.put(FACheckBox::class.java, singletonCImpl.faCheckBoxInjector)
        mapBuilder.put(FAConstraintLayout::class.java, singletonCImpl.faConstraintLayoutInjector)
        mapBuilder.put(FACustomButton::class.java, singletonCImpl.componentKeyJInjector)
        mapBuilder.put(FaCustomSwitch::class.java, singletonCImpl.componentKeyOInjector)
        mapBuilder.put(FAEditText::class.java, singletonCImpl.faEditTextInjector)
        mapBuilder.put(FAImageView::class.java, singletonCImpl.faImageViewInjector)
        mapBuilder.put(FAProgressBar::class.java, singletonCImpl.faProgressBarInjector)
        mapBuilder.put(FAProgressLayout::class.java, singletonCImpl.faProgressLayoutInjector)
        mapBuilder.put(FARadioButton::class.java, singletonCImpl.faRadioButtonInjector)
        mapBuilder.put(FASwitch::class.java, singletonCImpl.faSwitchInjector)
        mapBuilder.put(FATextView::class.java, singletonCImpl.faTextViewInjector)
        mapBuilder.put(FAToolbar::class.java, singletonCImpl.componentKeyNInjector)
        mapBuilder.put(FAButtonWithImage::class.java, singletonCImpl.componentKeyIInjector)
        mapBuilder.put(ToolbarView::class.java, singletonCImpl.componentKeySInjector)
        mapBuilder.put(BadgeNumberView::class.java, singletonCImpl.componentKeyCInjector)
        mapBuilder.put(BadgeView::class.java, singletonCImpl.componentKeyDInjector)
        // Checkout and cart fragment injectors from the app-wide component. They are all reachable
        // through this activity's dispatcher even though the activity is the search screen.
        mapBuilder.put(CartFragmentCC::class.java, singletonCImpl.cartFragmentCCInjector)
        mapBuilder.put(WebViewFragment::class.java, singletonCImpl.webViewFragmentInjector)
        mapBuilder.put(CreateAddressFragment::class.java, singletonCImpl.createAddressFragmentInjector)
        mapBuilder.put(SoftLoginValidateEmailFragment::class.java, singletonCImpl.softLoginValidateEmailFragmentInjector)
        mapBuilder.put(SoftLoginFragment::class.java, singletonCImpl.softLoginFragmentInjector)
        mapBuilder.put(SoftLoginOtpFragment::class.java, singletonCImpl.softLoginOtpFragmentInjector)
        mapBuilder.put(SpecialProductNoviosFragment::class.java, singletonCImpl.specialProductNoviosFragmentInjector)
        mapBuilder.put(SpecialProductIntangiblesFragment::class.java, singletonCImpl.specialProductIntangiblesFragmentInjector)
        mapBuilder.put(ShippingDeliveryOptionsFragment::class.java, singletonCImpl.shippingDeliveryOptionsFragmentInjector)
        mapBuilder.put(DispatchExpressReceiverFragment::class.java, singletonCImpl.dispatchExpressReceiverFragmentInjector)
        mapBuilder.put(DateRangeDeliveryFragment::class.java, singletonCImpl.dateRangeDeliveryFragmentInjector)
        mapBuilder.put(ExpressSameDayDeliveryFragment::class.java, singletonCImpl.expressSameDayDeliveryFragmentInjector)
        mapBuilder.put(DispatchDateAndTimeFragment::class.java, singletonCImpl.dispatchDateAndTimeFragmentInjector)
        mapBuilder.put(DeliveryAddressFragment::class.java, singletonCImpl.deliveryAddressFragmentInjector)
        mapBuilder.put(ShippingAddressMapFragment::class.java, singletonCImpl.shippingAddressMapFragmentInjector)
        mapBuilder.put(SpecialIntangiblesDetailsFragment::class.java, singletonCImpl.specialIntangiblesDetailsFragmentInjector)
        mapBuilder.put(SpecialProductDonateFragment::class.java, singletonCImpl.specialProductDonateFragmentInjector)
        mapBuilder.put(SpecialNoviosDetailsFragment::class.java, singletonCImpl.specialNoviosDetailsFragmentInjector)
        mapBuilder.put(SpecialProductDonateEmailFragment::class.java, singletonCImpl.specialProductDonateEmailFragmentInjector)
        mapBuilder.put(StoreWhoCollectsFragment::class.java, singletonCImpl.storeWhoCollectsFragmentInjector)
        mapBuilder.put(GuestUserDetailFragment::class.java, singletonCImpl.guestUserDetailFragmentInjector)
        mapBuilder.put(AddressAutoCompleteFragment::class.java, singletonCImpl.addressAutoCompleteFragmentInjector)
        mapBuilder.put(StoreMapCCFragment::class.java, singletonCImpl.storeMapCCFragmentInjector)
        mapBuilder.put(UserDetailBottomSheetFragment::class.java, singletonCImpl.userDetailBottomSheetFragmentInjector)
        mapBuilder.put(UpdateProfileDataFragment::class.java, singletonCImpl.updateProfileDataFragmentInjector)
        mapBuilder.put(NewWarrantyServicesBottomSheetFragment::class.java, singletonCImpl.newWarrantyServicesBottomSheetFragmentInjector)
        mapBuilder.put(MultipleServicesBottomSheetFragment::class.java, singletonCImpl.multipleServicesBottomSheetFragmentInjector)
        mapBuilder.put(CartOptionsBottomSheetFragment::class.java, singletonCImpl.cartOptionsBottomSheetFragmentInjector)
        mapBuilder.put(OtherPersonPickupFragment::class.java, singletonCImpl.otherPersonPickupFragmentInjector)
        mapBuilder.put(OnePageCheckoutFragment::class.java, singletonCImpl.onePageCheckoutFragmentInjector)
        mapBuilder.put(CartListsBottomSheetFragment::class.java, singletonCImpl.cartListsBottomSheetFragmentInjector)
        mapBuilder.put(CartCreateNewListBottomSheetFragment::class.java, singletonCImpl.cartCreateNewListBottomSheetFragmentInjector)
        mapBuilder.put(AddToAListBottomSheetFragment::class.java, singletonCImpl.addToAListBottomSheetFragmentInjector)
        mapBuilder.put(EditPhoneNumberBottomSheetFragment::class.java, singletonCImpl.editPhoneNumberBottomSheetFragmentInjector)
        // LocaleHelper is keyed like an Android component. A dispatcher built from this map
        // injects it only when it is passed in directly as an instance of exactly this class.
        mapBuilder.put(LocaleHelper::class.java, singletonCImpl.localeHelperInjector)
        mapBuilder.put(InformationWhoReceivesLayout::class.java, singletonCImpl.informationWhoReceivesLayoutInjector)
        mapBuilder.put(CartPopupDialog::class.java, singletonCImpl.cartPopupDialogInjector)
        mapBuilder.put(ConsentViewItemCheckbox::class.java, singletonCImpl.consentViewItemCheckboxInjector)
        mapBuilder.put(ReservationAlertPopUpDialog::class.java, singletonCImpl.reservationAlertPopUpDialogInjector)
        // PaymentActivity and CartActivity sit after the view and fragment keys. Position in this
        // list has no effect on lookup, which is by class alone.
        mapBuilder.put(PaymentActivity::class.java, singletonCImpl.paymentActivityInjector)
        mapBuilder.put(CartActivity::class.java, singletonCImpl.cartActivityInjector)
        // The base view classes are registered separately from their design-system counterparts
        // above. A subclass instance does not fall back to its base class's entry, because lookup
        // uses the exact runtime class.
        mapBuilder.put(BaseFAEditText::class.java, singletonCImpl.baseFAEditTextInjector)
        mapBuilder.put(BaseFATextView::class.java, singletonCImpl.baseFATextViewInjector)
        mapBuilder.put(BaseFABottomNavigationView::class.java, singletonCImpl.baseFABottomNavigationViewInjector)
        mapBuilder.put(BaseCustomEditText::class.java, singletonCImpl.baseCustomEditTextInjector)
        mapBuilder.put(DalbeLixActivity::class.java, singletonCImpl.dalbeLixActivityInjector)
        mapBuilder.put(DalbeLixFragment::class.java, singletonCImpl.dalbeLixFragmentInjector)
        // ScreenDialogFragment is the one key served by this subcomponent's switchingProvider. Its
        // injection can therefore use this subcomponent's modules instead of only app-wide
        // bindings.
        mapBuilder.put(ScreenDialogFragment::class.java, switchingProvider)
        // Returns the assembled map. buildProviderMap runs on every call, and it is called once
        // per injectSearchActivity, so every SearchActivity gets its own map holding the same
        // provider objects.
        return mapBuilder.build()
    }

    /**
     * The unchecked argument is cast to SearchActivity. Passing null or any other type makes the
     * cast throw before any field is assigned. The returned activity from injectSearchActivity is
     * dropped because AndroidInjector.inject returns nothing.
     */
    override fun inject(instance: Any?) {
        injectSearchActivity(instance as SearchActivity)
    }

    /**
     * Assigns fields on the given activity in a fixed order and returns that same instance. If a
     * provider or factory call throws partway, the fields assigned earlier stay set and the later
     * ones keep whatever they held before.
     */
    private fun injectSearchActivity(searchActivity: SearchActivity): SearchActivity {
        // The first three fields come from AppComponent providers through get(). Whether each call
        // returns a shared or a new object depends on how those providers are built on
        // AppComponent.
        searchActivity.baseActivityHelper = singletonCImpl.baseActivityHelperProvider.get()
        searchActivity.appAnalyticsManager = singletonCImpl.analyticsLoggerProvider.get()
        searchActivity.eventTracker = singletonCImpl.ciamAuthProvider.get()
        // createFirebaseRemoteConfigRepository is a method call, not a provider, and it is called
        // here and twice more inside the type-ahead chain. The activity field and the type-ahead
        // objects each receive the result of a separate call.
        searchActivity.solveliaRemoteConfig = singletonCImpl.createFirebaseRemoteConfigRepository()
        // A fresh provider map is built for every injected SearchActivity and then cast to the
        // type that dagger.android.DispatchingAndroidInjector takes. If the builder's result is not that type, the cast throws, and
        // the fields set below stay unset.
        searchActivity.fragmentDispatchingAndroidInjector =
                dagger.android.DispatchingAndroidInjector_Factory.newInstance(
                    buildProviderMap() as Map<Class<*>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<*>>>, emptyMap())
        // The instance is built but not stored.
        SearchViewModel(singletonCImpl.preferenceHelperProvider.get(),
            AppModule.provideSearchUseCase(searchModule,
                SearchRemoteDataSource(
                    SearchServiceProvider.provideSearchService(searchModule,
                        singletonCImpl.retrofitBuilder())),
                AppHelper(2)), singletonCImpl.provideProductVariantProcessor())
        // Built from the inside out. First TypeAheadModule makes the API service from a new
        // retrofitBuilder() result. The fetcher then combines that service with preferences,
        // remote config, config repository and the BFF converter. The repository adds the home
        // local data source and AppHelper(8). Finally provideTypeAheadUseCase adds preferences,
        // the analytics logger and another remote config. Every step receives repositoryModule,
        // and the final use case object is what the typeAheadViewModel field stores.
        searchActivity.typeAheadViewModel = AppModule.provideTypeAheadUseCase(repositoryModule,
            singletonCImpl.preferenceHelperProvider.get(),
            AppModule.provideTypeAheadRepository(repositoryModule,
                singletonCImpl.homeLocalDataSourceProvider.get(),
                AppModule.provideTypeAheadApiFetcher(repositoryModule,
                    TypeAheadModule.provideTypeAheadApiService(repositoryModule,
                        singletonCImpl.retrofitBuilder()),
                    singletonCImpl.preferenceHelperProvider.get(),
                    singletonCImpl.createFirebaseRemoteConfigRepository(),
                    singletonCImpl.configRepositoryProvider.get(),
                    singletonCImpl.solveliaBffConverterProvider.get()),
                AppHelper(8)),
            singletonCImpl.analyticsLoggerProvider.get(),
            singletonCImpl.createFirebaseRemoteConfigRepository())
        // analyticsTrackerProvider feeds tagsAnalyticsManager, separate from
        // analyticsLoggerProvider, which supplied appAnalyticsManager above and also went into the
        // type-ahead use case.
        searchActivity.tagsAnalyticsManager = singletonCImpl.analyticsTrackerProvider.get()
        // configRepositoryProvider is read here and inside the type-ahead fetcher above, so the
        // activity and the fetcher share an instance only if that provider returns the same object
        // on each get().
        searchActivity.solveliaConfiguration = singletonCImpl.configRepositoryProvider.get()
        // The same activity object that came in is handed back, now with every field above
        // assigned.
        return searchActivity
    }
}
