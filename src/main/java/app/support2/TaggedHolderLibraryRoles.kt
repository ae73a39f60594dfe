// Library-internal roles that the shrinker merged into TaggedHolder (Adobe event history and lifecycle, measurement, UXCam settings and upload, Glide pools and image readers, ConstraintLayout measurer, Lottie masks, okhttp upload callback, RxJava grouping, TypedArray tint helper).
// Moved here unchanged; the served library (or its stand-in) does this work and only that
// library's own code reached these roles. Out of the build (out-of-build.txt).

package app.support2

import Ab.ShapeValue
import B1.DeviceConfig
import B1.UploadConfig
import Be.DataManager
import Be.ValidateNumberSheet
import Cc.AppAnalyticsManager
import Cf.ContributedWorker
import dagger.internal.MapBuilder
import E.EventHistoryException
import E3.ByteBufferInputStream
import F4.ShapeAnimation
import H3.AppState
import H7.OwnerTransform
import I4.IntegerValue
import J1.DimensionBehaviour
import J1.Widget
import J1.WidgetContainer
import J4.Mask
import K1.Measure
import L7.MethodInvocation
import L7.TelemetryData
import L7.TelemetryOptions
import Lh.OcclusionRegistry
import M0.CaptureConfig
import dagger.android.DispatchingAndroidInjector_Factory
import Ml.MemberInjector
import N7.TelemetryClient
import Ne.AppComponent
import Ne.SwitchingProvider
import Nk.EventPayload
import O0.ConfigOwner
import Q1.ColorResources
import R6.ChipView
import R6.CounterView
import R6.DividerView
import R6.DropdownView
import R6.IconButton
import R6.LinkButton
import R6.TagView
import R6.TextButton
import R6.ToggleButton
import R6.ToolbarView
import R6.TooltipView
import Rk.EventReport
import S0.RecordingState
import S1.FontLoader
import Se.EntryRegistry
import Te.EntryId
import Te.ResultCallback
import Tl.BiAction
import io.reactivex.functions.Function
import U.TelemetryResultListener
import W4.HeaderParser
import Y4.LoadEngine
import Y4.LoadJob
import Y4.PrivacyRules
import Z4.ArrayPool
import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.SystemClock
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.collection.S_2
import androidx.constraintlayout.widget.ConstraintLayout
import app.pool.BackingPool
import app.pool.ObjectPool
import c3.BindingCursorFactory
import cart.ContributedHost
import cart.ContributedScreen
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.ImageHeaderParser.ImageType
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
import com.uxcam.service.HttpPostService
import com.belnefen.zone.ClientProvider
import com.belnefen.zone.ZoneSelectionFragment
import app.async.ActivityTracker
import app.ui4.CacheDirProvider
import f5.ImageSource
import fa.ErrorInterceptor
import fa.RequestInterceptor
import fa.ResponseInterceptor
import g0.ExpiredEntryFilter
import app.ui5.CoreLog
import app.ui5.DrawableResources
import app.ui5.ImageTypes
import ga.ClientHolder
import app.ui4.DeviceInfo
import app.dialpad.NetworkInfo
import app.dialpad.StoragePaths
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.Arrays
import java.util.Date
import java.util.WeakHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.locks.ReentrantLock
import k4.FileMover
import k4.SqliteHelper
import kl.Clock
import kl.TimedEntry
import l3.RootBinding
import l8.OcclusionBuilder
import app.digits.BaseActivityHelper
import app.memory.Serializer
import na.ClientConfig
import na.RowAction
import o4.XdmApplication
import o5.ResourceCallback
import app.dispatch6.ClientOptions
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import app.callback2.FileUploader
import app.callback2.FrameCapture
import app.callback2.FrameRateConfig
import timber.log.Timber as Logger
import app.callback2.RemoteSettings
import app.callback2.ScreenActions
import app.callback2.ScreenTracker
import app.callback2.ServiceRegistry
import app.callback2.SessionHistory
import app.callback2.SessionState
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.binding.ContributedPage
import q4.DeviceInfoService
import q4.ServiceLocator
import ui.menu.DrawableManager
import ui.menu.FontCallback
import r5.ByteBuffers
import r8.MeasurementContext
import s5.Factory
import s5.Poolable
import s5.Resetter
import lifecycle2.AppContextService
import app.countrychange.CountryCodeRepository
import app.countrychange.UserInstance
import ua.ListenerRegistry
import app.base.viewmodel.ContributedSheet
import app.ui.scroll.TextFieldOcclusion
import w8.Client
import y.TextJoiner
import yl.AppUtils

/**
 * Keeps three untyped slots, target, instance and third, whose meaning depends on the kind that
 * each constructor fixes. Every method casts the slots to what its role needs. A method called on
 * a holder built for another kind fails with a ClassCastException.
 */
class TaggedHolderLibraryRoles {
    /**
     * Kind 17 opens the event-history database and kind 28 makes three weak maps. Any other kind
     * gets two objects built from the same arguments and an empty list.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            // target is a plain lock object that guards the table creation below.
            17 -> {
                target = Any()
                val registry = ServiceLocator.registry
                val context = AppContextService.instance.getApplicationContext()
                // Without an application context there is no database path, so construction fails
                // at once.
                if (context == null) {
                    throw EventHistoryException("Failed to create/open database com.adobe.module.core.eventhistory, error message: ApplicationContext is null")
                }
                val databasePath = context.getDatabasePath("com.adobe.module.core.eventhistory")
                // Only when no database exists yet is the cache directory searched for an older
                // file to move. A failed move is logged, and construction still goes on to the
                // table step.
                if (!databasePath.exists()) {
                    val cacheDir = (registry.cacheDirProvider as CacheDirProvider).getCacheDir()
                    if (cacheDir != null) {
                        // Moves a database left in the cache directory by older versions
                        try {
                            val legacyFile = File(cacheDir, "EventHistory")
                            if (legacyFile.exists()) {
                                FileMover.move(legacyFile, databasePath)
                                CoreLog.log(
                                    "MobileCore", "AndroidEventHistoryDatabase",
                                    "Successfully moved database EventHistory from cache directory to database directory"
                                )
                            }
                        } catch (ex: Exception) {
                            CoreLog.log(
                                "MobileCore", "AndroidEventHistoryDatabase",
                                "Failed to move database EventHistory from cache directory to database directory"
                            )
                        }
                    }
                }
                // instance keeps the database path for this holder.
                instance = databasePath
                // IF NOT EXISTS makes the statement harmless when the table is already there. A
                // false result from the helper fails the construction.
                synchronized(target!!) {
                    if (!SqliteHelper.execute(
                            databasePath.path,
                            "CREATE TABLE IF NOT EXISTS Events (eventHash INTEGER, timestamp INTEGER);"
                        )
                    ) {
                        throw EventHistoryException("An error occurred while creating the Events table in the Android Event History database.")
                    }
                }
            }
            // Entries in all three maps can be dropped once nothing else still refers to their
            // keys.
            28 -> {
                target = WeakHashMap<Any?, Any?>()
                instance = WeakHashMap<Any?, Any?>()
                third = WeakHashMap<Any?, Any?>()
            }
            else -> {
                // Any kind other than 17 and 28 ends here, including kinds that other constructors
                // set directly.
                target = com.google.android.gms.internal.measurement.b("", 0L, null)
                instance = com.google.android.gms.internal.measurement.b("", 0L, null)
                third = ArrayList<Any?>()
            }
        }
    }

    /**
     * third starts at -1, which sendTelemetry reads as nothing sent yet, so the first call always
     * sends.
     */
    constructor(context: Context, measurementContext: MeasurementContext) {
        kind = 25
        third = AtomicLong(-1L)
        val options = TelemetryOptions("measurement:api")
        val settings = com.google.android.gms.common.api.h_2.c
        val api = TelemetryClient.API
        instance = TelemetryClient(context, null, api, options, settings)
        target = measurementContext
    }

    /**
     * The app id is stored globally at once. target holds the data object that applySettings
     * reads, instance holds the context and third holds the privacy rules.
     */
    constructor(data: JSONObject, context: Context?, privacyRules: PrivacyRules?) {
        kind = 22
        RemoteSettings.appId = data.optString("appId")
        target = data.optJSONObject("data")
        instance = context
        third = privacyRules
    }

    /**
     * instance starts as a clone() of target, and third collects the objects that clone copies one
     * by one.
     */
    constructor(event: com.google.android.gms.internal.measurement.b) {
        kind = 13
        target = event
        instance = event.clone()
        third = ArrayList<Any?>()
    }

    /**
     * Timed entries go into third, guarded by the ReentrantLock in instance; addTimedEntry relies
     * on both.
     */
    constructor(clock: Clock) {
        kind = 19
        target = clock
        instance = ReentrantLock()
        third = ArrayList<Any?>()
    }

    constructor(preferences: Ik.Preferences) {
        kind = 9
        target = preferences
        instance = Any()
    }

    /**
     * Builds one path animation and one opacity animation per mask, in mask order, so index i of
     * target and of instance both belong to masks[i]. Both lists are sized to the mask count up
     * front.
     */
    constructor(masks: List<*>) {
        kind = 2
        third = masks
        target = ArrayList<Any?>(masks.size)
        instance = ArrayList<Any?>(masks.size)
        for (i in 0 until masks.size) {
            val maskAnimations = target as ArrayList<Any?>
            val maskPath: ShapeValue = (masks[i] as Mask).maskPath
            maskAnimations.add(ShapeAnimation(maskPath.keyframes as List<*>))
            val opacity: IntegerValue = (masks[i] as Mask).opacity
            (instance as ArrayList<Any?>).add(opacity.createAnimation())
        }
    }

    /**
     * A null service is kept as it is and only logged; construction does not fail.
     */
    constructor(deviceInfoService: DeviceInfoService?) {
        kind = 20
        target = deviceInfoService
        if (deviceInfoService == null) {
            CoreLog.log(
                "Lifecycle", "LifecycleV2MetricsBuilder",
                "%s (Device Info Services), while creating XDMLifecycleMetricsBuilder.", "Unexpected Null Value"
            )
        }
    }

    /**
     * instance stays null until initOnce builds the client holder from the provider and the
     * config.
     */
    constructor(provider: ClientProvider) {
        kind = 14
        target = provider
        third = ClientConfig()
    }

    /**
     * The config setters and getters below all go through the owner in third.
     */
    constructor(owner: ConfigOwner) {
        kind = 7
        third = owner
        target = OwnerTransform(this, 20)
    }

    /**
     * target collects the variable-size widgets for updateHierarchy, and instance is the one
     * reused Measure for resolveConstraintWidget. third is the container that applyConstraintSize
     * lays out.
     */
    constructor(container: WidgetContainer) {
        kind = 4
        target = ArrayList<Any?>()
        instance = Measure()
        third = container
    }

    constructor(
        context: Context,
        config: ClientConfig,
        options: ClientOptions,
        requestInterceptor: RequestInterceptor,
        responseInterceptor: ResponseInterceptor,
        errorInterceptor: ErrorInterceptor,
        serializer: Serializer
    ) {
        kind = 16
        target = context
        instance = config
        third = options
    }

    constructor(registry: ListenerRegistry, builder: RequestBuilder<*>) {
        kind = 27
        third = registry
    }

    /**
     * third holds the registry, target the entry id and instance the callback.
     */
    constructor(registry: EntryRegistry, id: EntryId, callback: ResultCallback) {
        kind = 8
        third = registry
        target = id
        instance = callback
    }

    /**
     * third holds the engine, instance the callback and target the job.
     */
    constructor(engine: LoadEngine, callback: ResourceCallback, job: LoadJob) {
        kind = 11
        third = engine
        instance = callback
        target = job
    }

    /**
     * Each setter writes into the config of the owner in third, so the holder must come from the
     * ConfigOwner constructor (kind 7). A later call replaces the earlier value.
     */
    fun setCaptureConfig(captureConfig: CaptureConfig) {
        (third as ConfigOwner).config.captureConfig = captureConfig
    }

    fun setDeviceConfig(deviceConfig: DeviceConfig) {
        (third as ConfigOwner).config.deviceConfig = deviceConfig
    }

    fun setUploadConfig(uploadConfig: UploadConfig) {
        (third as ConfigOwner).config.uploadConfig = uploadConfig
    }

    fun setCacheMillis(cacheMillis: Long) {
        (third as ConfigOwner).config.cacheMillis = cacheMillis
    }

    /**
     * Each entry expires 600000 ms after it is added, so an entry added at time t carries t +
     * 600000.
     */
    fun addTimedEntry(entry: Pk.Event) {
        val timedEntryList = third as ArrayList<Any?>
        val expiresAt = System.currentTimeMillis() + 600000L
        val timedEntry = TimedEntry(entry, expiresAt)
        val lock = instance as ReentrantLock
        // Pruning and adding run under the lock, so other users of the same lock see them as one
        // step. Expired entries leave before the new one joins, so the list holds no stale entries
        // right after an add.
        lock.lock()
        try {
            val now = System.currentTimeMillis()
            // Drops the entries that expired before now
            timedEntryList.removeAll(ExpiredEntryFilter(now, 2))
            timedEntryList.add(timedEntry)
        } finally {
            lock.unlock()
        }
    }

    /**
     * Only kind 13 can be cloned. It builds a new TaggedHolder from a clone() of target and adds a
     * clone() of each collected object to its third. Every other kind throws
     * CloneNotSupportedException.
     */
    @Throws(CloneNotSupportedException::class)
    public fun clone(): Any {
        when (kind) {
            13 -> {
                val clone = TaggedHolder((target as com.google.android.gms.internal.measurement.b).clone())
                for (entry in third as ArrayList<com.google.android.gms.internal.measurement.b>) {
                    (clone.third as ArrayList<Any?>).add(entry.clone())
                }
                return clone
            }
            else -> throw CloneNotSupportedException()
        }
    }

    /**
     * Applies the remote settings; each setting falls back to a default value when it is missing.
     */
    fun applySettings() {
        // settings falls back to an empty object when the data has none, so every opt call below
        // then returns its default.
        val settings =
            if ((target as JSONObject).optJSONObject("settings") != null) (target as JSONObject).optJSONObject(
                "settings"
            ) else JSONObject()
        // Preferences are read only when a context was given; without one, the opt-out counts as
        // false.
        val cachedGeneralSettings = (instance as Context?)?.getSharedPreferences("UXCamPreferences", 0)
        var optOutOfVideoRecording =
            cachedGeneralSettings != null && cachedGeneralSettings.getBoolean(
                "opt_out_of_video_recording",
                false
            )
        val videoRecording = (target as JSONObject).optBoolean("videoRecording", true)
        // Remote recording allowed together with a user opt-out marks RecordingState as opted out.
        // Recording is enabled only when the remote flag is on and there is no opt-out. Remote
        // true with opt-out true gives optedOut true and videoRecordingEnabled false.
        if (videoRecording && optOutOfVideoRecording) {
            RecordingState.optedOut = true
        }
        RemoteSettings.videoRecordingEnabled = !optOutOfVideoRecording && videoRecording
        // Missing keys give false for the session limit, true for screen actions and true for
        // encryption.
        RemoteSettings.subscriptionSessionLimitReached = settings.optBoolean("subscriptionSessionLimitReached", false)
        RemoteSettings.screenActionEnabled = settings.optBoolean("screenAction", true)
        RemoteSettings.encryptionEnabled = settings.optBoolean("encrypt", true)
        ServiceRegistry.getInstance().getScreenConfig()
        settings.optBoolean("withHierarchy", true)
        ServiceRegistry.getInstance().getScreenConfig().fragmentTrackingEnabled = settings.optBoolean("isFragmentEnabled", false)
        // A stopRecording flag stores the current app key under killed_app_key. It then deletes
        // the directory from StoragePaths.rootPath(true) recursively.
        if ((target as JSONObject).optBoolean("stopRecording")) {
            val appKey: String? =
                AppState.getAppConfig().appKey
            cachedGeneralSettings?.edit()?.putString("killed_app_key", appKey)?.apply()

            AppUtils.deleteRecursively(File(StoragePaths.rootPath(true)))
        }
        // Each array is read by position with optInt, so a short array gives 0 in the missing
        // slots. Rage and event limits keep three values and anr keeps two. For example, rage [3,
        // 5] becomes 3, 5, 0.
        val rageSettings = settings.optJSONArray("rage")
        if (rageSettings != null) {
            RemoteSettings.rageSettings = intArrayOf(
                rageSettings.optInt(0),
                rageSettings.optInt(
                    1
                ),
                rageSettings.optInt(2)
            )
        }
        val eventLimit = settings.optJSONArray("eventLimit")
        if (eventLimit != null) {
            RemoteSettings.eventLimits = intArrayOf(
                eventLimit.optInt(0),
                eventLimit.optInt(
                    1
                ),
                eventLimit.optInt(2)
            )
        }
        val anrSettings = settings.optJSONArray("anr")
        if (anrSettings != null) {
            RemoteSettings.anrSettings = intArrayOf(
                anrSettings.optInt(0),
                anrSettings.optInt(
                    1
                )
            )
        }
        (target as JSONObject).optString("domain")
        // These come from the top-level data object, not from settings.
        RemoteSettings.deviceUrl = (target as JSONObject).optString("deviceUrl")
        RemoteSettings.sessionUrl = (target as JSONObject).optString("sessionUrl")
        RemoteSettings.misc = (target as JSONObject).optString("misc")
        // The icon is skipped unless appIcon is true, so it is skipped when the key is missing.
        RemoteSettings.skipAppIcon = !(target as JSONObject).optBoolean("appIcon", false)
        // s3 falls back to an empty object, as settings does.
        RemoteSettings.s3Settings =
            if ((target as JSONObject).optJSONObject("s3") != null) (target as JSONObject).optJSONObject(
                "s3"
            ) else JSONObject()
        RemoteSettings.filtersDataSession = settings.optJSONArray("filtersDataSession")
        RemoteSettings.filters = settings.optJSONArray("filters")
        settings.optString("url")
        // Quality defaults to 2 and goes through applyVideoQuality, which also replaces values
        // outside 1 to 5.
        val videoQuality = settings.optInt("videoQuality", 2)
        applyVideoQuality(videoQuality)

        // A mobile data limit is kept only when uploadNetwork is 2. Any other value, including the
        // default 1, sets the limit to 0.
        val uploadNetwork = settings.optInt("uploadNetwork", 1)
        if (uploadNetwork == 2) {
            RemoteSettings.mobileDataLimit = settings.optInt("mobileDataLimit", 0)
        } else {
            RemoteSettings.mobileDataLimit = 0
        }
        RemoteSettings.mobileDataOnly = settings.optBoolean("mobileDataDataOnly", false)
        // Each entry is added in its string form; an unreadable entry is printed and skipped, and
        // the rest are still read.
        val ignoredActivities = settings.optJSONArray("activitiesToIgnore")
        if (ignoredActivities != null) {
            var i = 0
            val n = ignoredActivities.length()
            while (i < n) {
                try {
                    val ignoreActivity = ignoredActivities.get(i).toString()
                    RemoteSettings.activitiesToIgnore.add(ignoreActivity)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                i++
            }
        }
        // An explicit videoPrivacy array is applied as given; otherwise defaults are taken from
        // settings. Any failure is printed, and the remaining settings still apply.
        val privacyRules = third as PrivacyRules
        try {
            val videoPrivacy = settings.optJSONArray("videoPrivacy")
            val recordGestures = settings.optBoolean("recordGestureForOccludedScreen", false)
            if (videoPrivacy == null) {
                privacyRules.applyDefaultVideoPrivacy(settings, recordGestures)
            } else {
                privacyRules.applyVideoPrivacy(videoPrivacy, recordGestures)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Sorts the rules in one pass. The rule marked isDefault is kept aside, and a later
        // default replaces an earlier one. Record rules are collected, and each occludeTextFields
        // rule adds an occlusion for its screens at once. Other rule names are ignored.
        try {
            val textFieldPrivacy = settings.optJSONArray("textFieldPrivacy")
            if (textFieldPrivacy != null) {
                val recordRules = ArrayList<Any?>()
                var defaultRule: JSONObject? = null
                for (i in 0 until textFieldPrivacy.length()) {
                    val rule = JSONObject(textFieldPrivacy.get(i).toString())
                    if (rule.optBoolean("isDefault", false)) {
                        defaultRule = rule
                    } else {
                        val ruleName = rule.optString("rule", "")
                        if (ruleName == "record") {
                            recordRules.add(rule)
                        } else if (ruleName == "occludeTextFields") {
                            // A screen entry that is not a string is printed and skipped.
                            val screens = ArrayList<Any?>()
                            val screenArray = rule.optJSONArray("screens")
                            if (screenArray != null) {
                                for (j in 0 until screenArray.length()) {
                                    try {
                                        screens.add(screenArray.getString(j))
                                    } catch (e: JSONException) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                            val builder = OcclusionBuilder(1)
                            builder.screens = screens
                            val occlusion = TextFieldOcclusion(builder)
                            (privacyRules.occlusionRegistry as OcclusionRegistry).add(occlusion)
                        }
                    }
                }
                // With no record rules, the default rule becomes an occlusion for its own screens.
                // Otherwise only the collected record rules are applied. For example, one default
                // plus one record rule applies just the record rule.
                if (defaultRule != null) {
                    if (recordRules.isEmpty()) {
                        val screens = ArrayList<Any?>()
                        val screenArray = defaultRule.optJSONArray("screens")
                        if (screenArray != null) {
                            for (j in 0 until screenArray.length()) {
                                try {
                                    screens.add(screenArray.getString(j))
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }
                            }
                        }
                        val builder = OcclusionBuilder(1)
                        builder.screens = screens
                        val occlusion = TextFieldOcclusion(builder)
                        (privacyRules.occlusionRegistry as OcclusionRegistry).add(occlusion)
                    } else {
                        privacyRules.applyTextFieldRecordRules(recordRules)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        settings.optBoolean("upload_crashed_session", true)
        // The session id is read from the top-level data and feeds the session history below.
        RemoteSettings.sessionId = (target as JSONObject).optString("sessionId")
        RemoteSettings.recordAppLog = settings.optBoolean("recordAppLog")
        RemoteSettings.bundleFiles = settings.optBoolean("bundleFiles")
        // The history is built from the preferences only on first use, and a context is needed
        // then.
        val context = instance as Context?
        if (SessionHistory.instance == null) {
            val preferences = context!!.getSharedPreferences("UXCamPreferences", 0)
            SessionHistory.instance = SessionHistory(preferences)
        }
        val history = SessionHistory.instance
        val sessionId: String? = RemoteSettings.sessionId
        val preferences = history.preferences as SharedPreferences
        // The previous id is the one before the last matching entry. It is the last stored id when
        // the session id is null or unmatched, and the first entry itself when that is the match.
        // For [a, b, c], session c gives b and session x gives c.
        val sessionIds = history.sessionIds as Array<String>
        var lastIndex = sessionIds.size - 1
        val previousSessionId: String
        if (sessionId == null) {
            previousSessionId = sessionIds[lastIndex]
        } else {
            var found = false
            for (index in sessionIds.indices) {
                if (sessionIds[index] == sessionId) {
                    found = true
                    lastIndex = index
                }
            }
            previousSessionId = if (found && lastIndex > 0) sessionIds[lastIndex - 1] else sessionIds[lastIndex]
        }
        // For a non-empty id, a known id stores the list unchanged under last_session_id. An
        // unknown id shifts the list one place left and writes itself into the last slot, so [a,
        // b, c] with d becomes [b, c, d]. commit writes synchronously.
        if (sessionId != null && sessionId.isNotEmpty()) {
            var position = 0
            while (true) {
                if (position >= sessionIds.size) {
                    // Unknown session: shift the stored ids and append the new one
                    val last = sessionIds.size - 1
                    if (last >= 0) {
                        System.arraycopy(sessionIds, 1, sessionIds, 0, last)
                    }
                    sessionIds[last] = ""
                    sessionIds[sessionIds.size - 1] = sessionId
                    val storedIds = JSONArray()
                    for (id in sessionIds) {
                        storedIds.put(id)
                    }
                    preferences.edit().putString("last_session_id", storedIds.toString()).commit()
                    storedIds.toString()
                    break
                }
                if (sessionId == sessionIds[position]) {
                    val storedIds = JSONArray()
                    for (id in sessionIds) {
                        storedIds.put(id)
                    }
                    preferences.edit().putString("last_session_id", storedIds.toString()).commit()
                    storedIds.toString()
                    break
                }
                position++
            }
        }
        // A fresh screen tracker takes over the old tracker's screen list, and the old tracker's
        // current screen is cleared. Pending screen actions are dropped and the session state is
        // reset.
        val screenTracker = ScreenTracker.getInstance()
        val screens = screenTracker.screens
        ScreenTracker.instance = ScreenTracker()
        ScreenTracker.instance.screens = screens
        screenTracker.currentScreen = null
        ScreenActions.pending.clear()
        ScreenActions.needsRefresh = true
        SessionState.getInstance().reset()
        // Activity tracking and the icon upload run only while the callback list is empty.
        val callbacks = (AppState.getCallbacks().callbacks as CopyOnWriteArrayList<*>).iterator()
        if (!callbacks.hasNext()) {
            try {
                val registry = ServiceRegistry.getInstance()
                // The tracker is created once and then given the current activity; any failure
                // here is ignored.
                if (registry.activityTracker == null) {
                    registry.activityTracker = ActivityTracker(11)
                }
                val activity = AppUtils.currentActivity() as Activity?
                ActivityTracker.track(activity)
            } catch (e: Exception) {
                // ignored
            }
            // Draws the app icon at its intrinsic size into an ARGB_8888 bitmap and writes it as a
            // PNG at quality 100 to icon.png in the session folder. The file is then uploaded. An
            // IO failure only logs a tag, and the upload is still started.
            if ((target as JSONObject).has("appIcon") && !RemoteSettings.skipAppIcon) {
                val iconContext = instance as Context
                val icon = iconContext.packageManager.getApplicationIcon(iconContext.applicationInfo)
                val iconFile =
                    File(StoragePaths.sessionPath(RemoteSettings.sessionFolderName), "icon.png")
                try {
                    val w = icon.intrinsicWidth
                    val h = icon.intrinsicHeight
                    val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(bitmap)
                    icon.setBounds(0, 0, w, h)
                    icon.draw(canvas)
                    val stream = FileOutputStream(iconFile)
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                    stream.flush()
                    stream.close()
                } catch (e: IOException) {
                    Logger.tag("IconSender")
                }
                FileUploader().upload(iconContext, iconFile)
            }
            return
        }
        // Registered callbacks are never expected at this point
        if (callbacks.next() == null) {
            throw NullPointerException()
        }
        throw ClassCastException()
    }

    /**
     * When the screen is narrower than the preset width, the next lower quality is tried instead,
     * and quality 1 always applies. At 400 px on a standard device, quality 4 (432) falls back to
     * 3 (320), which fits.
     */
    fun applyVideoPreset(frameRate: Double, width: Int, quality: Int) {
        if (AppUtils.context.resources.displayMetrics.widthPixels < width && quality != 1) {
            applyVideoQuality(quality - 1)
            return
        }
        RemoteSettings.videoWidth = width
        // The frame interval is 1000 / rate ms, and frames per second is 1000 / interval, at least
        // 1. Rate 0.5 gives 2000 ms and 1000 / 2000 = 0, raised to 1. Rate 1.0 gives 1000 ms and 1
        // frame per second.
        val frameIntervalMillis = (1000.0 / frameRate).toInt()
        RemoteSettings.frameIntervalMillis = frameIntervalMillis
        FrameRateConfig.framesPerSecond = 1000 / frameIntervalMillis
        if (FrameRateConfig.framesPerSecond < 1) {
            FrameRateConfig.framesPerSecond = 1
        }
        FrameCapture.framesPerSecond = FrameRateConfig.framesPerSecond
        Logger.tag("SettingsHandler")
    }

    /**
     * Quality outside 1 to 5 becomes 2. The preset row is quality - 1, in the high-end or the
     * standard table, chosen by DeviceInfo.isHighEnd on the context in instance.
     */
    fun applyVideoQuality(requestedQuality: Int) {
        var quality = requestedQuality
        if (quality > 5 || quality < 1) {
            Logger.tag("SettingsHandler")
            quality = 2
        }
        val highEnd = DeviceInfo.isHighEnd(instance as Context?)
        Logger.tag("SettingsHandler")
        if (highEnd) {
            val preset = HIGH_END_PRESETS[quality - 1]
            applyVideoPreset(preset[0], preset[1].toInt(), quality)
            return
        }
        val preset = STANDARD_PRESETS[quality - 1]
        applyVideoPreset(preset[0], preset[1].toInt(), quality)
    }

    /**
     * Both getters read the config of the owner in third, so they need a kind 7 holder.
     */
    fun getDurationD(): Long {
        return (third as ConfigOwner).config.cacheMillis
    }

    fun getCaptureConfig(): CaptureConfig {
        return (third as ConfigOwner).config.captureConfig
    }

    /**
     * Takes an item from the backing pool and creates one through the factory in target when the
     * pool gives null. A Poolable is marked as not released before it is handed out.
     */
    override fun acquire(): Any? {
        var pooled = (third as BackingPool).acquire()
        if (pooled == null) {
            pooled = (target as Factory).create()
            // Creation is logged only when verbose logging (level 2) is on for the FactoryPools
            // tag.
            if (Log.isLoggable("FactoryPools", 2)) {
                Log.v("FactoryPools", "Created new " + pooled!!.javaClass)
            }
        }
        if (pooled is Poolable) {
            pooled.stateVerifier().isReleased = false
        }
        return pooled
    }

    /**
     * The item is marked released and reset through instance before the backing pool is offered
     * it. The pool's answer is returned as is.
     */
    override fun release(item: Any?): Boolean {
        if (item is Poolable) {
            item.stateVerifier().isReleased = true
        }
        (instance as Resetter).reset(item)
        return (third as BackingPool).release(item)
    }

    /**
     * Rewinds the buffer first, so each decode reads from the start through an InputStream view
     * over the same bytes.
     */
    override fun decode(options: BitmapFactory.Options?): Bitmap? {
        val byteBuffer = ByteBuffers.rewind(target as ByteBuffer)
        return BitmapFactory.decodeStream(ByteBufferInputStream(byteBuffer), null, options)
    }

    override fun stopGrowingBuffers() {
    }

    /**
     * Asks each header parser in order and returns the first answer other than -1. The buffer
     * position goes back to 0 after every parser, even one that throws, so the next parser also
     * reads from the start. A null buffer or no answer gives -1.
     */
    @Throws(IOException::class)
    override fun getImageOrientation(): Int {
        val parsers = instance as List<*>
        val buffer = ByteBuffers.rewind(target as ByteBuffer)
        val arrayPool = third as ArrayPool
        if (buffer != null) {
            for (i in 0 until parsers.size) {
                val parser = parsers[i] as HeaderParser
                val orientation = try {
                    parser.getOrientation(buffer, arrayPool)
                } finally {
                    (buffer as Buffer).position(0)
                }
                if (orientation != -1) {
                    return orientation
                }
            }
        }
        return -1
    }

    /**
     * Uses the same rewound buffer and parser list as getImageOrientation.
     */
    @Throws(IOException::class)
    override fun getImageType(): ImageType {
        return ImageTypes.getType(
            instance as List<HeaderParser>,
            ByteBuffers.rewind(target as ByteBuffer)
        )
    }

    @Synchronized
    fun sendTelemetry(statusCode: Int, latencyMillis: Int, startTimeMillis: Long, endTimeMillis: Long) {
        // elapsedRealtime keeps counting through sleep and ignores wall-clock changes, so the
        // interval check is not fooled by a clock change.
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val lastRequest = third as AtomicLong
        // Sends at most once every 30 minutes
        if (lastRequest.get() == -1L || elapsedRealtime - lastRequest.get() > 1800000L) {
            // One invocation record carries the status, latency and start and end times. The
            // failure listener gets this send's time and this holder.
            val client = instance as TelemetryClient
            val invocations = Arrays.asList(
                MethodInvocation(36301, statusCode, 0, startTimeMillis, endTimeMillis, null, null, 0, latencyMillis)
            )
            client.log(TelemetryData(0, invocations))
                .addOnFailureListener(TelemetryResultListener(5, elapsedRealtime, this))
        }
    }

    /**
     * Removes the callback in third from the list that target's k returns for the key in instance.
     * m is called with that list only when it still has entries.
     */
    fun removeListener() {
        val listenersByKey = target as S_2
        val key = instance as String
        val listeners = listenersByKey.k(key) as MutableList<Any?>?
        listeners?.remove(third as () -> Any?)
        if (listeners != null && !listeners.isEmpty()) {
            listenersByKey.m(key, listeners)
        }
    }

    /**
     * Rebuilds the list in target from scratch. A child is kept when either dimension (index 0
     * horizontal, 1 vertical) is MATCH_CONSTRAINT. The dependency graph is then marked for a
     * rebuild.
     */
    fun updateHierarchy(layout: WidgetContainer) {
        val variableDimensionsWidgets = target as ArrayList<Any?>
        variableDimensionsWidgets.clear()
        val childCount = layout.children.size
        for (i in 0 until childCount) {
            val widget = layout.children.get(i) as Widget
            val behaviors = widget.listDimensionBehaviors
            val horizontal = behaviors[0]
            val matchConstraint = DimensionBehaviour.MATCH_CONSTRAINT
            if (horizontal == matchConstraint || behaviors[1] == matchConstraint) {
                variableDimensionsWidgets.add(widget)
            }
        }
        layout.dependencyGraph.needsBuild = true
    }

    /**
     * Synchronized, so concurrent first calls build the client holder a single time; later calls
     * find instance set and return.
     */
    @Synchronized
    fun initOnce() {
        if (instance as ClientHolder? == null) {
            instance = (target as ClientProvider).apply(third as ClientConfig) as ClientHolder
        }
    }

    /**
     * Calls initOnce first, so the holder exists before client() is read. The core pool size of
     * the dispatcher's executor is set to 0 on every call.
     */
    @Synchronized
    fun getSharedClient(): Client {
        initOnce()
        val sharedClient = (instance as ClientHolder).client()
        (third as ClientConfig).dispatcher.executor
            .setCorePoolSize(0)
        return sharedClient
    }

    /**
     * Needs a non-null listener in target and a non-empty key in instance. Under the lock of the
     * registry's map, it creates the key's set on first use and adds the listener only once.
     */
    fun registerListener() {
        if (target as sa.Listener? != null && !TextUtils.isEmpty(instance as String?)) {
            val registry = third as ListenerRegistry
            synchronized(registry.listeners) {
                val key = instance as String
                val listeners: MutableSet<Any?>
                if (registry.listeners.containsKey(key)) {
                    listeners = registry.listeners.get(key) as MutableSet<Any?>
                } else {
                    listeners = HashSet()
                    registry.listeners.put(key, listeners)
                }
                if (!listeners.contains(target)) {
                    listeners.add(target)
                }
            }
        }
    }

    /**
     * third is cleared after closing, so a second call passes null to the helper.
     */
    fun closeDatabase() {
        SqliteHelper.close(third as SQLiteDatabase?)
        third = null
    }

    /**
     * Runs the raw query in instance with the cursor factory from setOptions when there is one, or
     * a plain rawQuery otherwise. No selection arguments are passed separately.
     */
    fun queryRows(): Cursor {
        val factory = third as BindingCursorFactory?
        val query = instance as String?
        val db = target as SQLiteDatabase
        return if (factory != null) db.rawQueryWithFactory(factory, query, null, null) else {
            db.rawQuery(query, null)
        }
    }

    /**
     * use closes the cursor even when the action throws. The count is the number of rows visited:
     * 3 rows give 3, and an empty result gives 0.
     */
    fun forEachRow(rowAction: RowAction): Int {
        var counter = 0
        queryRows().use { cursor ->
            while (cursor.moveToNext()) {
                ++counter
                rowAction.accept(cursor)
            }
        }
        return counter
    }


    /**
     * Groups elements into the map. third gives each element's key, target makes a new collection
     * for an unseen key, and instance maps the element to the value added. Elements 1, 2, 3 keyed
     * by parity give odd [1, 3] and even [2].
     */
    override fun accept(map: Any?, element: Any?) {
        val groups = map as MutableMap<Any?, Any?>
        val key = (third as Function).apply(element)
        var group = groups.get(key) as MutableCollection<Any?>?
        if (group == null) {
            group = (target as Function).apply(key) as MutableCollection<Any?>
            groups.put(key, group)
        }
        group.add((instance as Function).apply(element))
    }

    /**
     * Resource id 0 means no font resource, so the result is null, as it is for a restricted
     * context. The TypedValue in third is created once and reused across calls.
     */
    fun getTypefaceAttr(i: Int, lastStyle: Int, fMgrCompat: FontCallback?): Typeface? {
        val typefaceId = (instance as TypedArray).getResourceId(i, 0)
        if (typefaceId != 0) {
            if (third as TypedValue? == null) {
                third = TypedValue()
            }
            val context = target as Context
            val typedValue = third as TypedValue
            if (!context.isRestricted) {
                return FontLoader.loadFont(
                    context, typefaceId, typedValue, lastStyle, fMgrCompat,
                    true, false
                )
            }
        }
        return null
    }

    /**
     * A color resource that resolves wins. Otherwise, including when that lookup gives null, the
     * TypedArray's own color state list is returned.
     */
    fun getColorStateAttr(i: Int): ColorStateList? {
        if ((instance as TypedArray).hasValue(i)) {
            val resourceId = (instance as TypedArray).getResourceId(i, 0)
            if (resourceId != 0) {
                val value = ColorResources.getColorStateList(target as Context, resourceId)
                if (value != null) {
                    return value
                }
            }
        }
        return (instance as TypedArray).getColorStateList(i)
    }

    /**
     * Loads through the shared drawable manager while holding its lock. A missing value or id 0
     * gives null and never falls back to the TypedArray.
     */
    fun getCachedDrawableAttr(i: Int): Drawable? {
        if ((instance as TypedArray).hasValue(i)) {
            val resourceId =
                (instance as TypedArray).getResourceId(i, 0)
            if (resourceId != 0) {
                val manager = DrawableManager.get()
                val context = target as Context
                return synchronized(manager) {
                    manager.resourceManager.getDrawable(context, resourceId, true)
                }
            }
        }
        return null
    }

    /**
     * Unlike the cached variant, a missing value or id 0 falls back to the TypedArray's own
     * drawable.
     */
    fun getDrawableAttr(i: Int): Drawable? {
        if ((instance as TypedArray).hasValue(i)) {
            val resourceId =
                (instance as TypedArray).getResourceId(i, 0)
            if (resourceId != 0) {
                return DrawableResources.getDrawable(
                    target as Context, resourceId
                )
            }
        }
        return (instance as TypedArray).getDrawable(i)
    }

    /**
     * Fills the reused measure with the widget's behaviours, current size and the parent spec,
     * then passes it to widgetContainer.b. The measured size and baseline are copied back, and the
     * result tells whether a solver pass is still needed.
     */
    fun resolveConstraintWidget(
        parentWidthSpec: Int,
        widget: Widget,
        widgetContainer: androidx.constraintlayout.widget.e_2
    ): Boolean {
        val myMeasurer = instance as Measure
        val behaviors = widget.listDimensionBehaviors
        val matchConstraintDefaults = widget.resolvedMatchConstraintDefault
        myMeasurer.horizontalBehavior = behaviors[0]
        myMeasurer.verticalBehavior = behaviors[1]
        myMeasurer.horizontalDimension = widget.getWidth()
        myMeasurer.verticalDimension = widget.getHeight()
        myMeasurer.measuredNeedsSolverPass = false
        myMeasurer.measureStrategy = parentWidthSpec

        val horizontalBehavior = myMeasurer.horizontalBehavior
        val matchConstraint = DimensionBehaviour.MATCH_CONSTRAINT
        // These are true when that side is MATCH_CONSTRAINT, and the ratio flags add a dimension
        // ratio above 0.
        val horizontalDimensionKnown = horizontalBehavior == matchConstraint
        val verticalDimensionKnown = myMeasurer.verticalBehavior == matchConstraint
        val horizontalRatioKnown = horizontalDimensionKnown && widget.dimensionRatio > 0.0f
        val verticalRatioKnown = verticalDimensionKnown && widget.dimensionRatio > 0.0f
        val fixed = DimensionBehaviour.FIXED

        // 4 is the ratio variant of the match-constraint default
        if (horizontalRatioKnown && matchConstraintDefaults[0] == 4) {
            // For example, a MATCH_CONSTRAINT width with ratio 1.5 and default 4 is measured as
            // FIXED at its current width.
            myMeasurer.horizontalBehavior = fixed
        }
        if (verticalRatioKnown && matchConstraintDefaults[1] == 4) {
            myMeasurer.verticalBehavior = fixed
        }
        widgetContainer.b(widget, myMeasurer)
        widget.setWidth(myMeasurer.measuredWidth)
        widget.setHeight(myMeasurer.measuredHeight)
        widget.hasBaseline = myMeasurer.measuredHasBaseline
        widget.setBaselineDistance(myMeasurer.measuredBaseline)
        // measureStrategy goes back to 0, so the reused measure does not carry this call's spec
        // into the next call.
        myMeasurer.measureStrategy = 0
        return myMeasurer.measuredNeedsSolverPass
    }

    /**
     * Minimums are set to 0 while the width and height are written, then restored, and a negative
     * minimum comes back as 0. result becomes the width and baseline the height. The pass is then
     * stored on the container in third before it lays out.
     */
    fun applyConstraintSize(
        widget: WidgetContainer,
        measureResult: Int,
        result: Int,
        baseline: Int
    ) {
        val originalWrap = widget.minWidth
        val originalHeight = widget.minHeight
        widget.minWidth = 0
        widget.minHeight = 0
        widget.setWidth(result)
        widget.setHeight(baseline)
        widget.minWidth = if (originalWrap < 0) 0 else originalWrap
        widget.minHeight = if (originalHeight < 0) 0 else originalHeight
        (third as WidgetContainer).pass = measureResult
        (third as WidgetContainer).layout()
    }

    /**
     * Any arguments become a cursor factory in third, which queryRows then uses.
     */
    fun setOptions(vararg args: Any?) {
        third = BindingCursorFactory(1, args)
    }

    /**
     * The TypedArray must not be read after it is recycled, so the attribute getters cannot be
     * used after this.
     */
    fun recycleArray() {
        (instance as TypedArray).recycle()
    }


    /**
     * Reports the failure to the uploader with code -1. If that report throws, an error event
     * naming the site and the original message is sent instead.
     */
    override fun onFailure(call: Call, e: IOException) {
        try {
            Logger.tag("S3Uploader")
            val uploader = third as FileUploader
            uploader.onUploadFailed(uploader.file, e.message, -1)
        } catch (c: Exception) {
            Logger.tag("S3Uploader")
            val report = EventReport(26)
            report.markAsError()
            report.put("site_of_error", "AmazonUploader::anonymousCallback -> onFailure()")
            report.put("reason", "exception while trying to log failure : { " + e.message + " }")
            report.send(2)
        }
    }

    /**
     * Success needs a 2xx response and a code equal to the expected one in target. Anything else
     * goes to onUploadFailed with the response message and code.
     */
    override fun onResponse(call: Call, response: Response) {
        val uploader = third as FileUploader
        if (response.isSuccessful) {
            if ((target as String).toInt() == response.code) {
                Logger.tag("S3Uploader")
                uploader.file.length()
                HttpPostService.a(uploader.file)
                val eTag = response.header("ETag")
                if (eTag != null) {
                    // The local file is deleted only when the ETag contains the expected tag in
                    // instance. On mobile data its size is first added to mobile_data_used_size,
                    // so 100 used plus a 50-byte file stores 150.
                    val expectedTag = instance as String?
                    if (expectedTag != null && eTag.contains(expectedTag)) {
                        if (NetworkInfo.isOnMobileData(uploader.context)) {
                            val sharedPreferences: SharedPreferences? =
                                uploader.context?.getSharedPreferences("UXCamPreferences", 0)
                            val fileLength = uploader.file.length()
                            val usedSize = (sharedPreferences?.getLong("mobile_data_used_size", 0L) ?: 0L) + fileLength
                            sharedPreferences?.edit()?.putLong("mobile_data_used_size", usedSize)?.apply()
                        }
                        uploader.file.delete()
                        val folderFile: File? = uploader.file.parentFile
                        if (folderFile != null) {
                            // When exactly one file remains in the folder and it ends in .usid,
                            // the preference keyed by the name before .usid is removed, along with
                            // the folder's override key. That last file and the folder are deleted
                            // either way.
                            val files = folderFile.listFiles()
                            if (files != null && files.size == 1) {
                                val filePath: String = files[0].name
                                if (filePath.endsWith(".usid")) {
                                    val sessionKey = filePath.split(".usid".toRegex())[0]
                                    val sessionPrefs = uploader.context?.getSharedPreferences("UXCamPreferences", 0)
                                    sessionPrefs?.edit()?.remove(sessionKey)?.apply()
                                    val sessionSettingsKey = TextJoiner.concat("override_mobile_data_data_only_setting_", folderFile.name)
                                    sessionPrefs?.edit()?.remove(sessionSettingsKey)?.apply()
                                    Logger.tag("S3Uploader")
                                }
                                files[0].delete()
                                folderFile.delete()
                                Logger.tag("S3Uploader")
                                folderFile.name
                            }
                        }
                    }
                }
                // The finish notice and the success event go out whenever the code matches, even
                // when the ETag check kept the file. Each $ in the file name turns into / for the
                // event.
                AppState.notifyUploadFinished()
                val fileName: String = uploader.file.name.replace("$", "/")
                val report = EventReport(26)
                report.setName("S3 File Upload")
                report.eventName = (report.eventName as String).replace("#status#", "SUCCESS")
                report.put("file_name", fileName)
                report.put("file_size", "" + uploader.file.length())
                report.put("is_offline", "" + uploader.isOffline)
                report.send(2)
            } else {
                uploader.onUploadFailed(uploader.file, response.message, response.code)
            }
        } else {
            uploader.onUploadFailed(uploader.file, response.message, response.code)
        }
        // The body is closed on every path, and !! throws when the response has none.
        response.body!!.close()
    }

        // Pairs of frame rate and minimum screen width per video quality level
        @JvmField
        val HIGH_END_PRESETS = arrayOf(
            doubleArrayOf(0.5, 320.0),
            doubleArrayOf(0.5, 384.0),
            doubleArrayOf(1.0, 432.0),
            doubleArrayOf(1.0, 432.0),
            doubleArrayOf(0.5, 128.0)
        )

        /**
         * Same layout as the high-end table; row quality - 1 is picked. For example, quality 3
         * here is 1.0 frame per second from 320 px wide.
         */
        @JvmField
        val STANDARD_PRESETS = arrayOf(
            doubleArrayOf(0.5, 160.0),
            doubleArrayOf(0.5, 240.0),
            doubleArrayOf(1.0, 320.0),
            doubleArrayOf(1.0, 432.0),
            doubleArrayOf(0.5, 128.0)
        )

        /**
         * Session length counts only when both stamps are positive and close comes after start;
         * otherwise it is 0. Seconds above Int.MAX_VALUE also give 0. Start 1000 and close 61000
         * give 60 s. A non-positive close stamp uses the fallback as the event time, and closeType
         * is 2 for an unknown close, else 1.
         */
        @JvmStatic
        fun buildCloseEventData(
            startTimestamp: Long,
            closeTimestamp: Long,
            fallbackTimestamp: Long,
            isUnknownClose: Boolean
        ): HashMap<*, *> {
            val event = EventPayload(12)
            val application = XdmApplication()
            application.isClose = true
            application.closeType = if (isUnknownClose) 2 else 1
            val lengthMillis =
                if (startTimestamp > 0L && closeTimestamp > 0L && closeTimestamp > startTimestamp) closeTimestamp - startTimestamp else 0L
            val lengthSeconds = TimeUnit.MILLISECONDS.toSeconds(lengthMillis)
            application.sessionLength = if (lengthSeconds <= 2147483647L) lengthSeconds.toInt() else 0
            event.application = application
            event.eventType = "application.close"
            val timestamp = if (closeTimestamp <= 0L) fallbackTimestamp else closeTimestamp
            event.timestamp = Date(timestamp)
            return event.toMap()
        }

        /**
         * Wraps the styled attributes with the context in a holder of kind 24, whose attribute
         * getters read them. recycleArray releases the TypedArray afterwards.
         */
        @JvmStatic
        fun obtainStyledAttributes(context: Context, set: AttributeSet?, attrs: IntArray, defStyleAttr: Int): TaggedHolder {
            return TaggedHolder(24, context, context.obtainStyledAttributes(set, attrs, defStyleAttr, 0))
        }
}
