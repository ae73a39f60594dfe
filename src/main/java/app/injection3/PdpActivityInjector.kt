package app.injection3

import app.cart.sync.CartSellerSyncAction
import app.cart.sync.CartSellerSyncComponent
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
import app.home.model.SectionAdapter
import app.injectable.InjectableScreen
import app.pager.PagerItemFragment
import app.callbacks4.MultiDispatchAdapter
import app.injection.FragmentComponent
import app.pdp.seed.PdpInjectorSeed
import app.pdp.state.PdpResponseMapper
import app.pdp.state.PdpViewModel
import app.rx.SchedulingStrategyFactory2
import app.schedulers.SchedulerDefaults
import app.digits.BaseActivityHelper
import analytics2.AnalyticsLogger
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
import com.solvelia.ui.pdp.PDPAPIService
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
import retrofit2.Retrofit
import app.base.viewmodel.InjectableUiComponent

/**
 * Injects PDPSolveliaActivity members: the base helper, the child injector map, analytics, the
 * section adapter and the view model. The constructor's bindingSource is accepted but not read.
 */
class PdpActivityInjector(val component: AppComponent, bindingSource: PdpInjectorSeed) : dagger.android.AndroidInjector<Any> {
    val self: PdpActivityInjector = this
    val bindingProvider: ProviderSwitch2 = ProviderSwitch2(this, 6)

    /**
     * Declared for Any, but only PDPSolveliaActivity is accepted. Any other instance fails the cast
     * below with ClassCastException before any field is set.
     */
    override fun inject(instance: Any) {
        val activity = instance as PDPSolveliaActivity

        activity.baseActivityHelper = component.baseActivityHelperProvider.get() as BaseActivityHelper

        // The argument 126 equals the number of m(...) calls in this block. Each call pairs a
        // class key with the provider used for that type.
        val injectorMap = dagger.internal.MapBuilder.b(126).apply {
            m(CartSellerSyncComponent::class.java, component.cartSellerSyncComponentProvider)
            m(CartSellerSyncAction::class.java, component.cartSellerSyncActionProvider)
            m(InjectableScreen::class.java, component.injectableScreenProvider)
            m(InjectableUiComponent::class.java, component.injectableUiComponentProvider)
            m(ResetPasswordActivity::class.java, component.resetPasswordActivityInjector)
            m(DashBoardActivity::class.java, component.dashBoardActivityInjector)
            m(PDPSolveliaActivity::class.java, component.pdpSolveliaActivityInjector)
            m(SplashScreenActivity::class.java, component.splashScreenActivityInjector)
            m(SearchActivity::class.java, component.searchActivityInjector)
            m(LinkDispatcherActivity::class.java, component.linkDispatcherActivityInjector)
            m(CountrySelectionActivity::class.java, component.countrySelectionActivityInjector)
            m(WelcomeActivity::class.java, component.welcomeActivityInjector)
            m(ProductDescriptionActivity::class.java, component.productDescriptionActivityInjector)
            m(FilterActivity::class.java, component.filterActivityInjector)
            m(InnerProductDetailActivity::class.java, component.innerProductDetailActivityInjector)
            m(SortByActivity::class.java, component.sortByActivityInjector)
            m(CheckoutSuccessActivity::class.java, component.checkoutSuccessActivityInjector)
            m(CustomerAddressActivity::class.java, component.customerAddressActivityInjector)
            m(OnBoardingActvity::class.java, component.onBoardingActivityInjector)
            m(RefineAddressActivity::class.java, component.refineAddressActivityInjector)
            m(OrderDetailActivity::class.java, component.orderDetailActivityInjector)
            m(UserAccountActivity::class.java, component.userAccountActivityInjector)
            m(WebViewActivity::class.java, component.webViewActivityInjector)
            m(OutOfCoverageActivity::class.java, component.outOfCoverageActivityInjector)
            m(DeliveryWindowActivity::class.java, component.deliveryWindowActivityInjector)
            m(ProductImageZoomActivity::class.java, component.productImageZoomActivityInjector)
            m(AutocompleteActivity::class.java, component.autocompleteActivityInjector)
            m(ServiceSectionActivity::class.java, component.serviceSectionActivityInjector)
            m(BelroNexSearchActivity::class.java, component.belroNexSearchActivityInjector)
            m(CountryChangeActivity::class.java, component.countryChangeActivityInjector)
            m(ValidatePhoneActivity::class.java, component.validatePhoneActivityInjector)
            m(ReferralActivity::class.java, component.referralActivityInjector)
            m(SubscriptionActivity::class.java, component.subscriptionActivityInjector)
            m(HelpCenterActivity::class.java, component.helpCenterActivityInjector)
            m(MyCartActivity::class.java, component.myCartActivityInjector)
            m(PasswordRecoverySuccessActivity::class.java, component.passwordRecoverySuccessActivityInjector)
            m(DeleteAccountActivity::class.java, component.deleteAccountActivityInjector)
            m(DocumentFormActivity::class.java, component.documentFormActivityInjector)
            m(ValidateAccountActivity::class.java, component.validateAccountActivityInjector)
            m(CheckoutActivityV2::class.java, component.checkoutActivityV2Injector)
            m(AddressV1Activity::class.java, component.addressV1ActivityInjector)
            m(AppIconSwitchReceiver::class.java, component.appIconSwitchReceiverInjector)
            m(ProductView::class.java, component.productViewInjector)
            m(CrossSellingProductView::class.java, component.crossSellingProductViewInjector)
            m(CheckoutAddressView::class.java, component.checkoutAddressViewInjector)
            m(CheckoutPickingCenterView::class.java, component.checkoutPickingCenterViewInjector)
            m(CheckoutDeliverySlotView::class.java, component.checkoutDeliverySlotViewInjector)
            m(CheckoutPaymentView::class.java, component.checkoutPaymentViewInjector)
            m(CheckoutCouponView::class.java, component.checkoutCouponViewInjector)
            m(CheckoutProductListView::class.java, component.checkoutProductListViewInjector)
            m(CheckoutOrderSummaryView::class.java, component.checkoutOrderSummaryViewInjector)
            m(CheckoutConsentsView::class.java, component.checkoutConsentsViewInjector)
            m(ShippingPromotionalComponent::class.java, component.shippingPromotionalComponentInjector)
            m(SolveliaFirebaseMessagingService::class.java, component.solveliaFirebaseMessagingServiceInjector)
            m(ZoneSelectionFragment::class.java, component.zoneSelectionFragmentInjector)
            m(FAButton::class.java, component.faButtonInjector)
            m(TintableImageView::class.java, component.tintableImageViewInjector)
            m(ComponentKeyA::class.java, component.componentKeyAInjector)
            m(ComponentKeyB::class.java, component.componentKeyBInjector)
            m(ComponentKeyF::class.java, component.componentKeyFInjector)
            m(ComponentKeyG::class.java, component.componentKeyGInjector)
            m(FAButtonOutline::class.java, component.faButtonOutlineInjector)
            m(FACheckBox::class.java, component.faCheckBoxInjector)
            m(FAConstraintLayout::class.java, component.faConstraintLayoutInjector)
            m(ComponentKeyJ::class.java, component.componentKeyJInjector)
            m(ComponentKeyO::class.java, component.componentKeyOInjector)
            m(FAEditText::class.java, component.faEditTextInjector)
            m(FAImageView::class.java, component.faImageViewInjector)
            m(FAProgressBar::class.java, component.faProgressBarInjector)
            m(FAProgressLayout::class.java, component.faProgressLayoutInjector)
            m(FARadioButton::class.java, component.faRadioButtonInjector)
            m(FASwitch::class.java, component.faSwitchInjector)
            m(FATextView::class.java, component.faTextViewInjector)
            m(ComponentKeyN::class.java, component.componentKeyNInjector)
            m(ComponentKeyI::class.java, component.componentKeyIInjector)
            m(ComponentKeyS::class.java, component.componentKeySInjector)
            m(ComponentKeyC::class.java, component.componentKeyCInjector)
            m(ComponentKeyD::class.java, component.componentKeyDInjector)
            m(CartFragmentCC::class.java, component.cartFragmentCCInjector)
            m(WebViewFragment::class.java, component.webViewFragmentInjector)
            m(CreateAddressFragment::class.java, component.createAddressFragmentInjector)
            m(SoftLoginValidateEmailFragment::class.java, component.softLoginValidateEmailFragmentInjector)
            m(SoftLoginFragment::class.java, component.softLoginFragmentInjector)
            m(SoftLoginOtpFragment::class.java, component.softLoginOtpFragmentInjector)
            m(SpecialProductNoviosFragment::class.java, component.specialProductNoviosFragmentInjector)
            m(SpecialProductIntangiblesFragment::class.java, component.specialProductIntangiblesFragmentInjector)
            m(ShippingDeliveryOptionsFragment::class.java, component.shippingDeliveryOptionsFragmentInjector)
            m(DispatchExpressReceiverFragment::class.java, component.dispatchExpressReceiverFragmentInjector)
            m(DateRangeDeliveryFragment::class.java, component.dateRangeDeliveryFragmentInjector)
            m(ExpressSameDayDeliveryFragment::class.java, component.expressSameDayDeliveryFragmentInjector)
            m(DispatchDateAndTimeFragment::class.java, component.dispatchDateAndTimeFragmentInjector)
            m(DeliveryAddressFragment::class.java, component.deliveryAddressFragmentInjector)
            m(ShippingAddressMapFragment::class.java, component.shippingAddressMapFragmentInjector)
            m(SpecialIntangiblesDetailsFragment::class.java, component.specialIntangiblesDetailsFragmentInjector)
            m(SpecialProductDonateFragment::class.java, component.specialProductDonateFragmentInjector)
            m(SpecialNoviosDetailsFragment::class.java, component.specialNoviosDetailsFragmentInjector)
            m(SpecialProductDonateEmailFragment::class.java, component.specialProductDonateEmailFragmentInjector)
            m(StoreWhoCollectsFragment::class.java, component.storeWhoCollectsFragmentInjector)
            m(GuestUserDetailFragment::class.java, component.guestUserDetailFragmentInjector)
            m(AddressAutoCompleteFragment::class.java, component.addressAutoCompleteFragmentInjector)
            m(StoreMapCCFragment::class.java, component.storeMapCCFragmentInjector)
            m(UserDetailBottomSheetFragment::class.java, component.userDetailBottomSheetFragmentInjector)
            m(UpdateProfileDataFragment::class.java, component.updateProfileDataFragmentInjector)
            m(NewWarrantyServicesBottomSheetFragment::class.java, component.newWarrantyServicesBottomSheetFragmentInjector)
            m(MultipleServicesBottomSheetFragment::class.java, component.multipleServicesBottomSheetFragmentInjector)
            m(CartOptionsBottomSheetFragment::class.java, component.cartOptionsBottomSheetFragmentInjector)
            m(OtherPersonPickupFragment::class.java, component.otherPersonPickupFragmentInjector)
            m(OnePageCheckoutFragment::class.java, component.onePageCheckoutFragmentInjector)
            m(CartListsBottomSheetFragment::class.java, component.cartListsBottomSheetFragmentInjector)
            m(CartCreateNewListBottomSheetFragment::class.java, component.cartCreateNewListBottomSheetFragmentInjector)
            m(AddToAListBottomSheetFragment::class.java, component.addToAListBottomSheetFragmentInjector)
            m(EditPhoneNumberBottomSheetFragment::class.java, component.editPhoneNumberBottomSheetFragmentInjector)
            m(LocaleHelper::class.java, component.localeHelperInjector)
            m(InformationWhoReceivesLayout::class.java, component.informationWhoReceivesLayoutInjector)
            m(CartPopupDialog::class.java, component.cartPopupDialogInjector)
            m(ConsentViewItemCheckbox::class.java, component.consentViewItemCheckboxInjector)
            m(ReservationAlertPopUpDialog::class.java, component.reservationAlertPopUpDialogInjector)
            m(PaymentActivity::class.java, component.paymentActivityInjector)
            m(CartActivity::class.java, component.cartActivityInjector)
            m(BaseFAEditText::class.java, component.baseFAEditTextInjector)
            m(BaseFATextView::class.java, component.baseFATextViewInjector)
            m(BaseFABottomNavigationView::class.java, component.baseFABottomNavigationViewInjector)
            m(BaseCustomEditText::class.java, component.baseCustomEditTextInjector)
            m(DalbeLixActivity::class.java, component.dalbeLixActivityInjector)
            m(DalbeLixFragment::class.java, component.dalbeLixFragmentInjector)
            // This is the only entry whose provider belongs to this injector rather than to the
            // app component. PagerItemFragment is therefore served by bindingProvider, created in
            // this class.
            m(PagerItemFragment::class.java, bindingProvider)
        }.c()
        // The map is complete only after c() returns, so the dispatching injector must be created
        // after the block, not inside it.
        activity.dispatchingAndroidInjector = dagger.android.DispatchingAndroidInjector(injectorMap)

        // PdpSolveliaActivity field
        activity.appAnalyticsManager = component.analyticsLoggerProvider.get() as AnalyticsLogger

        // PDPSolveliaActivity fields
        val sectionAdapter = SectionAdapter(0)
        // The adapter starts with an empty list, so the page renders nothing until the view model
        // supplies sections.
        sectionAdapter.items = ArrayList()
        activity.pdpSolveliaAdapter = sectionAdapter
        // build() creates a new Retrofit instance on every inject call. Each activity therefore
        // gets its own PDPAPIService proxy and data source, not a shared one.
        val retrofit: Retrofit = component.retrofitBuilder().build()
        val apiService: PDPAPIService = retrofit.create(PDPAPIService::class.java)
        g8.g6_2.c(apiService)
        // The data source, mapper and scheduling strategy are all created fresh here. They live
        // only as long as the view model that holds them.
        val dataSource = MultiDispatchAdapter(apiService)
        val mapper = PdpResponseMapper()
        val subscribingScheduler: io.reactivex.Scheduler = io.reactivex.schedulers.Schedulers.d
        // Observe scheduler paired with the new-thread subscribing scheduler
        val observeScheduler = SchedulerDefaults.mainThread(
            subscribingScheduler,
            "newThread(...)",
            subscribingScheduler,
            "subscribingScheduler",
            "mainThread(...)"
        )
        // Argument order matters: the first scheduler is the subscribing one, the second the
        // observing one. Swapping them would move the work and the result delivery onto the wrong
        // threads.
        val schedulingStrategy = SchedulingStrategyFactory2(subscribingScheduler, observeScheduler)
        val fragmentComponent = FragmentComponent(dataSource, mapper, schedulingStrategy)
        // The view model is constructed directly instead of coming from a ViewModelProvider. Each
        // inject call replaces it with a new PdpViewModel built on the chain above.
        activity.pdpViewModel = PdpViewModel(fragmentComponent)
    }
}
