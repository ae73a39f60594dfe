// Library-internal roles that the shrinker merged into ErrorStateMapper: the session-replay SDK's event sink
// dispatch (modes 4-7), ANR report and frame/bitmap capture (mode 24 and the image-load callback), its image cache
// headers, the collection factories of a multimap (modes 15-22) and a gRPC call's half-close (onSuccess), with the
// interfaces they implement (EventListener2, Acceptor, CollectionFactory, ImageLoadCallback, EventSource). Moved here
// unchanged; the served library (or its stand-in) does this work and only its own code reached these members. Out of
// the build (out-of-build.txt).
package app.error.mapper

import android.graphics.Bitmap
import android.graphics.Canvas
import android.opengl.GLES20
import android.opengl.GLUtils
import android.util.Pair
import app.address.util.parseErrorResponse
import app.callback2.AnalyticsLogger
import app.callback2.AnrEvent
import app.callback2.BitmapEvent
import app.callback2.EventSource
import app.callback2.LogFactory
import app.callback2.PerformanceMonitor
import app.callback2.SdkState
import app.callback2.SessionHelper
import app.di5.ActivityInjectorComponent
import app.di5.ImageCache
import app.di5.ImageLoadCallback
import io.reactivex.functions.Function
import app.passwordrecovery.core.PasswordRecoveryError
import app.passwordrecovery.core.PasswordRecoveryErrorType
import app.pdp.state.PdpErrorState
import app.pdp.state.WrapperErrorType
import app.typeface.ResultMapper
import app.ui5.ImageLoader2
import app.util.AppContext
import callbacks.Acceptor
import collection.CollectionFactory
import collection.CollectionHolder
import com.welderel.base.imageLoader.GlideImageLoader
import events.EventItem
import events.EventListener2
import events.EventSink
import flags.FlagProvider
import io.grpc.ClientCall
import network.ServerException
import phonevalidation.ErrorState
import phonevalidation.ErrorType2
import io.reactivex.ObservableTransformer
import io.reactivex.Observable
import retrofit2.HttpException
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.Locale
import java.util.NoSuchElementException
import java.util.TreeMap
import java.util.TreeSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.ConcurrentSkipListMap
import java.net.UnknownHostException
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Routes each callback by the mode set at construction. dispatchEvent maps modes 4 to 7 onto a
 * sink's start, end, cancel and pause calls, with resume for any other mode. createCollection
 * returns a fresh map, list, set or deque for modes 15 to 22 and an ArrayDeque otherwise.
 * onImageLoaded hands a bitmap to the SDK's handler in mode 24, does nothing in mode 26 and
 * otherwise uploads a queued frame as a texture. reportAnr and getImageCache ignore the mode, and
 * onSuccess half-closes whatever gRPC call it is given.
 */
private class ErrorStateMapperLibraryRoles(val mode: Int, marker: Byte) : EventListener2, Acceptor<Any>,
    CollectionFactory, ImageLoadCallback, EventSource {
    // The argument is ignored; this form always uses mode 24.
    @Suppress("UNUSED_PARAMETER")
    constructor(i: Int) : this(24, 0)
    /**
     * Has an empty body, so the bitmap passed in is left as it is.
     */
    @Suppress("UNUSED_PARAMETER", "unused")
    private fun releaseBitmap(bitmap: Bitmap) {
    }
    /**
     * Delegates to GlideImageLoader.getRequestHeaders for the header map, whatever the mode.
     */
    override fun getImageCache(): Map<String, String> = GlideImageLoader.getRequestHeaders()
    /**
     * The flag is ignored and only the mode picks the sink call; pause and resume take no item.
     * For example, mode 6 calls sink.onCancel(item), while mode 0 or 24 falls to onResume.
     */
    override fun dispatchEvent(sink: EventSink, item: EventItem, flag: Boolean) {
        when (mode) {
            4 -> sink.onStart(item)
            5 -> sink.onEnd(item)
            6 -> sink.onCancel(item)
            7 -> sink.onPause()
            else -> sink.onResume()
        }
    }
    /**
     * Expects pair.first to be a JSONArray whose first entry is the top frame, and pair.second to
     * be a String. A null pair is dropped without logging, and a JSONException from reading the
     * array is printed and the report dropped.
     */
    override fun reportAnr(pair: Pair<*, *>?, durationMillis: Long) {
        if (pair == null) {
            return
        }
        try {
            // Converts milliseconds to seconds as a Float, so 2500 ms gives 2.5.
            val dur = (durationMillis.toFloat() / 1000.0f)
            // This value is separate from dur. It is derived from the logger's start time and
            // formatted to three decimals with the English locale so the decimal point parses
            // back. Only the AnrEvent uses it.
            val duration = String.format(Locale.ENGLISH, "%.3f", AppContext.scale(AnalyticsLogger.startTime)).toFloat()
            val topOfStack = (pair.first as JSONArray).getJSONObject(0)
            // This string is what goes out under topOfStack, while the frame object is sent as
            // stacktrace.
            val screen = pair.second as String
            // ANRs whose stack trace points into the SDK itself are only logged as an internal event
            if (topOfStack.toString().contains("com.uxcam.internals")) {
                val event = hashMapOf<String, Any>()
                event["duration"] = dur.toString()
                event["stacktrace"] = topOfStack.toString()
                ImageLoader2.logEvent("ANR", event)
            } else {
                val performanceMonitor = PerformanceMonitor.getInstance()
                // The ANR number is the count of events already in the monitor's JSON array, so
                // the first ANR reported gets 0.
                val anr = performanceMonitor.getEvents().length()
                val data = hashMapOf<String, Any>().apply {
                    this["duration"] = dur
                    this["screen"] = PerformanceMonitor.getInstance().getCurrentScreen()
                    this["topOfStack"] = screen
                    this["timeStamp"] = System.currentTimeMillis()
                    this["anrNumber"] = anr
                }
                val objectDetector = LogFactory.getLogger("rageClickDetector")
                data.toString()
                // Creating the list here keeps the add below from meeting a null list.
                if (performanceMonitor.anrEvents == null) {
                    performanceMonitor.anrEvents = ArrayList()
                }
                val anrEvent = AnrEvent(
                    logType = "ANR",
                    duration = duration,
                    screen = PerformanceMonitor.getInstance().getCurrentScreen(),
                    data = data
                )
                // The event is marked as sent before it is queued.
                anrEvent.setSent(true)
                performanceMonitor.anrEvents.add(anrEvent)
                // The same fields go into the monitor's JSON event array, this time with the whole
                // top frame as stacktrace. A JSONException here only skips this append, and the
                // AnrEvent added above stays in the list.
                val jSONObject = JSONObject()
                try {
                    jSONObject.put("duration", dur)
                    jSONObject.put("stacktrace", topOfStack)
                    jSONObject.put("screen", PerformanceMonitor.getInstance().getCurrentScreen())
                    jSONObject.put("topOfStack", screen)
                    jSONObject.put("timeStamp", System.currentTimeMillis())
                    jSONObject.put("anrNumber", anr)
                    performanceMonitor.getEvents().put(jSONObject)

                } catch (e3: JSONException) {
                    e3.printStackTrace()
                }
            }
        } catch (e32: JSONException) {
            e32.printStackTrace()
        }
    }
    /**
     * Mode 24 drops the frame when the SDK is disabled or no bitmap handler is set; otherwise the
     * handler receives it with the cache's default size.
     */
    override fun onImageLoaded(bitmap: Bitmap) {
        when (mode) {
            24 -> if (!SdkState.disabled) {
                val imageCache = ActivityInjectorComponent.getInstance().createCaseFailureFactory as ImageCache
                val handler = SdkState.bitmapHandler
                if (handler != null) {
                    handler.handle(BitmapEvent(bitmap, imageCache.defaultSize))
                }
            }
            26 -> {}
            else -> {
                // Takes the oldest queued frame if there is one, and falls back to the singleton's
                // secondary bitmap when the queue is empty.
                val capacity = SessionHelper.obtainSingleton().primaryValue as ConcurrentLinkedQueue<Bitmap>
                val poll = if (capacity.isEmpty()) {
                    null
                } else {
                    capacity.remove()
                }
                // Copies the frame into an RGB_565 bitmap of adjusted height and uploads it as the bound 2D texture
                val source = poll ?: SessionHelper.obtainSingleton().secondaryValue as Bitmap
                // The width is kept as it is; only the height goes through AppContext.scaleHeight.
                val height = AppContext.scaleHeight(source.height)
                val createBitmap = Bitmap.createBitmap(source.width, height, Bitmap.Config.RGB_565)
                Canvas(createBitmap).drawBitmap(source, 0.0f, 0.0f, null)
                GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, createBitmap, 0)
            }
        }
    }
    /**
     * Every call returns a new empty container. Mode 15 gives a CollectionHolder built with true,
     * and any mode outside 15 to 22 gives an ArrayDeque.
     */
    override fun createCollection(): Any = when (mode) {
        15 -> CollectionHolder(true)
        16 -> LinkedHashMap<Any, Any>()
        17 -> TreeMap<Any, Any>()
        18 -> ConcurrentHashMap<Any, Any>()
        19 -> ConcurrentSkipListMap<Any, Any>()
        20 -> ArrayList<Any>()
        21 -> LinkedHashSet<Any>()
        22 -> TreeSet<Any>()
        else -> ArrayDeque<Any>()
    }
    /**
     * Any argument that is not a ClientCall throws ClassCastException. Half-closing tells the call
     * that the client side will send no more messages.
     */
    override fun onSuccess(arg: Any?) {
        (arg as ClientCall<*, *>).halfClose()
    }
}
