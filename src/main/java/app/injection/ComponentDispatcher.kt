/*
 * Serves as a dependency injector, and in one setup as a state observer, with the `kind` value set
 * at construction choosing what each method does. The constructor that takes an AppComponent
 * prepares injection. `inject` then fills an AutocompleteActivity (kind 6) or a
 * PasswordRecoverySuccessActivity (any other kind) from that component. It also gives the activity
 * a fragment injector backed by the 126-entry class-to-injector map that `buildComponentMap`
 * builds. The kind-29 constructor prepares the observer role. There `onIdle` and `onError` pass
 * states to an ApiCallback, and `onError` first reports the error to an ErrorTracker. Other
 * constructors only store values in the three untyped public fields, such as a database with two
 * helpers built from it, a shared empty list or a fresh object. Every method casts those fields
 * back to the types it expects, so an instance must be used only by methods that match the
 * constructor that filled it.
 */
package app.injection

import analytics.ErrorTracker
import analytics2.Marker
import androidx.lifecycle.ViewModelProvider
import app.cart.ui.ScreenDialogFragment
import cards.ErrorState
import cards.IdleState
import cards.LoadingState
import cards.StateObserver
import state.ResultData
import state.SuccessResponse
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
import com.solvelia.database.local.AppDatabase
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
import com.solvelia.ui.customeraddress.addressautocomplete.AutocompleteActivity_MembersInjector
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
import com.solvelia.widget.productview.ProductViewDataModel
import com.belnefen.zone.ZoneSelectionFragment
import app.database.ClearStatements
import com.welderel.uidesignsystem.components.BadgeNumberView
import com.welderel.uidesignsystem.components.BadgeView
import com.welderel.uidesignsystem.components.AppDivider
import com.welderel.uidesignsystem.components.FACustomButton
import com.welderel.uidesignsystem.components.FaCustomSwitch
import com.welderel.uidesignsystem.components.AppScrollingPagerIndicator
import com.welderel.uidesignsystem.components.FABottomNavigationView
import com.welderel.uidesignsystem.components.ToolbarView
import com.welderel.uidesignsystem.components.CartCountTextView
import com.welderel.uidesignsystem.components.FAToolbar
import com.welderel.uidesignsystem.components.FAButtonWithImage
import app.injection3.AppComponent as AppComponentImpl
import app.injection3.ProviderSwitch2
import cart.OutOfStockFragment
import cart.EliminateCouponFragment
import app.digits.BaseActivityHelper
import dagger.internal.MapBuilder
import dagger.android.DispatchingAndroidInjector
import dagger.android.AndroidInjector
import app.api.callbacks.ApiCallback as SavedCardsCallback
import app.binding.NumberOfSkuRestrictionDialog
import app.base.viewmodel.NavigatorDialog
import java.util.Collections

/**
 * Implements both AndroidInjector and StateObserver, but no instance needs both roles. The three
 * untyped fields mean different things per constructor, and each method casts them back. A method
 * called on an instance built for another role usually fails at its first cast. An instance built
 * by the kind-plus-flag constructor is the exception: its null fields make the observer methods do
 * nothing.
 */
class ComponentDispatcher :
    AndroidInjector<Any?>,
    StateObserver {

    // Selects which of the behaviours held by this class an instance provides.
    @JvmField
    val kind: Int

    /**
     * Holds the AppComponent for the component constructor, the database for the database
     * constructor, and the ApiCallback for kind 29. For the single-kind constructor with any kind
     * but 28, it holds an empty list. `buildComponentMap` and `inject` read it as an
     * AppComponentImpl; `onIdle` and `onError` read it as a nullable callback.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Holds this instance itself for the component constructor, the EntityInsertAdapter for the
     * database constructor, and the ErrorTracker for kind 29. For the single-kind constructor with
     * any kind but 28, it holds the same empty-list reference as `primary`. Only `onError` reads
     * it, as a nullable ErrorTracker.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Holds the ProviderSwitch2 for the component constructor, the ClearStatements helper for the
     * database constructor, the screen name for kind 29, and a fresh plain object for kind 28.
     * `buildComponentMap` casts it to ProviderSwitch2; `onError` casts it to a nullable String.
     */
    @JvmField
    var tertiary: Any? = null

    /**
     * The value order here differs from the field order. For example, ComponentDispatcher(3, a, b,
     * c) stores a in `tertiary`, b in `primary` and c in `secondary`. Callers must pass the
     * tertiary value second.
     */
    constructor(kind: Int, tertiary: Any?, primary: Any?, secondary: Any?) {
        this.kind = kind
        this.tertiary = tertiary
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Stores the three values in the order the fields are declared, unlike the four-argument
     * constructor above. Mixing up the two overloads moves values between fields without any
     * compile error, because all three parameters are typed Any.
     */
    constructor(kind: Int, primary: Any?, secondary: Any?, tertiary: Any?, flag: Boolean) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
    }

    /**
     * Only `kind` is set, and all three fields stay null. On such an instance `onIdle` and
     * `onError` skip both tracking and the callback, so they do nothing. `buildComponentMap` and
     * `inject` throw at their cast to the non-null AppComponentImpl.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Fixes `kind` at 29 and places the values exactly where `onIdle` and `onError` read them:
     * callback in `primary`, tracker in `secondary`, screen name in `tertiary`. A null tracker or
     * screen name turns off error tracking only. The callback still receives every idle and error
     * state.
     */
    constructor(savedCardsCallback: SavedCardsCallback, errorTracker: ErrorTracker?, screenName: String?) {
        kind = 29
        primary = savedCardsCallback
        secondary = errorTracker
        tertiary = screenName
    }

    /**
     * Sets `kind` to 0 and builds both helpers from the same database that `primary` keeps, so all
     * three fields refer to one database. The helpers are created once here and are not rebuilt
     * later by this class.
     */
    constructor(database: AppDatabase) {
        kind = 0
        primary = database
        secondary = EntityInsertAdapter(database, 1)
        tertiary = ClearStatements(database, 6)
    }

    /**
     * Kind 28 gets a new plain object in `tertiary`, with `primary` and `secondary` left null.
     * Every other kind gets the immutable Collections.EMPTY_LIST in `primary`, and `secondary` is
     * set to the same reference. For example, kind 5 leaves both fields pointing at one list and
     * `tertiary` null.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            28 -> tertiary = Any()
            else -> {
                primary = Collections.EMPTY_LIST
                secondary = primary
            }
        }
    }
    /**
     * Sets up injection. `secondary` points back at this instance, `primary` keeps the component,
     * and `tertiary` gets a ProviderSwitch2 that holds this instance and a numeric id. Kind 7
     * gives id 7; any other kind, such as 6, gives id 0. The component parameter is nullable, but
     * a null here makes `buildComponentMap` and `inject` throw later at their casts.
     */
    constructor(component: AppComponentImpl?, kind: Int) {
        this.kind = kind
        when (kind) {
            7 -> {
                secondary = this
                primary = component
                // The ProviderSwitch2 is created once per instance. Every map that
                // `buildComponentMap` returns for this instance therefore holds this same object
                // under ScreenDialogFragment.
                tertiary = ProviderSwitch2(this, 7)
            }
            else -> {
                secondary = this
                primary = component
                tertiary = ProviderSwitch2(this, 0)
            }
        }
    }

    /**
     * Maps each injectable class to its injector. Both kinds end with the activity's own ScreenDialogFragment
     * (ProviderSwitch2 id 0 or 7). The other 125 entries are identical, so an injector
     * added to one list must also go into the other.
     */
    fun buildComponentMap(): Map<*, *> {
        // Nothing is cached. Each call makes a new builder and a new map, so each `inject` call
        // repeats all 126 puts and each injected activity gets its own map.
        when (kind) {
            6 -> {
                // The size hint equals the number of puts that follow. When an entry is added or
                // removed, this number and the one in the other branch should change with it, for
                // example to 127 after one addition.
                val builder = MapBuilder.newMapBuilder<Class<*>, Any>(126)
                // The map is filled only from the component held in `primary`. If this instance
                // came from a constructor that stores something else there, or the component was
                // null, the cast throws before any entry is added.
                val component = primary as AppComponentImpl
                // The first four values come from component fields named as providers, and the
                // rest from fields named as injectors. All values are typed Any here. `inject`
                // later treats the whole map as Provider-of-AndroidInjector.Factory values without
                // checking them, so a value of another type shows up only when that class is
                // looked up.
                builder.put(OutOfStockFragment::class.java, component.baseProvider)
                builder.put(EliminateCouponFragment::class.java, component.eliminateCouponFragmentProvider)
                builder.put(NumberOfSkuRestrictionDialog::class.java, component.numberOfSkuRestrictionDialogProvider)
                builder.put(NavigatorDialog::class.java, component.navigatorDialogProvider)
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
                builder.put(AppIconSwitchReceiver::class.java, component.appIconSwitchReceiverInjector)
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
                builder.put(SolveliaFirebaseMessagingService::class.java, component.solveliaFirebaseMessagingServiceInjector)
                builder.put(ZoneSelectionFragment::class.java, component.zoneSelectionFragmentInjector)
                builder.put(FAButton::class.java, component.faButtonInjector)
                builder.put(TintableImageView::class.java, component.tintableImageViewInjector)
                builder.put(AppDivider::class.java, component.componentKeyAInjector)
                builder.put(AppScrollingPagerIndicator::class.java, component.componentKeyBInjector)
                builder.put(CartCountTextView::class.java, component.componentKeyFInjector)
                builder.put(FABottomNavigationView::class.java, component.componentKeyGInjector)
                builder.put(FAButtonOutline::class.java, component.faButtonOutlineInjector)
                builder.put(FACheckBox::class.java, component.faCheckBoxInjector)
                builder.put(FAConstraintLayout::class.java, component.faConstraintLayoutInjector)
                builder.put(FACustomButton::class.java, component.componentKeyJInjector)
                builder.put(FaCustomSwitch::class.java, component.componentKeyOInjector)
                builder.put(FAEditText::class.java, component.faEditTextInjector)
                builder.put(FAImageView::class.java, component.faImageViewInjector)
                builder.put(FAProgressBar::class.java, component.faProgressBarInjector)
                builder.put(FAProgressLayout::class.java, component.faProgressLayoutInjector)
                builder.put(FARadioButton::class.java, component.faRadioButtonInjector)
                builder.put(FASwitch::class.java, component.faSwitchInjector)
                builder.put(FATextView::class.java, component.faTextViewInjector)
                builder.put(FAToolbar::class.java, component.componentKeyNInjector)
                builder.put(FAButtonWithImage::class.java, component.componentKeyIInjector)
                builder.put(ToolbarView::class.java, component.componentKeySInjector)
                builder.put(BadgeNumberView::class.java, component.componentKeyCInjector)
                builder.put(BadgeView::class.java, component.componentKeyDInjector)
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
                builder.put(LocaleHelper::class.java, component.localeHelperInjector)
                builder.put(InformationWhoReceivesLayout::class.java, component.informationWhoReceivesLayoutInjector)
                builder.put(CartPopupDialog::class.java, component.cartPopupDialogInjector)
                builder.put(ConsentViewItemCheckbox::class.java, component.consentViewItemCheckboxInjector)
                builder.put(ReservationAlertPopUpDialog::class.java, component.reservationAlertPopUpDialogInjector)
                builder.put(PaymentActivity::class.java, component.paymentActivityInjector)
                builder.put(CartActivity::class.java, component.cartActivityInjector)
                builder.put(BaseFAEditText::class.java, component.baseFAEditTextInjector)
                builder.put(BaseFATextView::class.java, component.baseFATextViewInjector)
                builder.put(BaseFABottomNavigationView::class.java, component.baseFABottomNavigationViewInjector)
                builder.put(BaseCustomEditText::class.java, component.baseCustomEditTextInjector)
                builder.put(DalbeLixActivity::class.java, component.dalbeLixActivityInjector)
                builder.put(DalbeLixFragment::class.java, component.dalbeLixFragmentInjector)
                // This entry comes from `tertiary` rather than the component. The cast succeeds
                // only for instances built by the component constructor, and the ProviderSwitch2
                // it yields is the one made at construction.
                builder.put(ScreenDialogFragment::class.java, tertiary as ProviderSwitch2)
                // Returns the map from the builder as it stands after these puts. Each call builds
                // a new map.
                return builder.build()
            }
            else -> {
                // Handles every kind other than 6. That includes kind 7 and any other kind passed
                // to the component constructor, such as 3, which carries the id-0 ProviderSwitch2.
                // The entries that follow are identical to the branch above.
                val builder = MapBuilder.newMapBuilder<Class<*>, Any>(126)
                // Same cast as in the kind-6 branch. An instance from a constructor that does not
                // store an AppComponentImpl in `primary` fails here.
                val component = primary as AppComponentImpl
                builder.put(OutOfStockFragment::class.java, component.baseProvider)
                builder.put(EliminateCouponFragment::class.java, component.eliminateCouponFragmentProvider)
                builder.put(NumberOfSkuRestrictionDialog::class.java, component.numberOfSkuRestrictionDialogProvider)
                builder.put(NavigatorDialog::class.java, component.navigatorDialogProvider)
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
                builder.put(AppIconSwitchReceiver::class.java, component.appIconSwitchReceiverInjector)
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
                builder.put(SolveliaFirebaseMessagingService::class.java, component.solveliaFirebaseMessagingServiceInjector)
                builder.put(ZoneSelectionFragment::class.java, component.zoneSelectionFragmentInjector)
                builder.put(FAButton::class.java, component.faButtonInjector)
                builder.put(TintableImageView::class.java, component.tintableImageViewInjector)
                builder.put(AppDivider::class.java, component.componentKeyAInjector)
                builder.put(AppScrollingPagerIndicator::class.java, component.componentKeyBInjector)
                builder.put(CartCountTextView::class.java, component.componentKeyFInjector)
                builder.put(FABottomNavigationView::class.java, component.componentKeyGInjector)
                builder.put(FAButtonOutline::class.java, component.faButtonOutlineInjector)
                builder.put(FACheckBox::class.java, component.faCheckBoxInjector)
                builder.put(FAConstraintLayout::class.java, component.faConstraintLayoutInjector)
                builder.put(FACustomButton::class.java, component.componentKeyJInjector)
                builder.put(FaCustomSwitch::class.java, component.componentKeyOInjector)
                builder.put(FAEditText::class.java, component.faEditTextInjector)
                builder.put(FAImageView::class.java, component.faImageViewInjector)
                builder.put(FAProgressBar::class.java, component.faProgressBarInjector)
                builder.put(FAProgressLayout::class.java, component.faProgressLayoutInjector)
                builder.put(FARadioButton::class.java, component.faRadioButtonInjector)
                builder.put(FASwitch::class.java, component.faSwitchInjector)
                builder.put(FATextView::class.java, component.faTextViewInjector)
                builder.put(FAToolbar::class.java, component.componentKeyNInjector)
                builder.put(FAButtonWithImage::class.java, component.componentKeyIInjector)
                builder.put(ToolbarView::class.java, component.componentKeySInjector)
                builder.put(BadgeNumberView::class.java, component.componentKeyCInjector)
                builder.put(BadgeView::class.java, component.componentKeyDInjector)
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
                builder.put(LocaleHelper::class.java, component.localeHelperInjector)
                builder.put(InformationWhoReceivesLayout::class.java, component.informationWhoReceivesLayoutInjector)
                builder.put(CartPopupDialog::class.java, component.cartPopupDialogInjector)
                builder.put(ConsentViewItemCheckbox::class.java, component.consentViewItemCheckboxInjector)
                builder.put(ReservationAlertPopUpDialog::class.java, component.reservationAlertPopUpDialogInjector)
                builder.put(PaymentActivity::class.java, component.paymentActivityInjector)
                builder.put(CartActivity::class.java, component.cartActivityInjector)
                builder.put(BaseFAEditText::class.java, component.baseFAEditTextInjector)
                builder.put(BaseFATextView::class.java, component.baseFATextViewInjector)
                builder.put(BaseFABottomNavigationView::class.java, component.baseFABottomNavigationViewInjector)
                builder.put(BaseCustomEditText::class.java, component.baseCustomEditTextInjector)
                builder.put(DalbeLixActivity::class.java, component.dalbeLixActivityInjector)
                builder.put(DalbeLixFragment::class.java, component.dalbeLixFragmentInjector)
                // For kind 7 this is ProviderSwitch2(this, 7). For any other non-6 kind built by
                // the component constructor, it is ProviderSwitch2(this, 0).
                builder.put(ScreenDialogFragment::class.java, tertiary as ProviderSwitch2)
                return builder.build()
            }
        }
    }

    /**
     * Kind 29 (the saved-cards observer): the callback gets the response the idle state carries. A
     * null callback is skipped.
     */
    override fun onIdle(idle: IdleState) {
        // The nullable cast lets a null `primary` through. A non-null value of another type, such
        // as the database a kind-0 instance holds, throws ClassCastException. Only instances whose
        // `primary` is null or an ApiCallback can observe idle states.
        val callback = primary as SavedCardsCallback?
        if (callback != null) {
            // The idle state's data is wrapped in a SuccessResponse unchanged. `onApiSuccess` is
            // the only callback method this path calls.
            callback.onApiSuccess(SuccessResponse(idle.data))
        }
    }

    /**
     * Kind 6 injects an AutocompleteActivity; every other kind is treated as a
     * PasswordRecoverySuccessActivity. The argument must match the class for the kind: null, or an
     * object of another class, makes the first cast throw before any field is set.
     */
    override fun inject(o: Any?) {
        when (kind) {
            6 -> {
                val activity = o as AutocompleteActivity
                val component = primary as AppComponentImpl
                // The provider's result is cast to BaseActivityHelper. If the component supplies
                // another type, injection stops here with the activity only partly filled.
                activity.baseActivityHelper = component.baseActivityHelperProvider.get() as BaseActivityHelper
                // The remaining dependencies go through AutocompleteActivity_MembersInjector's
                // static setters rather than direct field writes. Each value comes from a
                // component factory method or provider at the moment of injection.
                AutocompleteActivity_MembersInjector.injectGeoCoderViewModelFactory(activity, component.createGeoCoderViewModelFactory())
                AutocompleteActivity_MembersInjector.injectSolveliaRemoteConfig(activity, component.createFirebaseRemoteConfigRepository())
                AutocompleteActivity_MembersInjector.injectEventTracker(activity, component.eventTrackerProvider.get() as Marker)
                AutocompleteActivity_MembersInjector.injectPrefrenceHelper(activity, component.createPreferenceHelper())
                // The fragment map is built only after the activity's other dependencies are set.
                // Because `buildComponentMap` makes a new map on each call, each injected activity
                // gets its own map and its own fragment injector.
                val map = buildComponentMap()
                // The dispatching injector gets the class-keyed map and an empty string-keyed map,
                // so fragments are matched by their class alone. A fragment whose class is not
                // among the 126 keys has no injector through this activity.
                AutocompleteActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
                    activity,
                    dagger.android.DispatchingAndroidInjector_Factory.newInstance<Any>(map as Map<Class<*>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<*>>>, emptyMap())
                )
                return
            }
            else -> {
                // Same rule as the kind-6 branch. Any non-6 kind expects a
                // PasswordRecoverySuccessActivity, and another object makes this cast throw.
                val activity = o as PasswordRecoverySuccessActivity
                val component = primary as AppComponentImpl
                activity.baseActivityHelper = component.baseActivityHelperProvider.get() as BaseActivityHelper
                // The view-model factory comes from the component's provider and is cast to
                // ViewModelProvider.Factory. A provider that yields another type throws here,
                // after `baseActivityHelper` is already set.
                activity.factoryClass = component.mainViewModelFactoryProvider.get() as ViewModelProvider.Factory
                val map = buildComponentMap()
                // Fields are assigned directly here, but the fragment injector is built the same
                // way as for kind 6: a new class-keyed map and an empty string-keyed map.
                activity.fragmentDispatchingAndroidInjector = dagger.android.DispatchingAndroidInjector_Factory.newInstance<Any>(map as Map<Class<*>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<*>>>, emptyMap())
                activity.solveliaRemoteConfig = component.createFirebaseRemoteConfigRepository()
                // The analytics tracker is assigned as the provider returns it, without a cast.
                // Together with the remote config above, these are the last dependencies set.
                activity.tagsAnalyticsManager = component.analyticsTrackerProvider.get()
                return
            }
        }
    }

    /**
     * Tracking needs a non-null screen name in `tertiary` and a non-null error model; the tracker
     * itself is optional. The callback in `primary` is notified afterwards whether or not tracking
     * ran. A kind-29 instance with a null screen name therefore only forwards the error.
     */
    override fun onError(error: ErrorState) {
        val screenName = tertiary as String?
        if (screenName != null) {
            val errorModel = error.errorModel
            // The tracker is read before the error model is checked. A null tracker still lets the
            // message and code be computed below, and only the final report is skipped.
            val tracker = secondary as ErrorTracker?
            if (errorModel != null) {
                // Safe calls let a missing operational information or message fall through to the
                // title fallback instead of throwing.
                val operationalInformation = errorModel.operationalInformation
                val operationalMessage = operationalInformation?.message
                // The fallbacks check only for null. The sub-message is used when present, even if
                // it is empty. If it is null the title is used, and if both are null the result is
                // empty text. For example, a null sub-message with title "Timeout" gives
                // "Timeout".
                var subMessage: String? = operationalMessage?.subMessage
                if (subMessage == null) {
                    subMessage = errorModel.title
                    if (subMessage == null) {
                        subMessage = ""
                    }
                }
                // The code is chosen in this order: the operational code, then the model's code,
                // then its status, then empty text. Unlike the message, an empty string counts as
                // missing for the first two. For example, operational code "" with model code "E7"
                // gives "E7". Both empty with status "404" gives "404".
                val codeInformation = errorModel.operationalInformation
                var code: String? = null
                // The operational code is read into a local so its presence and length can be
                // tested before it is used. The branch below reads the same operational
                // information again to take the code.
                val operationalCode: String? = if (codeInformation != null) codeInformation.code else null
                if (operationalCode != null && operationalCode.length != 0) {
                    val information = errorModel.operationalInformation
                    if (information != null) {
                        code = information.code
                    }
                } else {
                    val errorCode = errorModel.code
                    if (errorCode != null && errorCode.length != 0) {
                        code = errorModel.code
                    } else {
                        code = errorModel.status
                        if (code == null) {
                            code = ""
                        }
                    }
                }
                // The chosen code is turned into text for the tracker. On every path through the
                // code above it is already a String value.
                val codeText = code.toString()
                val title = errorModel.title
                // A null tracker skips the report without an error. The event name is the fixed
                // string "screenload". The screen name and the computed message and code follow,
                // with a null title sent as empty text. The request URL and HTTP method are passed
                // through as the model holds them.
                tracker?.trackError(
                    "screenload",
                    screenName,
                    subMessage,
                    codeText,
                    title ?: "",
                    errorModel.requestUrl,
                    errorModel.httpMethod
                )
            }
        }
        // Runs after tracking, and also when the screen name or error model is null. The callback
        // receives the error cause and the error model unchanged, so the model may be null there.
        // As in `onIdle`, a `primary` that is not an ApiCallback throws at this cast.
        val callback = primary as SavedCardsCallback?
        if (callback != null) {
            callback.onApiResult(ResultData(error.errorCause, error.errorModel))
        }
    }

    /**
     * A loading state causes no tracking and no callback; only idle and error states reach the
     * callback.
     */
    override fun onLoading(loading: LoadingState) {
    }
}
