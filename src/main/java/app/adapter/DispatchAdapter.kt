package app.adapter

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.InverseBindingListener
import androidx.lifecycle.B0_2
import apicall.ApiCallListener
import apicall.ApiError
import apicall.ApiStateListener
import assurance.UiLogLevel
import bindings.AutocompleteBindingImpl
import bindings.FormSectionBinding
import bindings.FormSectionBindingImpl
import app.databinding.LoginBottomSheetBinding
import bindings.LoginBottomSheetBindingImpl
import app.databinding.RegistrationBottomSheetBinding
import bindings.RegistrationBottomSheetBindingImpl
import bindings.TextEntryBinding
import bindings.TextEntryBindingImpl
import callbacks.ResultListener
import ui.retry.RetryListener
import canvas.DrawingContext
import com.solvelia.cart.service.CartNavigator
import cart.CartScreen
import com.solvelia.cart.service.CartViewModel
import app.shipping.CartSource
import checkout.CheckoutStartupTask
import app.checkout2.CheckoutViewModel
import checkoutitems.CheckoutItemType
import checks.Checks
import com.adobe.marketing.mobile.assurance.internal.AssuranceExtension
import com.adobe.marketing.mobile.n_2
import com.adobe.marketing.mobile.s_2
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.solvelia.analytics.snowplow.model.SnowplowMetaItem
import com.solvelia.analytics.snowplow.model.SnowplowMetaModel
import com.solvelia.cart.core.CartCallback
import com.solvelia.cart.model.CartStatus
import com.solvelia.checkoutv2.data.model.apiresponse.LineItem
import com.solvelia.core.base.BaseViewModel
import com.solvelia.customer.model.CustomerDetail
import com.solvelia.ui.dashboard.DashBoardActivity
import common.DashboardNavigator
import common.DashboardViewModel
import concurrent.CompleterResolver
import concurrent.ResultCompleter
import config.StoreConfigs
import consumers.ValueConsumer
import kotlinx.coroutines.BuildersKt
import coroutines.ResumableContinuation
import crashlog.CrashLogger
import crashsettings.SettingsRequest
import curves.Arc
import datareader.MapReader
import descriptors.TypeDescriptor
import destinations.Destination
import drawing.Requirements
import emitter.EventEmitter
import errorscreen.ErrorScreenFragment
import eventbus.RetryEventBus
import flowable.SubscribeSource
import io.reactivex.functions.Function
import futures.CombinedFuture
import app.callbacks6.ResultCallback
import helpers.ActivityLauncher
import helpers.ExtensionLog
import helpers.TextBindings
import hintstate.HintStateHolder
import httpresponse.HttpResponse
import inappmessaging.AnalyticsEventsManager
import inappmessaging.FiamAnalyticsListener
import `j$`.util.concurrent.ConcurrentHashMap
import java.util.TreeMap
import logging.Logger
import navigation.ScreenLauncher
import network.HttpGetRequest
import org.json.JSONException
import org.json.JSONObject
import paginghint.HintUpdater
import paging.AccessSignal
import paging.FetchSnapshot
import paging.PagedFetcher
import paging.SignalReceiver
import paging.ViewportSignal
import paymentmethod.PaymentMethodItem
import productlist.ProductListItem
import quirk.DeviceQuirk
import readerexceptions.MapReadException
import requestfactory.HttpRequestFactory
import resource.CloseableResource
import retry.RetryableFragment
import roommigration.SchemaMigration
import schemacache.CacheKey
import snowplow.SnowplowEvents
import subscription.benefit.SubscriptionViewModel
import subscriptionstate.ErrorState
import subscriptionstate.IdleState
import subscriptionstate.LoadingState
import subscriptionstate.StateObserver
import tasks.CompletionListener
import tasks.PendingTask
import text.Strings
import tracking.CheckoutTrackerImpl
import tracking.PaymentClickEvent
import uistate.ScreenLoading

/**
 * Shared callback adapter: [kind] selects the behaviour of members used by several roles,
 * [target] holds the wrapped object.
 */
class DispatchAdapter : SubscribeSource, ApiCallListener, CompletionListener, ResultCallback, InverseBindingListener, Function,
    CompleterResolver, ResultListener, ValueConsumer, StateObserver, SignalReceiver, ApiStateListener,
    CartCallback<CartStatus>, s_2, RetryListener {

    val kind: Int
    val target: Any

    constructor (object1:Any, kind1:Int) {
        this.kind = kind1;
        this.target = object1;
    }

    override fun accept(`object`: Any?) {
        (target as Function1<Any?, Unit>).invoke(`object`)
    }

    constructor(function: Function1<Any?, Unit>) {
        this.kind = 16;
        this.target = function;
    }

    companion object {
        @JvmField
        var instance: DispatchAdapter? = null

        @JvmStatic
        fun applyHeaders(request: HttpGetRequest, settings: SettingsRequest) {
            val googleAppId = settings.googleAppId
            if (googleAppId != null) {
                request.header("X-CRASHLYTICS-GOOGLE-APP-ID", googleAppId)
            }
            request.header("X-CRASHLYTICS-API-CLIENT-TYPE", "android")
            request.header("X-CRASHLYTICS-API-CLIENT-VERSION", "20.0.2")
            request.header("Accept", "application/json")
            val deviceModel = settings.deviceModel
            if (deviceModel != null) {
                request.header("X-CRASHLYTICS-DEVICE-MODEL", deviceModel)
            }
            val osBuildVersion = settings.osBuildVersion
            if (osBuildVersion != null) {
                request.header("X-CRASHLYTICS-OS-BUILD-VERSION", osBuildVersion)
            }
            val osDisplayVersion = settings.osDisplayVersion
            if (osDisplayVersion != null) {
                request.header("X-CRASHLYTICS-OS-DISPLAY-VERSION", osDisplayVersion)
            }
            val installId = settings.installIdProvider.getInstallIds().crashlyticsInstallId
            if (installId != null) {
                request.header("X-CRASHLYTICS-INSTALLATION-ID", installId)
            }
        }

        @JvmStatic
        fun buildQueryParams(settings: SettingsRequest): HashMap<String, String?> {
            val map = HashMap<String, String?>()
            map["build_version"] = settings.buildVersion
            map["display_version"] = settings.displayVersion
            map["source"] = Integer.toString(settings.source)
            val instanceId = settings.instanceId
            if (!TextUtils.isEmpty(instanceId)) {
                map["instance"] = instanceId
            }
            return map
        }

        @JvmStatic
        @Synchronized
        fun getInstance(context:Context):DispatchAdapter = getOrCreateInstance(context.applicationContext)

        @JvmStatic
        @Synchronized
        fun getOrCreateInstance(
            applicationContext: Context
        ): DispatchAdapter {
            val current = instance
            if (current != null) return current
            return DispatchAdapter(
                applicationContext
            ).also { instance = it
            }
        }
    }

    constructor(context: Context) {
        kind = 0
        val store = SignInStore.getInstance(context)
        target = store
        store.loadSavedAccount()
        val accountName = store.read("defaultGoogleSignInAccount")
        if (!TextUtils.isEmpty(accountName)) {
            val options = store.read(SignInStore.keyFor("googleSignInOptions", accountName))
            if (options != null) {
                try {
                    GoogleSignInOptions.b(options)
                } catch (e: JSONException) {
                }
            }
        }
    }

    @Synchronized
    fun clear() {
        val store = target as SignInStore
        val lock = store.lock
        lock.lock()
        try {
            store.prefs.edit().clear().apply()
        } finally {
            lock.unlock()
        }
    }

    override fun attach(completer: ResultCompleter): Any {
        val future = target as CombinedFuture
        Checks.checkState("The result can only set once!", future.completer == null)
        future.completer = completer
        return "ListFuture[$this]"
    }

    override fun receive(viewportHint: ViewportSignal) {
        val snapshot = target as FetchSnapshot
        val hintTracker = snapshot.hintTracker
        val accessHint = if (viewportHint is AccessSignal) viewportHint else null
        (hintTracker.state as HintStateHolder).update(accessHint, HintUpdater(viewportHint, 3))
    }

    override fun getRoot(): View {
        return target as ConstraintLayout
    }

    fun translate(left: Float, top: Float) {
        (target as DrawingContext).getTransform().translate(left, top)
    }

    constructor(list: ArrayList<Any?>) {
        kind = 6
        this.target = ArrayList(list)
    }

    fun parseSettingsResponse(response: HttpResponse): JSONObject? {
        val url = target as String
        val code = response.code
        val logger = CrashLogger.shared
        logger.verbose("Settings response code was: $code")
        if (code != 200 && code != 201 && code != 202 && code != 203) {
            val message = "Settings request failed; (status: $code) from $url"
            if (logger.isLoggable(6)) {
                Log.e("FirebaseCrashlytics", message, null)
            }
            return null
        }
        val body = response.body as String?
        try {
            return JSONObject(body)
        } catch (e: Exception) {
            logger.error("Failed to parse settings JSON from $url", e)
            logger.error("Settings response $body", null)
            return null
        }
    }

    /** Shrinks the drawing area by the given insets and moves the origin to the top-left inset. */
    fun inset(left: Float, top: Float, right: Float, bottom: Float) {
        val context = target as DrawingContext
        val transform = context.getTransform()
        val width = Float.fromBits((context.getSize() shr 32).toInt()) - (right + left)
        val height = Float.fromBits((context.getSize() and 0xffffffffL).toInt()) - (bottom + top)
        val widthBits = width.toRawBits().toLong()
        // Width in the high 32 bits, height in the low 32 bits.
        val size = (height.toRawBits().toLong() and 0xffffffffL) or (widthBits shl 32)
        if (!(Float.fromBits((size shr 32).toInt()) >= 0.0f && Float.fromBits((size and 0xffffffffL).toInt()) >= 0.0f)) {
            Requirements.throwIllegalArgument("Width and height must be greater than or equal to zero")
        }
        context.setSize(size)
        transform.translate(left, top)
    }

    fun scale(scaleX: Float, scaleY: Float, pivot: Long) {
        val transform = (target as DrawingContext).getTransform()
        val pivotXBits = (pivot shr 32).toInt()
        val pivotX = Float.fromBits(pivotXBits)
        val pivotYBits = (pivot and 0xffffffffL).toInt()
        transform.translate(pivotX, Float.fromBits(pivotYBits))
        transform.scale(scaleX, scaleY)
        transform.translate(-Float.fromBits(pivotXBits), -Float.fromBits(pivotYBits))
    }

    constructor(fetcher: PagedFetcher, pageFetcherSnapshot: FetchSnapshot, retryEventBus: RetryEventBus) {
       kind = 19
       target = pageFetcherSnapshot
    }

    constructor(modes: IntArray, times: FloatArray, points: Array<FloatArray>) {
        kind = 23
        val segmentCount = times.size - 1
        val segments = arrayOfNulls<Array<Arc?>>(segmentCount)
        var lastMode = 1
        var mode = 1
        for (index in 0 until segmentCount) {
            // Mode 3 toggles between modes 1 and 2; unknown modes keep the previous one.
            when (modes[index]) {
                0 -> mode = 3
                1 -> {
                    lastMode = 1
                    mode = lastMode
                }
                2 -> {
                    lastMode = 2
                    mode = lastMode
                }
                3 -> {
                    lastMode = if (lastMode == 1) 2 else 1
                    mode = lastMode
                }
                4 -> mode = 4
                5 -> mode = 5
            }
            val startPoint = points[index]
            val endPoint = points[index + 1]
            val startTime = times[index]
            val endTime = times[index + 1]
            val pairCount = startPoint.size / 2 + startPoint.size % 2
            val arcs = arrayOfNulls<Arc>(pairCount)
            for (pair in 0 until pairCount) {
                val xIndex = pair * 2
                val yIndex = xIndex + 1
                arcs[pair] = Arc(
                    mode,
                    startTime,
                    endTime,
                    startPoint[xIndex],
                    startPoint[yIndex],
                    endPoint[xIndex],
                    endPoint[yIndex]
                )
            }
            segments[index] = arcs
        }
        target = segments
    }

    constructor(linearLayout: ConstraintLayout, view:TextView){
       kind = 12
       target = linearLayout
    }

    constructor(kind1: Int) {
        kind = kind1
        target = when (kind1) {
            14 -> ConcurrentHashMap<Any, Any>(16)
            27 -> LinkedHashMap<Any, Any>()
            else -> HashSet<Any>()
        }
    }

    constructor(url: String?, requestFactory: HttpRequestFactory) {
        kind = 26
        if (url == null) {
            throw IllegalArgumentException("url must not be null.")
        }
        target = url
    }

    fun getCached(descriptor: TypeDescriptor, key: CacheKey): Any? {
        val map = (target as ConcurrentHashMap<Any, Any>).get(descriptor) as Map<Any, Any?>?
        val value = if (map != null) map[key] else null
        if (value == null) {
            return null
        }
        return value
    }

    override fun apply(value: Any?): Any? {
        return (target as Class<*>).cast(value)
    }

    override fun onRetryClick() {
        when (kind) {
            17 -> (target as RetryableFragment).retry()
            else -> {
                val activity = (target as ErrorScreenFragment).activity
                activity?.onBackPressed()
            }
        }
    }

    fun addMigrations(vararg migrations: SchemaMigration) {
        for (migration in migrations) {
            val start = migration.startVersion
            val end = migration.endVersion
            val migrationsByStart = target as LinkedHashMap<Int, TreeMap<Int, SchemaMigration>>
            var existing = migrationsByStart[start]
            if (existing == null) {
                existing = TreeMap()
                migrationsByStart[start] = existing
            }
            val map = existing
            if (map.containsKey(end)) {
                Log.w(
                    "ROOM",
                    "Overriding migration " + map[end] + " with " + migration
                )
            }
            map[end] = migration
        }
    }

    fun get(c1: Class<*>): DeviceQuirk? {
        for (quirk in target as ArrayList<DeviceQuirk>) {
            if (quirk.javaClass == c1) {
               return quirk
            }
        }
        return null
    }

    override fun I(event: n_2) {
        val state = (target as AssuranceExtension).c
        val name = event.a
        val data = event.e
        if (name != null && data != null) {
            if (name == "responsegetnearbyplaces") {
                var pois: List<Map<*, *>?> = ArrayList()
                var found: List<Map<*, *>?>? = null
                try {
                    found = MapReader.optTypedList(Map::class.java, data, "nearbypois")
                } catch (e: MapReadException) {
                }
                if (found != null) {
                    pois = found
                }
                val builder = StringBuilder()
                builder.append("Places - Found " + pois.size + " nearby POIs" + (if (pois.isNotEmpty()) ":" else "."))
                poiLoop@ for (poi in pois) {
                    if (poi == null) {
                        continue
                    }
                    // Only entries whose keys are all strings are described.
                    for (entry in poi.entries) {
                        if (entry.key !is String) {
                            continue@poiLoop
                        }
                    }
                    val regionName = MapReader.optString("regionname", null, poi as Map<String, Any?>)
                    if (regionName != null) {
                        val inside = MapReader.optBoolean("useriswithin", poi)
                        builder.append("\n\t- " + regionName + (if (inside) " (inside)" else ""))
                    }
                }
                val summary = builder.toString()
                val logger = state.logger
                if (logger != null) {
                    logger.log(UiLogLevel.NORMAL, summary)
                }
            } else if (name == "responseprocessregionevent") {
                val regionName = MapReader.optString(
                    "regionname",
                    null,
                    MapReader.optTypedMap(Any::class.java, data, "triggeringregion", HashMap<String, Any>())
                )
                if (regionName != null) {
                    val eventType = MapReader.optString("regioneventtype", "", data)
                    val message = Strings.concat("Places - Processed ", eventType, " for region \"", regionName, "\".")
                    val logger = state.logger
                    if (logger != null) {
                        logger.log(UiLogLevel.HIGH, message)
                    }
                }
            }
            return
        }
        ExtensionLog.warning("Assurance", "AssuranceListenerHubPlacesResponses", "[hear] Event data is null")
    }

    override fun subscribe(emitter: EventEmitter) {
        Logger.debug("Subscribing to analytics events.")
        val manager = target as AnalyticsEventsManager
        val connector = manager.connector
        val listener = FiamAnalyticsListener(0)
        listener.emitter = emitter
        manager.listenerHandle = connector.register("fiam", listener)
    }

    override fun onIdle(idle: IdleState) {
        val viewModel = target as SubscriptionViewModel
        viewModel.loading.setValue(false)
        viewModel.loaded.setValue(true)
        val result = idle.result
        if (result != null) {
            val results = result.results
            if (results != null) {
                val details = results.firstOrNull()
                if (details != null) {
                    viewModel.subscriptionDetails.setValue(details)
                }
            }
        }
    }

    override fun onError(error: ErrorState) {
        val viewModel = target as SubscriptionViewModel
        val loading = viewModel.loading
        loading.setValue(false)
        viewModel.errorMessage.setValue(error.message)
        viewModel.loaded.setValue(false)
    }

    override fun onLoading(loading: LoadingState) {
        (target as SubscriptionViewModel).loading.setValue(true)
    }

    override fun execute(t: CartStatus) {
        val viewModel = target as CartViewModel
        if (t.status) {
            viewModel.cartWorker.updateCart(t.cartsListResponse, CartSource.HOME)
            val navigator = viewModel.navigator as CartNavigator?
            if (navigator != null) {
                val config = viewModel.configProvider.getConfig()
                val messageId = if (config == StoreConfigs.standard) 2132082782 else 2132082781
                (navigator as CartScreen).showMessage(messageId)
            }
            viewModel.refresh(viewModel.appState.store.id)
        }
        if (!t.status && t.errorCode == Integer.parseInt("016")) {
            val navigator = viewModel.navigator as CartNavigator?
            if (navigator != null) {
                val screen = navigator as CartScreen
                val bundle = Bundle()
                val subMessage = t.errorDetail?.operationalInformation?.message?.subMessage
                bundle.putString("maxSkuExceededMessage", subMessage ?: "")
                bundle.putSerializable("openActivityEnum", Destination.MULTI_SELLER_CART)
                ScreenLauncher.open(screen, bundle)
            }
        }
    }

    override fun onApiCallError(error: Any?) {
        (target as CheckoutViewModel).apiError.setValue((error as ApiError).message)
    }

    override fun onApiCallSuccess(response: Any?) {
        val viewModel = target as CheckoutViewModel
        val customerLoaded = viewModel.customerLoaded
        val preferenceHelper = viewModel.preferenceHelper
        customerLoaded.setValue(Unit)
        val scope = B0_2.f(viewModel)
        var providerName: String? = null
        BuildersKt.launch(scope, null, null, CheckoutStartupTask(viewModel, null), 3)
        val analytics = viewModel.analytics
        analytics.logEvent("checkout_procederalpago", "click", Bundle())
        val productList = viewModel.items.firstOrNull { it.type() == CheckoutItemType.PRODUCT_LIST_TYPE } as? ProductListItem
        val lineItems = productList?.lineItems
        val lines = lineItems as ArrayList<LineItem>
        val paymentItem = viewModel.items.firstOrNull { it.type() == CheckoutItemType.PAYMENT_METHOD_TYPE } as? PaymentMethodItem
        if (paymentItem != null) {
            val info = paymentItem.paymentMethodInfo
            if (info != null) {
                providerName = info.provider
            }
        }
        if (providerName == null) {
            providerName = ""
        }
        val tracker = analytics.checkoutTracker
        val metaItems = SnowplowMetaItem.convertCheckoutLineItemsToMetaItems(lines.toList(), preferenceHelper)
        val paymentClick = PaymentClickEvent(providerName, metaItems)
        val trackerImpl = tracker as CheckoutTrackerImpl
        val client = trackerImpl.snowplowClient
        val json = SnowplowEvents.gson().toJson(
            SnowplowMetaModel(
                SnowplowEvents.metaName, SnowplowEvents.metaVersion, metaItems,
                null, null, null, null, null, null, null,
                SnowplowEvents.metaStore
            )
        )
        client.track(SnowplowEvents.buildEvent("paymentclicked", json!!, false))
        analytics.logEvent("checkout_common_payments", "screenload", Bundle())
        val bundle = Bundle()
        bundle.putString("action", "click")
        bundle.putString("layer", "finalizar compra")
        bundle.putString("currency", if (preferenceHelper.getCountryName() == "cl") "CLP" else "PEN")
    }

    override fun onApiFailure(cause: Throwable) {
        (target as CheckoutViewModel).apiError.setValue(null)
    }

    override fun onInitApiCall() {
        (target as CheckoutViewModel).screenState.setValue(ScreenLoading.instance)
    }

    override fun onChange() {
        when (kind) {
            8 -> {
                val binding: TextEntryBinding = target as TextEntryBindingImpl
                val text = TextBindings.getTextString(binding.inputField)
                val viewModel = binding.viewModel
                if (viewModel != null) {
                    val inputText = viewModel.inputText
                    if (inputText != null) {
                        inputText.i(text)
                    }
                }
            }
            9 -> {
                val binding: FormSectionBinding = target as FormSectionBindingImpl
                val text = TextBindings.getTextString(binding.inputField)
                val viewModel = binding.viewModel
                if (viewModel != null) {
                    val inputText = viewModel.inputText
                    if (inputText != null) {
                        inputText.i(text)
                    }
                }
            }
            10 -> {
                val binding: LoginBottomSheetBinding = target as LoginBottomSheetBindingImpl
                val text = TextBindings.getTextString(binding.emailInput)
                val viewModel = binding.viewModel
                if (viewModel != null) {
                    val email = viewModel.email
                    if (email != null) {
                        email.i(text)
                    }
                }
            }
            11 -> {
                val binding: RegistrationBottomSheetBinding = target as RegistrationBottomSheetBindingImpl
                val text = TextBindings.getTextString(binding.firstNameInput)
                val viewModel = binding.viewModel
                if (viewModel != null) {
                    val firstNameObservable = viewModel.firstNameObservable
                    if (firstNameObservable != null) {
                        firstNameObservable.i(text)
                    }
                }
            }
            else -> {
                val viewModel = (target as AutocompleteBindingImpl).viewModel
                if (viewModel != null) {
                    viewModel.onTextChanged()
                }
            }
        }
    }

    override fun onComplete(task: PendingTask) {
        val continuation = target as ResumableContinuation<Any?>
        val exception = task.getException()
        if (exception == null) {
            if (task.isCanceled()) {
                continuation.cancel(null)
                return
            }
            continuation.resumeWith(Result.success(task.getResult()))
            return
        }
        continuation.resumeWith(Result.failure(exception))
    }

    override fun onFailure(cause: Throwable) {
        (target as CloseableResource).close()
    }

    override fun onSuccess(o: Any?) {
        when (kind) {
            2 -> {
                val detail = o as CustomerDetail?
                val viewModel: BaseViewModel = target as DashboardViewModel
                if (detail != null) {
                    val navigator = viewModel.navigator as DashboardNavigator?
                    val unit = if (navigator != null) {
                        val activity = navigator as DashBoardActivity
                        val bundle = Bundle()
                        bundle.putString("referralId", detail.referralCode)
                        ActivityLauncher.launch(activity, Destination.REFERRAL, false, bundle, false, false, 0, false, false, 8176)
                        Unit
                    } else {
                        null
                    }
                    if (unit != null) {
                        return
                    }
                }
                val navigator = viewModel.navigator as DashboardNavigator?
                if (navigator != null) {
                    val activity = navigator as DashBoardActivity
                    activity.dismissProgressDialog()
                    val message = activity.getString(2132085338)
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
                }
                viewModel.isLoading().set(false)
            }
            else -> {
            }
        }
    }

    override fun onFailure(errorMsg: String) {
        val viewModel: BaseViewModel = target as DashboardViewModel
        val navigator = viewModel.navigator as DashboardNavigator?
        if (navigator != null) {
            val activity = navigator as DashBoardActivity
            activity.dismissProgressDialog()
            Toast.makeText(activity, errorMsg, Toast.LENGTH_SHORT).show()
        }
        viewModel.isLoading().set(false)
    }
}
