/*
 * Builds the member injection for an OrderDetailActivity from an AppComponent. The init block
 * creates seven local providers, six SwitchingProviderOrders and one AgeConsentBuilderProvider,
 * and each one receives this injector. activityProviderMap combines those seven with 125 injectors
 * and providers already held by component into one map keyed by class. inject casts its argument
 * to OrderDetailActivity and fills its fields from component. It builds a seller-detail chain that
 * ends in a new OrderDetailViewModel. It also stores a DispatchingAndroidInjector built from that
 * map in the activity's fragmentDispatchingAndroidInjector field.
 */
package app.injection3

import androidx.lifecycle.ViewModelProvider

import analytics2.AnalyticsLogger
import analytics2.AnalyticsTracker

import app.binding.NumberOfSkuRestrictionDialog
import app.base.viewmodel.NavigatorDialog
import cart.EliminateCouponFragment
import cart.OutOfStockFragment
import app.config.ConfigRepository
import app.data.repository.DataManager
import app.digits.BaseActivityHelper
import app.injection.ObjectHolder
import app.network.SellerApiServiceProvider
import app.orderdetail.viewmodel.DeliveryStatusFragment
import app.orderdetail.viewmodel.OrderDetailViewModel
import app.orderdetail.viewmodel.ProductListFragment
import app.orderdetail.viewmodel.ReviewChangesBottomSheet
import remoteconfig.RemoteConfigManager
import app.search.SearchRepository
import app.seller.SellerDataSource
import app.seller.SellerDetailRepository
import app.mivavo.MivaVoFragment
import app.ui.webview.WebViewFragment2
import com.welderel.uidesignsystem.components.AppDivider
import com.welderel.uidesignsystem.components.AppScrollingPagerIndicator
import com.welderel.uidesignsystem.components.BadgeNumberView
import com.welderel.uidesignsystem.components.BadgeView
import com.welderel.uidesignsystem.components.CartCountTextView
import com.welderel.uidesignsystem.components.FABottomNavigationView
import com.welderel.uidesignsystem.components.FAButtonWithImage
import com.welderel.uidesignsystem.components.FACustomButton
import com.welderel.uidesignsystem.components.FAToolbar
import com.welderel.uidesignsystem.components.FaCustomSwitch
import com.welderel.uidesignsystem.components.ToolbarView
import ordertracking.OrderTrackingFragment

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
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.deeplinking.LinkDispatcherActivity
import com.solvelia.helpcenter.HelpCenterActivity
import com.solvelia.helper.appicon.AppIconSwitchReceiver
import com.solvelia.dalbelix.precartactivity.presentation.DalbeLixActivity
import com.solvelia.dalbelix.precartfragment.presentation.DalbeLixFragment
import com.solvelia.pushnotification.SolveliaFirebaseMessagingService
import com.solvelia.search.SearchActivity
import com.solvelia.seller.SellerApiService
import com.solvelia.ui.catplp.search.BelroNexSearchActivity
import com.solvelia.ui.common.ageconsent.AgeConsentBottomSheetFragment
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

class OrderDetailInjector(
    @JvmField val component: AppComponent,
    searchModule: SearchRepository
) : dagger.android.AndroidInjector<Any?> {

    /**
     * Alias of this. Kotlin runs property initializers and init blocks in declaration order, so
     * self is already assigned when the init block below passes it to each provider.
     */
    @JvmField val self = this
    /**
     * Each of these seven fields holds the provider that activityProviderMap registers for one
     * class: siProviderOne for DeliveryStatusFragment, siProviderTwo for ProductListFragment,
     * tjProvider for WebViewFragment2, djProvider for OrderTrackingFragment, riProvider for
     * MivaVoFragment, ageConsentProvider for AgeConsentBottomSheetFragment and siProviderThree for
     * ReviewChangesBottomSheet. They are vals set once in init, so every map this injector builds
     * shares the same seven provider objects.
     */
    val siProviderOne: SwitchingProviderOrders
    val siProviderTwo: SwitchingProviderOrders
    val tjProvider: SwitchingProviderOrders
    val djProvider: SwitchingProviderOrders
    val riProvider: SwitchingProviderOrders
    val ageConsentProvider: AgeConsentBuilderProvider
    val siProviderThree: SwitchingProviderOrders

    /**
     * Each provider receives the injector while its construction is still running. Fields assigned
     * on later lines are still unset when an earlier provider is created. Indexes 0 to 5 each go
     * to exactly one SwitchingProviderOrders and are the only argument that tells those providers
     * apart. AgeConsentBuilderProvider has its own type and takes no index.
     */
    init {
        siProviderOne = SwitchingProviderOrders(self, 0)
        siProviderTwo = SwitchingProviderOrders(self, 1)
        tjProvider = SwitchingProviderOrders(self, 2)
        djProvider = SwitchingProviderOrders(self, 3)
        riProvider = SwitchingProviderOrders(self, 4)
        ageConsentProvider = AgeConsentBuilderProvider(self)
        siProviderThree = SwitchingProviderOrders(self, 5)
    }

    /**
     * Builds a new map on every call, so each inject call gets its own map, while the seven local
     * values stay the same objects across calls. Keys are Class objects, and each class appears
     * once. The declared return type is Map<*, *>, and inject casts it to a map of Provider of
     * AndroidInjector.Factory. Generic types are erased on the JVM, so that cast checks nothing
     * about the values. Every value put here must therefore really be such a provider, or the
     * failure appears only when that entry is read.
     */
    fun activityProviderMap(): Map<*, *> {
        // 132 equals the number of put calls below. Keep the two in step when adding or removing an
        // entry.
        val mapBuilder = dagger.internal.MapBuilder.newMapBuilder<Class<*>, Any>(132)
        // The first four keys map to component properties whose names end in Provider rather than
        // Injector: baseProvider, eliminateCouponFragmentProvider,
        // numberOfSkuRestrictionDialogProvider and navigatorDialogProvider. They sit in the same
        // map and go through the same unchecked cast in inject as every other entry.
        mapBuilder.put(OutOfStockFragment::class.java, component.baseProvider)
        mapBuilder.put(EliminateCouponFragment::class.java, component.eliminateCouponFragmentProvider)
        mapBuilder.put(NumberOfSkuRestrictionDialog::class.java, component.numberOfSkuRestrictionDialogProvider)
        mapBuilder.put(NavigatorDialog::class.java, component.navigatorDialogProvider)
        // The keys are not only fragments. From here on come classes named as activities, views, a
        // receiver, a messaging service and helpers. They all go into one class-keyed map that
        // inject places in the activity's fragment dispatching injector.
        mapBuilder.put(ResetPasswordActivity::class.java, component.resetPasswordActivityInjector)
        mapBuilder.put(DashBoardActivity::class.java, component.dashBoardActivityInjector)
        mapBuilder.put(PDPSolveliaActivity::class.java, component.pdpSolveliaActivityInjector)
        mapBuilder.put(SplashScreenActivity::class.java, component.splashScreenActivityInjector)
        mapBuilder.put(SearchActivity::class.java, component.searchActivityInjector)
        mapBuilder.put(LinkDispatcherActivity::class.java, component.linkDispatcherActivityInjector)
        mapBuilder.put(CountrySelectionActivity::class.java, component.countrySelectionActivityInjector)
        mapBuilder.put(WelcomeActivity::class.java, component.welcomeActivityInjector)
        mapBuilder.put(ProductDescriptionActivity::class.java, component.productDescriptionActivityInjector)
        mapBuilder.put(FilterActivity::class.java, component.filterActivityInjector)
        mapBuilder.put(InnerProductDetailActivity::class.java, component.innerProductDetailActivityInjector)
        mapBuilder.put(SortByActivity::class.java, component.sortByActivityInjector)
        mapBuilder.put(CheckoutSuccessActivity::class.java, component.checkoutSuccessActivityInjector)
        mapBuilder.put(CustomerAddressActivity::class.java, component.customerAddressActivityInjector)
        mapBuilder.put(OnBoardingActvity::class.java, component.onBoardingActivityInjector)
        mapBuilder.put(RefineAddressActivity::class.java, component.refineAddressActivityInjector)
        // OrderDetailActivity, the type that this injector's inject accepts, is also a key. Its
        // value is component.orderDetailActivityInjector, not this injector.
        mapBuilder.put(OrderDetailActivity::class.java, component.orderDetailActivityInjector)
        mapBuilder.put(UserAccountActivity::class.java, component.userAccountActivityInjector)
        mapBuilder.put(WebViewActivity::class.java, component.webViewActivityInjector)
        mapBuilder.put(OutOfCoverageActivity::class.java, component.outOfCoverageActivityInjector)
        mapBuilder.put(DeliveryWindowActivity::class.java, component.deliveryWindowActivityInjector)
        mapBuilder.put(ProductImageZoomActivity::class.java, component.productImageZoomActivityInjector)
        mapBuilder.put(AutocompleteActivity::class.java, component.autocompleteActivityInjector)
        mapBuilder.put(ServiceSectionActivity::class.java, component.serviceSectionActivityInjector)
        mapBuilder.put(BelroNexSearchActivity::class.java, component.belroNexSearchActivityInjector)
        mapBuilder.put(CountryChangeActivity::class.java, component.countryChangeActivityInjector)
        mapBuilder.put(ValidatePhoneActivity::class.java, component.validatePhoneActivityInjector)
        mapBuilder.put(ReferralActivity::class.java, component.referralActivityInjector)
        mapBuilder.put(SubscriptionActivity::class.java, component.subscriptionActivityInjector)
        mapBuilder.put(HelpCenterActivity::class.java, component.helpCenterActivityInjector)
        mapBuilder.put(MyCartActivity::class.java, component.myCartActivityInjector)
        mapBuilder.put(PasswordRecoverySuccessActivity::class.java, component.passwordRecoverySuccessActivityInjector)
        mapBuilder.put(DeleteAccountActivity::class.java, component.deleteAccountActivityInjector)
        mapBuilder.put(DocumentFormActivity::class.java, component.documentFormActivityInjector)
        mapBuilder.put(ValidateAccountActivity::class.java, component.validateAccountActivityInjector)
        mapBuilder.put(CheckoutActivityV2::class.java, component.checkoutActivityV2Injector)
        mapBuilder.put(AddressV1Activity::class.java, component.addressV1ActivityInjector)
        mapBuilder.put(AppIconSwitchReceiver::class.java, component.appIconSwitchReceiverInjector)
        mapBuilder.put(ProductView::class.java, component.productViewInjector)
        mapBuilder.put(CrossSellingProductView::class.java, component.crossSellingProductViewInjector)
        mapBuilder.put(CheckoutAddressView::class.java, component.checkoutAddressViewInjector)
        mapBuilder.put(CheckoutPickingCenterView::class.java, component.checkoutPickingCenterViewInjector)
        mapBuilder.put(CheckoutDeliverySlotView::class.java, component.checkoutDeliverySlotViewInjector)
        mapBuilder.put(CheckoutPaymentView::class.java, component.checkoutPaymentViewInjector)
        mapBuilder.put(CheckoutCouponView::class.java, component.checkoutCouponViewInjector)
        mapBuilder.put(CheckoutProductListView::class.java, component.checkoutProductListViewInjector)
        mapBuilder.put(CheckoutOrderSummaryView::class.java, component.checkoutOrderSummaryViewInjector)
        mapBuilder.put(CheckoutConsentsView::class.java, component.checkoutConsentsViewInjector)
        mapBuilder.put(ShippingPromotionalComponent::class.java, component.shippingPromotionalComponentInjector)
        mapBuilder.put(SolveliaFirebaseMessagingService::class.java, component.solveliaFirebaseMessagingServiceInjector)
        mapBuilder.put(ZoneSelectionFragment::class.java, component.zoneSelectionFragmentInjector)
        // From here to BadgeView the keys come from design-system component packages. The values
        // are read from component by property name, so renaming a component property breaks
        // compilation at the matching line here, not at runtime.
        mapBuilder.put(FAButton::class.java, component.faButtonInjector)
        mapBuilder.put(TintableImageView::class.java, component.tintableImageViewInjector)
        mapBuilder.put(AppDivider::class.java, component.componentKeyAInjector)
        mapBuilder.put(AppScrollingPagerIndicator::class.java, component.componentKeyBInjector)
        mapBuilder.put(CartCountTextView::class.java, component.componentKeyFInjector)
        mapBuilder.put(FABottomNavigationView::class.java, component.componentKeyGInjector)
        mapBuilder.put(FAButtonOutline::class.java, component.faButtonOutlineInjector)
        mapBuilder.put(FACheckBox::class.java, component.faCheckBoxInjector)
        mapBuilder.put(FAConstraintLayout::class.java, component.faConstraintLayoutInjector)
        mapBuilder.put(FACustomButton::class.java, component.componentKeyJInjector)
        mapBuilder.put(FaCustomSwitch::class.java, component.componentKeyOInjector)
        mapBuilder.put(FAEditText::class.java, component.faEditTextInjector)
        mapBuilder.put(FAImageView::class.java, component.faImageViewInjector)
        mapBuilder.put(FAProgressBar::class.java, component.faProgressBarInjector)
        mapBuilder.put(FAProgressLayout::class.java, component.faProgressLayoutInjector)
        mapBuilder.put(FARadioButton::class.java, component.faRadioButtonInjector)
        mapBuilder.put(FASwitch::class.java, component.faSwitchInjector)
        mapBuilder.put(FATextView::class.java, component.faTextViewInjector)
        mapBuilder.put(FAToolbar::class.java, component.componentKeyNInjector)
        mapBuilder.put(FAButtonWithImage::class.java, component.componentKeyIInjector)
        mapBuilder.put(ToolbarView::class.java, component.componentKeySInjector)
        mapBuilder.put(BadgeNumberView::class.java, component.componentKeyCInjector)
        mapBuilder.put(BadgeView::class.java, component.componentKeyDInjector)
        mapBuilder.put(CartFragmentCC::class.java, component.cartFragmentCCInjector)
        mapBuilder.put(WebViewFragment::class.java, component.webViewFragmentInjector)
        mapBuilder.put(CreateAddressFragment::class.java, component.createAddressFragmentInjector)
        mapBuilder.put(SoftLoginValidateEmailFragment::class.java, component.softLoginValidateEmailFragmentInjector)
        mapBuilder.put(SoftLoginFragment::class.java, component.softLoginFragmentInjector)
        mapBuilder.put(SoftLoginOtpFragment::class.java, component.softLoginOtpFragmentInjector)
        mapBuilder.put(SpecialProductNoviosFragment::class.java, component.specialProductNoviosFragmentInjector)
        mapBuilder.put(SpecialProductIntangiblesFragment::class.java, component.specialProductIntangiblesFragmentInjector)
        mapBuilder.put(ShippingDeliveryOptionsFragment::class.java, component.shippingDeliveryOptionsFragmentInjector)
        mapBuilder.put(DispatchExpressReceiverFragment::class.java, component.dispatchExpressReceiverFragmentInjector)
        mapBuilder.put(DateRangeDeliveryFragment::class.java, component.dateRangeDeliveryFragmentInjector)
        mapBuilder.put(ExpressSameDayDeliveryFragment::class.java, component.expressSameDayDeliveryFragmentInjector)
        mapBuilder.put(DispatchDateAndTimeFragment::class.java, component.dispatchDateAndTimeFragmentInjector)
        mapBuilder.put(DeliveryAddressFragment::class.java, component.deliveryAddressFragmentInjector)
        mapBuilder.put(ShippingAddressMapFragment::class.java, component.shippingAddressMapFragmentInjector)
        mapBuilder.put(SpecialIntangiblesDetailsFragment::class.java, component.specialIntangiblesDetailsFragmentInjector)
        mapBuilder.put(SpecialProductDonateFragment::class.java, component.specialProductDonateFragmentInjector)
        mapBuilder.put(SpecialNoviosDetailsFragment::class.java, component.specialNoviosDetailsFragmentInjector)
        mapBuilder.put(SpecialProductDonateEmailFragment::class.java, component.specialProductDonateEmailFragmentInjector)
        mapBuilder.put(StoreWhoCollectsFragment::class.java, component.storeWhoCollectsFragmentInjector)
        mapBuilder.put(GuestUserDetailFragment::class.java, component.guestUserDetailFragmentInjector)
        mapBuilder.put(AddressAutoCompleteFragment::class.java, component.addressAutoCompleteFragmentInjector)
        mapBuilder.put(StoreMapCCFragment::class.java, component.storeMapCCFragmentInjector)
        mapBuilder.put(UserDetailBottomSheetFragment::class.java, component.userDetailBottomSheetFragmentInjector)
        mapBuilder.put(UpdateProfileDataFragment::class.java, component.updateProfileDataFragmentInjector)
        mapBuilder.put(NewWarrantyServicesBottomSheetFragment::class.java, component.newWarrantyServicesBottomSheetFragmentInjector)
        mapBuilder.put(MultipleServicesBottomSheetFragment::class.java, component.multipleServicesBottomSheetFragmentInjector)
        mapBuilder.put(CartOptionsBottomSheetFragment::class.java, component.cartOptionsBottomSheetFragmentInjector)
        mapBuilder.put(OtherPersonPickupFragment::class.java, component.otherPersonPickupFragmentInjector)
        mapBuilder.put(OnePageCheckoutFragment::class.java, component.onePageCheckoutFragmentInjector)
        mapBuilder.put(CartListsBottomSheetFragment::class.java, component.cartListsBottomSheetFragmentInjector)
        mapBuilder.put(CartCreateNewListBottomSheetFragment::class.java, component.cartCreateNewListBottomSheetFragmentInjector)
        mapBuilder.put(AddToAListBottomSheetFragment::class.java, component.addToAListBottomSheetFragmentInjector)
        mapBuilder.put(EditPhoneNumberBottomSheetFragment::class.java, component.editPhoneNumberBottomSheetFragmentInjector)
        mapBuilder.put(LocaleHelper::class.java, component.localeHelperInjector)
        mapBuilder.put(InformationWhoReceivesLayout::class.java, component.informationWhoReceivesLayoutInjector)
        mapBuilder.put(CartPopupDialog::class.java, component.cartPopupDialogInjector)
        mapBuilder.put(ConsentViewItemCheckbox::class.java, component.consentViewItemCheckboxInjector)
        mapBuilder.put(ReservationAlertPopUpDialog::class.java, component.reservationAlertPopUpDialogInjector)
        mapBuilder.put(PaymentActivity::class.java, component.paymentActivityInjector)
        mapBuilder.put(CartActivity::class.java, component.cartActivityInjector)
        mapBuilder.put(BaseFAEditText::class.java, component.baseFAEditTextInjector)
        mapBuilder.put(BaseFATextView::class.java, component.baseFATextViewInjector)
        mapBuilder.put(BaseFABottomNavigationView::class.java, component.baseFABottomNavigationViewInjector)
        mapBuilder.put(BaseCustomEditText::class.java, component.baseCustomEditTextInjector)
        // The DalbeLix activity and fragment are the last entries owned by component; the seven
        // entries after them come from this injector's own fields.
        mapBuilder.put(DalbeLixActivity::class.java, component.dalbeLixActivityInjector)
        mapBuilder.put(DalbeLixFragment::class.java, component.dalbeLixFragmentInjector)
        // These puts follow the same order as the init block. SwitchingProviderOrders indexes 0 to
        // 5 therefore line up with DeliveryStatusFragment, ProductListFragment, WebViewFragment2,
        // OrderTrackingFragment, MivaVoFragment and ReviewChangesBottomSheet, with
        // AgeConsentBottomSheetFragment placed between the last two.
        mapBuilder.put(DeliveryStatusFragment::class.java, siProviderOne)
        mapBuilder.put(ProductListFragment::class.java, siProviderTwo)
        mapBuilder.put(WebViewFragment2::class.java, tjProvider)
        mapBuilder.put(OrderTrackingFragment::class.java, djProvider)
        mapBuilder.put(MivaVoFragment::class.java, riProvider)
        // AgeConsentBottomSheetFragment is the only local entry not backed by
        // SwitchingProviderOrders. Its value is the AgeConsentBuilderProvider, which was created
        // without an index.
        mapBuilder.put(AgeConsentBottomSheetFragment::class.java, ageConsentProvider)
        mapBuilder.put(ReviewChangesBottomSheet::class.java, siProviderThree)
        return mapBuilder.build()
    }

    /**
     * Takes Any? to satisfy AndroidInjector<Any?>. The first statement casts with as, which throws
     * for null or for any object that is not an OrderDetailActivity. Kotlin then smart-casts
     * activityInstance, so later lines assign the activity's fields directly. Every call fetches
     * its dependencies again and builds a new service, repository, view model, dispatching
     * injector and ObjectHolder. Calling it twice on one activity therefore replaces those fields
     * with fresh instances.
     */
    override fun inject(activityInstance: Any?) {
        (activityInstance as OrderDetailActivity).baseActivityHelper = component.baseActivityHelperProvider.get() as BaseActivityHelper
        // preferenceHelperProvider.get() is called again for the ObjectHolder below. The two
        // results are the same object only if component's provider hands out a shared instance.
        activityInstance.preferencesHelper = component.preferenceHelperProvider.get() as IPrefrenceHelper
        // createFirebaseRemoteConfigRepository is called three times in this method: for this
        // field, for SellerDetailRepository and for the view model. The three results are the same
        // object only if component returns a shared one.
        activityInstance.solveliaRemoteConfig = component.createFirebaseRemoteConfigRepository()
        // Seller chain, in this order because each step wraps the one before it. First a
        // SellerApiService is built from component.featureFlagModule and a fresh Retrofit builder.
        // Then a SellerDataSource wraps the service, and a SellerDetailRepository adds a remote
        // config. SellerMembersInjector builds the same chain for its own view model.
        var featureFlagService: SellerApiService = SellerApiServiceProvider.createSellerApiService(component.featureFlagModule, component.retrofitBuilder())
        var sellerDataSource: SellerDataSource = SellerDataSource(featureFlagService)
        var sellerDetailRepository: SellerDetailRepository = SellerDetailRepository(sellerDataSource, component.createFirebaseRemoteConfigRepository())
        var firebaseRemoteConfigRepository: RemoteConfigManager = component.createFirebaseRemoteConfigRepository()
        // The view model is constructed directly here rather than obtained through
        // viewModelProviderFactory, which is assigned last. Each inject call therefore produces a
        // new OrderDetailViewModel.
        activityInstance.orderDetailActivityViewModel = OrderDetailViewModel(sellerDetailRepository, firebaseRemoteConfigRepository)
        // Passes activityProviderMap as the class-keyed factories and an empty map as the
        // string-keyed ones. This dispatcher can therefore serve only the classes listed in that
        // map.
        activityInstance.fragmentDispatchingAndroidInjector = dagger.android.DispatchingAndroidInjector_Factory.newInstance(
            activityProviderMap() as Map<Class<*>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<*>>>, emptyMap())
        // orderViewModel takes whatever createSessionRepository returns. The value comes from a
        // direct method call on component, not from a provider.
        activityInstance.orderViewModel = component.createSessionRepository()
        // Provider results are cast with as to concrete non-null types. A provider that returns
        // another type throws ClassCastException at its line, and a null result also throws.
        activityInstance.analyticsLogger = component.analyticsLoggerProvider.get() as AnalyticsLogger
        // The provided value is fetched but not used.
        component.dataManagerProvider.get() as DataManager?
        activityInstance.cartViewModel = component.createCartViewModel()
        component.createAddressMapRepository()
        // configRepositoryProvider and analyticsTrackerProvider are read here with non-null casts,
        // so a null from either throws before the last two fields are set.
        activityInstance.solveliaConfiguration = component.configRepositoryProvider.get() as ConfigRepository
        activityInstance.tagsAnalyticsManager = component.analyticsTrackerProvider.get() as AnalyticsTracker
        // Each call creates a new ObjectHolder around the preferences helper, so through this code
        // it is never shared between activities.
        activityInstance.objectHolder = ObjectHolder(component.preferenceHelperProvider.get() as IPrefrenceHelper)
        // Assigned last. The same mainViewModelFactoryProvider also supplies the factory in
        // ProductSearchInjector and SellerMembersInjector.
        activityInstance.viewModelProviderFactory = component.mainViewModelFactoryProvider.get() as ViewModelProvider.Factory
    }
}
