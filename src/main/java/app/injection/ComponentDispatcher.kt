package app.injection

import airshipconfig.RuntimeSettings
import analytics.ErrorTracker
import analytics2.Marker
import analytics.StringResource
import android.app.Application
import android.content.ClipDescription
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.LocaleList
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import auth.AuthRequest
import auth.AuthResult
import auth.AuthResultCode
import auth.TokenAuthHandler
import autocomplete.AutocompleteFragment
import callbacks.CancelListener
import cards.ErrorState
import cards.IdleState
import cards.LoadingState
import cards.LocaleLock
import app.callbacks6.ResultCallback
import cards.SavedCardsManager
import cards.StateObserver
import cartsource.UpdateSource
import cartvm.ProductCartViewModel
import cartvm.RefreshProductJob
import checks.Arguments
import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder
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
import com.solvelia.cart.core.CartCallback
import com.solvelia.cart.model.CartStatus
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
import com.urbanairship.AirshipConfigOptions
import com.belnefen.zone.ZoneSelectionFragment
import concurrent.FutureCompleter
import concurrent.FutureResolver
import coroutines.Launcher
import dao.DatabaseStatements
import decode.BitmapHandle
import decode.BufferedImageStream
import decode.ImageSource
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
import flags.SwitchingProvider
import cart.OutOfStockFragment
import cart.EliminateCouponFragment
import events.SingleEvent
import executors.WrappedExecutor
import gif.AnimatedDrawable
import handlers.MultiHandler
import app.digits.BaseActivityHelper
import imaging.DecodeOptions
import imaging.HeaderParser
import immutable.FrozenMap
import immutable.FrozenMaps
import dagger.android.DispatchingAndroidInjector
import com.welderel.base.di.ui.ComponentDIImpl
import inputcontent.ContentInfoSource
import locales.LocaleListWrapper
import locales.LocaleProvider
import locales.LocaleWrapper
import logging.LogDispatch
import logtrees.TreeRegistry
import measurement.UploadCallback
import measurement.UploadController
import app.handlers.ResponseCallback
import org.json.JSONException
import org.json.JSONObject
import passwordrecovery.RecoveryFragment
import platform.PlatformAdapter
import pools.BitmapCache
import pools.BytePool
import dagger.internal.Provider
import resources.ResourceHandle
import savedcards.SavedCardsCallback
import scheduling.HandlerTask
import scheduling.ScheduledFutureHandle
import sdk.SdkException
import app.binding.NumberOfSkuRestrictionDialog
import support.ExecutorSupport
import transcode.AnimatedTranscoder
import transcode.Transcoder
import app.base.viewmodel.NavigatorDialog
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.util.Collections
import java.util.Locale
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService

/**
 * One type that serves many unrelated roles. The kind set by the constructor selects the role, and
 * primary, secondary and tertiary hold that role's state. Each method casts those fields to the
 * types its own constructor stored. Calling a method on an instance built for another kind fails
 * with a ClassCastException.
 */
class ComponentDispatcher :
    ContentInfoSource,
    FutureResolver,
    Provider,
    ComponentDIImpl,
    ResponseCallback,
    PlatformAdapter,
    ImageSource,
    Transcoder,
    CartCallback,
    UploadCallback,
    StateObserver,
    LocaleProvider {

    // Selects which of the behaviours held by this class an instance provides.
    @JvmField
    val kind: Int

    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    @JvmField
    var tertiary: Any? = null

    /**
     * The parameter order puts tertiary before primary, and callers must pass the values in that
     * order.
     */
    constructor(kind: Int, tertiary: Any?, primary: Any?, secondary: Any?) {
        this.kind = kind
        this.tertiary = tertiary
        this.primary = primary
        this.secondary = secondary
    }

    constructor(kind: Int, primary: Any?, secondary: Any?, tertiary: Any?, flag: Boolean) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
    }

    /**
     * Only the kind is set here. All three fields start as null.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Kind 22. The target file is always "data.gz.aes" inside directory. The cipher may be null.
     */
    constructor(directory: File, cipher: FileCipher?) {
        kind = 22
        primary = File(directory, "data.gz.aes")
        secondary = cipher
    }

    /**
     * Kind 29. The callback goes to primary, the tracker to secondary and the screen name to
     * tertiary.
     */
    constructor(savedCardsCallback: SavedCardsCallback, errorTracker: ErrorTracker?, screenName: String?) {
        kind = 29
        primary = savedCardsCallback
        secondary = errorTracker
        tertiary = screenName
    }

    /**
     * Kind 0. Both helpers are created over the same database instance.
     */
    constructor(database: AppDatabase) {
        kind = 0
        primary = database
        secondary = DatabaseQueries(database, 1)
        tertiary = DatabaseStatements(database, 6)
    }

    /**
     * Kind 1. The handler always posts to the main thread, whichever thread builds this.
     */
    constructor(service: ExecutorService) {
        kind = 1
        secondary = Handler(Looper.getMainLooper())
        tertiary = HandlerTask(this, 1)
        primary = WrappedExecutor(service)
    }

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            // Kind 28 only gets the lock. primary and secondary stay null, so the first
            // getDefaultLocales call fills the cache.
            28 -> tertiary = LocaleLock()
            else -> {
                // Every other kind sets both fields to the same immutable empty list.
                primary = Collections.EMPTY_LIST
                secondary = primary
            }
        }
    }

    /**
     * Kind 16. The null checks run before the fields are assigned. The rewinder lets each header
     * parser and the decoder start at offset 0 of the same descriptor.
     */
    constructor(descriptor: ParcelFileDescriptor, parsers: ArrayList<*>, bytePool: BytePool) {
        kind = 16
        Arguments.checkNotNull(bytePool, "Argument must not be null")
        primary = bytePool
        Arguments.checkNotNull(parsers, "Argument must not be null")
        secondary = parsers
        tertiary = ParcelFileDescriptorRewinder(descriptor)
    }

    /**
     * Kind 4. A null tertiary means get() has not yet created the settings.
     */
    constructor(application: Application?, configOptions: AirshipConfigOptions?) {
        kind = 4
        tertiary = null
        primary = application
        secondary = configOptions
    }

    /**
     * Both branches make the same links and differ only in the switch id, 7 or 0, passed to the
     * provider. buildComponentMap uses that provider for its last entry.
     */
    constructor(component: AppComponentImpl?, kind: Int) {
        this.kind = kind
        when (kind) {
            7 -> {
                secondary = this
                primary = component
                tertiary = SwitchingProvider(this, 7)
            }
            else -> {
                secondary = this
                primary = component
                tertiary = SwitchingProvider(this, 0)
            }
        }
    }

    /**
     * Maps each injectable class to its injector. Kind 6 ends with AutocompleteFragment, and every
     * other kind ends with RecoveryFragment. The other 125 entries are identical, so an injector
     * added to one list must also go into the other.
     */
    fun buildComponentMap(): Map<*, *> {
        when (kind) {
            6 -> {
                // 126 is the number of entries put below and should be raised with each new entry.
                val builder = FrozenMaps.builder(126)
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
                builder.put(AutocompleteFragment::class.java, tertiary as SwitchingProvider)
                return builder.build()
            }
            else -> {
                val builder = FrozenMaps.builder(126)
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
                builder.put(RecoveryFragment::class.java, tertiary as SwitchingProvider)
                return builder.build()
            }
        }
    }

    /**
     * getAndSet claims the runner atomically, so a second call made before the flag is cleared
     * throws. Handler() binds to the calling thread's Looper and throws on a thread without one.
     * The task then runs on the calling thread before this returns.
     */
    @Throws(RequestException::class)
    fun startRequest() {
        val runner = primary as RequestRunner
        if (runner.inProgress.getAndSet(true)) {
            throw RequestException("Request is already in progress")
        }
        runner.task = RequestTask(runner, 1)
        runner.handler = Handler()
        runner.task.run()
    }

    /**
     * The failure text is "Caught exception", followed by ": " and the message when the error has
     * one. Both a null error and a message-less error give the bare prefix.
     */
    override fun onRequestFailed(error: SdkException?) {
        val handler = secondary as TokenAuthHandler
        val client = handler.getAuthClient()
        val request = handler.getAuthClient().pendingRequest
        val message: String? = if (error == null) null else error.message
        val parts = ArrayList<String>()
        parts.add("Caught exception")
        if (message != null) {
            parts.add(message)
        }
        val text = TextUtils.join(": ", parts)
        client.completeAndValidate(AuthResult(request, AuthResultCode.ERROR, null, text, null))
    }

    /**
     * Caches the wrapped list for the current default LocaleList. The check is by reference, so
     * any new instance from the platform rebuilds the cache, even one with equal contents. Reads
     * and rebuilds share the kind 28 lock.
     */
    override fun getDefaultLocales(): LocaleListWrapper {
        val locales = LocaleList.getDefault()
        synchronized(tertiary as LocaleLock) {
            val cached = secondary as LocaleListWrapper?
            if (cached == null || locales !== primary as LocaleList?) {
                val size = locales.size()
                val wrapped = ArrayList<LocaleWrapper>(size)
                for (i in 0 until size) {
                    wrapped.add(LocaleWrapper(locales.get(i)))
                }
                val adapted = LocaleListWrapper(wrapped)
                primary = locales
                secondary = adapted
                return adapted
            }
            return cached
        }
    }

    /**
     * The descriptor is rewound first, so decoding starts at the beginning even after header
     * parsers have read from it.
     */
    override fun decodeBitmap(options: BitmapFactory.Options): Bitmap? {
        return BitmapFactory.decodeFileDescriptor(
            (tertiary as ParcelFileDescriptorRewinder).rewindAndGet().fileDescriptor,
            null,
            options
        )
    }

    override fun getInputContentInfo(): Any? {
        return null
    }

    override fun releasePermission() {
    }

    /**
     * Handles the cart reply. The loading flag is cleared for both success and failure.
     */
    override fun execute(o: Any?) {
        val status = o as CartStatus
        val viewModel = primary as ProductCartViewModel
        viewModel.isLoading.value = false
        if (status.status) {
            viewModel.getCartUpdater().updateCart(status.cartsListResponse, UpdateSource.OTHERS, viewModel.preferences.getSavedData())
            // The refresh job runs in viewModelScope and is cancelled when the view model is
            // cleared.
            Launcher.launch(
                viewModel.viewModelScope,
                null,
                null,
                RefreshProductJob(viewModel, tertiary as ProductViewDataModel, null),
                3
            )
            // A null secondary is tracked as the text "null".
            viewModel.analytics.track("decrease 1", (secondary as String?).toString())
            return
        }
        val args = arrayOfNulls<Any>(0)
        LogDispatch.forward(args, 0, TreeRegistry.DEFAULT)
        viewModel.errorEvent.postValue(SingleEvent(StringResource(2132083048)))
    }

    /**
     * The cancel listener uses a direct executor, so it runs on whatever thread completes the
     * future. The returned string is only a label built from the callable's toString.
     */
    override fun attachCompleter(completer: FutureCompleter): Any {
        val listener = CancelListener(this, 2)
        val executor = ExecutorSupport.direct()
        val future = completer.future
        if (future != null) {
            future.addListener(listener, executor)
        }
        (tertiary as ScheduledFutureHandle).completerRef.set(completer)
        return "HandlerScheduledFuture-" + (secondary as Callable<*>).toString()
    }

    /**
     * A tag that is not well-formed, such as "en_US", resolves to the undetermined locale "und".
     * That locale is logged and returned, and no exception is thrown.
     */
    override fun forLanguageTag(languageTag: String): Locale {
        val locale = Locale.forLanguageTag(languageTag)
        if (locale.toLanguageTag() == "und") {
            Log.e(
                "Locale",
                "The language tag " + languageTag +
                    " is not well-formed. Locale is resolved to Undetermined. Note that underscore '_' is not a valid subtag delimiter and must be replaced with '-'."
            )
        }
        return locale
    }

    /**
     * Creates the settings once under this instance's lock. Later calls return the same object.
     * primary and secondary must be set before the first call.
     */
    override fun get(): Any? {
        synchronized(this) {
            if ((tertiary as RuntimeSettings?) == null) {
                tertiary = RuntimeSettings.create(primary as Context, secondary as AirshipConfigOptions)
            }
            return tertiary as RuntimeSettings?
        }
    }

    override fun getDescription(): ClipDescription {
        return secondary as ClipDescription
    }

    /**
     * A null json stores a null user id. JSON without an "id" entry throws, and the request then
     * completes as an error with "Caught exception: " and the JSON message.
     */
    override fun onUserInfoLoaded(json: JSONObject?) {
        val extras = primary as Bundle
        val handler = secondary as TokenAuthHandler
        try {
            extras.putString("com.facebook.platform.extra.USER_ID", if (json == null) null else json.getString("id"))
            handler.complete(tertiary as AuthRequest, extras)
        } catch (e: JSONException) {
            val client = handler.getAuthClient()
            val request = handler.getAuthClient().pendingRequest
            val message = e.message
            val parts = ArrayList<String>()
            parts.add("Caught exception")
            if (message != null) {
                parts.add(message)
            }
            val text = TextUtils.join(": ", parts)
            client.completeAndValidate(AuthResult(request, AuthResultCode.ERROR, null, text, null))
        }
    }

    /**
     * The manager handles the idle state before the callback sees it. A null callback is skipped.
     */
    override fun onIdle(idle: IdleState) {
        SavedCardsManager.handleIdle(tertiary as SavedCardsManager, idle)
        val callback = primary as ResultCallback?
        if (callback != null) {
            callback.onSuccess(idle.data)
        }
    }

    /**
     * Kind 6 injects an AutocompleteActivity, and every other kind a
     * PasswordRecoverySuccessActivity. Any other object fails the cast. Each call builds a new
     * component map for the fragment injector.
     */
    override fun inject(o: Any?) {
        when (kind) {
            6 -> {
                val activity = o as AutocompleteActivity
                val component = primary as AppComponentImpl
                activity.baseActivityHelper = component.baseActivityHelperProvider.get() as BaseActivityHelper
                AutocompleteActivity_MembersInjector.injectGeoCoderViewModelFactory(activity, component.createGeoCoderViewModelFactory())
                AutocompleteActivity_MembersInjector.injectSolveliaRemoteConfig(activity, component.createFirebaseRemoteConfigRepository())
                AutocompleteActivity_MembersInjector.injectEventTracker(activity, component.eventTrackerProvider.get() as Marker)
                AutocompleteActivity_MembersInjector.injectPrefrenceHelper(activity, component.createPreferenceHelper())
                val map = buildComponentMap()
                AutocompleteActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
                    activity,
                    dagger.android.DispatchingAndroidInjector_Factory.newInstance(map as Map<Class<*>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<*>>>, emptyMap())
                )
                return
            }
            else -> {
                val activity = o as PasswordRecoverySuccessActivity
                val component = primary as AppComponentImpl
                activity.baseActivityHelper = component.baseActivityHelperProvider.get() as BaseActivityHelper
                activity.factoryClass = component.mainViewModelFactoryProvider.get() as ViewModelProvider.Factory
                val map = buildComponentMap()
                activity.fragmentDispatchingAndroidInjector = dagger.android.DispatchingAndroidInjector_Factory.newInstance(map as Map<Class<*>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<*>>>, emptyMap())
                activity.solveliaRemoteConfig = component.createFirebaseRemoteConfigRepository()
                activity.tagsAnalyticsManager = component.analyticsTrackerProvider.get()
                return
            }
        }
    }

    /**
     * The error is tracked only when a screen name and an error model are both present. The
     * callback is notified in every case.
     */
    override fun onError(error: ErrorState) {
        val screenName = secondary as String?
        if (screenName != null) {
            val manager = tertiary as SavedCardsManager
            val errorModel = error.errorModel
            if (errorModel != null) {
                val tracker = manager.errorTracker
                val operationalInformation = errorModel.operationalInformation
                val operationalMessage = operationalInformation?.message
                var subMessage: String? = operationalMessage?.subMessage
                // The message falls back from the operational sub-message to the title, and then
                // to "".
                if (subMessage == null) {
                    subMessage = errorModel.title
                    if (subMessage == null) {
                        subMessage = ""
                    }
                }
                val codeInformation = errorModel.operationalInformation
                var code: String? = null
                val operationalCode: String? = if (codeInformation != null) codeInformation.code else null
                // The code is the operational code when it is not empty. Otherwise it is the error
                // code when that is not empty, then the status, then "". An empty operational code
                // with code "E1" gives "E1".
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
                val codeText = code.toString()
                val title = errorModel.title
                tracker.trackError(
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
        val callback = primary as ResultCallback?
        if (callback != null) {
            callback.onFailure(error.failure)
        }
    }

    override fun onLoading(loading: LoadingState) {
    }

    override fun getContentUri(): Uri? {
        return primary as Uri?
    }

    override fun requestPermission() {
    }

    override fun getLinkUri(): Uri? {
        return tertiary as Uri?
    }

    /**
     * Asks each parser in list order, and the first answer other than -1 wins. -1 means no parser
     * could tell.
     */
    @Throws(IOException::class)
    override fun getImageOrientation(): Int {
        val parsers = secondary as List<*>
        val rewinder = tertiary as ParcelFileDescriptorRewinder
        val bytePool = primary as BytePool
        val size = parsers.size
        for (i in 0 until size) {
            val parser = parsers[i] as HeaderParser
            var stream: BufferedImageStream? = null
            try {
                // Each parser gets a new stream on the rewound descriptor, so one parser's reads
                // never shift the next one's start.
                stream = BufferedImageStream(FileInputStream(rewinder.rewindAndGet().fileDescriptor), bytePool)
                val orientation = parser.getOrientation(stream, bytePool)
                if (orientation != -1) {
                    return orientation
                }
            } finally {
                // The buffer goes back to the pool, and the rewind leaves the descriptor at offset
                // 0 for the next parser or the decoder.
                stream?.release()
                rewinder.rewindAndGet()
            }
        }
        return -1
    }

    /**
     * The status code, error and body are passed through unchanged for the controller to judge.
     */
    override fun onResponse(url: String?, statusCode: Int, error: Throwable?, body: ByteArray?, headers: Map<*, *>?) {
        (tertiary as UploadController).onUploadComplete(true, statusCode, error, body, primary as String?, secondary as ArrayList<*>?)
    }

    /**
     * Bitmap drawables are transcoded through their bitmap, wrapped for the pool in primary.
     * Animated drawables use the animated transcoder. Any other drawable gives null.
     */
    override fun transcode(resource: ResourceHandle, options: DecodeOptions): ResourceHandle? {
        val drawable = resource.get() as Drawable
        if (drawable is BitmapDrawable) {
            val bitmapTranscoder = secondary as MultiHandler
            val bitmap = drawable.bitmap
            return bitmapTranscoder.transcode(BitmapHandle.obtain(primary as BitmapCache, bitmap), options)
        }
        if (drawable is AnimatedDrawable) {
            return (tertiary as AnimatedTranscoder).transcode(resource, options)
        }
        return null
    }

    /**
     * Same probing order as getImageOrientation. UNKNOWN means no parser recognised the header.
     */
    @Throws(IOException::class)
    override fun getImageType(): ImageHeaderParser.ImageType {
        val parsers = secondary as List<*>
        val rewinder = tertiary as ParcelFileDescriptorRewinder
        val bytePool = primary as BytePool
        val size = parsers.size
        for (i in 0 until size) {
            val parser = parsers[i] as HeaderParser
            var stream: BufferedImageStream? = null
            try {
                stream = BufferedImageStream(FileInputStream(rewinder.rewindAndGet().fileDescriptor), bytePool)
                val type = parser.getType(stream)
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type
                }
            } finally {
                stream?.release()
                rewinder.rewindAndGet()
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN
    }

    /**
     * Kind 1. The runnable runs on the wrapped executor service, not on the main-thread handler.
     */
    fun runOnExecutor(runnable: Runnable) {
        (primary as WrappedExecutor).execute(runnable)
    }
}
