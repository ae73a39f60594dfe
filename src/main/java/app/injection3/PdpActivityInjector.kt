/*
 * Injects one PDPSolveliaActivity per inject call. It reads the base helper and analytics from
 * AppComponent providers. It builds a class-keyed map of child injector providers and hands it to
 * a DispatchingAndroidInjector, which the activity receives as its
 * fragmentDispatchingAndroidInjector. It then assembles the view model by hand: a Retrofit service
 * becomes a data source, which joins a mapper and a new-thread/main-thread scheduler pair inside a
 * FragmentComponent that backs PdpViewModel. The injector keeps only the component, self and the
 * bindingProvider created at construction. Every other object either comes from a component
 * provider or is built anew on each call.
 */
package app.injection3

import cart.EliminateCouponFragment
import cart.OutOfStockFragment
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
import app.home.model.SectionAdapter
import app.binding.NumberOfSkuRestrictionDialog
import app.pager.PagerItemFragment
import app.callbacks4.MultiDispatchAdapter
import app.injection.FragmentComponent
import pdpmodules.PdpModule
import app.pdp.state.PdpResponseMapper
import app.pdp.state.PdpViewModel
import core.mobile.common.rx.SchedulingStrategyFactory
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
import app.base.viewmodel.NavigatorDialog

/**
 * Injects PDPSolveliaActivity members: the base helper, the child injector map, analytics, the
 * section adapter and the view model. The constructor's bindingSource is accepted but not read.
 */
class PdpActivityInjector(@JvmField val component: AppComponent, bindingSource: PdpModule) : dagger.android.AndroidInjector<Any> {
    @JvmField val self: PdpActivityInjector = this
    /**
     * Runs once, when the injector is constructed, and receives this injector together with the
     * number 6. Because it is a property and not a local, every map that inject builds on this
     * instance reuses this same object as PagerItemFragment's value.
     */
    val bindingProvider: ProviderSwitch2 = ProviderSwitch2(this, 6)

    /**
     * Declared for Any, but only PDPSolveliaActivity is accepted. Any other instance fails the cast
     * below with ClassCastException before any field is set.
     */
    override fun inject(instance: Any) {
        val activity = instance as PDPSolveliaActivity

        // A new value is fetched from the component's provider on every call. Whether successive
        // activities share one helper depends on that provider, not on this injector.
        activity.baseActivityHelper = component.baseActivityHelperProvider.get() as BaseActivityHelper

        // The argument 126 equals the number of put(...) calls in this block. Each call pairs a
        // class key with the provider used for that type.
        val injectorMap = dagger.internal.MapBuilder.newMapBuilder<Class<*>, Any>(126).apply {
            // MapBuilder keeps insertion order, but lookups go by key, so the order of these lines
            // does not change which injector serves a class. This entry takes
            // component.baseProvider, not a provider field named after its key type.
            put(OutOfStockFragment::class.java, component.baseProvider)
            // Keys are Class objects, and the dispatching injector matches the target's exact
            // runtime class. A subclass of a listed type therefore finds no entry and needs its
            // own put.
            put(EliminateCouponFragment::class.java, component.eliminateCouponFragmentProvider)
            // Each class may appear only once. A second put with the same key replaces the earlier
            // value without any error and leaves the map smaller than the size hint. The hint sets
            // only the initial capacity, so a mismatch does not fail.
            put(NumberOfSkuRestrictionDialog::class.java, component.numberOfSkuRestrictionDialogProvider)
            put(NavigatorDialog::class.java, component.navigatorDialogProvider)
            // Values are typed Any here, so the compiler does not check that each one provides an
            // injector factory. The cast after build() cannot check values because of erasure, so
            // a wrong value fails only when its key is looked up.
            put(ResetPasswordActivity::class.java, component.resetPasswordActivityInjector)
            put(DashBoardActivity::class.java, component.dashBoardActivityInjector)
            // The class being injected also appears as a key. It maps to the component's
            // pdpSolveliaActivityInjector field; this map never refers to this injector instance
            // directly.
            put(PDPSolveliaActivity::class.java, component.pdpSolveliaActivityInjector)
            put(SplashScreenActivity::class.java, component.splashScreenActivityInjector)
            put(SearchActivity::class.java, component.searchActivityInjector)
            put(LinkDispatcherActivity::class.java, component.linkDispatcherActivityInjector)
            put(CountrySelectionActivity::class.java, component.countrySelectionActivityInjector)
            put(WelcomeActivity::class.java, component.welcomeActivityInjector)
            put(ProductDescriptionActivity::class.java, component.productDescriptionActivityInjector)
            put(FilterActivity::class.java, component.filterActivityInjector)
            put(InnerProductDetailActivity::class.java, component.innerProductDetailActivityInjector)
            put(SortByActivity::class.java, component.sortByActivityInjector)
            put(CheckoutSuccessActivity::class.java, component.checkoutSuccessActivityInjector)
            put(CustomerAddressActivity::class.java, component.customerAddressActivityInjector)
            put(OnBoardingActvity::class.java, component.onBoardingActivityInjector)
            put(RefineAddressActivity::class.java, component.refineAddressActivityInjector)
            put(OrderDetailActivity::class.java, component.orderDetailActivityInjector)
            put(UserAccountActivity::class.java, component.userAccountActivityInjector)
            put(WebViewActivity::class.java, component.webViewActivityInjector)
            put(OutOfCoverageActivity::class.java, component.outOfCoverageActivityInjector)
            put(DeliveryWindowActivity::class.java, component.deliveryWindowActivityInjector)
            put(ProductImageZoomActivity::class.java, component.productImageZoomActivityInjector)
            put(AutocompleteActivity::class.java, component.autocompleteActivityInjector)
            put(ServiceSectionActivity::class.java, component.serviceSectionActivityInjector)
            // BelroNexSearchActivity is a different class from SearchActivity, so exact-class
            // matching requires a separate entry even if the two types are related.
            put(BelroNexSearchActivity::class.java, component.belroNexSearchActivityInjector)
            put(CountryChangeActivity::class.java, component.countryChangeActivityInjector)
            put(ValidatePhoneActivity::class.java, component.validatePhoneActivityInjector)
            put(ReferralActivity::class.java, component.referralActivityInjector)
            put(SubscriptionActivity::class.java, component.subscriptionActivityInjector)
            put(HelpCenterActivity::class.java, component.helpCenterActivityInjector)
            put(MyCartActivity::class.java, component.myCartActivityInjector)
            put(PasswordRecoverySuccessActivity::class.java, component.passwordRecoverySuccessActivityInjector)
            put(DeleteAccountActivity::class.java, component.deleteAccountActivityInjector)
            put(DocumentFormActivity::class.java, component.documentFormActivityInjector)
            put(ValidateAccountActivity::class.java, component.validateAccountActivityInjector)
            put(CheckoutActivityV2::class.java, component.checkoutActivityV2Injector)
            put(AddressV1Activity::class.java, component.addressV1ActivityInjector)
            // Keys here span many kinds of class. The dispatcher resolves each one only by its
            // class object, not by its role in the app.
            put(AppIconSwitchReceiver::class.java, component.appIconSwitchReceiverInjector)
            put(ProductView::class.java, component.productViewInjector)
            put(CrossSellingProductView::class.java, component.crossSellingProductViewInjector)
            put(CheckoutAddressView::class.java, component.checkoutAddressViewInjector)
            put(CheckoutPickingCenterView::class.java, component.checkoutPickingCenterViewInjector)
            put(CheckoutDeliverySlotView::class.java, component.checkoutDeliverySlotViewInjector)
            put(CheckoutPaymentView::class.java, component.checkoutPaymentViewInjector)
            put(CheckoutCouponView::class.java, component.checkoutCouponViewInjector)
            put(CheckoutProductListView::class.java, component.checkoutProductListViewInjector)
            put(CheckoutOrderSummaryView::class.java, component.checkoutOrderSummaryViewInjector)
            // MultiTargetInjector also has a branch that casts to CheckoutConsentsView. This entry
            // only stores the component's provider for that class and does not link to that
            // branch.
            put(CheckoutConsentsView::class.java, component.checkoutConsentsViewInjector)
            put(ShippingPromotionalComponent::class.java, component.shippingPromotionalComponentInjector)
            put(SolveliaFirebaseMessagingService::class.java, component.solveliaFirebaseMessagingServiceInjector)
            put(ZoneSelectionFragment::class.java, component.zoneSelectionFragmentInjector)
            put(FAButton::class.java, component.faButtonInjector)
            put(TintableImageView::class.java, component.tintableImageViewInjector)
            // The provider fields for this key and several of the design-system keys below are
            // named componentKey plus a letter, not after their classes. This map is the one place
            // that ties each such field to its class, so keep each pairing intact when renaming
            // either side.
            put(AppDivider::class.java, component.componentKeyAInjector)
            put(AppScrollingPagerIndicator::class.java, component.componentKeyBInjector)
            put(CartCountTextView::class.java, component.componentKeyFInjector)
            put(FABottomNavigationView::class.java, component.componentKeyGInjector)
            put(FAButtonOutline::class.java, component.faButtonOutlineInjector)
            put(FACheckBox::class.java, component.faCheckBoxInjector)
            // MultiTargetInjector's branch 2 also sets fields on FAConstraintLayout. This entry
            // simply maps the class to component.faConstraintLayoutInjector.
            put(FAConstraintLayout::class.java, component.faConstraintLayoutInjector)
            put(FACustomButton::class.java, component.componentKeyJInjector)
            put(FaCustomSwitch::class.java, component.componentKeyOInjector)
            put(FAEditText::class.java, component.faEditTextInjector)
            put(FAImageView::class.java, component.faImageViewInjector)
            put(FAProgressBar::class.java, component.faProgressBarInjector)
            put(FAProgressLayout::class.java, component.faProgressLayoutInjector)
            put(FARadioButton::class.java, component.faRadioButtonInjector)
            put(FASwitch::class.java, component.faSwitchInjector)
            put(FATextView::class.java, component.faTextViewInjector)
            // FAToolbar and ToolbarView are separate keys with separate providers. A target of one
            // class is never served by the other's entry.
            put(FAToolbar::class.java, component.componentKeyNInjector)
            put(FAButtonWithImage::class.java, component.componentKeyIInjector)
            put(ToolbarView::class.java, component.componentKeySInjector)
            put(BadgeNumberView::class.java, component.componentKeyCInjector)
            put(BadgeView::class.java, component.componentKeyDInjector)
            // This WebViewFragment comes from the checkout cart package. It is a different class
            // from the WebViewFragment2 types the other injectors cast to, so lookups for them
            // never reach this entry.
            put(CartFragmentCC::class.java, component.cartFragmentCCInjector)
            put(WebViewFragment::class.java, component.webViewFragmentInjector)
            put(CreateAddressFragment::class.java, component.createAddressFragmentInjector)
            put(SoftLoginValidateEmailFragment::class.java, component.softLoginValidateEmailFragmentInjector)
            put(SoftLoginFragment::class.java, component.softLoginFragmentInjector)
            put(SoftLoginOtpFragment::class.java, component.softLoginOtpFragmentInjector)
            put(SpecialProductNoviosFragment::class.java, component.specialProductNoviosFragmentInjector)
            put(SpecialProductIntangiblesFragment::class.java, component.specialProductIntangiblesFragmentInjector)
            put(ShippingDeliveryOptionsFragment::class.java, component.shippingDeliveryOptionsFragmentInjector)
            put(DispatchExpressReceiverFragment::class.java, component.dispatchExpressReceiverFragmentInjector)
            put(DateRangeDeliveryFragment::class.java, component.dateRangeDeliveryFragmentInjector)
            put(ExpressSameDayDeliveryFragment::class.java, component.expressSameDayDeliveryFragmentInjector)
            put(DispatchDateAndTimeFragment::class.java, component.dispatchDateAndTimeFragmentInjector)
            put(DeliveryAddressFragment::class.java, component.deliveryAddressFragmentInjector)
            put(ShippingAddressMapFragment::class.java, component.shippingAddressMapFragmentInjector)
            put(SpecialIntangiblesDetailsFragment::class.java, component.specialIntangiblesDetailsFragmentInjector)
            put(SpecialProductDonateFragment::class.java, component.specialProductDonateFragmentInjector)
            put(SpecialNoviosDetailsFragment::class.java, component.specialNoviosDetailsFragmentInjector)
            put(SpecialProductDonateEmailFragment::class.java, component.specialProductDonateEmailFragmentInjector)
            put(StoreWhoCollectsFragment::class.java, component.storeWhoCollectsFragmentInjector)
            put(GuestUserDetailFragment::class.java, component.guestUserDetailFragmentInjector)
            put(AddressAutoCompleteFragment::class.java, component.addressAutoCompleteFragmentInjector)
            put(StoreMapCCFragment::class.java, component.storeMapCCFragmentInjector)
            put(UserDetailBottomSheetFragment::class.java, component.userDetailBottomSheetFragmentInjector)
            put(UpdateProfileDataFragment::class.java, component.updateProfileDataFragmentInjector)
            put(NewWarrantyServicesBottomSheetFragment::class.java, component.newWarrantyServicesBottomSheetFragmentInjector)
            put(MultipleServicesBottomSheetFragment::class.java, component.multipleServicesBottomSheetFragmentInjector)
            put(CartOptionsBottomSheetFragment::class.java, component.cartOptionsBottomSheetFragmentInjector)
            put(OtherPersonPickupFragment::class.java, component.otherPersonPickupFragmentInjector)
            put(OnePageCheckoutFragment::class.java, component.onePageCheckoutFragmentInjector)
            put(CartListsBottomSheetFragment::class.java, component.cartListsBottomSheetFragmentInjector)
            put(CartCreateNewListBottomSheetFragment::class.java, component.cartCreateNewListBottomSheetFragmentInjector)
            put(AddToAListBottomSheetFragment::class.java, component.addToAListBottomSheetFragmentInjector)
            put(EditPhoneNumberBottomSheetFragment::class.java, component.editPhoneNumberBottomSheetFragmentInjector)
            // LocaleHelper is keyed like every other class. Nothing in MapBuilder or the
            // dispatcher requires a key to be a particular kind of component.
            put(LocaleHelper::class.java, component.localeHelperInjector)
            put(InformationWhoReceivesLayout::class.java, component.informationWhoReceivesLayoutInjector)
            put(CartPopupDialog::class.java, component.cartPopupDialogInjector)
            put(ConsentViewItemCheckbox::class.java, component.consentViewItemCheckboxInjector)
            put(ReservationAlertPopUpDialog::class.java, component.reservationAlertPopUpDialogInjector)
            put(PaymentActivity::class.java, component.paymentActivityInjector)
            put(CartActivity::class.java, component.cartActivityInjector)
            // The Base-prefixed classes are keyed apart from their FA-named counterparts, for
            // example BaseFAEditText and FAEditText. A target whose runtime class is one of them
            // resolves only to its own entry.
            put(BaseFAEditText::class.java, component.baseFAEditTextInjector)
            put(BaseFATextView::class.java, component.baseFATextViewInjector)
            put(BaseFABottomNavigationView::class.java, component.baseFABottomNavigationViewInjector)
            put(BaseCustomEditText::class.java, component.baseCustomEditTextInjector)
            // DalbeLixActivity and DalbeLixFragment are distinct keys, each with its own provider.
            // Registering one does not cover the other.
            put(DalbeLixActivity::class.java, component.dalbeLixActivityInjector)
            put(DalbeLixFragment::class.java, component.dalbeLixFragmentInjector)
            // This is the only value that does not come from component. The bindingProvider built
            // with this injector serves PagerItemFragment, so maps from different inject calls on
            // the same instance share it.
            put(PagerItemFragment::class.java, bindingProvider)
        }.build()
        // The map is complete only after build() returns, so the dispatching injector must be created
        // after the block, not inside it.
        activity.fragmentDispatchingAndroidInjector = dagger.android.DispatchingAndroidInjector_Factory.newInstance(
            injectorMap as Map<Class<*>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<*>>>, emptyMap())

        // PdpSolveliaActivity field
        activity.appAnalyticsManager = component.analyticsLoggerProvider.get() as AnalyticsLogger

        // PDPSolveliaActivity fields
        val sectionAdapter = SectionAdapter(0)
        // Each activity starts with a new adapter holding a new empty ArrayList, so no items carry
        // over from an earlier injection.
        sectionAdapter.items = ArrayList<Any>()
        // The adapter is assigned before the network pieces are built, so it is already in place
        // if a later step below throws.
        activity.pdpSolveliaAdapter = sectionAdapter
        // A new Retrofit instance is built from the component's builder on every call, so the PDP
        // service below is not shared between injections.
        val retrofit: Retrofit = component.retrofitBuilder().build()
        // Retrofit.create returns a dynamic proxy that implements PDPAPIService. Each method call
        // on it becomes an HTTP request described by that interface's annotations.
        val apiService: PDPAPIService = retrofit.create(PDPAPIService::class.java)
        // Throws NullPointerException when the service is null, so the data source below is never
        // built around a missing service.
        dagger.internal.Preconditions.checkNotNullFromProvides(apiService)
        // The data source wraps the service. It is the first of the three parts handed to
        // FragmentComponent.
        val dataSource = MultiDispatchAdapter(apiService)
        val mapper = PdpResponseMapper()
        // Schedulers.newThread starts a fresh thread for each worker it creates instead of drawing
        // from a shared pool.
        val subscribingScheduler: io.reactivex.Scheduler = io.reactivex.schedulers.Schedulers.newThread()
        // Observe scheduler paired with the new-thread subscribing scheduler
        val observeScheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
        // Order matters: the new-thread scheduler goes first and the main-thread scheduler second.
        // Both have the same type, so swapping them still compiles but exchanges their roles.
        val schedulingStrategy = SchedulingStrategyFactory(subscribingScheduler, observeScheduler)
        // Takes the data source, mapper and scheduling strategy in that order. All three are built
        // fresh on each call.
        val fragmentComponent = FragmentComponent(dataSource, mapper, schedulingStrategy)
        // Assigned last, after every dependency exists. Each injection gets its own PdpViewModel;
        // this injector keeps none.
        activity.pdpviewModel = PdpViewModel(fragmentComponent)
    }
}
