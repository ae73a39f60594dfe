/*
 * Builds a class-keyed table of injector entries and uses it, together with objects read from an
 * ApplicationGraph component, to fill the fields of a WelcomeActivity. inject() is the entry
 * point. It casts its argument and the registry member, copies bindings out of the graph into the
 * activity, and calls getInjectorMap() partway through so the activity gets a
 * DispatchingAndroidInjector over that table. Both methods read the instance members registry,
 * sink, helper and store and cast them only where they are used. A member of the wrong type
 * therefore shows up as a ClassCastException when a method runs, not when the object is created.
 */
package app.injection

import app.digits.BaseActivityHelper
import cart.CartScreen
import dagger.internal.MapBuilder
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
import config.RemoteConfigRepository
import analytics2.AnalyticsTracker
import core.CartManager
import core.SessionManager
import app.injection3.AppComponent as ApplicationGraph
import flags.InjectorFactoryProvider
import dagger.android.AndroidInjector
import login.LoginOptionsScreen
import login.LoginScreen
import module.WelcomeModule
import provision.ModuleProvision
import register.RegisterScreen
import settings.PreferenceConfigHelper
import app.base.viewmodel.HomeScreen
import user.UserRepository
import widgets.BannerView
import widgets.ChipButton
import widgets.CounterView
import widgets.DropdownView
import widgets.IconButton
import widgets.PanelView
import widgets.RatingView
import widgets.StepperView
import widgets.TagView
import widgets.TextButton
import widgets.ToggleButton
import wishlist.WishlistScreen

/**
 * The WelcomeActivity injection of another version of the app, moved here unchanged from
 * [AppComponent] and kept out of the build: it sets fields that the WelcomeActivity of this tree
 * does not declare (remoteConfigRepository, sessionManager, dispatchingInjector, userRepository,
 * cartManager, preferenceConfigHelper, moduleDependency, appConfig, countryProvider) and keys its
 * injector map by screens that no file declares, read from an ApplicationGraph component. The
 * current WelcomeActivity is injected by app.welcome.WelcomeActivitySubcomponent; nothing calls
 * these members.
 */
class AppComponentOtherVersion {

    /**
     * Returns a map from a class object to the object that serves injection for instances of that
     * class. The keys are activities, fragments, dialogs, custom views, a broadcast receiver, a
     * messaging service and LocaleHelper; the key type is plain Class, so nothing limits which
     * classes may appear. The first 125 values are read from graph properties and the last two
     * from sink and helper. Because the value type is Any?, the compiler checks none of them.
     * Their type is only assumed later, by the unchecked cast in inject().
     */
    fun getInjectorMap(): Map<*, *> {
        // The capacity 127 equals the number of entries put below. Keep the two in step when
        // adding a type.
        val builder = MapBuilder.newMapBuilder<Class<*>, Any?>(127)
        // registry is cast once here and reused for all 125 graph reads below. If it is not an
        // ApplicationGraph, the method throws before any entry is put, and inject() stops after
        // the three fields it has already set.
        val graph = registry as ApplicationGraph
        // Value names end in either InjectorProvider or Injector; both kinds go into the same map
        // and are treated alike. The dispatcher calls get() on the value it finds for a class, as
        // a javax.inject.Provider, and uses the result as an AndroidInjector.Factory. A value of
        // any other type passes here unnoticed and fails only when an instance of its key class is
        // dispatched. MapBuilder keeps entries in a LinkedHashMap, so putting the same class twice
        // keeps only the later value.
        builder.put(LoginScreen::class.java, graph.loginScreenInjectorProvider)
        builder.put(LoginOptionsScreen::class.java, graph.loginOptionsScreenInjectorProvider)
        builder.put(RegisterScreen::class.java, graph.registerScreenInjectorProvider)
        builder.put(HomeScreen::class.java, graph.homeScreenInjectorProvider)
        builder.put(ResetPasswordActivity::class.java, graph.resetPasswordActivityInjector)
        builder.put(DashBoardActivity::class.java, graph.dashBoardActivityInjector)
        builder.put(PDPSolveliaActivity::class.java, graph.pdpSolveliaActivityInjector)
        builder.put(SplashScreenActivity::class.java, graph.splashScreenActivityInjector)
        builder.put(SearchActivity::class.java, graph.searchActivityInjector)
        builder.put(LinkDispatcherActivity::class.java, graph.linkDispatcherActivityInjector)
        builder.put(CountrySelectionActivity::class.java, graph.countrySelectionActivityInjector)
        // Because WelcomeActivity is a key, the dispatcher stored in a WelcomeActivity can also
        // handle WelcomeActivity instances, through whatever graph.welcomeActivityInjector
        // supplies rather than through this class's inject().
        builder.put(WelcomeActivity::class.java, graph.welcomeActivityInjector)
        builder.put(ProductDescriptionActivity::class.java, graph.productDescriptionActivityInjector)
        builder.put(FilterActivity::class.java, graph.filterActivityInjector)
        builder.put(InnerProductDetailActivity::class.java, graph.innerProductDetailActivityInjector)
        builder.put(SortByActivity::class.java, graph.sortByActivityInjector)
        builder.put(CheckoutSuccessActivity::class.java, graph.checkoutSuccessActivityInjector)
        builder.put(CustomerAddressActivity::class.java, graph.customerAddressActivityInjector)
        builder.put(OnBoardingActvity::class.java, graph.onBoardingActvityInjectorProvider)
        builder.put(RefineAddressActivity::class.java, graph.refineAddressActivityInjector)
        builder.put(OrderDetailActivity::class.java, graph.orderDetailActivityInjector)
        builder.put(UserAccountActivity::class.java, graph.userAccountActivityInjector)
        builder.put(WebViewActivity::class.java, graph.webViewActivityInjector)
        builder.put(OutOfCoverageActivity::class.java, graph.outOfCoverageActivityInjector)
        builder.put(DeliveryWindowActivity::class.java, graph.deliveryWindowActivityInjector)
        builder.put(ProductImageZoomActivity::class.java, graph.productImageZoomActivityInjector)
        builder.put(AutocompleteActivity::class.java, graph.autocompleteActivityInjector)
        builder.put(ServiceSectionActivity::class.java, graph.serviceSectionActivityInjector)
        builder.put(BelroNexSearchActivity::class.java, graph.belroNexSearchActivityInjector)
        builder.put(CountryChangeActivity::class.java, graph.countryChangeActivityInjector)
        builder.put(ValidatePhoneActivity::class.java, graph.validatePhoneActivityInjector)
        builder.put(ReferralActivity::class.java, graph.referralActivityInjector)
        builder.put(SubscriptionActivity::class.java, graph.subscriptionActivityInjector)
        builder.put(HelpCenterActivity::class.java, graph.helpCenterActivityInjector)
        builder.put(MyCartActivity::class.java, graph.myCartActivityInjector)
        builder.put(PasswordRecoverySuccessActivity::class.java, graph.passwordRecoverySuccessActivityInjector)
        builder.put(DeleteAccountActivity::class.java, graph.deleteAccountActivityInjector)
        builder.put(DocumentFormActivity::class.java, graph.documentFormActivityInjector)
        builder.put(ValidateAccountActivity::class.java, graph.validateAccountActivityInjector)
        builder.put(CheckoutActivityV2::class.java, graph.checkoutActivityV2InjectorProvider)
        builder.put(AddressV1Activity::class.java, graph.addressV1ActivityInjectorProvider)
        builder.put(AppIconSwitchReceiver::class.java, graph.appIconSwitchReceiverInjector)
        builder.put(ProductView::class.java, graph.productViewInjector)
        builder.put(CrossSellingProductView::class.java, graph.crossSellingProductViewInjector)
        builder.put(CheckoutAddressView::class.java, graph.checkoutAddressViewInjector)
        builder.put(CheckoutPickingCenterView::class.java, graph.checkoutPickingCenterViewInjector)
        builder.put(CheckoutDeliverySlotView::class.java, graph.checkoutDeliverySlotViewInjector)
        builder.put(CheckoutPaymentView::class.java, graph.checkoutPaymentViewInjector)
        builder.put(CheckoutCouponView::class.java, graph.checkoutCouponViewInjector)
        builder.put(CheckoutProductListView::class.java, graph.checkoutProductListViewInjector)
        builder.put(CheckoutOrderSummaryView::class.java, graph.checkoutOrderSummaryViewInjector)
        builder.put(CheckoutConsentsView::class.java, graph.checkoutConsentsViewInjector)
        builder.put(ShippingPromotionalComponent::class.java, graph.shippingPromotionalComponentInjector)
        builder.put(SolveliaFirebaseMessagingService::class.java, graph.solveliaFirebaseMessagingServiceInjector)
        builder.put(ZoneSelectionFragment::class.java, graph.zoneSelectionFragmentInjector)
        // From here design-system and local widgets (FA*, TintableImageView, IconButton,
        // CounterView and the like) are keyed alongside screens. Lookup uses an instance's exact
        // runtime class, so a subclass of one of these views finds no entry unless it is listed
        // itself.
        builder.put(FAButton::class.java, graph.faButtonInjector)
        builder.put(TintableImageView::class.java, graph.tintableImageViewInjector)
        builder.put(IconButton::class.java, graph.iconButtonInjectorProvider)
        builder.put(TextButton::class.java, graph.textButtonInjectorProvider)
        builder.put(ToggleButton::class.java, graph.toggleButtonInjectorProvider)
        builder.put(ChipButton::class.java, graph.chipButtonInjectorProvider)
        builder.put(FAButtonOutline::class.java, graph.faButtonOutlineInjector)
        builder.put(FACheckBox::class.java, graph.faCheckBoxInjector)
        builder.put(FAConstraintLayout::class.java, graph.faConstraintLayoutInjector)
        builder.put(CounterView::class.java, graph.counterViewInjectorProvider)
        builder.put(DropdownView::class.java, graph.dropdownViewInjectorProvider)
        builder.put(FAEditText::class.java, graph.faEditTextInjector)
        builder.put(FAImageView::class.java, graph.faImageViewInjector)
        builder.put(FAProgressBar::class.java, graph.faProgressBarInjector)
        builder.put(FAProgressLayout::class.java, graph.faProgressLayoutInjector)
        builder.put(FARadioButton::class.java, graph.faRadioButtonInjector)
        builder.put(FASwitch::class.java, graph.faSwitchInjector)
        builder.put(FATextView::class.java, graph.faTextViewInjector)
        builder.put(TagView::class.java, graph.tagViewInjectorProvider)
        builder.put(RatingView::class.java, graph.ratingViewInjectorProvider)
        builder.put(StepperView::class.java, graph.stepperViewInjectorProvider)
        builder.put(BannerView::class.java, graph.bannerViewInjectorProvider)
        builder.put(PanelView::class.java, graph.panelViewInjectorProvider)
        builder.put(CartFragmentCC::class.java, graph.cartFragmentCCInjector)
        builder.put(WebViewFragment::class.java, graph.webViewFragmentInjector)
        builder.put(CreateAddressFragment::class.java, graph.createAddressFragmentInjector)
        builder.put(SoftLoginValidateEmailFragment::class.java, graph.softLoginValidateEmailFragmentInjector)
        builder.put(SoftLoginFragment::class.java, graph.softLoginFragmentInjector)
        builder.put(SoftLoginOtpFragment::class.java, graph.softLoginOtpFragmentInjector)
        builder.put(SpecialProductNoviosFragment::class.java, graph.specialProductNoviosFragmentInjector)
        builder.put(SpecialProductIntangiblesFragment::class.java, graph.specialProductIntangiblesFragmentInjector)
        builder.put(ShippingDeliveryOptionsFragment::class.java, graph.shippingDeliveryOptionsFragmentInjector)
        builder.put(DispatchExpressReceiverFragment::class.java, graph.dispatchExpressReceiverFragmentInjector)
        builder.put(DateRangeDeliveryFragment::class.java, graph.dateRangeDeliveryFragmentInjector)
        builder.put(ExpressSameDayDeliveryFragment::class.java, graph.expressSameDayDeliveryFragmentInjector)
        builder.put(DispatchDateAndTimeFragment::class.java, graph.dispatchDateAndTimeFragmentInjector)
        builder.put(DeliveryAddressFragment::class.java, graph.deliveryAddressFragmentInjector)
        builder.put(ShippingAddressMapFragment::class.java, graph.shippingAddressMapFragmentInjector)
        builder.put(SpecialIntangiblesDetailsFragment::class.java, graph.specialIntangiblesDetailsFragmentInjector)
        builder.put(SpecialProductDonateFragment::class.java, graph.specialProductDonateFragmentInjector)
        builder.put(SpecialNoviosDetailsFragment::class.java, graph.specialNoviosDetailsFragmentInjector)
        builder.put(SpecialProductDonateEmailFragment::class.java, graph.specialProductDonateEmailFragmentInjector)
        builder.put(StoreWhoCollectsFragment::class.java, graph.storeWhoCollectsFragmentInjector)
        builder.put(GuestUserDetailFragment::class.java, graph.guestUserDetailFragmentInjector)
        builder.put(AddressAutoCompleteFragment::class.java, graph.addressAutoCompleteFragmentInjector)
        builder.put(StoreMapCCFragment::class.java, graph.storeMapCCFragmentInjector)
        builder.put(UserDetailBottomSheetFragment::class.java, graph.userDetailBottomSheetFragmentInjector)
        builder.put(UpdateProfileDataFragment::class.java, graph.updateProfileDataFragmentInjector)
        builder.put(NewWarrantyServicesBottomSheetFragment::class.java, graph.newWarrantyServicesBottomSheetFragmentInjector)
        builder.put(MultipleServicesBottomSheetFragment::class.java, graph.multipleServicesBottomSheetFragmentInjector)
        builder.put(CartOptionsBottomSheetFragment::class.java, graph.cartOptionsBottomSheetFragmentInjector)
        builder.put(OtherPersonPickupFragment::class.java, graph.otherPersonPickupFragmentInjector)
        builder.put(OnePageCheckoutFragment::class.java, graph.onePageCheckoutFragmentInjector)
        builder.put(CartListsBottomSheetFragment::class.java, graph.cartListsBottomSheetFragmentInjector)
        builder.put(CartCreateNewListBottomSheetFragment::class.java, graph.cartCreateNewListBottomSheetFragmentInjector)
        builder.put(AddToAListBottomSheetFragment::class.java, graph.addToAListBottomSheetFragmentInjector)
        builder.put(EditPhoneNumberBottomSheetFragment::class.java, graph.editPhoneNumberBottomSheetFragmentInjector)
        // LocaleHelper is a helper rather than a view or screen. It gets an entry like any other
        // key, and the dispatcher reaches it only when handed a LocaleHelper instance.
        builder.put(LocaleHelper::class.java, graph.localeHelperInjector)
        builder.put(InformationWhoReceivesLayout::class.java, graph.informationWhoReceivesLayoutInjector)
        builder.put(CartPopupDialog::class.java, graph.cartPopupDialogInjector)
        builder.put(ConsentViewItemCheckbox::class.java, graph.consentViewItemCheckboxInjector)
        builder.put(ReservationAlertPopUpDialog::class.java, graph.reservationAlertPopUpDialogInjector)
        builder.put(PaymentActivity::class.java, graph.paymentActivityInjector)
        builder.put(CartActivity::class.java, graph.cartActivityInjector)
        // These keys are the base view classes themselves. An instance of a class extending one of
        // them is matched under its own class name, not under these keys.
        builder.put(BaseFAEditText::class.java, graph.baseFAEditTextInjector)
        builder.put(BaseFATextView::class.java, graph.baseFATextViewInjector)
        builder.put(BaseFABottomNavigationView::class.java, graph.baseFABottomNavigationViewInjector)
        builder.put(BaseCustomEditText::class.java, graph.baseCustomEditTextInjector)
        builder.put(DalbeLixActivity::class.java, graph.dalbeLixActivityInjector)
        builder.put(DalbeLixFragment::class.java, graph.dalbeLixFragmentInjector)
        // These two factories come from this instance's sink and helper, not from the graph.
        builder.put(WishlistScreen::class.java, sink as InjectorFactoryProvider)
        builder.put(CartScreen::class.java, helper as InjectorFactoryProvider)
        // build() returns a read-only view of the entries, so callers cannot add to it; every
        // further class has to be put above.
        return builder.build()
    }

    /**
     * Fills the activity in a fixed order: baseActivityHelper, remoteConfigRepository and
     * sessionManager first, then the dispatching injector, then the remaining fields. A failing
     * cast or provider call stops the method with the earlier fields set and the later ones left
     * as they were. Moving a step therefore changes which fields a partial failure leaves filled.
     * Each .get() asks the graph's provider anew; whether that yields a shared or a fresh object
     * depends on the graph's bindings.
     */
    override fun inject(o: Any) {
        // Only WelcomeActivity is accepted; anything else fails the cast.
        val activity = o as WelcomeActivity
        val graph = registry as ApplicationGraph
        // Provider results are typed loosely and cast here. A provider bound to another type
        // throws ClassCastException at this line rather than when the field is first used.
        activity.baseActivityHelper = graph.baseActivityHelperProvider.get() as BaseActivityHelper
        activity.remoteConfigRepository = graph.remoteConfigRepository()
        activity.sessionManager = graph.sessionManagerProvider.get() as SessionManager
        // A new injector map is built on every injection.
        val map = getInjectorMap()
        // The second argument is the string-keyed table. It is passed empty, so the dispatcher
        // knows only the class keys from getInjectorMap(). The cast to a map of Provider values is
        // unchecked under erasure and verifies no entry. When the activity later dispatches an
        // object, lookup uses the name of that object's exact class. For a class with no entry,
        // the dispatcher's inject() throws IllegalArgumentException, while maybeInject() returns
        // false.
        activity.dispatchingInjector = dagger.android.DispatchingAndroidInjector_Factory.newInstance(map as Map<Class<*>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<*>>>, emptyMap())
        val analyticsTracker = graph.analyticsTrackerProvider.get() as AnalyticsTracker
        activity.preferenceHelper = graph.preferenceHelperProvider.get() as IPrefrenceHelper
        activity.userRepository = graph.userRepositoryProvider.get() as UserRepository
        activity.cartManager = graph.cartManagerProvider.get() as CartManager
        // remoteConfigRepository() and the preference provider are called a second time here
        // instead of reading the fields set above. PreferenceConfigHelper receives whatever these
        // second calls return. If the graph does not scope those bindings, it holds objects other
        // than activity.remoteConfigRepository and activity.preferenceHelper.
        val remoteConfig: RemoteConfigRepository = graph.remoteConfigRepository()
        val prefrenceHelper = graph.preferenceHelperProvider.get() as IPrefrenceHelper
        // PreferenceConfigHelper is constructed directly rather than taken from the graph, so each
        // injection creates a new one from the two values fetched just above.
        activity.preferenceConfigHelper = PreferenceConfigHelper(prefrenceHelper, remoteConfig)
        // store is cast to WelcomeModule on every injection and passed to ModuleProvision.provide.
        // A store of another type throws here, after the dispatching injector and the repository
        // fields are already set.
        activity.moduleDependency = ModuleProvision.provide(store as WelcomeModule)
        // appConfig and countryProvider come from component methods rather than providers. They
        // are set last, so they stay unset if any earlier step fails.
        activity.appConfig = graph.appConfig()
        activity.countryProvider = graph.countryProvider()
    }
}
