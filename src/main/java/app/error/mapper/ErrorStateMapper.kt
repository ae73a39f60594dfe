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
 * Every interface method branches on mode, so one instance serves only the branches its mode
 * selects: 2 and 3 in map, 4 to 7 in dispatchEvent, 24 and 26 in onImageLoaded, 15 to 22 in
 * createCollection. The marker byte is never read.
 */
class ErrorStateMapper(val mode: Int, @Suppress("UNUSED_PARAMETER") marker: Byte) : ResultMapper, Function, EventListener2, Acceptor<Any>,
    CollectionFactory, ImageLoadCallback, EventSource {
    // The argument is ignored; this form always uses mode 24.
    @Suppress("UNUSED_PARAMETER")
    constructor(i: Int) : this(24, 0)
    @Suppress("UNUSED_PARAMETER")
    constructor(callback: ObservableTransformer, i: Int) : this(i, 0)

    @Suppress("UNUSED_PARAMETER", "unused")
    private fun releaseBitmap(bitmap: Bitmap) {
    }

    override fun getImageCache(): Map<String, String> = GlideImageLoader.getRequestHeaders()

    /**
     * arg must be a Throwable, or the cast throws. Each mode returns an Observable of exactly one
     * error state rather than a failing stream: mode 2 builds ErrorState, mode 3 builds
     * PasswordRecoveryError, and any other mode builds PdpErrorState.
     */
    override fun map(arg: Any?): Any = when (mode) {
        2 -> {
            val error = arg as Throwable
            Observable.just(
                when (error) {
                    is ServerException -> ErrorState(
                        errorCause = "Perdón, algo salió mal",
                        type = ErrorType2.UNKNOWN,
                        errorModel = null
                    )
                    is UnknownHostException -> ErrorState(
                        errorCause = "Sin conexión a Internet",
                        type = ErrorType2.NO_INTERNET_CONNECTION,
                        errorModel = null
                    )
                    is HttpException -> {
                        // The parsed model may be null. Every check below then fails and falls
                        // through to its generic branch.
                        val errorModel = error.parseErrorResponse()
                        when (error.code()) {
                            // 400 and 404 are handled alike. The case-sensitive "Not Found" title
                            // check runs first, so it wins even when the code is "047".
                            404, 400 -> if (errorModel?.title?.contains("Not Found") == true) {
                                ErrorState(
                                    errorCause = "Perdón, algo salió mal",
                                    type = ErrorType2.USER_NOT_EXISTS,
                                    errorModel = errorModel
                                )
                            } else if (errorModel?.code.equals("047", true)) {
                                ErrorState(
                                    errorCause = errorModel?.operationalInformation?.message?.subMessage ?: "Perdón, algo salió mal",
                                    type = ErrorType2.USER_ALREADY_EXISTS,
                                    errorModel = errorModel
                                )
                            } else {
                                ErrorState(
                                    errorCause = "Perdón, algo salió mal",
                                    type = ErrorType2.UNKNOWN,
                                    errorModel = errorModel
                                )
                            }
                            // Only 403 with code "044" keeps the model. Other 403s and all other
                            // statuses pass a null errorModel.
                            403 -> {
                                // Unlike the 400/404 codes, this check is case-sensitive.
                                if (errorModel?.code == "044") {
                                    ErrorState(
                                        errorCause = errorModel.operationalInformation?.message?.subMessage
                                            ?: "Perdón, algo salió mal",
                                        type = ErrorType2.INVALID_OTP,
                                        errorModel = errorModel,
                                    )
                                } else {
                                    ErrorState(
                                        errorCause = "Perdón, algo salió mal",
                                        type = ErrorType2.SERVER,
                                        errorModel = null
                                    )
                                }
                            }
                            else -> ErrorState(
                                errorCause = "Perdón, algo salió mal",
                                type = ErrorType2.SERVER,
                                errorModel = null
                            )
                        }
                    }

                    is NoSuchElementException -> ErrorState(
                        errorCause = "No response body",
                        type = ErrorType2.NO_RESPONSE_BODY,
                        errorModel = null
                    )
                    else -> ErrorState(
                        errorCause = "Perdón, algo salió mal",
                        type = ErrorType2.UNKNOWN,
                        errorModel = null
                    )
                }
            )
        }
        3 -> {
            val error = arg as Throwable
            Observable.just(
                when (error) {
                    is ServerException -> PasswordRecoveryError(
                        errorCause = "Perdón, algo salió mal",
                        type = PasswordRecoveryErrorType.UNKNOWN,
                        errorModel = null
                    )
                    is UnknownHostException -> PasswordRecoveryError(
                        errorCause = "Sin conexión a Internet",
                        type = PasswordRecoveryErrorType.NO_INTERNET_CONNECTION,
                        errorModel = null
                    )
                    is HttpException -> {
                        val errorModel = error.parseErrorResponse()
                        when (error.code()) {
                            // Only this branch falls back to a fixed text when subMessage is
                            // absent. The FlagProvider branches pass the possibly null subMessage
                            // as given.
                            404, 400 -> if (errorModel?.title?.contains("Not Found") == true) {
                                PasswordRecoveryError(
                                    errorCause = errorModel.operationalInformation?.message?.subMessage ?: "Perdón, algo salió mal",
                                    type = PasswordRecoveryErrorType.USER_NOT_EXISTS,
                                    errorModel = errorModel
                                )
                            } else {
                                // Codes are tried in the order 018, 017, 019, 020, ignoring case.
                                // The first match decides the type, and anything else is UNKNOWN.
                                if (errorModel?.code.equals("018", true)) {
                                    FlagProvider.buildError(
                                        message = errorModel?.operationalInformation?.message?.subMessage,
                                        type = PasswordRecoveryErrorType.INVALID_CODE,
                                        model = errorModel
                                    )
                                } else {
                                    if (errorModel?.code.equals("017", true)) {
                                        FlagProvider.buildError(
                                            message = errorModel?.operationalInformation?.message?.subMessage,
                                            type = PasswordRecoveryErrorType.TRY_DIFFERENT_PASSWORD,
                                            model = errorModel
                                        )
                                    } else {
                                        if(errorModel?.code.equals("019", true)) {
                                            FlagProvider.buildError(
                                                message = errorModel?.operationalInformation?.message?.subMessage,
                                                type = PasswordRecoveryErrorType.BLOCKED_PASSWORD,
                                                model = errorModel
                                            )
                                        } else {
                                            if(errorModel?.code.equals("020", true)) {
                                                FlagProvider.buildError(
                                                    message = errorModel?.operationalInformation?.message?.subMessage,
                                                    type = PasswordRecoveryErrorType.OTHERS,
                                                    model = errorModel
                                                )
                                            } else {
                                                FlagProvider.buildError(
                                                    message = errorModel?.operationalInformation?.message?.subMessage,
                                                    type = PasswordRecoveryErrorType.UNKNOWN,
                                                    model = errorModel
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                            else -> {
                                // Unlike mode 2, other statuses here keep the parsed model.
                                FlagProvider.buildError(
                                    message = errorModel?.operationalInformation?.message?.subMessage,
                                    type = PasswordRecoveryErrorType.UNKNOWN,
                                    model = errorModel
                                )
                            }
                        }
                    }

                    is NoSuchElementException -> PasswordRecoveryError(
                        errorCause = "No response body",
                        type = PasswordRecoveryErrorType.NO_RESPONSE_BODY,
                        errorModel = null
                    )
                    else -> PasswordRecoveryError(
                        errorCause = "Perdón, algo salió mal",
                        type = PasswordRecoveryErrorType.UNKNOWN,
                        errorModel = null
                    )
                }
            )
        }
        else -> {
            // The HTTP status is not inspected: every HttpException maps to SERVER with its parsed
            // model. NoSuchElementException falls into UNKNOWN here.
            val error = arg as Throwable
            when (error) {
                is ServerException -> Observable.just(
                    PdpErrorState("Perdón, algo salió mal", WrapperErrorType.UNKNOWN, null)
                )
                is HttpException -> {
                    val errorModel = error.parseErrorResponse()
                    Observable.just(
                        PdpErrorState(
                            "Perdón, algo salió mal",
                            WrapperErrorType.SERVER,
                            errorModel
                        )
                    )
                }
                is UnknownHostException -> Observable.just(
                    PdpErrorState(
                        "Sin conexión a Internet",
                        WrapperErrorType.NO_INTERNET_CONNECTION,
                        null
                    )
                )
                else -> Observable.just(
                    PdpErrorState("Perdón, algo salió mal", WrapperErrorType.UNKNOWN, null)
                )
            }
        }
    }

    /**
     * flag is unused. Any mode outside 4 to 7 resumes.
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
     * pair.first must be a JSONArray and pair.second a String. An empty array makes
     * getJSONObject(0) throw JSONException, which the outer catch swallows, so that ANR is
     * dropped.
     */
    override fun reportAnr(pair: Pair<*, *>?, durationMillis: Long) {
        if (pair == null) {
            return
        }
        try {
            // Milliseconds to seconds, e.g. 2500 becomes 2.5.
            val dur = (durationMillis.toFloat() / 1000.0f)
            // Rounds to three decimals through text, e.g. 1.23456 gives "1.235" and then 1.235.
            // Locale.ENGLISH keeps the decimal point so toFloat can parse it.
            val duration = String.format(Locale.ENGLISH, "%.3f", AppContext.scale(AnalyticsLogger.startTime)).toFloat()
            val topOfStack = (pair.first as JSONArray).getJSONObject(0)
            // This value is stored under the topOfStack key, while screen takes the monitor's
            // current screen.
            val screen = pair.second as String
            // ANRs whose stack trace points into the SDK itself are only logged as an internal event
            if (topOfStack.toString().contains("com.uxcam.internals")) {
                val event = hashMapOf<String, Any>()
                event["duration"] = dur.toString()
                event["stacktrace"] = topOfStack.toString()
                ImageLoader2.logEvent("ANR", event)
            } else {
                val performanceMonitor = PerformanceMonitor.getInstance()
                // The count is taken before this report is appended, so it equals the number of
                // entries already in getEvents().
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
                // Created on first use so the add below has a list.
                if (performanceMonitor.anrEvents == null) {
                    performanceMonitor.anrEvents = ArrayList()
                }
                val anrEvent = AnrEvent(
                    logType = "ANR",
                    duration = duration,
                    screen = PerformanceMonitor.getInstance().getCurrentScreen(),
                    data = data
                )
                anrEvent.setSent(true)
                performanceMonitor.anrEvents.add(anrEvent)
                val jSONObject = JSONObject()
                // If a put fails, the AnrEvent is already in anrEvents but no JSON entry is
                // appended, so the two records can differ in length.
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

    override fun onImageLoaded(bitmap: Bitmap) {
        when (mode) {
            // Nothing happens while SdkState.disabled is set or no bitmap handler is registered.
            24 -> if (!SdkState.disabled) {
                val imageCache = ActivityInjectorComponent.getInstance().createCaseFailureFactory as ImageCache
                val handler = SdkState.bitmapHandler
                if (handler != null) {
                    handler.handle(BitmapEvent(bitmap, imageCache.defaultSize))
                }
            }
            26 -> {}
            else -> {
                // Queued frames are consumed oldest first. When the queue is empty, secondaryValue
                // is reused as the source.
                val capacity = SessionHelper.obtainSingleton().primaryValue as ConcurrentLinkedQueue<Bitmap>
                val poll = if (capacity.isEmpty()) {
                    null
                } else {
                    capacity.remove()
                }
                // Copies the frame into an RGB_565 bitmap of adjusted height and uploads it as the bound 2D texture
                val source = poll ?: SessionHelper.obtainSingleton().secondaryValue as Bitmap
                val height = AppContext.scaleHeight(source.height)
                // The source is drawn at the top-left without scaling. If the adjusted height is
                // smaller, the bottom rows are cut off. RGB_565 keeps no alpha.
                val createBitmap = Bitmap.createBitmap(source.width, height, Bitmap.Config.RGB_565)
                Canvas(createBitmap).drawBitmap(source, 0.0f, 0.0f, null)
                // This must run on a thread with a current GL context. It uploads mip level 0 to
                // whichever 2D texture is bound.
                GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, createBitmap, 0)
            }
        }
    }

    /**
     * TreeMap and TreeSet need mutually comparable keys. ConcurrentHashMap, ConcurrentSkipListMap,
     * TreeMap and ArrayDeque all reject nulls in some form. Any mode outside 15 to 22 yields an
     * ArrayDeque.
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
     * arg must be a ClientCall. Half-closing tells the server the client will send no more
     * messages, and responses can still arrive.
     */
    override fun onSuccess(arg: Any?) {
        (arg as ClientCall<*, *>).halfClose()
    }
}
