/*
 * Puts several unrelated jobs behind one class that keeps just a kind number and a single target
 * object. Each constructor picks the kind and stores the target it needs: a sign-in preference
 * store, a paging snapshot, arc segments built from key points, or a settings URL. Each method
 * then casts target to the type it expects, so it only works on an instance built for that job.
 * The companion holds one shared instance created from the application context. It also builds the
 * headers and query parameters of the Crashlytics settings request, whose response
 * parseSettingsResponse reads.
 */
package app.adapter

import flowable.SubscribeSource
import concurrent.CompleterResolver
import paging.SignalReceiver
import com.adobe.marketing.mobile.s_2
import android.content.Context
import android.text.TextUtils
import android.util.Log
import assurance.UiLogLevel
import canvas.DrawingContext
import checks.Checks
import com.adobe.marketing.mobile.assurance.internal.AssuranceExtension
import com.adobe.marketing.mobile.n_2
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import concurrent.ResultCompleter
import crashlog.CrashLogger
import crashsettings.SettingsRequest
import curves.Arc
import datareader.MapReader
import descriptors.TypeDescriptor
import drawing.Requirements
import emitter.EventEmitter
import eventbus.RetryEventBus
import futures.CombinedFuture
import helpers.ExtensionLog
import hintstate.HintStateHolder
import httpresponse.HttpResponse
import inappmessaging.AnalyticsEventsManager
import inappmessaging.FiamAnalyticsListener
import java.util.TreeMap
import logging.Logger
import network.HttpGetRequest
import org.json.JSONException
import org.json.JSONObject
import paginghint.HintUpdater
import paging.AccessSignal
import paging.FetchSnapshot
import paging.PagedFetcher
import paging.ViewportSignal
import quirk.DeviceQuirk
import readerexceptions.MapReadException
import requestfactory.HttpRequestFactory
import roommigration.SchemaMigration
import schemacache.CacheKey
import text.Strings
import coroutines.ResumableContinuation
import tasks.PendingTask

/**
 * Roles of DispatchAdapter moved out of the holder: library internals that the shrinker merged into
 * it: the Google Sign-In account store (kind 0, its shared instance), the Crashlytics settings request
 * (kind 26), the concurrent-futures list completer (CompleterResolver), the paging viewport hints (kind
 * 19, SignalReceiver), Compose draw-transform and arc-curve internals (kind 23), the serializer cache,
 * Room's migration container, the CameraX quirk list, an Adobe Assurance places listener (s_2) and the
 * in-app-messaging analytics subscription (SubscribeSource). The libraries (or their stand-ins) do this
 * work; only their own code reached these members.
 */
internal class DispatchAdapterLibraryRoles {
    /**
     * Each constructor sets this: 0 for the sign-in store, 19 for paging, 23 for arcs and 26 for
     * the settings URL. None of the shown methods reads it.
     */
    private var kind: Int = 0
    /**
     * The one object that every method casts to its own expected type. Calling a method on an
     * instance built by another constructor ends in a ClassCastException.
     */
    private var target: Any? = null

    companion object {
        /**
         * getOrCreateInstance fills this once and returns it on every later call.
         */
        @JvmField
        var instance: DispatchAdapter? = null

        /**
         * The client-type, client-version and Accept headers are always set. Each of the other
         * five headers is added only when its value is non-null, so a missing value drops the
         * header instead of sending an empty one.
         */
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
            // The installation id is asked from the provider on every call, not cached here.
            val installId = settings.installIdProvider.getInstallIds().crashlyticsInstallId
            if (installId != null) {
                request.header("X-CRASHLYTICS-INSTALLATION-ID", installId)
            }
        }

        /**
         * build_version and display_version go in even when null. source is the decimal text of an
         * int, so 3 gives "3". instance is added only when the id is neither null nor empty, which
         * TextUtils.isEmpty treats alike.
         */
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

        /**
         * Passing the application context means the shared instance never keeps an Activity alive.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(context:Context):DispatchAdapter = getOrCreateInstance(context.applicationContext)

        @JvmStatic
        @Synchronized
        fun getOrCreateInstance(
            applicationContext: Context
        ): DispatchAdapter {
            // The check and the creation run under the method's lock, so later callers get the
            // instance stored by the first call.
            val current = instance
            if (current != null) return current
            return DispatchAdapter(
                applicationContext
            ).also { instance = it
            }
        }
    }

    /**
     * A missing or empty default account name skips the options lookup. The options key is built
     * from that account name. A JSONException from stored options is swallowed, so bad saved data
     * never makes construction fail.
     */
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

    /**
     * The store's own lock is held while every preference is cleared, so the clear does not
     * interleave with other work that takes that lock. finally releases it even if the edit
     * throws. apply() writes to disk in the background.
     */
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

    /**
     * The completer may be set only once: a second attach finds it non-null and fails the state
     * check. The returned string is only a label that includes this object.
     */
    override fun attach(completer: ResultCompleter): Any {
        val future = target as CombinedFuture
        Checks.checkState("The result can only set once!", future.completer == null)
        future.completer = completer
        return "ListFuture[$this]"
    }

    /**
     * Only an AccessSignal is passed as the access hint; any other viewport hint gives null there.
     * HintUpdater always receives the original hint.
     */
    override fun receive(viewportHint: ViewportSignal) {
        val snapshot = target as FetchSnapshot
        val hintTracker = snapshot.hintTracker
        val accessHint = if (viewportHint is AccessSignal) viewportHint else null
        (hintTracker.state as HintStateHolder).update(accessHint, HintUpdater(viewportHint, 3))
    }

    /**
     * Moves the origin of the context's current transform, so later drawing is shifted by (left,
     * top).
     */
    fun translate(left: Float, top: Float) {
        (target as DrawingContext).getTransform().translate(left, top)
    }

    /**
     * target is the URL given to the kind-26 constructor and is used only in log text. Callers get
     * null both for a status outside 200–203 and for a body that is not valid JSON. The error line
     * is written only when the logger accepts level 6.
     */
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
        // The size Long holds width bits in the high 32 and height bits in the low 32. A 100×50
        // area with insets 10, 5, 10, 5 gives width 100 − 20 = 80 and height 50 − 10 = 40.
        val width = Float.fromBits((context.getSize() shr 32).toInt()) - (right + left)
        val height = Float.fromBits((context.getSize() and 0xffffffffL).toInt()) - (bottom + top)
        val widthBits = width.toRawBits().toLong()
        // Width in the high 32 bits, height in the low 32 bits.
        val size = (height.toRawBits().toLong() and 0xffffffffL) or (widthBits shl 32)
        // The size check comes before setSize and translate, so a too-large inset is reported
        // before the context is touched.
        if (!(Float.fromBits((size shr 32).toInt()) >= 0.0f && Float.fromBits((size and 0xffffffffL).toInt()) >= 0.0f)) {
            Requirements.throwIllegalArgument("Width and height must be greater than or equal to zero")
        }
        context.setSize(size)
        transform.translate(left, top)
    }

    /**
     * Scales about the pivot by moving there, scaling, then moving back. For example, with pivot
     * (50, 20) and scale 2, the pivot point stays where it was and everything else spreads out
     * from it. Doing the steps in another order would scale about the origin instead.
     */
    fun scale(scaleX: Float, scaleY: Float, pivot: Long) {
        val transform = (target as DrawingContext).getTransform()
        val pivotXBits = (pivot shr 32).toInt()
        val pivotX = Float.fromBits(pivotXBits)
        val pivotYBits = (pivot and 0xffffffffL).toInt()
        transform.translate(pivotX, Float.fromBits(pivotYBits))
        transform.scale(scaleX, scaleY)
        transform.translate(-Float.fromBits(pivotXBits), -Float.fromBits(pivotYBits))
    }

    /**
     * Only the snapshot is kept; the fetcher and the retry bus are not stored.
     */
    constructor(fetcher: PagedFetcher, pageFetcherSnapshot: FetchSnapshot, retryEventBus: RetryEventBus) {
       kind = 19
       target = pageFetcherSnapshot
    }

    /**
     * There is one segment for each gap between consecutive times, so 4 times give 3 segments.
     * Segment i runs from points[i] to points[i + 1].
     */
    constructor(modes: IntArray, times: FloatArray, points: Array<FloatArray>) {
        kind = 23
        val segmentCount = times.size - 1
        val segments = arrayOfNulls<Array<Arc?>>(segmentCount)
        var lastMode = 1
        var mode = 1
        for (index in 0 until segmentCount) {
            // Mode 3 toggles between modes 1 and 2; unknown modes keep the previous one.
            when (modes[index]) {
                // Modes 0, 4 and 5 leave lastMode alone, so a later 3 toggles from the last 1 or
                // 2. For example, modes [3, 3, 1] give segment modes 2, 1, 1.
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
            // Each point array is flat x, y pairs, and the count rounds up: 4 values give 2 arcs,
            // 5 values give 3.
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

    /**
     * A null URL is rejected at once. The request factory is not stored.
     */
    constructor(url: String?, requestFactory: HttpRequestFactory) {
        kind = 26
        if (url == null) {
            throw IllegalArgumentException("url must not be null.")
        }
        target = url
    }

    /**
     * target maps a descriptor to an inner map keyed by cache key. A missing descriptor and a
     * missing key both give null.
     */
    fun getCached(descriptor: TypeDescriptor, key: CacheKey): Any? {
        val map = (target as ConcurrentHashMap<Any, Any>).get(descriptor) as Map<Any, Any?>?
        val value = if (map != null) map[key] else null
        if (value == null) {
            return null
        }
        return value
    }

    /**
     * Migrations are grouped by start version, and within each start they are ordered by end
     * version in a TreeMap. Adding 1→2 twice logs a warning and keeps the second one. Adding 1→3
     * puts it beside 1→2 under start 1.
     */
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

    /**
     * Matches the exact class only, so a subclass quirk is not returned. The first match in list
     * order wins.
     */
    fun get(c1: Class<*>): DeviceQuirk? {
        for (quirk in target as ArrayList<DeviceQuirk>) {
            if (quirk.javaClass == c1) {
               return quirk
            }
        }
        return null
    }

    /**
     * Only two event names produce a log line; other names with data are ignored without a word. A
     * null name or null data logs a warning instead.
     */
    override fun I(event: n_2) {
        val state = (target as AssuranceExtension).c
        val name = event.a
        val data = event.e
        if (name != null && data != null) {
            if (name == "responsegetnearbyplaces") {
                var pois: List<Map<*, *>?> = ArrayList()
                var found: List<Map<*, *>?>? = null
                try {
                    // A read failure is swallowed, and the empty list stays, so the summary says
                    // "Found 0 nearby POIs."
                    found = MapReader.optTypedList(Map::class.java, data, "nearbypois")
                } catch (e: MapReadException) {
                }
                if (found != null) {
                    pois = found
                }
                val builder = StringBuilder()
                builder.append("Places - Found " + pois.size + " nearby POIs" + (if (pois.isNotEmpty()) ":" else "."))
                // A POI with any non-string key is skipped whole. A POI with no regionname adds no
                // line but is still counted in the total.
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
                // A missing triggeringregion map falls back to an empty map, which gives a null
                // region name, so nothing is logged. A missing event type shows as empty text.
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

    /**
     * The listener is registered under the "fiam" origin and forwards to the given emitter. The
     * returned handle is kept on the manager.
     */
    override fun subscribe(emitter: EventEmitter) {
        Logger.debug("Subscribing to analytics events.")
        val manager = target as AnalyticsEventsManager
        val connector = manager.connector
        val listener = FiamAnalyticsListener(0)
        listener.emitter = emitter
        manager.listenerHandle = connector.register("fiam", listener)
    }


    // Moved at stop 23: RxJava's cast function (apply) and the Play-services task to coroutine resume
    // (onComplete; the holder implemented Function and tasks.CompletionListener for them).
    override fun apply(value: Any?): Any? {
        // Class.cast returns null for a null value and throws ClassCastException for a value of
        // another type.
        return (target as Class<*>).cast(value)
    }

    /**
     * The exception is checked first, so a task that failed resumes with that failure even if it
     * was also cancelled. Cancellation is reported only when there is no exception.
     */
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

}
