/*
 * Holds an integer kind plus three untyped slots (target, instance and third), and the kind
 * decides how those slots are read. There are three roles. With a ConstraintLayout in target (kind
 * 5) the holder is a view binding. With an AppComponent in target (kind 6) it is a member injector
 * for CountryChangeActivity. With a Uri, an action and a mime type in the slots (kind 3) its text
 * form is a deep-link request. toString is the only method that checks kind; getRoot, inject and
 * buildInjectorMap cast target directly, so callers must pair each method with the matching
 * constructor. For kind 6, inject reads the component's providers, wires the activity's adapter
 * and view model, and passes the class-keyed map from buildInjectorMap to a
 * DispatchingAndroidInjector for the activity's fragments. The file-level suppression covers the
 * unchecked map cast in inject.
 */
@file:Suppress("UNCHECKED_CAST")

package app.support2

import app.data.repository.DataManager
import dagger.internal.MapBuilder
import dagger.android.DispatchingAndroidInjector_Factory
import app.injection3.AppComponent
import analytics2.AnalyticsLogger
import androidx.viewbinding.ViewBinding
import app.countrychange.AccountViewModel
import app.handlers.DeliveryUiHelper
import app.countrychange.CountryAdapter as CountryListAdapter
import dagger.android.AndroidInjector
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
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
import com.solvelia.ui.login.AuthRepository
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
import app.digits.BaseActivityHelper

/**
 * Implements both ViewBinding and AndroidInjector<Any?>, so one instance can be handed to code
 * expecting either. Which interface methods actually work depends on what the constructor put into
 * target: getRoot needs a ConstraintLayout there and inject needs an AppComponent.
 */
class TaggedHolder : ViewBinding, AndroidInjector<Any?> {

    /**
     * Set once by a constructor and read only by toString, which looks for 3. The view and
     * component constructors fix it at 5 and 6, while the three generic constructors store
     * whatever value the caller passes.
     */
    @JvmField
    val kind: Int

    /**
     * First slot: the root ConstraintLayout for kind 5, the AppComponent for kind 6, and the Uri
     * printed by toString for kind 3. It is public and mutable, so reassigning it after
     * construction changes what getRoot, inject and buildInjectorMap cast.
     */
    @JvmField
    var target: Any? = null

    /**
     * Second slot: the ImageView for kind 5, the holder itself for kind 6, and the action string
     * for kind 3. Only toString reads it inside this class.
     */
    @JvmField
    var instance: Any? = null

    /**
     * Third slot, null unless a constructor sets it: the TextView for kind 5 and the mime type for
     * kind 3. The component constructor and the three-argument constructor leave it null.
     */
    @JvmField
    var third: Any? = null

    /**
     * Generic form that leaves third null. For kind 3 this means toString never prints a mime type
     * unless third is assigned later.
     */
    constructor(kind: Int, target: Any?, instance: Any?) {
        this.kind = kind
        this.target = target
        this.instance = instance
    }

    /**
     * Fills all three slots in the order target, instance, third. A kind 3 holder built here
     * prints its uri, action and mime type from those same positions.
     */
    constructor(kind: Int, target: Any?, instance: Any?, third: Any?) {
        this.kind = kind
        this.target = target
        this.instance = instance
        this.third = third
    }

    /**
     * Takes third before target and instance, unlike the four-argument form. Callers switching
     * between these overloads must reorder their arguments, but the values land in the same fields
     * either way.
     */
    constructor(kind: Int, third: Any?, target: Any?, instance: Any?, flag: Boolean) {
        this.kind = kind
        this.third = third
        this.target = target
        this.instance = instance
    }

    /**
     * Binding form: the layout becomes target, the first ImageView becomes instance and the
     * TextView becomes third. This is why getRoot returns exactly the layout passed here.
     */
    constructor(root: ConstraintLayout, imageView: ImageView, textView: TextView, iconView: ImageView) {
        kind = 5
        target = root
        instance = imageView
        third = textView
    }

    /**
     * Kind 6: instance refers to the holder itself, target is the component read by inject.
     */
    constructor(component: AppComponent, module: DeliveryUiHelper) {
        // The component stored in target is what inject and buildInjectorMap cast to AppComponent;
        // third stays null for this kind.
        kind = 6
        instance = this
        target = component
    }

    /**
     * The cast has no kind check, so it succeeds only when target holds a ConstraintLayout, as the
     * four-view constructor stores. A holder made with the component constructor has an
     * AppComponent there, and the cast raises ClassCastException.
     */
    override fun getRoot(): View {
        return target as ConstraintLayout
    }

    /**
     * Expects a holder whose target is an AppComponent and an injectee that is a
     * CountryChangeActivity; either cast raises ClassCastException otherwise. Every call reads the
     * providers again and builds a new adapter, view model and fragment injector, overwriting
     * whatever the activity held before.
     */
    override fun inject(injectee: Any?) {
        val activity = injectee as CountryChangeActivity
        val component = target as AppComponent
        // Only this provider's result is cast, to BaseActivityHelper, before assignment; the
        // remote config and data repository providers are assigned exactly as they are returned.
        activity.baseActivityHelper = component.baseActivityHelperProvider.get() as BaseActivityHelper
        activity.solveliaRemoteConfig = component.remoteConfigManagerProvider.get()
        activity.appDataRepository = component.appDataRepositoryProvider.get()
        // A fresh adapter is created for each injection and given a new empty list, so the
        // activity's adapter starts with zero countries.
        val userInstance = CountryListAdapter()
        userInstance.countries = ArrayList()
        activity.countryListAdapter = userInstance
        // The three provider results, cast in turn, plus the repository from createAuthRepository
        // become AccountViewModel's constructor arguments, in the order preference helper, data
        // manager, analytics logger, repository. A provider returning another type fails at its
        // cast before the view model is built.
        val preferenceHelper = component.preferenceHelperProvider.get() as IPrefrenceHelper
        val dataManager = component.dataManagerProvider.get() as DataManager
        val analyticsManager = component.analyticsLoggerProvider.get() as AnalyticsLogger
        val authRepository: AuthRepository = component.createAuthRepository()
        activity.countryChangeActivityViewModel = AccountViewModel(preferenceHelper, dataManager, analyticsManager, authRepository)
        // The class-keyed map is rebuilt on every call and goes in as the first argument, with an
        // empty map for string keys, so fragment lookups rely on class entries alone. The cast to
        // a map of Provider<AndroidInjector.Factory> is unchecked: it holds only while every
        // component property put by buildInjectorMap is such a provider. Otherwise the mismatch
        // surfaces later, when a lookup uses the value.
        val injectorMap = buildInjectorMap()
        activity.fragmentDispatchingAndroidInjector = DispatchingAndroidInjector_Factory.newInstance<Any>(injectorMap as Map<Class<*>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<*>>>, emptyMap())
    }

    /**
     * Returns a new map keyed by Class with one entry per put call, each value read from the
     * AppComponent in target, so like inject it requires a holder built with the component
     * constructor. MapBuilder.build wraps the entries as an unmodifiable map, so callers cannot
     * add keys to it afterwards.
     */
    fun buildInjectorMap(): Map<*, *> {
        // The capacity 110 matches the number of put calls below, so it should change whenever an
        // entry is added or removed. The design-system views and the worker that the map also named
        // have no injector in the component (as in AppComponent.androidInjectorFactories).
        val builder = MapBuilder.newMapBuilder<Class<*>, Any>(110)
        // The component is cast once and reused for every put, so a wrong target fails here before
        // any entry is added.
        val component = target as AppComponent
        // Activities come first. A DispatchingAndroidInjector matches the runtime class of the
        // object being injected against these keys exactly, so a subclass of a listed class finds
        // no entry unless it is listed itself.
        builder.put(ResetPasswordActivity::class.java, component.resetPasswordActivityInjector)
        builder.put(DashBoardActivity::class.java, component.dashBoardActivityInjector)
        builder.put(PDPSolveliaActivity::class.java, component.pdpSolveliaActivityInjector)
        builder.put(SplashScreenActivity::class.java, component.splashScreenActivityInjector)
        builder.put(SearchActivity::class.java, component.searchActivityInjector)
        builder.put(LinkDispatcherActivity::class.java, component.linkDispatcherActivityInjector)
        builder.put(CountrySelectionActivity::class.java, component.countrySelectionActivityInjector)
        builder.put(WelcomeActivity::class.java, component.welcomeActivityInjector)
        builder.put(ProductDescriptionActivity::class.java, component.productDescriptionActivityInjector)
        builder.put(FilterActivity::class.java, component.filterActivityInjector)
        builder.put(InnerProductDetailActivity::class.java, component.innerProductDetailActivityInjector)
        builder.put(SortByActivity::class.java, component.sortByActivityInjector)
        builder.put(CheckoutSuccessActivity::class.java, component.checkoutSuccessActivityInjector)
        builder.put(CustomerAddressActivity::class.java, component.customerAddressActivityInjector)
        builder.put(OnBoardingActvity::class.java, component.onBoardingActivityInjector)
        builder.put(RefineAddressActivity::class.java, component.refineAddressActivityInjector)
        builder.put(OrderDetailActivity::class.java, component.orderDetailActivityInjector)
        builder.put(UserAccountActivity::class.java, component.userAccountActivityInjector)
        builder.put(WebViewActivity::class.java, component.webViewActivityInjector)
        builder.put(OutOfCoverageActivity::class.java, component.outOfCoverageActivityInjector)
        builder.put(DeliveryWindowActivity::class.java, component.deliveryWindowActivityInjector)
        builder.put(ProductImageZoomActivity::class.java, component.productImageZoomActivityInjector)
        builder.put(AutocompleteActivity::class.java, component.autocompleteActivityInjector)
        builder.put(ServiceSectionActivity::class.java, component.serviceSectionActivityInjector)
        builder.put(BelroNexSearchActivity::class.java, component.belroNexSearchActivityInjector)
        // CountryChangeActivity also has its own entry. A dispatcher built from this map would
        // serve that activity through the component's injector, not through this holder's inject.
        builder.put(CountryChangeActivity::class.java, component.countryChangeActivityInjector)
        builder.put(ValidatePhoneActivity::class.java, component.validatePhoneActivityInjector)
        builder.put(ReferralActivity::class.java, component.referralActivityInjector)
        builder.put(SubscriptionActivity::class.java, component.subscriptionActivityInjector)
        builder.put(HelpCenterActivity::class.java, component.helpCenterActivityInjector)
        builder.put(MyCartActivity::class.java, component.myCartActivityInjector)
        builder.put(PasswordRecoverySuccessActivity::class.java, component.passwordRecoverySuccessActivityInjector)
        builder.put(DeleteAccountActivity::class.java, component.deleteAccountActivityInjector)
        builder.put(DocumentFormActivity::class.java, component.documentFormActivityInjector)
        builder.put(ValidateAccountActivity::class.java, component.validateAccountActivityInjector)
        builder.put(CheckoutActivityV2::class.java, component.checkoutActivityV2Injector)
        builder.put(AddressV1Activity::class.java, component.addressV1ActivityInjector)
        // A broadcast receiver sits among the activities. Because the map is keyed only by class,
        // receivers, services, custom views and fragments all share one lookup table.
        builder.put(AppIconSwitchReceiver::class.java, component.appIconSwitchReceiverInjector)
        // Custom views start here. They resolve through the same class match, so each concrete
        // view type must appear by its exact class.
        builder.put(ProductView::class.java, component.productViewInjector)
        builder.put(CrossSellingProductView::class.java, component.crossSellingProductViewInjector)
        builder.put(CheckoutAddressView::class.java, component.checkoutAddressViewInjector)
        builder.put(CheckoutPickingCenterView::class.java, component.checkoutPickingCenterViewInjector)
        builder.put(CheckoutDeliverySlotView::class.java, component.checkoutDeliverySlotViewInjector)
        builder.put(CheckoutPaymentView::class.java, component.checkoutPaymentViewInjector)
        builder.put(CheckoutCouponView::class.java, component.checkoutCouponViewInjector)
        builder.put(CheckoutProductListView::class.java, component.checkoutProductListViewInjector)
        builder.put(CheckoutOrderSummaryView::class.java, component.checkoutOrderSummaryViewInjector)
        builder.put(CheckoutConsentsView::class.java, component.checkoutConsentsViewInjector)
        builder.put(ShippingPromotionalComponent::class.java, component.shippingPromotionalComponentInjector)
        // The one service entry; it follows the same exact-class rule as the rest.
        builder.put(SolveliaFirebaseMessagingService::class.java, component.solveliaFirebaseMessagingServiceInjector)
        // The first fragment key, placed among the views; position in the map has no effect on
        // lookup.
        builder.put(ZoneSelectionFragment::class.java, component.zoneSelectionFragmentInjector)
        // The design-system widgets follow as a block of twelve entries, through FATextView.
        builder.put(FAButton::class.java, component.faButtonInjector)
        builder.put(TintableImageView::class.java, component.tintableImageViewInjector)
        builder.put(FAButtonOutline::class.java, component.faButtonOutlineInjector)
        builder.put(FACheckBox::class.java, component.faCheckBoxInjector)
        builder.put(FAConstraintLayout::class.java, component.faConstraintLayoutInjector)
        builder.put(FAEditText::class.java, component.faEditTextInjector)
        builder.put(FAImageView::class.java, component.faImageViewInjector)
        builder.put(FAProgressBar::class.java, component.faProgressBarInjector)
        builder.put(FAProgressLayout::class.java, component.faProgressLayoutInjector)
        builder.put(FARadioButton::class.java, component.faRadioButtonInjector)
        builder.put(FASwitch::class.java, component.faSwitchInjector)
        builder.put(FATextView::class.java, component.faTextViewInjector)
        // Checkout and shipping fragments and bottom sheets follow; the inject method hands these
        // entries to CountryChangeActivity as its fragment injector.
        builder.put(CartFragmentCC::class.java, component.cartFragmentCCInjector)
        builder.put(WebViewFragment::class.java, component.webViewFragmentInjector)
        builder.put(CreateAddressFragment::class.java, component.createAddressFragmentInjector)
        builder.put(SoftLoginValidateEmailFragment::class.java, component.softLoginValidateEmailFragmentInjector)
        builder.put(SoftLoginFragment::class.java, component.softLoginFragmentInjector)
        builder.put(SoftLoginOtpFragment::class.java, component.softLoginOtpFragmentInjector)
        builder.put(SpecialProductNoviosFragment::class.java, component.specialProductNoviosFragmentInjector)
        builder.put(SpecialProductIntangiblesFragment::class.java, component.specialProductIntangiblesFragmentInjector)
        builder.put(ShippingDeliveryOptionsFragment::class.java, component.shippingDeliveryOptionsFragmentInjector)
        builder.put(DispatchExpressReceiverFragment::class.java, component.dispatchExpressReceiverFragmentInjector)
        builder.put(DateRangeDeliveryFragment::class.java, component.dateRangeDeliveryFragmentInjector)
        builder.put(ExpressSameDayDeliveryFragment::class.java, component.expressSameDayDeliveryFragmentInjector)
        builder.put(DispatchDateAndTimeFragment::class.java, component.dispatchDateAndTimeFragmentInjector)
        builder.put(DeliveryAddressFragment::class.java, component.deliveryAddressFragmentInjector)
        builder.put(ShippingAddressMapFragment::class.java, component.shippingAddressMapFragmentInjector)
        builder.put(SpecialIntangiblesDetailsFragment::class.java, component.specialIntangiblesDetailsFragmentInjector)
        builder.put(SpecialProductDonateFragment::class.java, component.specialProductDonateFragmentInjector)
        builder.put(SpecialNoviosDetailsFragment::class.java, component.specialNoviosDetailsFragmentInjector)
        builder.put(SpecialProductDonateEmailFragment::class.java, component.specialProductDonateEmailFragmentInjector)
        builder.put(StoreWhoCollectsFragment::class.java, component.storeWhoCollectsFragmentInjector)
        builder.put(GuestUserDetailFragment::class.java, component.guestUserDetailFragmentInjector)
        builder.put(AddressAutoCompleteFragment::class.java, component.addressAutoCompleteFragmentInjector)
        builder.put(StoreMapCCFragment::class.java, component.storeMapCCFragmentInjector)
        builder.put(UserDetailBottomSheetFragment::class.java, component.userDetailBottomSheetFragmentInjector)
        builder.put(UpdateProfileDataFragment::class.java, component.updateProfileDataFragmentInjector)
        builder.put(NewWarrantyServicesBottomSheetFragment::class.java, component.newWarrantyServicesBottomSheetFragmentInjector)
        builder.put(MultipleServicesBottomSheetFragment::class.java, component.multipleServicesBottomSheetFragmentInjector)
        builder.put(CartOptionsBottomSheetFragment::class.java, component.cartOptionsBottomSheetFragmentInjector)
        builder.put(OtherPersonPickupFragment::class.java, component.otherPersonPickupFragmentInjector)
        builder.put(OnePageCheckoutFragment::class.java, component.onePageCheckoutFragmentInjector)
        builder.put(CartListsBottomSheetFragment::class.java, component.cartListsBottomSheetFragmentInjector)
        builder.put(CartCreateNewListBottomSheetFragment::class.java, component.cartCreateNewListBottomSheetFragmentInjector)
        builder.put(AddToAListBottomSheetFragment::class.java, component.addToAListBottomSheetFragmentInjector)
        builder.put(EditPhoneNumberBottomSheetFragment::class.java, component.editPhoneNumberBottomSheetFragmentInjector)
        // A helper class, a layout, two dialogs and a checkbox view are keyed here alongside the
        // fragments; any class the component provides an injector for can be a key.
        builder.put(LocaleHelper::class.java, component.localeHelperInjector)
        builder.put(InformationWhoReceivesLayout::class.java, component.informationWhoReceivesLayoutInjector)
        builder.put(CartPopupDialog::class.java, component.cartPopupDialogInjector)
        builder.put(ConsentViewItemCheckbox::class.java, component.consentViewItemCheckboxInjector)
        builder.put(ReservationAlertPopUpDialog::class.java, component.reservationAlertPopUpDialogInjector)
        // Two activities appear again after the fragments; their late position changes nothing,
        // since lookup goes by key.
        builder.put(PaymentActivity::class.java, component.paymentActivityInjector)
        builder.put(CartActivity::class.java, component.cartActivityInjector)
        // The base view types are keys of their own, separate from the design-system widgets
        // above, because matching does not climb the class hierarchy.
        builder.put(BaseFAEditText::class.java, component.baseFAEditTextInjector)
        builder.put(BaseFATextView::class.java, component.baseFATextViewInjector)
        builder.put(BaseFABottomNavigationView::class.java, component.baseFABottomNavigationViewInjector)
        builder.put(BaseCustomEditText::class.java, component.baseCustomEditTextInjector)
        // The last two entries pair an activity with a fragment from the same package, each
        // needing its own key for the same reason.
        builder.put(DalbeLixActivity::class.java, component.dalbeLixActivityInjector)
        builder.put(DalbeLixFragment::class.java, component.dalbeLixFragmentInjector)
        // Returns the built map; inject casts it to the provider-typed map the dispatcher factory
        // expects.
        return builder.build()
    }
    /**
     * Only kind 3 gets a custom string, listing the non-null slots in the fixed order uri, action,
     * mimetype. For example, target null, instance "VIEW" and third "text/plain" give
     * "NavDeepLinkRequest{ action=VIEW mimetype=text/plain }".
     */
    override fun toString(): String {
        // Any kind other than 3, including 5 and 6, falls through to the default Any.toString of
        // class name and hash.
        when (kind) {
            3 -> {
                // The slots are cast as nullable so a missing value is skipped without throwing; a
                // non-String in instance or third, or a non-Uri in target, still fails its cast.
                val mimeType = third as String?
                val action = instance as String?
                val builder = StringBuilder("NavDeepLinkRequest{")
                val uri = target as Uri?
                if (uri != null) {
                    // Each part starts with its own space and the closing " }" adds one more, so
                    // with all three slots null the result is "NavDeepLinkRequest{ }".
                    builder.append(" uri=")
                    builder.append(uri.toString())
                }
                // The action is printed after the uri whenever it is non-null, regardless of
                // whether a uri was printed.
                if (action != null) {
                    builder.append(" action=")
                    builder.append(action)
                }
                // The mime type comes last and is skipped whenever third is null, which is always
                // the case for the three-argument constructor.
                if (mimeType != null) {
                    builder.append(" mimetype=")
                    builder.append(mimeType)
                }
                // The closing brace is appended whatever was printed, so the text is always well
                // bracketed.
                return builder.append(" }").toString()
            }
            else -> return super.toString()
        }
    }
    /**
     * Holds a single shared slot, exposed to Java as a static field through JvmField; nothing in
     * this class reads or writes it, so its lifetime and contents are left to its callers.
     */
    companion object {
        @JvmField
        var current: TaggedHolder? = null

    }
}
