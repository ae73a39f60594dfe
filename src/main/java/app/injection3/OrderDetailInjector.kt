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
import app.ui2.ComponentKeyA
import app.ui2.ComponentKeyB
import app.ui2.ComponentKeyC
import app.ui2.ComponentKeyD
import app.ui2.ComponentKeyF
import app.ui2.ComponentKeyG
import app.ui2.ComponentKeyI
import app.ui2.ComponentKeyJ
import app.ui2.ComponentKeyN
import app.ui2.ComponentKeyO
import app.ui2.ComponentKeyS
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

/**
 * Fills the fields of an OrderDetailActivity and builds the class-keyed provider map it receives
 * as its injector. Most providers come from component, but the seven fields below are created by
 * this injector, so each instance has its own.
 */
class OrderDetailInjector(
    val component: AppComponent,
    searchModule: SearchRepository
) : dagger.android.AndroidInjector {

    /**
     * Property initializers and init blocks run in declaration order. This line must stay above
     * init, which hands self to every provider.
     */
    val self = this
    /**
     * These seven fields are assigned only in init. They back the last seven entries of
     * activityProviderMap.
     */
    val siProviderOne: SwitchingProvider3
    val siProviderTwo: SwitchingProvider3
    val tjProvider: SwitchingProvider3
    val djProvider: SwitchingProvider3
    val riProvider: SwitchingProvider3
    val ageConsentProvider: AgeConsentProvider
    val siProviderThree: SwitchingProvider3

    /**
     * Each provider receives the injector while its construction is still running. Fields assigned
     * on later lines are still unset when an earlier provider is created. Indexes 0 to 5 each go
     * to exactly one SwitchingProvider3 and are the only argument that tells those providers
     * apart. AgeConsentProvider has its own type and takes no index.
     */
    init {
        siProviderOne = SwitchingProvider3(self, 0)
        siProviderTwo = SwitchingProvider3(self, 1)
        tjProvider = SwitchingProvider3(self, 2)
        djProvider = SwitchingProvider3(self, 3)
        riProvider = SwitchingProvider3(self, 4)
        ageConsentProvider = AgeConsentProvider(self)
        siProviderThree = SwitchingProvider3(self, 5)
    }

    /**
     * Builds the class-to-provider map handed to the activity in inject, with 132 entries and no
     * key class repeated. The first 125 providers come from component. The last seven, from
     * DeliveryStatusFragment on, are this injector's own. inject calls this again on every run.
     */
    fun activityProviderMap(): Map<*, *> {
        // 132 equals the number of m calls below. Keep the two in step when adding or removing an
        // entry.
        val mapBuilder = dagger.internal.MapBuilder.b(132)
        mapBuilder.m(OutOfStockFragment::class.java, component.baseProvider)
        mapBuilder.m(EliminateCouponFragment::class.java, component.switchCase23)
        mapBuilder.m(NumberOfSkuRestrictionDialog::class.java, component.jumpCase4)
        mapBuilder.m(NavigatorDialog::class.java, component.jumpCase14)
        mapBuilder.m(ResetPasswordActivity::class.java, component.resetPasswordActivityInjector)
        mapBuilder.m(DashBoardActivity::class.java, component.dashBoardActivityInjector)
        mapBuilder.m(PDPSolveliaActivity::class.java, component.pdpSolveliaActivityInjector)
        mapBuilder.m(SplashScreenActivity::class.java, component.splashScreenActivityInjector)
        mapBuilder.m(SearchActivity::class.java, component.searchActivityInjector)
        mapBuilder.m(LinkDispatcherActivity::class.java, component.linkDispatcherActivityInjector)
        mapBuilder.m(CountrySelectionActivity::class.java, component.countrySelectionActivityInjector)
        mapBuilder.m(WelcomeActivity::class.java, component.welcomeActivityInjector)
        mapBuilder.m(ProductDescriptionActivity::class.java, component.productDescriptionActivityInjector)
        mapBuilder.m(FilterActivity::class.java, component.filterActivityInjector)
        mapBuilder.m(InnerProductDetailActivity::class.java, component.innerProductDetailActivityInjector)
        mapBuilder.m(SortByActivity::class.java, component.sortByActivityInjector)
        mapBuilder.m(CheckoutSuccessActivity::class.java, component.checkoutSuccessActivityInjector)
        mapBuilder.m(CustomerAddressActivity::class.java, component.customerAddressActivityInjector)
        mapBuilder.m(OnBoardingActvity::class.java, component.onBoardingActivityInjector)
        mapBuilder.m(RefineAddressActivity::class.java, component.refineAddressActivityInjector)
        mapBuilder.m(OrderDetailActivity::class.java, component.orderDetailActivityInjector)
        mapBuilder.m(UserAccountActivity::class.java, component.userAccountActivityInjector)
        mapBuilder.m(WebViewActivity::class.java, component.webViewActivityInjector)
        mapBuilder.m(OutOfCoverageActivity::class.java, component.outOfCoverageActivityInjector)
        mapBuilder.m(DeliveryWindowActivity::class.java, component.deliveryWindowActivityInjector)
        mapBuilder.m(ProductImageZoomActivity::class.java, component.productImageZoomActivityInjector)
        mapBuilder.m(AutocompleteActivity::class.java, component.autocompleteActivityInjector)
        mapBuilder.m(ServiceSectionActivity::class.java, component.serviceSectionActivityInjector)
        mapBuilder.m(BelroNexSearchActivity::class.java, component.belroNexSearchActivityInjector)
        mapBuilder.m(CountryChangeActivity::class.java, component.countryChangeActivityInjector)
        mapBuilder.m(ValidatePhoneActivity::class.java, component.validatePhoneActivityInjector)
        mapBuilder.m(ReferralActivity::class.java, component.referralActivityInjector)
        mapBuilder.m(SubscriptionActivity::class.java, component.subscriptionActivityInjector)
        mapBuilder.m(HelpCenterActivity::class.java, component.helpCenterActivityInjector)
        mapBuilder.m(MyCartActivity::class.java, component.myCartActivityInjector)
        mapBuilder.m(PasswordRecoverySuccessActivity::class.java, component.passwordRecoverySuccessActivityInjector)
        mapBuilder.m(DeleteAccountActivity::class.java, component.deleteAccountActivityInjector)
        mapBuilder.m(DocumentFormActivity::class.java, component.documentFormActivityInjector)
        mapBuilder.m(ValidateAccountActivity::class.java, component.validateAccountActivityInjector)
        mapBuilder.m(CheckoutActivityV2::class.java, component.checkoutActivityV2Injector)
        mapBuilder.m(AddressV1Activity::class.java, component.addressV1ActivityInjector)
        mapBuilder.m(AppIconSwitchReceiver::class.java, component.appIconSwitchReceiverInjector)
        mapBuilder.m(ProductView::class.java, component.productViewInjector)
        mapBuilder.m(CrossSellingProductView::class.java, component.crossSellingProductViewInjector)
        mapBuilder.m(CheckoutAddressView::class.java, component.checkoutAddressViewInjector)
        mapBuilder.m(CheckoutPickingCenterView::class.java, component.checkoutPickingCenterViewInjector)
        mapBuilder.m(CheckoutDeliverySlotView::class.java, component.checkoutDeliverySlotViewInjector)
        mapBuilder.m(CheckoutPaymentView::class.java, component.checkoutPaymentViewInjector)
        mapBuilder.m(CheckoutCouponView::class.java, component.checkoutCouponViewInjector)
        mapBuilder.m(CheckoutProductListView::class.java, component.checkoutProductListViewInjector)
        mapBuilder.m(CheckoutOrderSummaryView::class.java, component.checkoutOrderSummaryViewInjector)
        mapBuilder.m(CheckoutConsentsView::class.java, component.checkoutConsentsViewInjector)
        mapBuilder.m(ShippingPromotionalComponent::class.java, component.shippingPromotionalComponentInjector)
        mapBuilder.m(SolveliaFirebaseMessagingService::class.java, component.solveliaFirebaseMessagingServiceInjector)
        mapBuilder.m(ZoneSelectionFragment::class.java, component.zoneSelectionFragmentInjector)
        mapBuilder.m(FAButton::class.java, component.faButtonInjector)
        mapBuilder.m(TintableImageView::class.java, component.tintableImageViewInjector)
        mapBuilder.m(ComponentKeyA::class.java, component.componentKeyAInjector)
        mapBuilder.m(ComponentKeyB::class.java, component.componentKeyBInjector)
        mapBuilder.m(ComponentKeyF::class.java, component.componentKeyFInjector)
        mapBuilder.m(ComponentKeyG::class.java, component.componentKeyGInjector)
        mapBuilder.m(FAButtonOutline::class.java, component.faButtonOutlineInjector)
        mapBuilder.m(FACheckBox::class.java, component.faCheckBoxInjector)
        mapBuilder.m(FAConstraintLayout::class.java, component.faConstraintLayoutInjector)
        mapBuilder.m(ComponentKeyJ::class.java, component.componentKeyJInjector)
        mapBuilder.m(ComponentKeyO::class.java, component.componentKeyOInjector)
        mapBuilder.m(FAEditText::class.java, component.faEditTextInjector)
        mapBuilder.m(FAImageView::class.java, component.faImageViewInjector)
        mapBuilder.m(FAProgressBar::class.java, component.faProgressBarInjector)
        mapBuilder.m(FAProgressLayout::class.java, component.faProgressLayoutInjector)
        mapBuilder.m(FARadioButton::class.java, component.faRadioButtonInjector)
        mapBuilder.m(FASwitch::class.java, component.faSwitchInjector)
        mapBuilder.m(FATextView::class.java, component.faTextViewInjector)
        mapBuilder.m(ComponentKeyN::class.java, component.componentKeyNInjector)
        mapBuilder.m(ComponentKeyI::class.java, component.componentKeyIInjector)
        mapBuilder.m(ComponentKeyS::class.java, component.componentKeySInjector)
        mapBuilder.m(ComponentKeyC::class.java, component.componentKeyCInjector)
        mapBuilder.m(ComponentKeyD::class.java, component.componentKeyDInjector)
        mapBuilder.m(CartFragmentCC::class.java, component.cartFragmentCCInjector)
        mapBuilder.m(WebViewFragment::class.java, component.webViewFragmentInjector)
        mapBuilder.m(CreateAddressFragment::class.java, component.createAddressFragmentInjector)
        mapBuilder.m(SoftLoginValidateEmailFragment::class.java, component.softLoginValidateEmailFragmentInjector)
        mapBuilder.m(SoftLoginFragment::class.java, component.softLoginFragmentInjector)
        mapBuilder.m(SoftLoginOtpFragment::class.java, component.softLoginOtpFragmentInjector)
        mapBuilder.m(SpecialProductNoviosFragment::class.java, component.specialProductNoviosFragmentInjector)
        mapBuilder.m(SpecialProductIntangiblesFragment::class.java, component.specialProductIntangiblesFragmentInjector)
        mapBuilder.m(ShippingDeliveryOptionsFragment::class.java, component.shippingDeliveryOptionsFragmentInjector)
        mapBuilder.m(DispatchExpressReceiverFragment::class.java, component.dispatchExpressReceiverFragmentInjector)
        mapBuilder.m(DateRangeDeliveryFragment::class.java, component.dateRangeDeliveryFragmentInjector)
        mapBuilder.m(ExpressSameDayDeliveryFragment::class.java, component.expressSameDayDeliveryFragmentInjector)
        mapBuilder.m(DispatchDateAndTimeFragment::class.java, component.dispatchDateAndTimeFragmentInjector)
        mapBuilder.m(DeliveryAddressFragment::class.java, component.deliveryAddressFragmentInjector)
        mapBuilder.m(ShippingAddressMapFragment::class.java, component.shippingAddressMapFragmentInjector)
        mapBuilder.m(SpecialIntangiblesDetailsFragment::class.java, component.specialIntangiblesDetailsFragmentInjector)
        mapBuilder.m(SpecialProductDonateFragment::class.java, component.specialProductDonateFragmentInjector)
        mapBuilder.m(SpecialNoviosDetailsFragment::class.java, component.specialNoviosDetailsFragmentInjector)
        mapBuilder.m(SpecialProductDonateEmailFragment::class.java, component.specialProductDonateEmailFragmentInjector)
        mapBuilder.m(StoreWhoCollectsFragment::class.java, component.storeWhoCollectsFragmentInjector)
        mapBuilder.m(GuestUserDetailFragment::class.java, component.guestUserDetailFragmentInjector)
        mapBuilder.m(AddressAutoCompleteFragment::class.java, component.addressAutoCompleteFragmentInjector)
        mapBuilder.m(StoreMapCCFragment::class.java, component.storeMapCCFragmentInjector)
        mapBuilder.m(UserDetailBottomSheetFragment::class.java, component.userDetailBottomSheetFragmentInjector)
        mapBuilder.m(UpdateProfileDataFragment::class.java, component.updateProfileDataFragmentInjector)
        mapBuilder.m(NewWarrantyServicesBottomSheetFragment::class.java, component.newWarrantyServicesBottomSheetFragmentInjector)
        mapBuilder.m(MultipleServicesBottomSheetFragment::class.java, component.multipleServicesBottomSheetFragmentInjector)
        mapBuilder.m(CartOptionsBottomSheetFragment::class.java, component.cartOptionsBottomSheetFragmentInjector)
        mapBuilder.m(OtherPersonPickupFragment::class.java, component.otherPersonPickupFragmentInjector)
        mapBuilder.m(OnePageCheckoutFragment::class.java, component.onePageCheckoutFragmentInjector)
        mapBuilder.m(CartListsBottomSheetFragment::class.java, component.cartListsBottomSheetFragmentInjector)
        mapBuilder.m(CartCreateNewListBottomSheetFragment::class.java, component.cartCreateNewListBottomSheetFragmentInjector)
        mapBuilder.m(AddToAListBottomSheetFragment::class.java, component.addToAListBottomSheetFragmentInjector)
        mapBuilder.m(EditPhoneNumberBottomSheetFragment::class.java, component.editPhoneNumberBottomSheetFragmentInjector)
        mapBuilder.m(LocaleHelper::class.java, component.localeHelperInjector)
        mapBuilder.m(InformationWhoReceivesLayout::class.java, component.informationWhoReceivesLayoutInjector)
        mapBuilder.m(CartPopupDialog::class.java, component.cartPopupDialogInjector)
        mapBuilder.m(ConsentViewItemCheckbox::class.java, component.consentViewItemCheckboxInjector)
        mapBuilder.m(ReservationAlertPopUpDialog::class.java, component.reservationAlertPopUpDialogInjector)
        mapBuilder.m(PaymentActivity::class.java, component.paymentActivityInjector)
        mapBuilder.m(CartActivity::class.java, component.cartActivityInjector)
        mapBuilder.m(BaseFAEditText::class.java, component.baseFAEditTextInjector)
        mapBuilder.m(BaseFATextView::class.java, component.baseFATextViewInjector)
        mapBuilder.m(BaseFABottomNavigationView::class.java, component.baseFABottomNavigationViewInjector)
        mapBuilder.m(BaseCustomEditText::class.java, component.baseCustomEditTextInjector)
        mapBuilder.m(DalbeLixActivity::class.java, component.dalbeLixActivityInjector)
        mapBuilder.m(DalbeLixFragment::class.java, component.dalbeLixFragmentInjector)
        // These seven entries use providers owned by this injector rather than component. Two
        // injector instances therefore put different provider objects under the same keys.
        mapBuilder.m(DeliveryStatusFragment::class.java, siProviderOne)
        mapBuilder.m(ProductListFragment::class.java, siProviderTwo)
        mapBuilder.m(WebViewFragment2::class.java, tjProvider)
        mapBuilder.m(OrderTrackingFragment::class.java, djProvider)
        mapBuilder.m(MivaVoFragment::class.java, riProvider)
        mapBuilder.m(AgeConsentBottomSheetFragment::class.java, ageConsentProvider)
        mapBuilder.m(ReviewChangesBottomSheet::class.java, siProviderThree)
        return mapBuilder.c()
    }

    /**
     * A null argument or one that is not an OrderDetailActivity makes the cast throw before any
     * field is set. The nullable casts below accept null from a provider but throw on a value of
     * another class.
     */
    override fun inject(activityInstance: Any?) {
        (activityInstance as OrderDetailActivity).baseActivityHelper = component.baseActivityHelperProvider.get() as BaseActivityHelper?
        activityInstance.preferenceHelper = component.preferenceHelperProvider.get() as IPrefrenceHelper?
        activityInstance.remoteConfig = component.createFirebaseRemoteConfigRepository()
        // The seller chain is rebuilt on every call. SellerDataSource, SellerDetailRepository and
        // OrderDetailViewModel are constructed here rather than taken from a provider, so each
        // injected activity gets its own. Each step takes the previous one's result, so the order
        // is fixed.
        var featureFlagService: SellerApiService = SellerApiServiceProvider.provideSellerApiService(component.featureFlagModule, component.retrofitBuilder())
        var sellerDataSource: SellerDataSource = SellerDataSource(featureFlagService)
        var sellerDetailRepository: SellerDetailRepository = SellerDetailRepository(sellerDataSource)
        // This is a separate createFirebaseRemoteConfigRepository call from the one for
        // remoteConfig above. The view model gets this call's result.
        var firebaseRemoteConfigRepository: RemoteConfigManager = component.createFirebaseRemoteConfigRepository()
        activityInstance.viewModel = OrderDetailViewModel(sellerDetailRepository, firebaseRemoteConfigRepository)
        // activityProviderMap is declared as Map<*, *>, so its result is cast back here. The cast
        // throws if the returned map is of any other class.
        activityInstance.injector = dagger.android.DispatchingAndroidInjector(activityProviderMap() as java.util.Map)
        activityInstance.sessionRepository = component.createSessionRepository()
        activityInstance.analyticsLogger = component.analyticsLoggerProvider.get() as AnalyticsLogger?
        // The provided value is fetched but not used.
        component.dataManagerProvider.get() as DataManager?
        activityInstance.cartViewModel = component.createCartViewModel()
        component.createAddressMapRepository()
        activityInstance.configRepository = component.configRepositoryProvider.get() as ConfigRepository?
        activityInstance.analyticsTracker = component.analyticsTrackerProvider.get() as AnalyticsTracker?
        activityInstance.holder = ObjectHolder(component.preferenceHelperProvider.get() as IPrefrenceHelper)
        activityInstance.viewModelFactory = component.mainViewModelFactoryProvider.get() as ViewModelProvider.Factory?
    }
}
