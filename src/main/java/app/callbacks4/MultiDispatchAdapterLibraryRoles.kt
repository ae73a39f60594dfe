/*
 * Holds callback and adapter methods for several libraries in two objects. Most methods read a
 * shared target value and cast it to the type they expect, so calling a method on an instance
 * whose target holds another type fails with a ClassCastException. The first object runs
 * measurement sessions: a timeout check sets a stored flag, and a later call or a foreground check
 * turns that flag into a new session. It also keeps a per-type consent source map, encodes that
 * map, and sends boolean flags over a remote delegate by transaction code. The second implements
 * menu, pager, content-query, loader, stream-encoding, Rx, network-logging, request-dispatch,
 * retry and camera-failure callbacks, with constructors that pick the target and the kind number
 * that some branches switch on.
 */
package app.callbacks4

import android.app.ActivityManager
import android.os.SystemClock
import android.text.TextUtils
import java.util.EnumMap
import measurement.ConsentSource
import measurement.ConsentType
import measurement.MeasurementService
import measurement.SessionComponent
import parcels.ParcelWriter
import remote.RemoteDelegate
import remoteerrors.RemoteCallException
import android.content.ContentProviderClient
import android.content.Context
import android.database.Cursor
import android.hardware.camera2.CameraCaptureSession
import android.net.Uri
import android.os.Build
import android.os.RemoteException
import androidx.appcompat.app.AppCompatDelegateImpl
import androidx.viewpager2.widget.ViewPager2
import cameraconfig.MutableConfig
import cameracore.ConfigBuilder
import common.PagerAccessibilityHelper
import encoding.DataEncoder
import encoding.EncodeOptions
import fontquery.ContentQueryWrapper
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import loaderimpl.WrappedLoader
import loaders.Loader
import loaders.LoaderFactory
import loaders.MultiLoaderFactory
import menus.MenuCallback
import menus.MenuModel
import panels.PanelState
import rxapi.ItemFunction
import rxchecks.NullChecks
import rxcore.ItemSource
import rxfunctions.ConstantFunction
import rxoperators.TakeObservable
import sessioncompat.HandlerWrapper
import sessioncompat.SessionCompatApi28
import sessioncompat.SessionCompatBase
import viewcommands.ViewCommand
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CaptureRequest
import android.os.Handler
import android.util.Log
import cameraconfig.ConfigOption
import cameraconfig.MutableOptions
import cameraconfig.SessionConfig
import cameraconfig.SurfaceClosedException
import cameracore.SessionErrorListener
import cameraimpl.CameraImpl
import cameraimpl.Strings
import captureoptions.CaptureRequestOptions
import components.LoaderComponent
import connectivity.NetworkMonitor
import failures.Failures
import java.util.Collections
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.regex.Pattern
import netlogging.NetworkLogConfig
import okhttp3.Headers
import okhttp3.Request
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import platformutils.CameraExecutors
import platformutils.CameraLog
import platformutils.ServicesLog
import pools.PooledRequest
import servicecallbacks.ServiceResponseCallback
import servicerequests.RequestRunnable
import surfaces.SurfaceClosedNotifier
import tasks.CanceledListener
import tasks.TaskResult
import tasks.TaskSource
import waitingroom.RetryRunnable
import waitingroom.WaitingRoomProvider

/**
 * Roles of MultiDispatchAdapter moved out of the holder: the measurement session start and consent
 * sources (kind 20: the consent map, its constructor and its encoded toString) and the Google Maps
 * remote-delegate flag transactions that the shrinker merged into it. The libraries do this work;
 * only their own code reached these members.
 */
internal object MultiDispatchAdapterLibraryRoles {
    /**
     * Uses the current wall-clock time. When the session has timed out, it sets the timed-out flag
     * first and starts a session only if the process importance is 100. Otherwise the flag stays
     * set, so the next maybeStartSession call starts the session instead.
     */
    fun checkForegroundSession() {
        val component = target as SessionComponent
        component.checkOnWorker()
        val service = component.service as MeasurementService
        val preferences = service.preferences
        MeasurementService.checkPreferences(preferences)
        if (preferences.isSessionTimedOut(System.currentTimeMillis())) {
            val preferences2 = service.preferences
            MeasurementService.checkPreferences(preferences2)
            preferences2.sessionTimedOut.set(true)
            val info = ActivityManager.RunningAppProcessInfo()
            ActivityManager.getMyMemoryState(info)
            // The log text below treats importance 100 as foreground; any other importance skips
            // the restart here.
            if (info.importance == 100) {
                val logger = service.logger
                MeasurementService.checkLogger(logger)
                logger.verbose.log("Detected application was in foreground")
                startSession(System.currentTimeMillis())
            }
        }
    }

    /**
     * Must run on the worker after initialization. A timeout is detected against timeMillis before
     * lastActiveTime is overwritten, because overwriting first would make the elapsed gap look
     * like zero.
     */
    fun maybeStartSession(timeMillis: Long) {
        val component = target as SessionComponent
        component.checkOnWorker()
        component.checkInitialized()
        val service = component.service as MeasurementService
        val preferences = service.preferences
        MeasurementService.checkPreferences(preferences)
        if (preferences.isSessionTimedOut(timeMillis)) {
            MeasurementService.checkPreferences(preferences)
            preferences.sessionTimedOut.set(true)
            // The tracker is told about the timeout only when it is detected here, not when a flag
            // left set by checkForegroundSession is acted on below.
            service.activityTracker().onSessionTimeout()
        }
        MeasurementService.checkPreferences(preferences)
        // lastActiveTime is recorded even when no session starts, so the next timeout check
        // measures from this call.
        preferences.lastActiveTime.set(timeMillis)
        // This also fires for a flag set by an earlier checkForegroundSession call that did not
        // start a session.
        if (preferences.sessionTimedOut.get()) {
            startSession(timeMillis)
        }
    }

    // Maps a numeric consent source code to its enum value.
    fun setConsentSource(type: ConsentType, code: Int) {
        // Codes -20 and 0 both give API, and any code not listed, such as 10, gives UNSET. For
        // example, code 30 stores INITIALIZATION for the type and replaces any earlier entry for
        // it.
        val source = when (code) {
            -30 -> ConsentSource.TCF
            -20 -> ConsentSource.API
            -10 -> ConsentSource.MANIFEST
            0 -> ConsentSource.API
            30 -> ConsentSource.INITIALIZATION
            else -> ConsentSource.UNSET
        }
        (target as EnumMap<ConsentType, ConsentSource>).put(type, source)
    }

    /**
     * Does nothing at all when the service is disabled, so lastActiveTime and the timed-out flag
     * keep their old values in that case.
     */
    fun startSession(timeMillis: Long) {
        val component = target as SessionComponent
        component.checkOnWorker()
        val service = component.service as MeasurementService
        if (service.isEnabled()) {
            val preferences = service.preferences
            MeasurementService.checkPreferences(preferences)
            preferences.lastActiveTime.set(timeMillis)
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val logger = service.logger
            MeasurementService.checkLogger(logger)
            logger.verbose.logValue(elapsedRealtime, "Session started, time")
            // The session id is in whole seconds, truncated. For example, 12,345,678 ms gives id
            // 12,345.
            val sessionId = timeMillis / 1000L
            val boxedSessionId: Long? = sessionId
            val eventLogger = service.eventLogger
            MeasurementService.checkEventLogger(eventLogger)
            // The same id goes to the "_sid" user property, the stored preference and the "_s"
            // event bundle, so the three always agree for one call.
            eventLogger.setUserProperty(timeMillis, boxedSessionId, "auto", "_sid")
            MeasurementService.checkPreferences(preferences)
            preferences.sessionId.set(sessionId)
            // The flag is cleared before the events are logged, so a repeat maybeStartSession call
            // does not start a second session.
            preferences.sessionTimedOut.set(false)
            val bundle = Bundle()
            bundle.putLong("_sid", sessionId)
            MeasurementService.checkEventLogger(eventLogger)
            eventLogger.logEvent(timeMillis, bundle, "auto", "_s")
            // The "_ssr" event is logged only when a stored referrer is non-empty; a null or empty
            // referrer logs just "_s".
            val referrer = preferences.referrer.get()
            if (!TextUtils.isEmpty(referrer)) {
                val referrerBundle = Bundle()
                referrerBundle.putString("_ffr", referrer)
                MeasurementService.checkEventLogger(eventLogger)
                eventLogger.logEvent(timeMillis, referrerBundle, "auto", "_ssr")
            }
        }
    }

    /**
     * Stores the source as given, with no code mapping, and replaces any earlier source for the
     * type.
     */
    fun putConsentSource(type: ConsentType, source: ConsentSource) {
        (target as EnumMap<ConsentType, ConsentSource>).put(type, source)
    }

    // Encodes each consent type's source code after a leading "1".
    override fun toString(): String {
        // Kind 20 walks ConsentType.values() in declaration order, so reordering that enum changes
        // the string. Types with no entry contribute UNSET's code, which keeps one slot per type.
        when (kind) {
            20 -> {
                val builder = StringBuilder("1")
                for (type in ConsentType.values()) {
                    val source = (target as EnumMap<ConsentType, ConsentSource>)[type] ?: ConsentSource.UNSET
                    builder.append(source.code)
                }
                return builder.toString()
            }
            else -> return super.toString()
        }
    }

    /**
     * Writes the flag as int 1 or 0 and sends it with transaction code 2. The checked
     * RemoteException is rethrown as RemoteCallException, so callers never see a RemoteException.
     */
    fun transactFlag2(enabled: Boolean) {
        try {
            val delegate = target as RemoteDelegate
            val parcel = delegate.obtainParcel()
            val marker = ParcelWriter.marker
            parcel.writeInt(if (enabled) 1 else 0)
            delegate.transact(parcel, 2)
            return
        } catch (e: RemoteException) {
            throw RemoteCallException(e)
        }
    }

    /**
     * Same parcel layout and error handling as transactFlag2, but with transaction code 18.
     */
    fun transactFlag18(enabled: Boolean) {
        try {
            val delegate = target as RemoteDelegate
            val parcel = delegate.obtainParcel()
            val marker = ParcelWriter.marker
            parcel.writeInt(if (enabled) 1 else 0)
            delegate.transact(parcel, 18)
            return
        } catch (e: RemoteException) {
            throw RemoteCallException(e)
        }
    }

    /**
     * Same as transactFlag2, but with transaction code 3.
     */
    fun transactFlag3(enabled: Boolean) {
        try {
            val delegate = target as RemoteDelegate
            val parcel = delegate.obtainParcel()
            val marker = ParcelWriter.marker
            parcel.writeInt(if (enabled) 1 else 0)
            delegate.transact(parcel, 3)
            return
        } catch (e: RemoteException) {
            throw RemoteCallException(e)
        }
    }

    /**
     * Same as transactFlag2, but with transaction code 4.
     */
    fun transactFlag4(enabled: Boolean) {
        try {
            val delegate = target as RemoteDelegate
            val parcel = delegate.obtainParcel()
            val marker = ParcelWriter.marker
            parcel.writeInt(if (enabled) 1 else 0)
            delegate.transact(parcel, 4)
            return
        } catch (e: RemoteException) {
            throw RemoteCallException(e)
        }
    }

    /**
     * Same as transactFlag2, but with transaction code 5.
     */
    fun transactFlag5(enabled: Boolean) {
        try {
            val delegate = target as RemoteDelegate
            val parcel = delegate.obtainParcel()
            val marker = ParcelWriter.marker
            parcel.writeInt(if (enabled) 1 else 0)
            delegate.transact(parcel, 5)
            return
        } catch (e: RemoteException) {
            throw RemoteCallException(e)
        }
    }

    /**
     * Copies the given map into a fresh EnumMap, so later edits to the caller's map do not change
     * this instance's consent sources or its toString output.
     */
    constructor(map: EnumMap<ConsentType, ConsentSource>) : this(
        EnumMap<ConsentType, ConsentSource>(ConsentType::class.java).apply { putAll(map) },
        20
    )

            /**
             * Kind 20 otherwise starts from an empty EnumMap keyed by ConsentType, so toString
             * encodes every type as UNSET until sources are set.
             */
            20 -> EnumMap<ConsentType, ConsentSource>(ConsentType::class.java)
}

/**
 * More members of MultiDispatchAdapter moved out of the holder: library internals that the shrinker
 * merged into it: the Rx item-delay function (ItemFunction), AppCompat's menu callbacks
 * (MenuCallback), a content-provider client wrapper (ContentQueryWrapper, the Context/Uri
 * constructor), ViewPager2's accessibility page command (ViewCommand), a Glide loader factory and
 * stream encoder (LoaderFactory, DataEncoder) and the CameraX capture session and config builder
 * (kind 27, ConfigBuilder). The libraries do this work; only their own code reached these members.
 */
internal object MultiDispatchAdapterLibraryRoles2 :
    ContentQueryWrapper,
    DataEncoder<Any?>,
    ItemFunction<Any?, Any?>,
    LoaderFactory,
    MenuCallback,
    ViewCommand,
    ConfigBuilder {
    /**
     * The target function supplies a delay source for item o. A null source fails with the given
     * message. The result is built from at most the first emission and falls back to o through
     * defaultIfEmpty when the delay source completes empty.
     */
    override fun apply(o: Any?): Any? {
        val delay = (target as ItemFunction<Any?, Any?>).apply(o)
        NullChecks.requireNonNull(delay, "The itemDelay returned a null ObservableSource")
        val source = delay as ItemSource
        return TakeObservable(source, 1L, 2).map(ConstantFunction(o, 4)).defaultIfEmpty(o)
    }

    /**
     * For a submenu, the panel is found by its root menu. O runs first and then Q with true,
     * whatever allMenusAreClosing says. A top-level menu passes allMenusAreClosing through to Q.
     */
    override fun onCloseMenu(menu: MenuModel, allMenusAreClosing: Boolean) {
        val delegate = target as AppCompatDelegateImpl
        val rootMenu = menu.rootMenu()
        var index = 0
        val isSubMenu = rootMenu !== menu
        val closingMenu = if (isSubMenu) rootMenu else menu
        val panels = delegate.P
        // A null P gives a count of zero, so no panel is found and the method returns without
        // calling O or Q.
        val count = panels?.size ?: 0
        var panel: PanelState? = null
        while (index < count) {
            val candidate = panels!![index]
            // Null entries are skipped, and the first entry whose menu is the same object as
            // closingMenu wins.
            if (candidate != null && candidate.menu === closingMenu) {
                panel = candidate
                break
            }
            index++
        }
        if (panel != null) {
            if (isSubMenu) {
                delegate.O(panel.featureId, panel, rootMenu)
                delegate.Q(panel, true)
                return
            }
            delegate.Q(panel, allMenusAreClosing)
        }
    }

    /**
     * Releases the provider client once. A null client, which the Context/Uri constructor can
     * produce, makes this a no-op.
     */
    override fun close() {
        val client = target as ContentProviderClient?
        if (client != null) {
            client.release()
        }
    }

    /**
     * Returns null when there is no client or when the provider call throws RemoteException. Other
     * exceptions from the provider call propagate to the caller.
     */
    override fun query(uri: Uri, projection: Array<String>?, selectionArgs: Array<String>?): Cursor? {
        val client = target as ContentProviderClient? ?: return null
        return try {
            client.query(uri, projection, "query = ?", selectionArgs, null, null)
        } catch (e: RemoteException) {
            Log.w("FontsProvider", "Unable to query the content provider", e)
            null
        }
    }

    /**
     * The next index comes from the view passed in, while the move is made on the helper's own
     * pager, and only when r is true. It returns true even when nothing moved.
     */
    override fun perform(view: View): Boolean {
        val pager = view as ViewPager2
        val helper = target as PagerAccessibilityHelper
        val nextItem = pager.g + 1
        val helperPager = helper.pager as ViewPager2
        if (helperPager.r) {
            helperPager.e(nextItem, true)
        }
        return true
    }

    /**
     * Ignores the factory argument and wraps the same target component on every call.
     */
    override fun build(factory: MultiLoaderFactory): Loader {
        return WrappedLoader(target as LoaderComponent)
    }

    // The constructor(kind)'s other-kinds branch (MultiDispatchAdapter.kt), the loader component the factory wraps:
            else -> LoaderComponent(3)

    /**
     * Copies the whole stream into the file through one 64 KiB buffer taken from the pool. The
     * finally block returns the buffer even when a non-IO exception escapes.
     */
    override fun encode(data: Any?, file: File, options: EncodeOptions): Boolean {
        val stream = data as InputStream
        val pool = target as PooledRequest
        val buffer = pool.acquire(65536, ByteArray::class.java) as ByteArray
        var success = false
        var output: OutputStream? = null
        try {
            output = FileOutputStream(file)
            while (true) {
                val read = stream.read(buffer)
                // read returns -1 only at end of stream; a zero-length read simply writes nothing
                // and loops again.
                if (read == -1) {
                    break
                }
                output.write(buffer, 0, read)
            }
            output.close()
            success = true
        } catch (e: IOException) {
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
        } finally {
            // This second close runs after a successful close too; any IOException from it is
            // dropped, so it cannot change the result.
            if (output != null) {
                try {
                    output.close()
                } catch (e: IOException) {
                }
            }
            pool.release(buffer)
        }
        return success
    }

    /**
     * Acts only for the root menu when J is set, and notifies the window callback only if one
     * exists and U is false. It always returns true.
     */
    override fun onOpenSubMenu(menu: MenuModel): Boolean {
        val delegate = target as AppCompatDelegateImpl
        if (menu === menu.rootMenu() && delegate.J) {
            val callback = delegate.o.callback
            if (callback != null && !delegate.U) {
                callback.onMenuOpened(108, menu)
            }
        }
        return true
    }

    /**
     * On API 28 and above the handler is not used and null is passed. Below 28 the handler is
     * wrapped for the compat session. Both branches use kind 27.
     */
    constructor(session: CameraCaptureSession, handler: Handler) : this(
        if (Build.VERSION.SDK_INT >= 28) {
            SessionCompatApi28(session, null)
        } else {
            SessionCompatBase(session, HandlerWrapper(handler))
        },
        27
    )

    /**
     * acquireUnstableContentProviderClient returns null when no provider matches the uri, which
     * leaves query returning null and close doing nothing.
     */
    constructor(context: Context, uri: Uri) : this(
        context.contentResolver.acquireUnstableContentProviderClient(uri),
        1
    )

    override fun mutableConfig(): MutableConfig {
        throw NullPointerException()
    }

    // Moved at stop 23: a network-log SDK's header/request JSON, Play services task failure and
    // cancel forwarding (kind 24), a services request executor (kind 19), the Queue-it waiting-room
    // retry, CameraX camera2 capture-request options (kind 25) and Camera2CameraImpl's configure
    // failure (the holder implemented tasks.CompleteListener and futures.FutureListener for them).
    fun headersToJson(headers: Headers): JSONArray {
        // Both key and value are lowercased with the English locale, so the output never keeps the
        // original case of either.
        val array = JSONArray()
        for (pair in headers) {
            val json = JSONObject()
            val locale = Locale.ENGLISH
            val key = pair.first.lowercase(locale)
            val value = pair.second.lowercase(locale)
            // A JSONException here is swallowed, which can leave an empty or partial object that
            // is still added below.
            try {
                json.put("key", key)
                json.put("value", value)
            } catch (e: JSONException) {
            }
            // Headers whose name matches any excluded pattern are left out.
            var excluded = false
            for (pattern in (target as NetworkLogConfig).excludedHeaderPatterns as ArrayList<Pattern>) {
                // find searches anywhere in the lowercased key. For example, the pattern "auth"
                // excludes an "Authorization" header because its key becomes "authorization".
                // Matching continues through all patterns even after one hits.
                if (pattern.matcher(key).find(0)) {
                    excluded = true
                }
                pattern.toString()
            }
            if (!excluded) {
                array.put(json)
            }
        }
        return array
    }

    /**
     * Only failures are forwarded to the task source; a successful task is ignored here.
     */
    override fun onComplete(task: TaskResult) {
        if (!task.isSuccessful()) {
            val source = target as TaskSource
            val exception = task.failure()
            source.fail(exception!!)
        }
    }

            /**
             * For kind 24 a cancellation is passed straight to the target's onCanceled, and no
             * failure is recorded.
             */
            24 -> {
                (target as CanceledListener).onCanceled()
                return
            }
    fun requestToJson(request: Request): JSONObject {
        // Only the host goes into requestUrl; the path, query and scheme are dropped.
        val host = request.url.toUrl().host
        val iterator = ((target as NetworkLogConfig).hostFilters as ArrayList<*>).iterator()
        if (iterator.hasNext()) {
            throw Failures.unexpected(iterator)
        }
        val method = request.method
        val json = JSONObject()
        // Response-side fields get -1 or empty placeholders because only the request is known at
        // this point.
        try {
            json.put("protocol", "")
            json.put("requestUrl", host)
            json.put("httpVerb", method)
            json.put("httpStatusCode", "-1")
            json.put("callDurationMs", -1)
            json.put("responseSizeBytes", -1)
            json.put("sentRequestAt", -1)
            json.put("receivedResponseAt", -1)
            json.put("requestHeaders", headersToJson(request.headers))
            json.put("throwableMessage", "")
            return json
        } catch (e: JSONException) {
            e.printStackTrace()
            return json
        }
    }

    fun sendRequest(request: PooledRequest, callback: ServiceResponseCallback) {
        val monitor = NetworkMonitor.instance
        val connectivityManager = NetworkMonitor.connectivityManager
        // With a connectivity manager, a missing active network or a lack of capability 12 counts
        // as offline, and the request is never submitted. Without a manager, the error is only
        // logged and the request is still sent.
        if (connectivityManager != null) {
            val activeNetwork = connectivityManager.activeNetwork
            val hasCapability = if (activeNetwork != null) {
                connectivityManager.getNetworkCapabilities(activeNetwork)?.hasCapability(12) ?: false
            } else {
                false
            }
            if (!hasCapability) {
                ServicesLog.warning("Services", "d", "The Android device is offline.")
                // The callback receives null on every failure path, so it must handle null
                // results.
                callback.onResult(null)
                return
            }
        } else {
            ServicesLog.error("Services", "d", "ConnectivityManager instance is null. Unable to the check the network condition.")
        }
        try {
            (target as ThreadPoolExecutor).submit(RequestRunnable(this, request, callback))
            return
        } catch (e: Exception) {
            ServicesLog.failure(
                "Services", "d",
                Strings.concat(
                    "Failed to send request for (", request.label as String, ") [",
                    e.localizedMessage ?: e.message, "]"
                )
            )
            callback.onResult(null)
            return
        }
    }

    /**
     * A 4xx code stops the queue without any retry. Any other code, including 5xx or 0, goes
     * through the retry logic below.
     */
    fun onQueueError(code: Int, message: String) {
        val provider = target as WaitingRoomProvider
        val running = provider.running
        val reporter = provider.reporter
        Log.v("WaitingRoomProvider", "Error: " + code + ": " + message)
        if (code >= 400 && code < 500) {
            reporter.reportStatus(2, "Error " + message + " (" + code + ")")
            running.set(false)
            return
        }
        // Retry with a doubling delay until it reaches ten seconds.
        if (provider.retryDelay < 10) {
            // Handler() binds to the calling thread's Looper, so this must run on a thread that
            // has one. Starting from a delay of 1, retries wait 1, 2, 4 and 8 seconds. At 16 the
            // delay resets to 1 and the queue is reported unavailable.
            Handler().postDelayed(RetryRunnable(provider, 0), (provider.retryDelay * 1000).toLong())
            provider.retryDelay *= 2
            return
        }
        provider.retryDelay = 1
        running.set(false)
        reporter.reportStatus(4, "Error! Queue is unavailable.")
    }

    fun setCaptureRequestOption(key: CaptureRequest.Key<*>, value: Any?) {
        val baseOption = CaptureRequestOptions.baseOption
        // The option id is the fixed prefix plus the key's name. For example, a key named
        // "android.control.aeMode" gives "camera2.captureRequest.option.android.control.aeMode".
        val id = "camera2.captureRequest.option." + key.name
        val option = ConfigOption(id, Any::class.java, key)
        (target as MutableOptions).insertOption(option, value)
    }

            /**
             * Zero core threads and a 60-second idle timeout let the pool shrink to nothing when
             * unused. The SynchronousQueue hands each task straight to a thread.
             */
            19 -> ThreadPoolExecutor(0, 32, 60L, TimeUnit.SECONDS, SynchronousQueue<Runnable>())
            /**
             * Kind 25 starts with an empty options set that setCaptureRequestOption fills.
             */
            25 -> MutableOptions.create()
    /**
     * The checks run in a fixed order. Access errors and cancellations are only logged,
     * surface-closed errors notify a listener, timeouts are logged as errors, and any other
     * throwable is rethrown wrapped in a RuntimeException.
     */
    override fun onFailure(t: Throwable) {
        val camera = target as CameraImpl
        val isAccessError = t is CameraAccessException
        var matchingConfig: SessionConfig? = null
        if (isAccessError) {
            camera.debugLog("Unable to configure camera due to " + t.message, null)
            return
        }
        if (t is CancellationException) {
            camera.debugLog("Unable to configure camera cancelled", null)
            return
        }
        if (t is SurfaceClosedException) {
            val surface = t.deferrableSurface
            // The first attached config whose surfaces contain the closed surface is used; if none
            // matches, nothing is posted.
            for (config in camera.attachState.attachedConfigs() as Collection<SessionConfig>) {
                if (Collections.unmodifiableList(config.surfaces).contains(surface)) {
                    matchingConfig = config
                    break
                }
            }
            if (matchingConfig != null) {
                val executor = CameraExecutors.mainThreadExecutor()
                val errorListeners = matchingConfig.errorListeners
                // Only the first error listener of the matching config is notified, and it runs on
                // the main thread through the executor.
                if (!errorListeners.isEmpty()) {
                    val listener = errorListeners[0] as SessionErrorListener
                    camera.debugLog("Posting surface closed", Throwable())
                    executor.execute(SurfaceClosedNotifier(listener, matchingConfig))
                }
            }
            return
        }
        if (t !is TimeoutException) {
            throw RuntimeException(t)
        }
        CameraLog.error("Camera2CameraImpl", "Unable to configure camera " + camera.cameraInfo.cameraId + ", timeout!", null)
    }

}
