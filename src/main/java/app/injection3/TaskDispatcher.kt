/*
 * Packs many small, unrelated behaviours into one class. The integer type chooses which branch
 * each callback runs and how the two untyped slots, first and second, are read. Each constructor
 * sets type and fills the slots with the objects one role needs, and later methods cast the slots
 * back, so a method called on an instance built for another role casts them to the wrong types.
 * Roles include a grouped linked map, a keyed lock table, an HTTP retry loop with conditional
 * cache headers, chunked event stitching, edge response handling, channel batch updates, pager
 * sizing and reactive callback forwarding.
 */
package app.injection3

import app.injection3.AppComponent as AppComponentImpl
import app.airship.AirshipStateHolder
import analytics.ParamBundle
import android.app.PendingIntent
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsetsAnimation
import androidx.lifecycle.ViewModelProvider
import binder.BinderProxy
import cache.KeyedStore
import callbacks.CallbackRegistry
import channel.TagMutation
import checkout.CheckoutViewModel
import io.reactivex.internal.functions.ObjectHelper
import com.google.android.gms.location.LocationRequest
import com.google.firebase.analytics.FirebaseAnalytics
import com.solvelia.addressv2.addressmap.data.model.AddressResponseV2
import com.solvelia.addressv2.addressmap.data.model.PhoneNumberResponse
import com.solvelia.checkoutv2.presentation.SolveliaProductDetailsFragmentV2
import com.solvelia.checkoutv2.presentation.SolveliaProductDetailsFragmentV2_MembersInjector
import com.solvelia.checkoutv2.presentation.quickpay.webviewfragment.QuickPayWebViewFragViewModel
import com.solvelia.checkoutv2.presentation.quickpay.webviewfragment.QuickPayWebViewFragment
import com.solvelia.checkoutv2.presentation.quickpay.webviewfragment.QuickPayWebViewFragment_MembersInjector
import com.solvelia.core.base.showSnackbar
import com.solvelia.customer.model.CustomerDetail
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.order.model.OrderItem
import com.solvelia.order.model.SellerIds
import com.solvelia.ui.checkout.tottusonfazil.di.SolveliaOnFazilModule
import com.solvelia.ui.checkout.tottusonfazil.di.SolveliaOnFazilModule_ProvidesSolveliaProductDetailsViewModelFactory
import com.solvelia.ui.myorders.model.SolveliaStoreModel
import com.solvelia.ui.myorders.orderdetail.OrderDetailActivity
import com.solvelia.ui.myorders.orderdetail.model.OriginalLineItem
import com.solvelia.ui.myorders.orderdetail.model.ProductSummaryItem
import com.urbanairship.UALog
import common.OrderAnalyticsManager
import common.RequestRef
import common.ValueHolder
import completables.CompletableState
import core.AnalyticsEvent
import core.AppConfig
import core.EventTracker
import core.Registry
import app.handlers.CustomerViewModel
import app.handlers.ResponseCallback
import disposables.Handle
import edge.ResponseCompletionCallback
import events.EventBuilder
import failures.AppError
import features.ApiFeature
import app.gesture.DragCallback
import functions.BiMapper
import io.reactivex.functions.Function
import gmsclient.BaseClient
import graphics.EdgeInsets
import handlers.IndexedHandler
import handles.HandleRefs
import helpers.HttpHelper
import helpers.JsonMaps
import helpers.SessionFactory
import http.AuthFailure
import http.BackoffPolicy
import http.ClientFailure
import http.ConnectionFailure
import http.HttpError
import http.HttpLog
import http.HttpResult
import http.NetworkFailure
import http.NetworkRequest
import http.ServerFailure
import http.TimeoutFailure
import com.welderel.base.di.ui.ComponentDIImpl
import injection.MapInjector
import json.PredicateSpec
import json.ValueMap
import listeners.StateListener
import location.LocationClient
import location.LocationService
import location.ParcelWriter
import location.RequestWrapper
import location.StatusCallback
import location.UpdateCallback
import location.UpdateEntity
import location.UpdateRequest
import locks.WriteLock
import logging.LogTree
import logging.Logger
import mapdata.MapReader
import maybes.MaybeState
import net.SessionSource
import notifications.EventNotifier
import ordering.SelectorComparator
import orders.SellerCallbacks
import outline.StringOutlines
import pager.ItemListener
import pager.ScrollableView
import platform.NamedTimer
import platform.UrlStack
import app.signin.ValueListener
import pool.GroupEntry
import pool.PoolKey
import rx.Preconditions
import reactive.CompletionCallback
import reactive.MaybeCallback
import reactive.SingleCallback
import reactive.Stream
import reactive.StreamSource
import reactive.WorkScheduler
import java.util.Map
import render.RenderThreadHost
import render.RequestTask
import requests.ChannelAuth
import requests.HttpRequest
import requests.JsonBody
import requests.RequestResult
import requests.ResponseParsers
import runtime.LogForwarder
import runtime.StateValue
import rxutil.ConsumerAdapter
import shared.HttpSession
import shared.LockPool
import singles.SingleState
import sizing.SizeDelegate
import state.LoadedState
import assurance.PresentationType
import assurance.SessionEvent
import assurance.StatusEntry
import assurance.StatusHolder
import assurance.StatusLevel
import assurance.StitchFailure
import assurance.StitchResult
import assurance.StitchSuccess
import services.AppContextService
import strings.CheckedConcat
import support.EdgeLog
import support.JsonConverter
import support.TextChecks
import tasks.TaskCompletion
import text.Concat
import timing.TimestampedValue
import tracking.TrackingFragment
import tracking.TrackingPresenter
import trace.CenterTrimStrategy
import trimming.TrimStrategy
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.net.MalformedURLException
import java.net.SocketTimeoutException
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Implements many interfaces at once. Overrides shared by several roles switch on type; the others
 * assume the one role that uses them and cast first and second directly.
 */
class TaskDispatcher : ComponentDIImpl,
    ItemListener,
    ResponseCallback,
    StateListener,
    TrimStrategy,
    Function,
    SingleCallback,
    CompletionCallback,
    MaybeCallback,
    DragCallback,
    ValueListener {

    /**
     * Role tag read by the when-blocks in apply, inject, onComplete, onError, onSubscribe,
     * onSuccess and toString, and by the type check in onFailure. A value without its own arm
     * falls to each method's else arm. For example, type 19 reaches the maybe-callback arm of
     * onSuccess and onError but has its own arm in onComplete.
     */
    val type: Int
    /**
     * Mutable because cacheDirectory fills it lazily; every other role sets it once in a
     * constructor.
     */
    var first: Any?
    val second: Any?

    constructor(type: Int, first: Any?, second: Any?) {
        // General form, and together with the swapped form the only way to build types such as 9,
        // 13, 14, 16, 19 and 24. The methods for those types then read first and second as the
        // matching objects.
        this.type = type
        this.first = first
        this.second = second
    }

    /**
     * Same as the general constructor but with first and second in reversed parameter order;
     * swapped is never read and only gives this overload a distinct signature.
     */
    constructor(type: Int, second: Any?, first: Any?, swapped: Boolean) {
        this.type = type
        this.second = second
        this.first = first
    }

    /**
     * Builds default slot contents from the tag alone. 11 gets two empty keyed stores, 17 a head
     * entry plus a key index for the grouped linked map, 18 the safe-key lock map plus a lock
     * pool, and 21 an empty predicate builder. Any other tag, for example 5, gets the two named
     * timers.
     */
    constructor(type: Int) {
        this.type = type
        when (type) {
            11 -> {
                first = KeyedStore(0)
                second = KeyedStore(0)
            }
            // The GroupEntry with a null key is the head of the circular list walked by put, get,
            // removeLast and toString; the HashMap maps each key to its entry.
            17 -> {
                first = GroupEntry(null)
                second = HashMap<Any?, Any?>()
            }
            18 -> {
                first = HashMap<Any?, Any?>()
                second = LockPool(1)
            }
            // build accepts "not" only with a single child, so this "or" default allows any
            // non-empty child list.
            21 -> {
                first = "or"
                second = ArrayList<Any?>()
            }
            else -> {
                first = NamedTimer("ADBReferrerTimer", 4)
                second = NamedTimer("ADBLifecycleTimer", 4)
            }
        }
    }

    /**
     * Channel batch role: first keeps the config that batchUpdate reads for the URL and platform,
     * and second an HTTP session created from its session source.
     */
    constructor(config: AirshipStateHolder) {
        type = 10
        val session = SessionFactory.create(config.sessionSource as SessionSource)
        first = config
        second = session
    }

    /**
     * Trim role: first holds the strategies that trim tries, second the center trim used as the
     * last step when a result is still over the limit.
     */
    constructor(strategies: Array<TrimStrategy>) {
        type = 12
        first = strategies
        second = CenterTrimStrategy(20)
    }

    constructor(presentationType: PresentationType) {
        type = 7
        val appContextService = AppContextService.instance
        val floatingButton = ValueHolder(1)
        first = presentationType
        second = floatingButton
    }

    /**
     * Event stitching role: first is the per-chunkId buffer that handleEvent reads and writes,
     * kept in insertion order, and second receives every finished or unchunked event.
     */
    constructor(notifier: EventNotifier) {
        type = 8
        val queue = LinkedHashMap<String, MutableList<SessionEvent>>()
        first = queue
        second = notifier
    }

    /**
     * HTTP role for performRequest: first executes requests and second is the extra object passed
     * to HttpHelper.readBytes when a response body is read.
     */
    constructor(stack: UrlStack) {
        type = 27
        val pool = com.android.volley.toolbox.a_2()
        first = stack
        second = pool
    }

    /**
     * Cache directory role: first starts null, so cacheDirectory builds the path on its first call
     * and reuses it afterwards.
     */
    constructor(context: Context) {
        type = 28
        second = context
        first = null
    }

    /**
     * Gradient from lists: copies colors and positions pairwise into primitive arrays sized by
     * colors. positions must have at least as many items as colors, or the copy throws
     * IndexOutOfBoundsException.
     */
    constructor(
        colors: ArrayList<Int>,
        positions: ArrayList<Float>
    ) {
        type = 6
        val count = colors.size
        first = IntArray(count)
        second = FloatArray(count)
        for (i in 0 until count) {
            (first as IntArray)[i] = colors[i]
            (second as FloatArray)[i] = positions[i]
        }
    }

    /**
     * Two-color gradient with stops at the ends: colors (c0, c1) sit at positions [0.0, 1.0].
     */
    constructor(color0: Int, color1: Int) {
        type = 6
        first = intArrayOf(color0, color1)
        second = floatArrayOf(0.0f, 1.0f)
    }

    /**
     * Converts both platform bounds to EdgeInsets once, so toString for type 22 can print them as
     * Bounds{lower=... upper=...}.
     */
    constructor(bounds: WindowInsetsAnimation.Bounds) {
        type = 22
        first = EdgeInsets.from(bounds.lowerBound)
        second = EdgeInsets.from(bounds.upperBound)
    }

    /**
     * Three-color gradient with the middle color at the halfway stop 0.5, giving positions [0.0,
     * 0.5, 1.0].
     */
    constructor(color0: Int, color1: Int, color2: Int) {
        type = 6
        first = intArrayOf(color0, color1, color2)
        second = floatArrayOf(0.0f, 0.5f, 1.0f)
    }

    /**
     * Customer role. onSuccess reads first as the id copied into each address phone number and
     * second as the view model to update, while onFailure only logs for this type. The checkout
     * view model argument is not stored.
     */
    constructor(
        checkoutViewModel: CheckoutViewModel,
        customerId: String?,
        response: CustomerViewModel?
    ) {
        type = 4
        first = customerId
        second = response
    }

    /**
     * Injector role for inject: first is the app component and second the injector map provider
     * handed to the per-fragment injector. clientSettings is not stored.
     */
    constructor(component: AppComponentImpl, injectorMapProvider: InjectorMapProvider, clientSettings: location.ClientSettings) {
        type = 0
        first = component
        second = injectorMapProvider
    }

    /**
     * Errors reported by the observed state are ignored.
     */
    override fun onStateError(error: AppError) {
    }

    /**
     * Registers location updates for the PendingIntent in first, using the request in second, and
     * completes taskCompletion through a binder callback. Which of two binder calls is made
     * depends on whether the connected client advertises the callback-capable feature.
     */
    override fun accept(client: Any?, completion: Any?) {
        val taskCompletion = completion as TaskCompletion
        val locationClient: BaseClient = client as LocationClient
        val pendingIntent = first as PendingIntent
        val request = second as LocationRequest
        // Linear search for the feature named location_updates_with_callback. feature ends as null
        // when the list has none, so a missing feature and a version below 1 both fall through to
        // the older call below.
        val features = locationClient.availableFeatures()
        if (features != null) {
            var i = 0
            var feature: ApiFeature?
            while (true) {
                if (i >= features.size) {
                    feature = null
                    break
                }
                feature = features[i]
                if ("location_updates_with_callback" == feature.name) {
                    break
                }
                i++
            }
            if (feature != null && feature.version() >= 1L) {
                val callbackService: BinderProxy = locationClient.service() as LocationService
                // Parcel values are read back in the order they are written, so the sequence here
                // is update request, location request, then the status callback binder.
                val updateRequest = UpdateRequest(3, null, null, pendingIntent, null)
                val statusCallback = StatusCallback(null, taskCompletion)
                val parcel = callbackService.obtainData()
                ParcelWriter.write(parcel, updateRequest)
                ParcelWriter.write(parcel, request)
                parcel.writeStrongBinder(statusCallback)
                callbackService.transact(parcel, 88)
                return
            }
        }
        // Older path: wraps the request and tags the entity with a string built from the
        // PendingIntent hash code.
        val service: BinderProxy = locationClient.service() as LocationService
        val requestWrapper = RequestWrapper(request, null, false, false, false, false, Long.MAX_VALUE)
        val updateCallback = UpdateCallback(null, taskCompletion)
        val hashCode = pendingIntent.hashCode()
        // Capacity is the digit count plus 14, the length of "PendingIntent@". For hash 12345 that
        // is 19 and the tag reads PendingIntent@12345; a negative hash also counts its minus sign,
        // because toString includes it.
        val capacity = hashCode.toString().length + 14
        val tag = StringOutlines.appendNumber(StringBuilder(capacity), "PendingIntent@", hashCode)
        val updateEntity = UpdateEntity(1, requestWrapper, null, null, pendingIntent, updateCallback, tag)
        val parcel = service.obtainData()
        ParcelWriter.write(parcel, updateEntity)
        service.transact(parcel, 59)
    }

    /**
     * Function role by type. 13 timestamps each value, 24 delegates to a BiMapper with second as
     * its first argument, and every other type treats value as a stream to run through the
     * selector function in first.
     */
    override fun apply(value: Any?): Any? {
        when (type) {
            13 -> {
                val unit = first as TimeUnit
                // Time is read in the unit stored in first, and TimestampedValue keeps both the
                // number and that unit.
                val time = WorkScheduler.now(unit)
                return TimestampedValue(value, time, unit)
            }
            24 -> return (first as BiMapper).apply(second, value)
            else -> {
                val stream = value as Stream
                val source = (first as Function).apply(stream)
                // The selector's result must be non-null: requireNonNull throws with this message
                // before wrap is reached. The wrapped source is then observed on the scheduler in
                // second.
                ObjectHelper.requireNonNull(source, "The selector returned a null ObservableSource")
                return Stream.wrap(source as StreamSource).observeOn(second as WorkScheduler)
            }
        }
    }

    /**
     * Forwards demand to the drag callback in first, calling it directly only when already on the
     * render thread of second.
     */
    override fun request(n: Long) {
        val renderer = second as RenderThreadHost
        if (renderer.thread == Thread.currentThread()) {
            (first as DragCallback).request(n)
            return
        }
        // From any other thread, a RequestTask carrying this object and n is posted to the
        // renderer's worker queue instead of calling directly.
        renderer.worker.queue.post(RequestTask(this, n))
    }

    /**
     * Validates the predicate builder (type 21) before creating the spec; first is the operator
     * string and second the child list. "not" with two children throws, and any operator with no
     * children throws. For example "or" with [] fails, while "not" with one child passes.
     */
    fun build(): PredicateSpec {
        val children = second as ArrayList<*>
        if ((first as String) == "not" && children.size > 1) {
            throw IllegalArgumentException(
                "`NOT` predicate type only supports a single matcher or predicate.")
        }
        if (children.isEmpty()) {
            throw IllegalArgumentException("Predicate must contain at least 1 matcher or child predicate.")
        }
        return PredicateSpec(this)
    }

    /**
     * Spacing comes straight from the pager in second, as it does in leadingSpacing.
     */
    override fun trailingSpacing(): Int = (second as ScrollableView).trailingSpacing

    /**
     * Computes the volley subfolder of the context cache dir once and stores it in first. It only
     * builds the File path and does not create the directory.
     */
    fun cacheDirectory(): File {
        if (first as File? == null) {
            first = File((second as Context).cacheDir, "volley")
        }

        return first as File
    }

    /**
     * Stack traces of at most 1024 frames come back untouched. Longer ones go through the first
     * strategy in first, and if that result is still over 1024 frames, through the center trim in
     * second. For example, 2000 frames go to strategies[0]; if that returns 1500, the center trim
     * runs on those.
     */
    override fun trim(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        if (elements.size <= 1024) {
            return elements
        }
        val strategies = first as Array<TrimStrategy>
        var trimmed = elements
        for (i in 0 until 1) {
            val strategy = strategies[i]
            if (trimmed.size <= 1024) {
                break
            }
            trimmed = strategy.trim(elements)
        }
        if (trimmed.size > 1024) {
            return (second as CenterTrimStrategy).trim(trimmed)
        }
        return trimmed
    }

    /**
     * Reads a value from the grouped linked map (type 17). A missing key gets a new empty entry in
     * the index. When an entry already exists, offer is called on the passed key and the stored
     * entry is used.
     */
    fun get(key: PoolKey): Any? {
        val entries = second as HashMap<PoolKey, GroupEntry>
        var entry = entries[key]
        if (entry == null) {
            entry = GroupEntry(key)
            entries[key] = entry
        } else {
            key.offer()
        }

        // unlink the entry and move it right behind the head
        val prev = entry.prev
        prev.next = entry.next
        entry.next.prev = prev
        // Moving read keys to the front leaves keys that are rarely read toward the tail, where
        // removeLast starts.
        val head = first as GroupEntry
        entry.prev = head
        entry.next = head.next
        entry.next.prev = entry
        entry.prev.next = entry

        // Values are popped from the end of the list, so the most recently put value for a key
        // comes back first: put(k,a), put(k,b), then get(k) returns b. An entry with no values
        // still moves to the front, and the call returns null.
        val values = entry.values
        var size = values?.size ?: 0
        if (size > 0) {
            size--
            return entry.values.removeAt(size)
        }
        return null
    }

    /**
     * Handles an error body for the edge request whose id is held in first, passing error arrays
     * to the handler taken from second with true as the last argument.
     */
    fun handleErrorResponse(response: String?) {
        val handler = (second as com.adobe.marketing.mobile.k_2).d
        val requestId = (first as RequestRef).id as String?
        if (response == null) {
            EdgeLog.debug("Edge", "NetworkResponseHandler",
                "Received null error response content, request id (%s)", requestId)
            return
        }

        val json: JSONObject
        try {
            json = JSONObject(response)
            EdgeLog.debug("Edge", "NetworkResponseHandler",
                "Processing server error response: %s", json.toString(2))
            // A body without an errors key is treated as a single error: the whole object becomes
            // the only item of a new array, so {"title":"x"} becomes [{"title":"x"}].
            if (!json.has("errors")) {
                val errorsArray = JSONArray()
                errorsArray.put(json)
                handler.c(requestId, errorsArray, true)
                return
            }
        } catch (e: JSONException) {
            // A body that does not parse is only logged and never reaches the handler.
            EdgeLog.warning("Edge", "NetworkResponseHandler",
                "The conversion to JSONObject failed for server response: (%s), request id (%s) with error: %s",
                response,
                requestId,
                e.localizedMessage)
            return
        }

        // If errors exists but is not an array, getJSONArray throws and the body is dropped
        // without a log.
        try {
            handler.c(requestId, json.getJSONArray("errors"), true)
        } catch (e: JSONException) {
        }
    }

    /**
     * Chooses a fragment injector by type: 0 order tracking, 1 quick pay web view, and anything
     * else product details, for which second must be the module cast below.
     */
    override fun inject(target: Any?) {
        when (type) {
            0 -> OrderTrackingFragmentInjector(first as AppComponentImpl, second).inject(target as Any)
            1 -> QuickPayWebViewFragmentInjector(first as AppComponentImpl, second).inject(target as Any)
            else -> SolveliaProductDetailsFragmentV2Injector(first as AppComponentImpl, second as SolveliaOnFazilModule)
                .inject(target as Any)
        }
    }

    /**
     * Sends events straight to the notifier unless their metadata has both chunkId and
     * chunkSequenceNumber. Chunks are buffered per chunkId until their count equals chunkTotal;
     * they are then sorted, their chunkData strings joined and parsed as one JSON payload. For
     * example, with chunkTotal 3 and chunks arriving 2, 3, 1, nothing is sent until the third
     * arrives. The single event built then uses the type, vendor and timestamp of the first chunk
     * after sorting.
     */
    fun handleEvent(event: SessionEvent) {
        val notifier = second as EventNotifier
        val queue = first as LinkedHashMap<String, MutableList<SessionEvent>>
        val metadata = event.metadata
        val chunked: Boolean
        if (metadata != null) {
            val chunkId = metadata["chunkId"] as String?
            val sequenceNumber = metadata["chunkSequenceNumber"] as Int?
            chunked = chunkId != null && sequenceNumber != null
        } else {
            chunked = false
        }
        if (!chunked) {
            notifier.deliver(event)
            return
        }

        val chunkId = metadata!!["chunkId"] as String?
        if (chunkId != null) {
            // A chunked event without chunkTotal is neither buffered nor delivered.
            val chunkTotal = metadata["chunkTotal"] as Int?
            if (chunkTotal != null) {
                var chunks = queue[chunkId]
                if (chunks == null) {
                    chunks = ArrayList()
                }
                chunks.add(event)
                // Stitching happens only when the count equals chunkTotal exactly. The buffer
                // entry is removed afterwards whether stitching worked or not, so a later chunk
                // with the same id starts a new list.
                if (chunks.size == chunkTotal) {
                    val result: StitchResult
                    if (chunks.isEmpty()) {
                        result = StitchFailure(Exception("No events to stitch"))
                    } else {
                        EdgeLog.trace("Assurance", "EventStitcher", "Stitching " + chunks.size + " events")
                        if (chunks.size > 1) {
                            chunks.sortWith(SelectorComparator(11))
                        }
                        val eventType = chunks[0].type
                        val vendor = chunks[0].vendor
                        val timestamp = chunks[0].timestamp
                        val builder = StringBuilder()
                        for (chunk in chunks) {
                            val chunkData = chunk.payload["chunkData"] as String?
                            if (chunkData != null) {
                                // Each piece passes through UTF-8 bytes before it is appended. The
                                // joined text must be complete JSON; otherwise the JSONException
                                // becomes a StitchFailure, which is logged instead of delivered.
                                val charset = Charsets.UTF_8
                                val bytes = chunkData.toByteArray(charset)
                                builder.append(String(bytes, charset))
                            }
                        }
                        result = try {
                            val payload = JsonConverter.toMap(JSONObject(builder.toString()))
                            StitchSuccess(SessionEvent(vendor, eventType, null, payload, timestamp))
                        } catch (e: JSONException) {
                            StitchFailure(e)
                        }
                    }
                    if (result is StitchSuccess) {
                        notifier.deliver(result.event)
                    } else if (result is StitchFailure) {
                        val builder = com.google.android.gms.internal.measurement.D2_2.s(
                            "Failed to stitch events for chunkId: ", chunkId, " due to: ")
                        EdgeLog.error("Assurance", "EventStitcher",
                            androidx.fragment.app.z_2.x(result.error as Exception, builder))
                    }
                    queue.remove(chunkId)
                    return
                }
                // An incomplete set is stored back, which also registers a list newly created
                // above.
                queue[chunkId] = chunks
            }
        }
    }

    /**
     * Processes a successful edge response body for the request id in first. Null and unparseable
     * bodies are logged and dropped, and an empty object {} parses but skips all three steps. The
     * handle, errors and warnings arrays are each read in their own try block, so warnings are
     * still passed on when a body has no handle array.
     */
    fun handleResponse(response: String?) {
        val handler = (second as com.adobe.marketing.mobile.k_2).d
        val requestId = (first as RequestRef).id as String?
        if (response == null) {
            EdgeLog.debug("Edge", "NetworkResponseHandler",
                "Received null response content for request id (%s)", requestId)
            return
        }

        val json: JSONObject
        try {
            json = JSONObject(response)
            EdgeLog.debug("Edge", "NetworkResponseHandler", "Received server response:\n%s", json.toString(2))
        } catch (e: JSONException) {
            EdgeLog.warning("Edge", "NetworkResponseHandler",
                "The conversion to JSONObject failed for server response: (%s), request id (%s) with error: %s",
                response,
                requestId,
                e.localizedMessage)
            return
        }

        try {
            if (json.length() != 0) {
                var outdated = false
                // The outdated flag is computed under the lock on handler.b from the first waiting
                // entry for this request id. A null id, or no waiting entries, leaves it false.
                if (requestId != null) {
                    synchronized(handler.b) {
                        val waitingEvents = handler.a[requestId] as List<*>?
                        if (waitingEvents != null && !waitingEvents.isEmpty()) {
                            outdated = (waitingEvents[0] as com.adobe.marketing.mobile.n_2).f < handler.e
                        }
                    }
                }
                handler.f(requestId, json.getJSONArray("handle"), outdated)
            }
        } catch (e: JSONException) {
        }
        try {
            if (json.length() != 0) {
                // Errors are passed with true as the last argument and warnings with false, the
                // same flag handleErrorResponse uses for errors.
                handler.c(requestId, json.getJSONArray("errors"), true)
            }
        } catch (e: JSONException) {
        }
        try {
            if (json.length() != 0) {
                handler.c(requestId, json.getJSONArray("warnings"), false)
            }
        } catch (e: JSONException) {
        }
    }

    /**
     * Runs one request through the URL stack in first and loops until a result is returned or an
     * exception escapes. Each pass either returns a result (2xx or 304) or classifies the failure,
     * updates the retry policy and tries again. attemptStartTime is taken once before the loop, so
     * the logged lifetime grows across retries.
     */
    fun performRequest(request: NetworkRequest): HttpResult {
        val attemptStartTime = SystemClock.elapsedRealtime()
        while (true) {
            var json: ByteArray? = null
            var httpResponse: com.android.volley.toolbox.a_2? = null
            val failure: IOException = try {
                val cacheEntry = request.cacheEntry
                val responseHeaders: Map<String, String>
                // Conditional headers come only from a cached entry: its etag becomes
                // If-None-Match, and a positive lastModified becomes If-Modified-Since. A
                // lastModified of 0 adds nothing.
                if (cacheEntry == null) {
                    responseHeaders = Collections.emptyMap()
                } else {
                    val headers = HashMap<String, String>()
                    val etag: String? = cacheEntry.etag
                    if (etag != null) {
                        headers["If-None-Match"] = etag
                    }

                    val lastModified = cacheEntry.lastModified
                    if (lastModified > 0L) {
                        // Locale.US and the GMT zone keep day names, month names and the hour
                        // independent of device settings. For example, lastModified 1000 formats
                        // as Thu, 01 Jan 1970 00:00:01 GMT.
                        val df: DateFormat = SimpleDateFormat(
                            "EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US)
                        df.timeZone = TimeZone.getTimeZone("GMT")
                        headers["If-Modified-Since"] = df.format(Date(lastModified))
                    }

                    responseHeaders = headers
                }

                httpResponse = (first as UrlStack).execute(request, responseHeaders)
                val statusCode: Int = httpResponse.a
                val responseHeadersList = Collections.unmodifiableList(httpResponse.b)
                // 304 means the cached copy is still valid, so the result is built from the
                // request and the new headers without reading a body.
                if (statusCode == 304) {
                    SystemClock.elapsedRealtime()
                    return HttpHelper.notModifiedResponse(request, responseHeadersList)
                }

                // A missing body stream is treated as an empty byte array, not as a failure.
                val responseContents = httpResponse.d as InputStream?
                json = if (responseContents == null) {
                    ByteArray(0)
                } else {
                    HttpHelper.readBytes(responseContents, httpResponse.c, second as com.android.volley.toolbox.a_2)
                }

                val requestLifetime = SystemClock.elapsedRealtime() - attemptStartTime
                // Logs every response when HTTP logging is on, and slow ones (over 3000 ms since
                // the first attempt) even when it is off.
                if (HttpLog.enabled || requestLifetime > 3000L) {
                    HttpLog.debug("HTTP response for request=<%s> [lifetime=%d], [size=%s], [rc=%d], [retryCount=%s]",
                        request, requestLifetime, json?.size ?: "null",
                        statusCode, (request.retryPolicy as BackoffPolicy).retryCount)
                }

                // Non-2xx codes are turned into an IOException so they share the catch and
                // classification below. Because json and httpResponse are already set, the
                // status-based branches can tell them apart from transport errors.
                if (statusCode < 200 || statusCode > 299) {
                    throw IOException()
                }

                SystemClock.elapsedRealtime()
                return HttpResult(statusCode, json, false, responseHeadersList)
            } catch (e: IOException) {
                e
            }

            // Timeouts retry as "socket", and a bad URL aborts with RuntimeException. With a
            // response and a read body, 401 and 403 retry as "auth", other 4xx codes throw
            // ClientFailure, and 5xx codes retry as "server" only when the request allows it; any
            // other code throws ServerFailure. A response with no read body retries as "network",
            // and no response at all retries as "connection" only if allowed. So a 503 with
            // retries allowed loops, while a 404 throws at once.
            val retry: ValueHolder
            if (failure is SocketTimeoutException) {
                retry = ValueHolder(18, "socket", TimeoutFailure())
            } else {
                if (failure is MalformedURLException) {
                    throw RuntimeException("Bad URL " + request.url, failure)
                }
                if (httpResponse != null) {
                    val statusCode: Int = httpResponse.a
                    HttpLog.error("Unexpected response code %d for %s", statusCode, request.url)
                    if (json != null) {
                        val responseHeadersList = Collections.unmodifiableList(httpResponse.b)
                        SystemClock.elapsedRealtime()
                        val networkResponse = HttpResult(statusCode, json, false, responseHeadersList)
                        if (statusCode != 401 && statusCode != 403) {
                            if (statusCode in 400..499) {
                                throw ClientFailure(networkResponse)
                            }

                            if (statusCode !in 500..599 || !request.shouldRetryServerErrors()) {
                                throw ServerFailure(networkResponse)
                            }

                            retry = ValueHolder(18, "server", ServerFailure(networkResponse))
                        } else {
                            retry = ValueHolder(18, "auth", AuthFailure(networkResponse))
                        }
                    } else {
                        retry = ValueHolder(18, "network", NetworkFailure())
                    }
                } else {
                    if (!request.shouldRetryConnectionErrors()) {
                        throw ConnectionFailure(failure)
                    }

                    retry = ValueHolder(18, "connection", ConnectionFailure())
                }
            }

            // Each retry increments retryCount and grows the policy timeout by its multiplier, so
            // 2500 ms with multiplier 1.0 becomes 5000. Once the count passes maxRetries, the
            // stored error is rethrown after a giveup marker. With maxRetries 1, the first failure
            // retries and the second gives up. The marker shows request.timeoutMs as read before
            // the policy changed.
            val reqStr = retry.key as String
            val retryPolicy = request.retryPolicy
            val oldTimeout = request.timeoutMs
            try {
                val error = retry.value as HttpError
                val policy = retryPolicy as BackoffPolicy
                val attempt = ++policy.retryCount
                val currentTimeout = policy.timeoutMs
                policy.timeoutMs = currentTimeout + (currentTimeout * policy.multiplier).toInt()
                if (attempt > policy.maxRetries) {
                    throw error
                }
            } catch (e: HttpError) {
                request.addMarker("$reqStr-timeout-giveup [timeout=$oldTimeout]")
                throw e
            }
            request.addMarker("$reqStr-retry [timeout=$oldTimeout]")
        }
    }

    /**
     * Page height for the pager in second, with first supplying the fallback measurement. An
     * explicit positive height is used as is, while 0 and WRAP_CONTENT fall back to the measured
     * height.
     */
    override fun measureHeight(): Int {
        val target = (first as SizeDelegate).target as ScrollableView
        val viewPager = second as ScrollableView
        val height = viewPager.pageHeight
        // a match-parent page fills the parent minus its padding and the pager's margins
        if (height == ViewGroup.LayoutParams.MATCH_PARENT) {
            // A parent that is not a View, or a parent that wraps its own content, gives no fixed
            // size, so the measured height is used.
            val parent = viewPager.parent as? View ?: return target.measuredHeight

            val lpParent = parent.layoutParams
            if (lpParent != null && lpParent.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                return target.measuredHeight
            }

            val paddingTop = parent.paddingTop
            val totalPadding = parent.paddingBottom + paddingTop

            val margin = (viewPager.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                it.topMargin + it.bottomMargin
            } ?: 0

            // Parent height 1000 with padding 20 top and 20 bottom and pager margins 8 and 8 gives
            // 1000 - 16 - 40 = 944.
            return parent.height - margin - totalPadding
        }
        if (height != 0 && height != ViewGroup.LayoutParams.WRAP_CONTENT) {
            return height
        }
        return target.measuredHeight
    }

    /**
     * Width always fills the parent minus its horizontal padding and the pager's left and right
     * margins. For example, 1080 with 16 px padding per side and no margins gives 1048. A parent
     * that is not a View, or a wrap_content parent, uses the delegate's own measurement.
     */
    override fun measureWidth(): Int {
        val target = first as SizeDelegate
        val viewPager = second as ScrollableView
        val parent = viewPager.parent as? View ?: return target.measureWidth()

        val lpParent = parent.layoutParams
        if (lpParent != null && lpParent.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
            return target.measureWidth()
        }

        val paddingStart = parent.paddingLeft
        val totalPadding = parent.paddingRight + paddingStart

        val margin = (viewPager.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.leftMargin + it.rightMargin
        } ?: 0

        return parent.width - margin - totalPadding
    }

    /**
     * Adds a value under key in the grouped linked map. A new key gets an entry linked at the
     * tail, just before the head, so removeLast visits it first until a get moves it forward. An
     * existing key keeps its position, and offer is called on the passed key. Values for one key
     * pile up in a list created on first use.
     */
    fun put(key: PoolKey, value: Any?) {
        val entries = second as HashMap<PoolKey, GroupEntry>
        var entry = entries[key]
        if (entry == null) {
            entry = GroupEntry(key)
            entry.prev = entry
            // link the new entry as the last one, before the head
            val head = first as GroupEntry
            entry.prev = head.prev
            entry.next = head
            head.prev = entry
            entry.prev.next = entry
            entries[key] = entry
        } else {
            key.offer()
        }

        if (entry.values == null) {
            entry.values = ArrayList()
        }

        entry.values.add(value)
    }

    /**
     * Completion by type: 16 and 19 forward to their callbacks. Every other type treats first as
     * the request reference and second as the edge holder, and finishes all events waiting for
     * that request.
     */
    override fun onComplete() {
        when (type) {
            16 -> {
                (second as CompletionCallback).onComplete()
            }
            19 -> {
                (first as MaybeCallback).onComplete()
            }
            else -> {
                val handler = (second as com.adobe.marketing.mobile.k_2).d
                val requestId = (first as RequestRef).id as String?
                val callbacks: List<*>? = if (TextChecks.isNullOrEmpty(requestId)) {
                    null
                } else {
                    synchronized(handler.b) {
                        handler.a.remove(requestId) as List<*>?
                    }
                }
                if (callbacks != null) {
                    for (event in callbacks as List<com.adobe.marketing.mobile.n_2>) {
                        val registry: CallbackRegistry = com.adobe.marketing.mobile.d_2.a
                        val eventId = event.b
                        val responses = registry.responses as ConcurrentHashMap<String, Any?>
                        if (!TextChecks.isNullOrEmpty(eventId)) {
                            // The callback is removed before it runs, so each request event id is
                            // completed at most once. Stored responses default to an empty list,
                            // and an exception from the callback is only logged.
                            val callback = (registry.callbacks as ConcurrentHashMap<String, Any?>)
                                .remove(eventId) as ResponseCompletionCallback?
                            if (callback != null) {
                                var handles = responses[eventId] as List<Any?>?
                                try {
                                    if (handles == null) {
                                        handles = ArrayList()
                                    }
                                    callback.onComplete(handles)
                                } catch (e: Exception) {
                                    EdgeLog.warning("Edge", "CompletionCallbacksManager",
                                        "Exception thrown when invoking completion callback for request event id %s: %s",
                                        eventId, Log.getStackTraceString(e))
                                }
                                EdgeLog.trace("Edge", "CompletionCallbacksManager",
                                    Concat.of("Removing callback for Edge response with request event id ", eventId))
                            }
                            // Responses for the id are dropped even when no callback was
                            // registered.
                            responses.remove(eventId)
                        }
                        // When the original event's request data sets sendCompletion, a
                        // content-complete event chained to that event is dispatched.
                        if (MapReader.flag(
                                "sendCompletion",
                                MapReader.optTyped(Any::class.java, event.e, "request", null)
                            )
                        ) {
                            val data = HashMap<String, Any?>()
                            com.adobe.marketing.mobile.A_2.a(requestId, null, data)
                            val builder = EventBuilder(
                                "AEP Response Complete", "com.adobe.eventType.edge",
                                "com.adobe.eventSource.contentComplete", null
                            )
                            builder.setData(data)
                            builder.chainTo(event)
                            com.adobe.marketing.mobile.e_2.c(builder.build())
                        }
                    }
                }
            }
        }
    }

    /**
     * Errors go to the callback in second for the single (14) and completable (16) roles, and to
     * first for every other type.
     */
    override fun onError(e: Throwable) {
        when (type) {
            14 -> {
                (second as SingleCallback).onError(e)
            }
            16 -> {
                (second as CompletionCallback).onError(e)
            }
            else -> {
                (first as MaybeCallback).onError(e)
            }
        }
    }

    /**
     * Type 4 only logs. Any other type treats first as the order detail activity: it closes the
     * progress dialog, shows a snackbar and switches the view model to its error state with error
     * text and an action label.
     */
    override fun onFailure(errorMsg: String) {
        if (type != 4) {
            val activity = first as OrderDetailActivity
            activity.dismissProgressDialog()
            activity.showSnackbar(2132084589)
            val errorText = activity.getString(2132085858)
            activity.viewModel().errorVisible.i(true)
            activity.viewModel().errorText.i(errorText)
            activity.viewModel().errorActionText.i(activity.getString(2132085841))
        } else {
            val message = CheckedConcat.of(errorMsg, "errorMsg", "onFailure ", errorMsg)
            val args = arrayOf<Any>()
            LogForwarder.forward(args, 0, Logger.instance)
        }
    }

    /**
     * Handles are attached to the state in first for types 14 and 16; every other type uses
     * attachOnce on the state in second.
     */
    override fun onSubscribe(handle: Handle) {
        when (type) {
            14 -> {
                HandleRefs.attach(first as SingleState, handle)
            }
            16 -> {
                HandleRefs.attach(first as CompletableState, handle)
            }
            else -> {
                HandleRefs.attachOnce(second as MaybeState, handle)
            }
        }
    }

    /**
     * Success by type: 4 stores customer details, 9 renders an order on the detail activity, 14
     * forwards to the single callback in second, and every other type goes to the maybe callback
     * in first.
     */
    override fun onSuccess(value: Any?) {
        when (type) {
            4 -> {
                val detail = value as CustomerDetail?
                if (detail != null) {
                    val customerId = first as String?
                    val viewModel = second as CustomerViewModel
                    val addresses = detail.addresses
                    if (addresses != null) {
                        for (address: AddressResponseV2 in addresses) {
                            address.setPhoneNumber(PhoneNumberResponse(customerId))
                        }
                    }
                    viewModel.updateState(LoadedState(), detail)
                    val args = arrayOf<Any>()
                    LogForwarder.forward(args, 0, Logger.instance)
                }
            }
            9 -> {
                val item = value as OrderItem?
                val activity = first as OrderDetailActivity
                // The progress dialog closes even for a null order, but nothing else is updated in
                // that case.
                activity.dismissProgressDialog()
                if (item != null) {
                    val orderId = second as String
                    activity.orderItem = item
                    activity.viewModel().orderLiveData.setValue(activity.orderItem)
                    activity.deliveryAdapter?.update(item)
                    activity.viewModel().contentVisible.i(true)
                    // In edit mode, the delivery whose number matches the activity's is looked up;
                    // with several matches the last one wins. deliveryNumber is then read again
                    // from deliveryIndex, so it follows the chosen delivery.
                    if (activity.editMode && activity.editAllowed == true) {
                        item.shippingInfo?.deliveries?.forEachIndexed { i, delivery ->
                            if (delivery.deliveryNumber == activity.deliveryNumber) {
                                activity.deliveryIndex = i
                                activity.deliveryId = delivery.id
                            }
                        }
                    }
                    activity.deliveryNumber = item.shippingInfo?.deliveries?.get(activity.deliveryIndex)?.deliveryNumber
                    activity.refreshViews()
                    val m = activity.viewModel()
                    val v0 = activity.deliveryIndex
                    // The seller lookup runs only when the seller image or name is still empty.
                    if ((m.sellerImage.d as CharSequence?).isNullOrEmpty() ||
                        (m.sellerName.d as CharSequence?).isNullOrEmpty()
                    ) {
                        val sellerIds2 = ArrayList<SellerIds>()
                        val lineItems = item.lineItems
                        if (lineItems != null) {
                            for (lineItem in lineItems) {
                                try {
                                    val attributes = lineItem.variant?.attributes
                                    if (attributes != null && !attributes.isEmpty()) {
                                        // first throws NoSuchElementException when no attribute is
                                        // named sellerid. That line item is then skipped and
                                        // logged, and the loop continues.
                                        val sellerValue = lineItem.variant?.attributes
                                            ?.first { it.name.contentEquals("sellerid") }?.value
                                        val sellerId = sellerValue.toString()
                                        val sku = lineItem.variant?.sku
                                        if (!(sellerId.isEmpty() || sellerId.isBlank()) && sku != null) {
                                            if (!(sku.isEmpty() || sku.isBlank())) {
                                                sellerIds2.add(SellerIds(sellerId, sku))
                                            }
                                        }
                                    }
                                } catch (e: NoSuchElementException) {
                                    LogTree.log()
                                }
                            }
                        }
                        item.sellerIds = sellerIds2
                        // For the current delivery, the first line item whose product equals a
                        // collected sku sets the seller id. Once bestId has changed, later items
                        // are not checked, and with no match the initial id stays.
                        val delivery = item.shippingInfo?.deliveries?.get(v0)
                        if (delivery != null) {
                            val usedIds = ArrayList<String?>()
                            var bestId = "20508565934"
                            val deliveryLineItems = delivery.lineItems
                            if (deliveryLineItems != null) {
                                for (deliveryLineItem in deliveryLineItems) {
                                    if ("20508565934" == bestId) {
                                        val matching = sellerIds2.find {
                                            it.sku == deliveryLineItem.product
                                        }
                                        if (matching != null) {
                                            bestId = matching.id
                                        }
                                    }
                                }
                            }
                            delivery.sellerId = bestId
                            usedIds.add(delivery.sellerId)

                            // Only this one id is sent to fetchSellers. The success and error
                            // consumers wrap SellerCallbacks around the same IndexedHandler.
                            val handler = IndexedHandler(m, 25)
                            val result = m.sellerRepository.fetchSellers(usedIds)
                            val onSuccess = SellerCallbacks(m, handler)
                            val successConsumer = ConsumerAdapter(onSuccess, 3)
                            val onError = SellerCallbacks(handler)
                            result.subscribe(successConsumer, ConsumerAdapter(onError, 4))
                        }
                    }
                    val state = activity.viewModel().buildProductSummary(item, activity.deliveryIndex,
                        activity.filterOptions, activity.preferencesHelper)
                    val deliveryData = ArrayList(state)
                    val deletedItems = activity.findDeletedProducts(ArrayList(deliveryData))

                    // Deleted products are reported as one analytics event whose id, name,
                    // quantity and price fields are comma-joined, so ids a1 and b2 become "a1,
                    // b2". Empty joins are left out of the bundle.
                    if (deletedItems.isNotEmpty()) {
                        val analyticsManager: OrderAnalyticsManager = activity.orderAnalyticsManager
                        val id = deletedItems.map { it.id }.joinToString(", ")
                        val name = deletedItems.map { it.name }.joinToString(", ")
                        val quantity = deletedItems.map { it.quantity }.joinToString(", ")
                        val price = deletedItems.map { it.totalPrice }.joinToString(", ")

                        val firebaseAnalytics = analyticsManager.firebaseAnalytics as FirebaseAnalytics
                        val event = AnalyticsEvent.APP_UPDATE
                        val parameters = ParamBundle(22)
                        val locale = Locale.ROOT
                        StringOutlines.putLowercase("screenload", locale, "toLowerCase(...)", parameters, "action")
                        StringOutlines.putLowercase("orders", locale, "toLowerCase(...)", parameters, "layer")
                        StringOutlines.putLowercase("product_deleted", locale, "toLowerCase(...)", parameters, "label")
                        if (id.isNotEmpty()) StringOutlines.putLowercase(id, locale, "toLowerCase(...)", parameters, "deleted_products_id")
                        if (name.isNotEmpty()) StringOutlines.putLowercase(name, locale, "toLowerCase(...)", parameters, "deleted_products_name")
                        if (quantity.isNotEmpty()) StringOutlines.putLowercase(quantity, locale, "toLowerCase(...)", parameters, "deleted_product_qty")
                        if (orderId.isNotEmpty()) StringOutlines.putLowercase(orderId, locale, "toLowerCase(...)", parameters, "deleted_order_id")
                        if (price.isNotEmpty()) StringOutlines.putLowercase(price, locale, "toLowerCase(...)", parameters, "deleted_products_price")

                        firebaseAnalytics.logEvent("user_interaction", parameters.bundle as Bundle)
                    }

                    // Items with status replaced are reported in a second event. It lists both the
                    // replaced items and the original line items carried by those entries.
                    // Replacement ids use joinToString's default separator, which is also ", ".
                    val products = ArrayList(ArrayList(state))
                    val destination = ArrayList<ProductSummaryItem>()
                    for (element in products) {
                        if ((element as ProductSummaryItem).status == "replaced") {
                            destination.add(element)
                        }
                    }

                    val replacedItems = ArrayList(destination)
                    if (replacedItems.isNotEmpty()) {
                        val substitutedIds = replacedItems.map { it.id }.joinToString(", ")
                        val substitutedNames = replacedItems.map { it.name }.joinToString(", ")
                        val substitutedQuantities = replacedItems.map { it.quantity }.joinToString(", ")
                        val substitutedPrices = replacedItems.map { it.totalPrice }.joinToString(", ")
                        val replacementItems = replacedItems.flatMap {
                            it.originalLineItems ?: emptyList<OriginalLineItem>()
                        }
                        val replacementIds = replacementItems.mapNotNull { it.productId }.joinToString()
                        val replacementNames = replacementItems.mapNotNull { it.name?.catName }.joinToString(", ")
                        val replacementQuantities = replacementItems.mapNotNull { it.quantity }.joinToString(", ")
                        val replacementPrices = replacementItems.map { it.totalPrice?.centAmount.toString() }.joinToString(", ")

                        val analyticsManager: OrderAnalyticsManager = activity.orderAnalyticsManager
                        val firebaseAnalytics = analyticsManager.firebaseAnalytics as FirebaseAnalytics
                        val event = AnalyticsEvent.APP_UPDATE
                        val parameters = ParamBundle(22)
                        val locale = Locale.ROOT
                        StringOutlines.putLowercase("screenload", locale, "toLowerCase(...)", parameters, "action")
                        StringOutlines.putLowercase("orders", locale, "toLowerCase(...)", parameters, "layer")
                        StringOutlines.putLowercase("replacement_product", locale, "toLowerCase(...)", parameters, "label")
                        if (substitutedIds.isNotEmpty()) StringOutlines.putLowercase(substitutedIds, locale, "toLowerCase(...)", parameters, "substituted_products_id")
                        if (substitutedNames.isNotEmpty()) StringOutlines.putLowercase(substitutedNames, locale, "toLowerCase(...)", parameters, "substituted_products_name")
                        if (substitutedQuantities.isNotEmpty()) StringOutlines.putLowercase(substitutedQuantities, locale, "toLowerCase(...)", parameters, "substituted_product_qty")
                        if (substitutedPrices.isNotEmpty()) StringOutlines.putLowercase(substitutedPrices, locale, "toLowerCase(...)", parameters, "substituted_products_price")
                        if (replacementIds.isNotEmpty()) StringOutlines.putLowercase(replacementIds, locale, "toLowerCase(...)", parameters, "substitutedby_products_id")
                        if (replacementNames.isNotEmpty()) StringOutlines.putLowercase(replacementNames, locale, "toLowerCase(...)", parameters, "substitutedby_products_name")
                        if (replacementQuantities.isNotEmpty()) StringOutlines.putLowercase(replacementQuantities, locale, "toLowerCase(...)", parameters, "substitutedby_product_qty")
                        if (replacementPrices.isNotEmpty()) StringOutlines.putLowercase(replacementPrices, locale, "toLowerCase(...)", parameters, "substitutedby_products_price")

                        firebaseAnalytics.logEvent("user_interaction", parameters.bundle as Bundle)
                    }

                    // In edit mode the seller header is rebuilt from the current delivery and its
                    // products are shown again.
                    if (activity.editMode && activity.editAllowed == true) {
                        val data = activity.viewModel().buildProductSummary(item, activity.deliveryIndex,
                            activity.filterOptions, activity.preferencesHelper)
                        val detailViewModel = activity.viewModel()
                        val deliveryIndex = activity.deliveryIndex
                        val sellerName = detailViewModel.sellerName
                        val sellerImage = detailViewModel.sellerImage
                        val store: SolveliaStoreModel? = detailViewModel.storeProvider.storeModel()
                        val channel = item.channel
                        val delivery = item.shippingInfo?.deliveries?.get(deliveryIndex)
                        if (delivery != null) {
                            // The name falls back in order: the delivery's seller, then the store
                            // title for its channel, then the Storefront placeholder.
                            sellerName.i(delivery.seller?.name)
                            if (channel == "solveliaOnFazil" && store != null) {
                                sellerImage.i(store.image)
                                sellerName.i(store.title)
                            }

                            // Overrides run in order and the last write wins. The final image is
                            // always set by the Solvelia/solveliaYa check below, after any store image
                            // set above.
                            if (delivery.sellerName.isNullOrEmpty() || delivery.sellerName == "- - -") {
                                sellerName.i("Storefront")
                                sellerImage.i(store?.xpressDefaultImage ?: "https://images.example/store-logo.png")
                            }

                            if (delivery.seller?.name == "Solvelia" && channel == "solveliaYa") {
                                sellerImage.i(store?.xpressDefaultImage ?: "https://images.example/store-logo.png")
                            } else {
                                sellerImage.i(delivery.seller?.imageUrl)
                            }
                        }

                        // Products are shown only when a delivery id was found during the
                        // edit-mode match above.
                        if (activity.deliveryId != null) {
                            activity.showDeliveryProducts(activity.deliveryId, ArrayList(data))
                        }
                    }
                }
            }
            14 -> {
                (second as SingleCallback).onSuccess(value)
            }
            else -> {
                (first as MaybeCallback).onSuccess(value)
            }
        }
    }

    /**
     * Releases the lock for safeKey (type 18); the bookkeeping runs while holding this object's
     * monitor, and unlock runs after leaving it. The count must be at least 1. A count of 2
     * becomes 1 and the lock stays mapped; a count of 1 becomes 0, and the lock is removed,
     * checked to be the same instance and offered to the pool in second. An unknown key fails the
     * null check.
     */
    fun release(safeKey: String) {
        val writeLock = synchronized(this) {
            val found = (first as HashMap<String, WriteLock>)[safeKey]
            Preconditions.checkNotNull(found, "Argument must not be null")
            val lock = found as WriteLock
            val held = lock.interestedThreads
            if (held < 1) {
                throw IllegalStateException("Cannot release a lock that is not held, safeKey: " + safeKey +
                        ", interestedThreads: " + lock.interestedThreads)
            }

            lock.interestedThreads = held - 1
            if (lock.interestedThreads == 0) {
                val removed = (first as HashMap<String, WriteLock>).remove(safeKey) as WriteLock
                if (!removed.equals(lock)) {
                    throw IllegalStateException("Removed the wrong lock, expected to remove: " + lock +
                            ", but actually removed: " + removed + ", safeKey: " + safeKey)
                }
                (second as LockPool).offer(removed)
            }
            lock
        }
        writeLock.lock.unlock()
    }

    /**
     * Pops a value starting at the tail of the grouped linked map and walking toward the head;
     * reaching the head returns null. Empty entries met on the way are unlinked, removed from the
     * index, and their keys offered. With order head, k2 holding [x], then an empty k1 at the
     * tail, k1 is removed and x is returned.
     */
    fun removeLast(): Any? {
        val head = first as GroupEntry
        var last = head.prev

        while (true) {
            val isHead = last.equals(head)
            val key = last.key
            var removed: Any? = null
            if (isHead) {
                return null
            }
            val values = last.values
            var size = values?.size ?: 0
            if (size > 0) {
                size--
                removed = last.values.removeAt(size)
            }

            if (removed != null) {
                return removed
            }

            // the entry holds no more values: unlink it and drop its key
            val prev = last.prev
            prev.next = last.next
            last.next.prev = prev
            (second as HashMap<Any?, Any?>).remove(key)
            (key as PoolKey).offer()
            last = last.prev
        }
    }

    /**
     * Page params for the pager: width is always MATCH_PARENT. A page height of 0 becomes
     * WRAP_CONTENT, and any other value, including MATCH_PARENT, is passed through.
     */
    override fun createLayoutParams(): ViewGroup.LayoutParams {
        val target = second as ScrollableView
        val height = target.pageHeight
        val layout = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            if (height == 0) ViewGroup.LayoutParams.WRAP_CONTENT else height)

        return layout
    }

    /**
     * Sends one PUT to the channel batch endpoint for channelId with tags, attributes,
     * subscription lists and live updates. Null or empty inputs become null entries in the
     * payload, and tag mutations are merged per group into add, remove and set maps. The result
     * from the session in second is returned unchanged.
     */
    suspend fun batchUpdate(
        channelId: String,
        tagMutations: List<TagMutation>?,
        attributes: List<Any?>?,
        subscriptions: List<Any?>?,
        liveUpdates: List<Any?>?
    ): RequestResult {
        val tags: ValueMap?

        if (tagMutations != null) {
            val mutations = if (tagMutations.isEmpty()) null else tagMutations
            if (mutations != null) {
                val added = LinkedHashMap<Any?, MutableSet<Any?>>()
                val removed = LinkedHashMap<Any?, MutableSet<Any?>>()
                val replaced = LinkedHashMap<Any?, MutableSet<Any?>>()

                // Two mutations adding tags a and b to group g give add {g:[a, b]}. LinkedHashSet
                // keeps first-seen order and drops duplicates, so a tag added twice appears once.
                for (mutation in mutations) {
                    for ((key, value) in mutation.addTags.entries) {
                        added.getOrPut(key) { LinkedHashSet() }.addAll(value as Collection<Any?>)
                    }
                    for ((key, value) in mutation.removeTags.entries) {
                        removed.getOrPut(key) { LinkedHashSet() }.addAll(value as Collection<Any?>)
                    }
                    for ((key, value) in mutation.setTags.entries) {
                        replaced.getOrPut(key) { LinkedHashSet() }.addAll(value as Collection<Any?>)
                    }
                }

                // Tags are sent only when at least one of the three maps has content, and each
                // empty map is sent as null.
                tags = if (!added.isEmpty() || !removed.isEmpty() || !replaced.isEmpty()) {
                    JsonMaps.jsonMapOf(
                        "add" to if (added.isEmpty()) null else added,
                        "remove" to if (removed.isEmpty()) null else removed,
                        "set" to if (replaced.isEmpty()) null else replaced
                    )
                } else {
                    null
                }
            } else {
                tags = null
            }
        } else {
            tags = null
        }

        val payload = JsonMaps.jsonMapOf(
            "tags" to tags,
            "attributes" to if (attributes != null && !attributes.isEmpty()) attributes else null,
            "subscription_lists" to if (subscriptions != null && !subscriptions.isEmpty()) subscriptions else null,
            "live_updates" to if (liveUpdates != null && !liveUpdates.isEmpty()) liveUpdates else null
        )

        UALog.v { "Updating channel $channelId with payload: $payload" }

        // The URL is the device base, then api/channels/sdk/batch, then the channel id. A platform
        // query is added only for platform codes 1 and 2.
        val config = first as AirshipStateHolder
        val builder = config.deviceUrl
        builder.appendEncodedPath("api/channels/sdk/batch")
        val uriBuilder = builder.uriBuilder as Uri.Builder?
        uriBuilder?.appendPath(channelId)

        val platform: String? = when (config.platform) {
            1 -> "amazon"
            2 -> "android"
            else -> null
        }
        if (platform != null) {
            builder.appendQueryParameter("platform", platform)
        }

        val uri = builder.build()
        val auth = ChannelAuth(channelId)
        val body = JsonBody(payload)
        // The Accept header pins the response format version, and the request carries ChannelAuth
        // built from the channel id.
        val headers = mapOf("Accept" to "application/vnd.urbanairship+json; version=3;")
        val request = HttpRequest(uri, "PUT", auth, body, headers, 32)
        val session = second as HttpSession
        val result = session.execute(request, ResponseParsers(0))
        UALog.v { "Channel batch update finished with result: $result" }
        return result
    }

    /**
     * Type 17 prints each key with its value count in list order from the head, such as
     * GroupedLinkedMap( {k1:2}, {k2:0} ). The trailing ", " is cut only when there was an entry,
     * so an empty map prints GroupedLinkedMap(  ). Type 22 prints both insets, and other types use
     * the default.
     */
    override fun toString(): String = when (type) {
        17 -> {
            val buffer = StringBuilder("GroupedLinkedMap( ")
            val head = first as GroupEntry
            var hasEntries = false
            var current = head.next
            while (!current.equals(head)) {
                buffer.append('{')
                buffer.append(current.key)
                buffer.append(':')
                buffer.append(current.values?.size ?: 0)
                buffer.append("}, ")
                current = current.next
                hasEntries = true
            }

            if (hasEntries) {
                buffer.delete(buffer.length - 2, buffer.length)
            }

            buffer.append(" )").toString()
        }
        22 ->
            "Bounds{lower=" + (first as EdgeInsets) + " upper=" + (second as EdgeInsets) + "}"
        else -> super.toString()
    }

    override fun leadingSpacing(): Int = (second as ScrollableView).leadingSpacing

    companion object {
        /**
         * Appends a status entry at the given level to the shared status store and ignores a null
         * status. Adding to a collection with plus builds a new list, so the state value is
         * replaced, not changed in place. Starting from [], adding status "x" at level L gives
         * [StatusEntry(L, x)].
         */
        @JvmStatic
        fun addStatus(level: StatusLevel, status: String?) {
            if (status == null) {
                return
            }
            val store = StatusHolder.store
            val statuses = store.f as StateValue
            statuses.value = (statuses.value as Collection<Any?>) + StatusEntry(level, status)
        }
    }
}
