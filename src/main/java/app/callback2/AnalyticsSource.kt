/*
 * Routes many unrelated callbacks through one class. Each instance is built with a fixed integer
 * typeId and an optional target object, and every callback casts target to the type it expects
 * before acting on it. Only onChange and execute branch on typeId. Every other method assumes
 * target already has the right type, so an instance built with the wrong target fails with a
 * ClassCastException when that callback runs. The companion parses a bit stream into a holder
 * whose target is an int array, and the ImageReader methods synchronize on the instance.
 */
package app.callback2

import android.app.Activity
import android.media.Image
import android.media.ImageReader
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.util.Log
import android.view.Surface
import android.view.View
import android.view.autofill.AutofillManager

import androidx.databinding.InverseBindingListener

import com.google.firebase.perf.metrics.Trace
import com.solvelia.cart.model.FavLineItem
import com.solvelia.customer.model.CustomerDetail
import com.solvelia.favorites.model.FavoritesStatus
import com.solvelia.search.model.Pagination
import com.solvelia.search.model.ResponseModel
import com.solvelia.search.model.Result
import com.solvelia.ui.forgotpassword.resetpassword.ResetPasswordViewModel
import com.solvelia.ui.registration.bottomsheet.RegistrationBottomSheetViewModel
import com.solvelia.ui.updatedocument.DocumentFormActivity

import apicallbacks.ActionHandler
import apicallbacks.ApiCallListener
import apicallbacks.ApiError
import assurance.AssuranceConnectionError
import assurance.AssuranceEnvironment
import assurance.AuthorizingPresentationType
import assurance.SessionOrchestrator
import assurance.SessionStatusListener
import assuranceresult.ErrorResult
import assuranceui.ConnectionState
import assuranceui.ConnectionViewModel
import binder.BaseBinderProxy
import bindings.PasswordInputBinding
import bindings.PasswordInputBindingImpl
import app.databinding.RegistrationBottomSheetBinding
import bindings.RegistrationBottomSheetBindingImpl
import bindings.ResetPasswordBindingImpl
import bindings.TermsCheckBinding
import bindings.TermsCheckBindingImpl
import bindings.ToggleItemBindingImpl
import bitstream.BitReader
import calls.RemoteCall
import comparators.SelectorComparator
import consents.ConsentsViewModel
import crashreports.CrashHandlerContext
import crashreports.CrashlyticsController
import crashsettings.CrashSettings
import documentform.DocumentFormNavigator
import documentform.DocumentFormViewModel
import favoriteaction.FavoriteActionViewModel
import favoritelist.FavoriteListNavigator
import favoritelist.FavoriteListViewModel
import fbinternal.GamingAction
import fbinternal.UriUtils
import fbsdk.FacebookSdkConfig
import futurechain.FutureChain
import futures.Completer
import futures.CompleterResolver
import gms.ApiClient
import gms.Checks
import handlers.MainHandlers
import helpers.ExpGolomb
import helpers.ExtensionLog
import helpers.MessageDisplayDefaults
import androidx.databinding.adapters.TextViewBindingAdapter
import imageproxy.AndroidImageProxy
import imageproxy.ImageAvailableForwarder
import imageproxy.ImageProxy
import imagereader.ImageAvailableListener
import imagereader.ImageReaderProxy
import listeners.DataResultListener
import logging.Logs
import notifications.ValueNotification
import orders.OrderCallback
import parcels.ParcelCodec
import perfcounters.Counter
import perfproto.TraceMetric
import perfproto.TraceMetricBuilder
import perfsessions.PerfSession
import planitems.PlanItem
import plans.PlansViewModel
import planstate.PlanError
import planstate.PlanIdle
import planstate.PlanLoading
import planstate.PlanStateObserver
import productdetail.ProductDetailNavigator
import productdetail.ProductDetailScreen
import productdetail.ProductDetailViewModel
import productinfo.ProductInfo
import productlist.MessagePresenter
import productlist.ProductListNavigator
import productlist.ProductListScreen
import productlist.ProductListViewModel
import reactive.Consumer
import reactiveutil.NullChecks
import remote.RemoteApi
import remote.RemoteClient
import remote.RemoteRequest
import remote.RemoteServiceProxy
import remote.ResultCallback
import search.SearchError
import search.SearchIdle
import search.SearchLoading
import search.SearchStateObserver
import searchresults.SearchResultsViewModel
import sqlite.OpenHelper
import db.OpenHelperFactory
import sqliteconfig.OpenHelperConfig
import sqlitedelegate.DelegateHelperFactory
import sqlitetracing.TracingOpenHelper
import statecontainer.MutableValue
import support.StateChecks
import support.TaskUtils
import tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import tasks.TaskCompletionSource

import java.util.Arrays
import java.util.Collections
import java.util.concurrent.Executor

import kotlin.math.ceil
import kotlin.math.roundToInt

/**
 * Multi-purpose callback holder: [typeId] selects which behaviour the shared
 * callbacks run, and [target] holds the object they act on.
 */
open class AnalyticsSource : SearchStateObserver, DataResultListener, ImageReaderProxy, InverseBindingListener,
    CompleterResolver, SuccessContinuation, PlanStateObserver, ApiCallListener, ActionHandler, RemoteCall,
    OpenHelperFactory, Consumer {
    /**
     * Base constructor that every other constructor delegates to; target stays null until a
     * secondary constructor or a caller assigns it.
     */
    constructor(typeId: Int) {
        this.typeId = typeId
    }

    /**
     * Delegates first so typeId is fixed before target is stored; used, for example, by
     * buildTraceMetric for each subtrace with typeId 23.
     */
    constructor(target: Any?, typeId: Int) : this(typeId) {
        this.target = target
    }
    /**
     * Fixed for the life of the instance; only onChange and execute read it to choose a branch.
     */
    val typeId: Int
    /**
     * Public and mutable, so a caller can swap the object the callbacks act on after construction;
     * each callback casts it at call time.
     */
    var target: Any? = null

    companion object {
        /**
         * Shared static slot exposed as a plain Java field; nothing in this class reads or assigns
         * it.
         */
        @JvmField
        var instance: AnalyticsSource? = null

        /**
         * Reads [i] delta-coded entries; once a delta yields zero, the last
         * value is repeated for the remaining entries.
         */
        @JvmStatic
        fun readScalingList(p: BitReader, i: Int): AnalyticsSource {
            // Holder with typeId 2 whose target is an int array of length i; i of zero returns an
            // empty array, and a negative i makes IntArray throw.
            val result = AnalyticsSource(2)
            result.target = IntArray(i)
            // Both start at 8, so the first entry is 8 plus the first signed delta, wrapped into
            // 0..255.
            var nextValue = 8
            var lastValue = 8
            var index = 0
            while (index < i) {
                // After a delta produces zero, nextValue stays zero, so no more bits are read from
                // p for the remaining entries.
                if (nextValue != 0) {
                    // Adding 256 before the modulo keeps the result non-negative: last 8 with
                    // delta 3 gives 11, delta -10 gives 254, and delta -8 gives 0.
                    nextValue = (ExpGolomb.readSigned(p) + lastValue + 256) % 256
                }
                val values = result.target as IntArray
                // A zero nextValue stores lastValue instead, so after last 8 and delta -8 this
                // entry and every later one is 8.
                values[index] = if (nextValue != 0) nextValue else lastValue
                lastValue = values[index]
                index++
            }
            return result
        }
    }

    /**
     * Resolves a dialog URI for action with typeId 17; a null bundle is replaced by an empty one
     * so the query parameters are never null.
     */
    constructor(bundle: Bundle?, action: String) : this(17) {
        var bundle = bundle
        if (bundle == null) {
            bundle = Bundle()
        }
        // Collects the raw string of every GamingAction constant so action can be matched by exact
        // string equality.
        val enumValues = GamingAction.values()
        val valueNames: MutableList<String> = ArrayList(enumValues.size)
        for (value in enumValues) {
            valueNames.add(value.rawValue)
        }
        val intentUri: Uri
        // A known gaming action uses a fixed host with a "/dialog/" path; any other action uses
        // the SDK dialog authority with the graph API version before "/dialog/".
        intentUri = if (valueNames.contains(action)) {
            val format = "%s"
            UriUtils.buildUri(String.format(format, "fb.gg"), "/dialog/$action", bundle)
        } else {
            UriUtils.buildUri(UriUtils.dialogAuthority(), FacebookSdkConfig.graphApiVersion() + "/dialog/" + action, bundle)
        }
        // The built Uri becomes the target; no callback in this class casts target to Uri.
        this.target = intentUri
    }

    /**
     * typeId 5 holder; no callback here handles a target of type OrderCallback.
     */
    constructor(orderCallback: OrderCallback) : this(5) {
        this.target = orderCallback
    }

    /**
     * typeId 15 holder; then() casts this context to reach its crash controller.
     */
    constructor(context: CrashHandlerContext, label: String) : this(15) {
        this.target = context
    }

    /**
     * Rejects a null activity before storing it, so later casts of target never see null.
     */
    constructor(activity: Activity) : this(14) {
        Checks.checkNotNull(activity, "Activity must not be null")
        this.target = activity
    }

    /**
     * typeId 24 holder whose orchestrator startSession uses.
     */
    constructor(orchestrator: SessionOrchestrator) : this(24) {
        this.target = orchestrator
    }

    /**
     * typeId 22 holder that keeps the request for the two-argument accept, which writes it into
     * the outgoing parcel.
     */
    constructor(api: RemoteApi, request: RemoteRequest) : this(22) {
        this.target = request
    }

    /**
     * Inverse binding listener: reads the current widget value and copies it into the bound view
     * model's observable. typeIds 7 to 10 name their binding; any other id is treated as the
     * toggle binding. A null view model or observable drops the value without error.
     */
    override fun onChange() {
        if (typeId == 7) {
            val e: ResetPasswordBindingImpl = target as ResetPasswordBindingImpl
            val s1 = TextViewBindingAdapter.getTextString(e.passwordEditText)
            val viewModel: ResetPasswordViewModel? = e.viewModel
            if (viewModel != null) {
                val observable = viewModel.passwordObservable
                if (observable != null) {
                    observable.set(s1)
                }
            }
            return
        }
        if (typeId == 8) {
            val e: PasswordInputBinding = target as PasswordInputBindingImpl
            val s1 = TextViewBindingAdapter.getTextString(e.inputEditText)
            val viewModel = e.viewModel
            if (viewModel != null) {
                val observableString = viewModel.password
                if (observableString != null) {
                    observableString.set(s1)
                }
            }
            return
        }
        if (typeId == 9) {
            val e: TermsCheckBinding = target as TermsCheckBindingImpl
            val s1: Boolean = e.termsCheckBox.isChecked
            val viewModel = e.viewModel
            if (viewModel != null) {
                val observableBoolean = viewModel.termsAccepted
                if (observableBoolean != null) {
                    observableBoolean.set(s1)
                }
            }
            return
        }
        if (typeId == 10) {
            val e: RegistrationBottomSheetBinding = target as RegistrationBottomSheetBindingImpl
            val s1: Boolean = e.cmrPuntosCheckBox.isChecked
            val viewModel: RegistrationBottomSheetViewModel? = e.viewModel
            if (viewModel != null) {
                val observableBoolean = viewModel.cmrPuntosTermsObservable
                if (observableBoolean != null) {
                    observableBoolean.set(s1)
                }
            }
            return
        }
        // Fallback for every typeId not matched above; a target of a different binding type throws
        // here.
        val e: ToggleItemBindingImpl = target as ToggleItemBindingImpl
        val s1: Boolean = e.toggleCheckBox.isChecked
        val viewModel = e.viewModel
        if (viewModel != null) {
            val observableBoolean = viewModel.checked
            if (observableBoolean != null) {
                observableBoolean.set(s1)
            }
        }
    }

    /**
     * Continuation run once crash settings are available. Null settings log a warning and return
     * an already completed task with a null result. Otherwise the returned task completes when
     * both report submissions finish.
     */
    override fun then(o: Any?): Task {
        val settings = o as CrashSettings?
        val h1: CrashlyticsController = (target as CrashHandlerContext).controller
        return if (settings == null) {
            Log.w(
                "FirebaseCrashlytics",
                "Received null app settings, cannot send reports at crash time.",
                null
            )
            TaskUtils.forResult(null)
        } else {
            // Both tasks are started while this list is built; whenAll only joins them.
            val queue = Arrays.asList(*arrayOf<Task>(
                    CrashlyticsController.submitReports(h1),
                    h1.reportManager.sendReports(h1.backgroundWorker.executor, null)
                ))
            TaskUtils.whenAll(queue)
        }
    }

    /**
     * Stores the completer on the FutureChain exactly once; a second call fails the state check
     * before overwriting, and the returned string serves as a description of the chain.
     */
    override fun attachCompleter(completer: Completer): Any {
        val chain: FutureChain = target as FutureChain
        StateChecks.checkState("The result can only set once!", chain.completer == null)
        chain.completer = completer
        return "FutureChain[" + chain + "]"
    }

    /**
     * Converts a Trace into a TraceMetric: name, start time, duration, counters, nested subtraces,
     * custom attributes and sessions, in that order, then builds the message.
     */
    fun buildTraceMetric(): TraceMetric {
        val b: TraceMetricBuilder = TraceMetric.newBuilder()
        val trace: Trace = target as Trace
        b.setName(trace.g)
        b.setClientStartTimeUs(trace.n.d)
        b.setDurationUs(trace.n.k(trace.o))
        // Each counter adds one entry keyed by its name with its current count at the time of the
        // read.
        for (counter in trace.h.values as Collection<Counter>) {
            val counterName = counter.name
            b.putCounter(counter.count.get(), counterName)
        }
        val subtraces = trace.k
        if (!subtraces.isEmpty()) {
            for (subtrace in subtraces as ArrayList<Trace>) {
                // Each subtrace gets its own holder and is converted recursively, so the metric's
                // nesting mirrors the trace's subtrace tree.
                val child = AnalyticsSource(subtrace, 23)
                val metric = child.buildTraceMetric()
                b.addSubtrace(metric)
            }
        }
        val attributes: Map<String, String> = trace.attributes
        // copyOnWrite must run before the builder's instance is mutated directly, or the change
        // could reach a message that has already been shared.
        b.copyOnWrite()
        val customAttributes = TraceMetric.getMutableCustomAttributes(b.instance as TraceMetric)
        customAttributes.putAll(attributes)
        // Copies the non-null sessions while holding the trace's session list lock
        val sessions = synchronized(trace.j) {
            val list = ArrayList<PerfSession>()
            for (session in trace.j as List<PerfSession?>) {
                if (session != null) {
                    list.add(session)
                }
            }
            Collections.unmodifiableList(list)
        }
        // When buildProtos returns null, no sessions are added and the metric carries only what
        // was set above.
        val sessionProtos = PerfSession.buildProtos(sessions)
        if (sessionProtos != null) {
            val asList = Arrays.asList(*sessionProtos)
            // A second copyOnWrite is needed because the builder's instance is mutated directly
            // again.
            b.copyOnWrite()
            TraceMetric.addAllPerfSessions(b.instance as TraceMetric, asList)
        }
        return b.build() as TraceMetric
    }

    /**
     * Forwards to AutofillManager only on API level 27 and above; on older devices the call does
     * nothing.
     */
    fun notifyViewVisibilityChanged(view: View, virtualId: Int, isVisible: Boolean) {
        if (Build.VERSION.SDK_INT >= 27) {
            (target as AutofillManager).notifyViewVisibilityChanged(view, virtualId, isVisible)
        }
    }

    /**
     * Wraps the listener so image callbacks are dispatched on the given executor, and registers
     * the wrapper on the default handler; this replaces any earlier listener.
     */
    @Synchronized
    fun setOnImageAvailableListener(listener: ImageAvailableListener, executor: Executor) {
        val forwarder = ImageAvailableForwarder(this, executor, listener)
        (target as ImageReader).setOnImageAvailableListener(forwarder, MainHandlers.defaultHandler())
    }

    /**
     * Decorates the helper from the wrapped factory with a TracingOpenHelper, so every helper this
     * factory returns is traced.
     */
    override fun create(config: OpenHelperConfig): OpenHelper {
        return TracingOpenHelper((target as DelegateHelperFactory).create(config))
    }

    /**
     * Starts an Assurance session while allowing only one at a time. An active session of a
     * different presentation type blocks the start and reports UNEXPECTED_ERROR to the listener.
     * An active session of the same type is terminated and replaced.
     */
    fun startSession(environment: AssuranceEnvironment, listener: SessionStatusListener, authorizingPresentationType: AuthorizingPresentationType, sessionId: String, token: String) {
        val e: SessionOrchestrator = target as SessionOrchestrator
        val activeSession = e.activeSession
        if (activeSession != null) {
            val currentSessionType: AuthorizingPresentationType = activeSession.authorizingPresentationType
            if (currentSessionType != authorizingPresentationType) {
                ExtensionLog.warning("Assurance", "SessionUIOperationHandler", "Cannot start $authorizingPresentationType session. A $currentSessionType session exists.")
                // Listener type 1 receives a copied ConnectionState carrying the error, type 0
                // receives nothing, and any other type has the error written into its
                // MutableValue.
                if (listener.type == 1) {
                    val viewModel = listener.receiver as ConnectionViewModel
                    viewModel.mutableState.value = (viewModel.state.value as ConnectionState)
                        .copy(result = ErrorResult(AssuranceConnectionError.UNEXPECTED_ERROR))
                } else if (listener.type != 0) {
                    val state = listener.receiver as MutableValue
                    state.value = ErrorResult(AssuranceConnectionError.UNEXPECTED_ERROR)
                }
                return
            } else {
                ExtensionLog.debug("Assurance", "SessionUIOperationHandler", "Disconnecting active session of and recreating.")
                // Terminating first ensures that createSession never runs while the previous
                // session is still active.
                e.terminateSession(false)
            }
        }
        e.createSession(environment, listener, authorizingPresentationType, sessionId, token)
    }

    /**
     * Returns null both when no image is queued and when the reader throws with the exact
     * uninitialized-context message; any other RuntimeException is rethrown.
     */
    @Synchronized
    override fun acquireLatestImage(): ImageProxy? {
        var latestImage: Image? = null
        try {
            latestImage = (target as ImageReader).acquireLatestImage()
        } catch (e: RuntimeException) {
            if ("ImageReaderContext is not initialized" == e.message) {
                return null
            }
            throw e
        }
        if (latestImage == null) {
            return null
        } else {
            return AndroidImageProxy(latestImage)
        }
    }

    /**
     * Same error handling as acquireLatestImage, but takes the next queued image instead of the
     * newest one.
     */
    @Synchronized
    override fun acquireNextImage(): ImageProxy? {
        var acquireNextImage: Image? = null
        try {
            acquireNextImage = (target as ImageReader).acquireNextImage()
        } catch (e: RuntimeException) {
            if ("ImageReaderContext is not initialized" == e.message) {
                return null
            }
            throw e
        }
        if (acquireNextImage == null) {
            return null
        } else {
            return AndroidImageProxy(acquireNextImage)
        }
    }

    /**
     * Synchronized like the other reader calls, so it never interleaves with close on the same
     * instance.
     */
    @Synchronized
    fun getSurface(): Surface {
        return (target as ImageReader).getSurface()
    }

    @Synchronized
    fun close() {
        (target as ImageReader).close()
    }

    @Synchronized
    fun clearOnImageAvailableListener() {
        (target as ImageReader).setOnImageAvailableListener(null, null)
    }

    /**
     * Sends the stored request over the service binder with transaction code 2. Parcel fields are
     * read back by position, so the order callback binder, then request, then null binder must
     * match what the service expects. The result arrives through the ResultCallback, which wraps
     * the completion source.
     */
    override fun accept(o: Any?, o1: Any?) {
        val client: ApiClient = o as RemoteClient
        val completionSource = o1 as TaskCompletionSource
        val callback = ResultCallback(1, completionSource)
        val proxy: BaseBinderProxy = client.getService() as RemoteServiceProxy
        val request = this.target as RemoteRequest
        var parcel: Parcel = proxy.obtainParcel()
        ParcelCodec.writeBinder(parcel, callback)
        ParcelCodec.writeParcelable(parcel, request)
        parcel.writeStrongBinder(null)
        proxy.transact(parcel, 2)
    }

    /**
     * Rejects a null value before wrapping it in a ValueNotification for the target consumer, so
     * the consumer never receives a notification holding null.
     */
    override fun accept(o: Any?) {
        val consumer: Consumer = this.target as Consumer
        NullChecks.requireNonNull(o, "value is null")
        consumer.accept(ValueNotification(o))
    }

    /**
     * Handles a favorites response for one of four view models chosen by typeId: 3 for the
     * favorite list, 16 for the product list, 21 for product detail, and any other id for the
     * favorite action view model. Nothing happens unless status.status is true. A missing
     * favorites list stores an empty line-item list.
     */
    override fun execute(o: Any?) {
        if (typeId == 3) {
            val status: FavoritesStatus = o as FavoritesStatus
            val e: FavoriteListViewModel = target as FavoriteListViewModel
            if (status.status) {
                val n = e.getNavigator() as FavoriteListNavigator?
                if (n != null) {
                    n.showMessage(2132085072)
                }
                // In this branch the favorites are applied to the view model before the store's
                // line items are replaced.
                FavoriteListViewModel.applyFavorites(e, status)
                e.favoriteStore.setLineItems(status.favoritesList?.lineItems ?: emptyList())
            }
            return
        }
        if (typeId == 16) {
            val status: FavoritesStatus = o as FavoritesStatus
            val e: ProductListViewModel = target as ProductListViewModel
            if (status.status) {
                val n = e.getNavigator() as ProductListNavigator?
                if (n != null) {
                    (n as ProductListScreen).showMessage(2132082783)
                }
                // Unlike typeId 3, the store is updated before the view model's favorites.
                e.favoriteStore.setLineItems(status.favoritesList?.lineItems ?: emptyList())
                e.updateFavorites(status)
            }
            return
        }
        if (typeId == 21) {
            val status: FavoritesStatus = o as FavoritesStatus
            val e: ProductDetailViewModel = target as ProductDetailViewModel
            if (status.status) {
                val n = e.getNavigator() as ProductDetailNavigator?
                if (n != null) {
                    (n as ProductDetailScreen).showMessage(2132085072)
                }
                e.updateFavorites(status)
                val lineItems: List<FavLineItem?> = status.favoritesList?.lineItems ?: emptyList()
                e.favoriteStore.setLineItems(lineItems)
            }
            return
        }
        // Fallback for every other typeId; its message goes through the view model's own presenter
        // instead of a navigator, so no null check is made.
        val status: FavoritesStatus = o as FavoritesStatus
        val e: FavoriteActionViewModel = target as FavoriteActionViewModel
        val n: MessagePresenter = e.messagePresenter
        if (status.status) {
            n.showMessage(2132085072)
            e.favoriteStore.setLineItems(status.favoritesList?.lineItems ?: emptyList())
            MessageDisplayDefaults.update(n)
        }
    }

    /**
     * Clears the loading flag and, when the response reports a product total, stores that total
     * and a page count. A total page count from the server is used as given; otherwise it is
     * computed: 45 products with no page size gives 45 / 20 = 2.25, rounded up to 3 pages.
     */
    override fun onIdle(idle: SearchIdle) {
        val e: SearchResultsViewModel = target as SearchResultsViewModel
        e.isLoading = false
        val a1: ResponseModel = idle.response
        if (a1.pagination?.totalProducts != null) {
            e.totalProducts = a1.pagination.totalProducts
            val pagination = a1.pagination
            var totalProducts = e.totalProducts
            // A missing or zero page size falls back to 20 items per page
            var pageSize: Int = pagination?.pageSize ?: 20
            // A zero page size is replaced as well, so the division below never divides by zero.
            if (pageSize == 0) {
                pageSize = 20
            }
            var totalPages: Int = pagination?.totalPages
                ?: ceil(totalProducts.toDouble() / pageSize).roundToInt()
            e.totalPages = totalPages
        }
        val pagination: Pagination? = a1.pagination
        if (pagination?.totalProducts != null) {
            pagination.totalProducts
        }
        // The whole response model is logged through its string form after the success prefix.
        val s1: String = "Success" + a1
        Logs.forest.d("Solvelia-> " + s1)
    }

    /**
     * Loading events change nothing; the flag is only cleared in onIdle.
     */
    override fun onLoading(loading: SearchLoading) {
    }

    /**
     * Search errors are ignored, so isLoading keeps whatever value it had.
     */
    override fun onError(error: SearchError) {
    }

    /**
     * Clears loading, then turns each search result into a PlanItem, drops items whose plan code
     * is "trial", and sorts the rest with SelectorComparator(6). A response with no results sets
     * the plans value to null instead of to an empty list.
     */
    override fun onPlansIdle(idle: PlanIdle) {
        val e: PlansViewModel = target as PlansViewModel
        e.loading.setValue(false)
        val a1: ResponseModel = idle.response
        val resultList = a1.results
        val mappedList = if (resultList != null) {
            resultList.map { result: Result ->
                val tg = ProductInfo(result, e.dataManager.preferences, null, e.storeSettings, e.userSession)
                val savingsText = tg.savingsText()
                // A non-empty savings text gets a fixed prefix; a null or empty one becomes an
                // empty string.
                val formattedSavings = if (savingsText?.isNotEmpty() == true) {
                    "Ahorra $savingsText"
                } else {
                    ""
                }
                val sku = result.sku
                // The display name is the non-empty "plan-name" attribute, else the detail name,
                // else an empty string.
                val planNameEn = (result.attributes as? Map<*, *>)?.get("plan-name") as String?
                val displayName = planNameEn?.takeIf { it.isNotEmpty() }
                    ?: result.nameDetail?.name
                    ?: ""
                val caption = tg.priceText
                val captionEs = tg.attribute("subscription-plan-ES")
                // Marks the plan as selected when its "subscription-plan" attribute equals the
                // view model's selectedPlan.
                val isSelected = tg.attribute("subscription-plan") == e.selectedPlan
                val planId = tg.attribute("subscription-plan")
                // A numeric attribute such as "2" gives 2.0f; any text that does not parse gives
                // null.
                val sortingOrder = tg.attribute("sorting-order").toFloatOrNull()
                PlanItem(sku, displayName, formattedSavings, caption, captionEs, isSelected, planId, sortingOrder)
            }
            .filter { it.planCode != "trial" }
            .sortedWith(SelectorComparator(6))
        } else {
            null
        }
        e.plans.setValue(mappedList)
        // Logs zero when the results list is null.
        val resultsSize = resultList?.size ?: 0
        val resultsSizeString = resultsSize.toString()
        Logs.forest.d("PLAN++-> $resultsSizeString")
    }

    /**
     * Passes the error text to the consents view model unchanged.
     */
    override fun onFailure(errorMsg: String) {
        (target as ConsentsViewModel).errorMessage.setValue(errorMsg)
    }

    /**
     * Fills consent fields from the customer detail, then recomputes the consent state. A null
     * detail or missing consents leave an empty related list and an empty template id. Only
     * entries whose isMandatory is true count as mandatory, and updateConsentState runs after all
     * three fields are set.
     */
    override fun onSuccess(o: Any?) {
        val detail = o as CustomerDetail?
        val e = target as ConsentsViewModel
        val consents = detail?.consents
        e.relatedConsents = consents?.relatedConsentStatus?.toMutableList() ?: mutableListOf()
        e.consentTemplateId = detail?.consents?.consentTemplateId ?: ""
        e.mandatoryConsents = e.relatedConsents?.filter { it?.isMandatory == true } ?: emptyList()
        ConsentsViewModel.updateConsentState(e)
    }

    /**
     * Nothing is done at call start; the loading flag is only cleared in the result callbacks
     * below.
     */
    override fun onInitApiCall() {
    }

    /**
     * Clears loading and shows the error on the screen; a null navigator skips the message, and a
     * navigator that is not a DocumentFormActivity throws.
     */
    override fun onApiCallError(o: Any?) {
        val m = o as ApiError?
        val e = target as DocumentFormViewModel
        e.isLoading().set(false)
        val navigator = e.getNavigator() as DocumentFormNavigator?
        if (navigator != null) {
            (navigator as DocumentFormActivity).showApiError(m)
        }
    }

    /**
     * Always clears loading, but a null customer detail leaves status unchanged and does not
     * notify the screen.
     */
    override fun onApiCallSuccess(o: Any?) {
        val detail = o as CustomerDetail?
        val e = target as DocumentFormViewModel
        e.isLoading().set(false)
        if (detail != null) {
            e.status = "called"
            val navigator = e.getNavigator() as DocumentFormNavigator?
            if (navigator != null) {
                (navigator as DocumentFormActivity).onCustomerUpdated()
            }
        }
    }

    /**
     * A transport failure only clears loading; no message is shown to the user.
     */
    override fun onApiFailure(cause: Throwable) {
        val e: DocumentFormViewModel = target as DocumentFormViewModel
        e.isLoading().set(false)
    }

    /**
     * Sets the loading flag that onPlansIdle and onPlansError clear.
     */
    override fun onPlansLoading(loading: PlanLoading) {
        (target as PlansViewModel).loading.setValue(true)
        Logs.forest.d("PLAN++-> Loading")
    }

    /**
     * Clears loading and logs the error message; the plans value is left unchanged.
     */
    override fun onPlansError(error: PlanError) {
        (target as PlansViewModel).loading.setValue(false)
        val s1: String = "PLAN++-> " + error.message
        Logs.forest.d(s1)
    }
}
