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

        activity.baseActivityHelper = component.ioDispatcherProvider.get() as BaseActivityHelper

        // The argument 126 equals the number of m(...) calls in this block. Each call pairs a
        // class key with the provider used for that type.
        val injectorMap = dagger.internal.MapBuilder.b(126).apply {
            m(CartSellerSyncComponent::class.java, component.cartSellerSyncComponentProvider)
            m(CartSellerSyncAction::class.java, component.cartSellerSyncActionProvider)
            m(InjectableScreen::class.java, component.injectableScreenProvider)
            m(InjectableUiComponent::class.java, component.injectableUiComponentProvider)
            m(ResetPasswordActivity::class.java, component.resetPasswordActivityProvider)
            m(DashBoardActivity::class.java, component.dashBoardActivityProvider)
            m(PDPSolveliaActivity::class.java, component.pdpSolveliaActivityProvider)
            m(SplashScreenActivity::class.java, component.splashScreenActivityProvider)
            m(SearchActivity::class.java, component.searchActivityProvider)
            m(LinkDispatcherActivity::class.java, component.linkDispatcherActivityProvider)
            m(CountrySelectionActivity::class.java, component.countrySelectionActivityProvider)
            m(WelcomeActivity::class.java, component.welcomeActivityProvider)
            m(ProductDescriptionActivity::class.java, component.productDescriptionActivityProvider)
            m(FilterActivity::class.java, component.filterActivityProvider)
            m(InnerProductDetailActivity::class.java, component.innerProductDetailActivityProvider)
            m(SortByActivity::class.java, component.sortByActivityProvider)
            m(CheckoutSuccessActivity::class.java, component.checkoutSuccessActivityProvider)
            m(CustomerAddressActivity::class.java, component.customerAddressActivityProvider)
            m(OnBoardingActvity::class.java, component.onBoardingActvityProvider)
            m(RefineAddressActivity::class.java, component.refineAddressActivityProvider)
            m(OrderDetailActivity::class.java, component.orderDetailActivityProvider)
            m(UserAccountActivity::class.java, component.userAccountActivityProvider)
            m(WebViewActivity::class.java, component.webViewActivityProvider)
            m(OutOfCoverageActivity::class.java, component.outOfCoverageActivityProvider)
            m(DeliveryWindowActivity::class.java, component.deliveryWindowActivityProvider)
            m(ProductImageZoomActivity::class.java, component.productImageZoomActivityProvider)
            m(AutocompleteActivity::class.java, component.autocompleteActivityProvider)
            m(ServiceSectionActivity::class.java, component.serviceSectionActivityProvider)
            m(BelroNexSearchActivity::class.java, component.belroNexSearchActivityProvider)
            m(CountryChangeActivity::class.java, component.countryChangeActivityProvider)
            m(ValidatePhoneActivity::class.java, component.validatePhoneActivityProvider)
            m(ReferralActivity::class.java, component.referralActivityProvider)
            m(SubscriptionActivity::class.java, component.subscriptionActivityProvider)
            m(HelpCenterActivity::class.java, component.helpCenterActivityProvider)
            m(MyCartActivity::class.java, component.myCartActivityProvider)
            m(PasswordRecoverySuccessActivity::class.java, component.passwordRecoverySuccessActivityProvider)
            m(DeleteAccountActivity::class.java, component.deleteAccountActivityProvider)
            m(DocumentFormActivity::class.java, component.documentFormActivityProvider)
            m(ValidateAccountActivity::class.java, component.validateAccountActivityProvider)
            m(CheckoutActivityV2::class.java, component.checkoutActivityV2Provider)
            m(AddressV1Activity::class.java, component.addressV1ActivityProvider)
            m(AppIconSwitchReceiver::class.java, component.appIconSwitchReceiverProvider)
            m(ProductView::class.java, component.productViewProvider)
            m(CrossSellingProductView::class.java, component.crossSellingProductViewProvider)
            m(CheckoutAddressView::class.java, component.checkoutAddressViewProvider)
            m(CheckoutPickingCenterView::class.java, component.checkoutPickingCenterViewProvider)
            m(CheckoutDeliverySlotView::class.java, component.checkoutDeliverySlotViewProvider)
            m(CheckoutPaymentView::class.java, component.checkoutPaymentViewProvider)
            m(CheckoutCouponView::class.java, component.checkoutCouponViewProvider)
            m(CheckoutProductListView::class.java, component.checkoutProductListViewProvider)
            m(CheckoutOrderSummaryView::class.java, component.checkoutOrderSummaryViewProvider)
            m(CheckoutConsentsView::class.java, component.checkoutConsentsViewProvider)
            m(ShippingPromotionalComponent::class.java, component.shippingPromotionalComponentProvider)
            m(SolveliaFirebaseMessagingService::class.java, component.solveliaFirebaseMessagingServiceProvider)
            m(ZoneSelectionFragment::class.java, component.zoneSelectionFragmentProvider)
            m(FAButton::class.java, component.faButtonProvider)
            m(TintableImageView::class.java, component.tintableImageViewProvider)
            m(ComponentKeyA::class.java, component.componentKeyAProvider)
            m(ComponentKeyB::class.java, component.componentKeyBProvider)
            m(ComponentKeyF::class.java, component.componentKeyFProvider)
            m(ComponentKeyG::class.java, component.componentKeyGProvider)
            m(FAButtonOutline::class.java, component.faButtonOutlineProvider)
            m(FACheckBox::class.java, component.faCheckBoxProvider)
            m(FAConstraintLayout::class.java, component.faConstraintLayoutProvider)
            m(ComponentKeyJ::class.java, component.componentKeyJProvider)
            m(ComponentKeyO::class.java, component.componentKeyOProvider)
            m(FAEditText::class.java, component.faEditTextProvider)
            m(FAImageView::class.java, component.faImageViewProvider)
            m(FAProgressBar::class.java, component.faProgressBarProvider)
            m(FAProgressLayout::class.java, component.faProgressLayoutProvider)
            m(FARadioButton::class.java, component.faRadioButtonProvider)
            m(FASwitch::class.java, component.faSwitchProvider)
            m(FATextView::class.java, component.faTextViewProvider)
            m(ComponentKeyN::class.java, component.componentKeyNProvider)
            m(ComponentKeyI::class.java, component.componentKeyIProvider)
            m(ComponentKeyS::class.java, component.componentKeySProvider)
            m(ComponentKeyC::class.java, component.componentKeyCProvider)
            m(ComponentKeyD::class.java, component.componentKeyDProvider)
            m(CartFragmentCC::class.java, component.cartFragmentCCProvider)
            m(WebViewFragment::class.java, component.webViewFragmentProvider)
            m(CreateAddressFragment::class.java, component.createAddressFragmentProvider)
            m(SoftLoginValidateEmailFragment::class.java, component.softLoginValidateEmailFragmentProvider)
            m(SoftLoginFragment::class.java, component.softLoginFragmentProvider)
            m(SoftLoginOtpFragment::class.java, component.softLoginOtpFragmentProvider)
            m(SpecialProductNoviosFragment::class.java, component.specialProductNoviosFragmentProvider)
            m(SpecialProductIntangiblesFragment::class.java, component.specialProductIntangiblesFragmentProvider)
            m(ShippingDeliveryOptionsFragment::class.java, component.shippingDeliveryOptionsFragmentProvider)
            m(DispatchExpressReceiverFragment::class.java, component.dispatchExpressReceiverFragmentProvider)
            m(DateRangeDeliveryFragment::class.java, component.dateRangeDeliveryFragmentProvider)
            m(ExpressSameDayDeliveryFragment::class.java, component.expressSameDayDeliveryFragmentProvider)
            m(DispatchDateAndTimeFragment::class.java, component.dispatchDateAndTimeFragmentProvider)
            m(DeliveryAddressFragment::class.java, component.deliveryAddressFragmentProvider)
            m(ShippingAddressMapFragment::class.java, component.shippingAddressMapFragmentProvider)
            m(SpecialIntangiblesDetailsFragment::class.java, component.specialIntangiblesDetailsFragmentProvider)
            m(SpecialProductDonateFragment::class.java, component.specialProductDonateFragmentProvider)
            m(SpecialNoviosDetailsFragment::class.java, component.specialNoviosDetailsFragmentProvider)
            m(SpecialProductDonateEmailFragment::class.java, component.specialProductDonateEmailFragmentProvider)
            m(StoreWhoCollectsFragment::class.java, component.storeWhoCollectsFragmentProvider)
            m(GuestUserDetailFragment::class.java, component.guestUserDetailFragmentProvider)
            m(AddressAutoCompleteFragment::class.java, component.addressAutoCompleteFragmentProvider)
            m(StoreMapCCFragment::class.java, component.storeMapCCFragmentProvider)
            m(UserDetailBottomSheetFragment::class.java, component.userDetailBottomSheetFragmentProvider)
            m(UpdateProfileDataFragment::class.java, component.updateProfileDataFragmentProvider)
            m(NewWarrantyServicesBottomSheetFragment::class.java, component.newWarrantyServicesBottomSheetFragmentProvider)
            m(MultipleServicesBottomSheetFragment::class.java, component.multipleServicesBottomSheetFragmentProvider)
            m(CartOptionsBottomSheetFragment::class.java, component.cartOptionsBottomSheetFragmentProvider)
            m(OtherPersonPickupFragment::class.java, component.otherPersonPickupFragmentProvider)
            m(OnePageCheckoutFragment::class.java, component.onePageCheckoutFragmentProvider)
            m(CartListsBottomSheetFragment::class.java, component.cartListsBottomSheetFragmentProvider)
            m(CartCreateNewListBottomSheetFragment::class.java, component.cartCreateNewListBottomSheetFragmentProvider)
            m(AddToAListBottomSheetFragment::class.java, component.addToAListBottomSheetFragmentProvider)
            m(EditPhoneNumberBottomSheetFragment::class.java, component.editPhoneNumberBottomSheetFragmentProvider)
            m(LocaleHelper::class.java, component.localeHelperProvider)
            m(InformationWhoReceivesLayout::class.java, component.informationWhoReceivesProvider)
            m(CartPopupDialog::class.java, component.cartPopupProvider)
            m(ConsentViewItemCheckbox::class.java, component.consentViewItemProvider)
            m(ReservationAlertPopUpDialog::class.java, component.reservationAlertProvider)
            m(PaymentActivity::class.java, component.paymentProvider)
            m(CartActivity::class.java, component.cartProvider)
            m(BaseFAEditText::class.java, component.baseFAEditTextProvider)
            m(BaseFATextView::class.java, component.baseFATextViewProvider)
            m(BaseFABottomNavigationView::class.java, component.baseFABottomNavProvider)
            m(BaseCustomEditText::class.java, component.baseCustomEditTextProvider)
            m(DalbeLixActivity::class.java, component.dalbeLixProvider)
            m(DalbeLixFragment::class.java, component.dalbeLixFragmentProvider)
            // This is the only entry whose provider belongs to this injector rather than to the
            // app component. PagerItemFragment is therefore served by bindingProvider, created in
            // this class.
            m(PagerItemFragment::class.java, bindingProvider)
        }.c()
        // The map is complete only after c() returns, so the dispatching injector must be created
        // after the block, not inside it.
        activity.dispatchingAndroidInjector = dagger.android.DispatchingAndroidInjector(injectorMap)

        // PdpSolveliaActivity field
        activity.appAnalyticsManager = component.analyticsProvider.get() as AnalyticsLogger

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
