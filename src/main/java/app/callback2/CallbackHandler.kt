package app.callback2

import app.address.util.parseErrorResponse
import app.analytics.DeprecatedEventFilter
import app.async.AsyncTracker
import app.background.AutoLogger
import app.background.DeferredTask
import app.consent.BooleanCallback
import app.consent.ConsentManager
import app.consent.ConsentRegistry
import app.consent.ConsentReportType
import app.consent.SdkLogger
import app.crash2.CrashTracker
import app.events.ErrorState as EventErrorState
import app.events.ErrorType as EventErrorType
import app.exceptions.Acceptor
import app.functional.Supplier
import app.graphics.DispatchingHandler
import app.handlers.CustomerErrorState
import app.handlers.CustomerErrorType
import app.handlers.ErrorState
import app.handlers.ChangePasswordErrorType as ErrorType
import app.instrumentation.DiagnosticsLogger
import app.instrumentation.FeatureStore
import app.instrumentation.InstrumentationManager
import app.log.Logger2
import io.reactivex.functions.Function
import network.ServerException
import app.persist.PersistCallback
import app.persist.PersistTarget
import app.queue.EventQueue
import app.graph.ResponseHandler
import app.sdk.ApiRequest
import app.sdk.AppSettings
import app.sdk.FeatureChecker
import app.sdk.GraphApiType
import app.sdk.RequestMethod
import app.session.SessionTracker
import app.state2.StateError
import app.state2.StateErrorType
import app.support.Logger2 as SupportLogger2
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import io.reactivex.Observable
import java.net.UnknownHostException
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import java.util.Objects
import org.json.JSONException
import retrofit2.HttpException

/**
 * Dispatches on type: each interface method switches on the same type value, so one instance
 * serves many unrelated callbacks. A type with no case of its own gets each method's fallback
 * branch.
 */
class CallbackHandler(@JvmField val type: Int) : OnFailureListener, Supplier<Any?>,
    OnSuccessListener<Any?>, Acceptor, OnCanceledListener, Function<Throwable, Observable<*>>,
    BooleanCallback {

    /**
     * owner is ignored; only type is kept.
     */
    constructor(owner: Any?, type: Int) : this(type)

    /**
     * Every branch acts only when newValue is true. A false value, meaning turned off, never
     * undoes anything started earlier.
     */
    override fun onEnabledChanged(newValue: Boolean) {
        when (type) {
            16 -> {
                if (newValue && FeatureChecker.isEnabled()) {
                    ConsentRegistry.register(
                        DispatchingHandler(9),
                        ConsentReportType.CrashReport
                    )
                    ConsentRegistry.register(
                        DispatchingHandler(10),
                        ConsentReportType.ErrorReport
                    )
                    ConsentRegistry.register(
                        DispatchingHandler(11),
                        ConsentReportType.AnrReport
                    )
                }
                return
            }
            17 -> {
                // Each CrashTracker.isTracked guard skips the work for a class that already has a
                // crash reported against it. The catch reports a new crash so that later calls
                // skip it too.
                if (newValue && !CrashTracker.isTracked(PersistTarget::class.java)) {
                    try {
                        ConsentManager.enqueue(PersistCallback())
                    } catch (t: Throwable) {
                        CrashTracker.reportCrash(PersistTarget::class.java, t)
                    }
                }
                return
            }
            18 -> {
                if (newValue) {
                    AppSettings.isAdvertiserIDCollectionEnabled = true
                }
                return
            }
            19 -> {
                if (newValue) {
                    AppSettings.isAutoLogAppEventsEnabled = true
                }
                return
            }
            20 -> {
                if (newValue) {
                    AppSettings.isLoggingBehaviorEnabled = true
                }
                return
            }
            21 -> {
                if (newValue && !CrashTracker.isTracked(AsyncTracker::class.java)) {
                    try {
                        // The inner catch swallows any Exception from execute(), such as a
                        // rejected task. Only Errors reach the outer catch and get reported.
                        try {
                            AppSettings.executor().execute(
                                DeferredTask(
                                    18
                                )
                            )
                        } catch (e: Exception) {
                        }
                    } catch (t: Throwable) {
                        CrashTracker.reportCrash(AsyncTracker::class.java, t)
                    }
                }
                return
            }
            22 -> {
                if (newValue) {
                    if (!CrashTracker.isTracked(FeatureStore::class.java)) {
                        try {
                            FeatureStore.load()
                            val pendingIds = FeatureStore.pendingIds
                            // A null list and an empty list both count as having nothing pending.
                            if (pendingIds == null || pendingIds.isEmpty()) {
                                val pendingMap = FeatureStore.pendingMap
                                if (pendingMap == null || pendingMap.isEmpty()) {
                                    FeatureStore.enabled = false
                                    // This return skips the line below, so the store is enabled
                                    // only when at least one pending id or pending map entry
                                    // exists.
                                    return
                                }
                            }
                            // Reached when either pendingIds or pendingMap has entries.
                            FeatureStore.enabled = true
                        } catch (t: Throwable) {
                            CrashTracker.reportCrash(FeatureStore::class.java, t)
                        }
                    }
                }
                return
            }
            23 -> {
                if (newValue) {
                    val behavior = GraphApiType.APP_EVENTS
                    try {
                        val request = ApiRequest(
                            null,
                            AppSettings.appId() + "/cloudbridge_settings",
                            null,
                            RequestMethod.GET,
                            ResponseHandler(2)
                        )
                        SdkLogger.log(
                            behavior,
                            "z5.c",
                            " \n\nCreating Graph Request: \n=============\n%s\n\n ",
                            request
                        )
                        // The request is logged before it runs. Only JSONException is caught here,
                        // so any other failure propagates to the caller.
                        request.execute()
                    } catch (e: JSONException) {
                        SdkLogger.log(
                            behavior,
                            "z5.c",
                            " \n\nGraph Request Exception: \n=============\n%s\n\n ",
                            e.stackTraceToString()
                        )
                    }
                }
                return
            }
            24 -> {
                if (newValue) {
                    if (!CrashTracker.isTracked(SessionTracker::class.java)) {
                        try {
                            // The flag is set before start() is called.
                            SessionTracker.started = true
                            SessionTracker.start()
                        } catch (t: Throwable) {
                            CrashTracker.reportCrash(SessionTracker::class.java, t)
                        }
                    }
                }
                return
            }
            25 -> {
                if (newValue) {
                    if (!CrashTracker.isTracked(EventQueue::class.java)) {
                        try {
                            val task = DeferredTask(5)
                            try {
                                // As in type 21, an Exception from execute() is swallowed and only
                                // an Error is reported.
                                AppSettings.executor().execute(task)
                            } catch (e: Exception) {
                            }
                        } catch (t: Throwable) {
                            CrashTracker.reportCrash(EventQueue::class.java, t)
                        }
                    }
                }
                return
            }
            26 -> {
                if (newValue) {
                    if (!CrashTracker.isTracked(DeprecatedEventFilter::class.java)) {
                        try {
                            DeprecatedEventFilter.enabled = true
                            DeprecatedEventFilter.loadConfig()
                        } catch (t: Throwable) {
                            CrashTracker.reportCrash(DeprecatedEventFilter::class.java, t)
                        }
                    }
                }
                return
            }
            27 -> {
                if (newValue) {
                    if (!CrashTracker.isTracked(AutoLogger::class.java)) {
                        try {
                            AutoLogger.canLoad.set(true)
                            AutoLogger.start()
                        } catch (t: Throwable) {
                            CrashTracker.reportCrash(AutoLogger::class.java, t)
                        }
                    }
                }
                return
            }
            28 -> {
                if (newValue) {
                    if (!CrashTracker.isTracked(DiagnosticsLogger::class.java)) {
                        try {
                            DiagnosticsLogger.enabled = true
                            DiagnosticsLogger.start()
                        } catch (t: Throwable) {
                            CrashTracker.reportCrash(DiagnosticsLogger::class.java, t)
                        }
                    }
                }
                return
            }
            else -> {
                // Every type outside 16 to 28 lands here, not only one fixed value.
                if (newValue && !CrashTracker.isTracked(InstrumentationManager::class.java)) {
                    try {
                        if (!CrashTracker.isTracked(InstrumentationManager)) {
                            try {
                                val fetchedSettings =
                                    ConsentManager.getCloudBridgeSettings(
                                        AppSettings.appId(),
                                        false
                                    )
                                // A null result keeps the existing settings, so settings stored by
                                // an earlier call can still enable the manager below.
                                if (fetchedSettings != null) {
                                    InstrumentationManager.settings =
                                        fetchedSettings.settings
                                }
                            } catch (t: Throwable) {
                                CrashTracker.reportCrash(
                                    InstrumentationManager,
                                    t
                                )
                            }
                        }
                        // Enabling depends on settings being present, whether they were just
                        // fetched or set earlier.
                        if (InstrumentationManager.settings != null) {
                            InstrumentationManager.enabled = true
                        }
                    } catch (t: Throwable) {
                        CrashTracker.reportCrash(InstrumentationManager::class.java, t)
                    }
                }
                return
            }
        }
    }

    override fun get(): Any? {
        // Always throws, for every type.
        throw IllegalStateException()
    }

    /**
     * Intentionally accepts and discards the exception for every type.
     */
    override fun accept(e: Exception) {
    }

    // Maps a failed request to the error state emitted by the stream.
    override fun apply(error: Throwable): Observable<*> {
        // Every branch returns Observable.just, so the failure becomes a normal item and the
        // stream does not terminate with an error. ServerException is tested before HttpException
        // in each branch, so it wins when both apply.
        when (type) {
            9 -> {
                val state = if (error is ServerException) {
                    ErrorState(
                        "Perdón, algo salió mal",
                        ErrorType.UNKNOWN,
                        null
                    )
                } else if (error is HttpException) {
                    val model = error.parseErrorResponse()
                    val title = model?.title
                    // The password-specific states need HTTP 400, a parsed model and a title.
                    // Anything else from HTTP falls to SERVER.
                    if (400 == error.code() && model != null && title != null) {
                        // The title match takes priority over the model code check below.
                        if (title.contains("The given current password does not match")) {
                            ErrorState(
                                "WRONG_CURRENT_PASSWORD",
                                ErrorType.WRONG_CURRENT_PASSWORD,
                                model
                            )
                        } else {
                            // The server sub-message is used when present. Otherwise the literal
                            // SAME_PASSWORD is used as the message.
                            if (model.code == "017") {
                                ErrorState(
                                    (model.operationalInformation?.message?.subMessage
                                        ?: "SAME_PASSWORD"),
                                    ErrorType.SAME_PASSWORD,
                                    model
                                )
                            } else {
                                ErrorState(
                                    "Perdón, algo salió mal",
                                    ErrorType.SERVER,
                                    model
                                )
                            }
                        }
                    } else {
                        ErrorState(
                            "Perdón, algo salió mal",
                            ErrorType.SERVER,
                            model
                        )
                    }
                } else {
                    if (error is UnknownHostException) {
                        ErrorState(
                            "Sin conexión a Internet",
                            ErrorType.NO_INTERNET_CONNECTION,
                            null
                        )
                    } else {
                        ErrorState(
                            "Perdón, algo salió mal",
                            ErrorType.UNKNOWN,
                            null
                        )
                    }
                }
                return Observable.just(state)
            }
            10 -> {
                val state = if (error is ServerException) {
                    CustomerErrorState(
                        "Perdón, algo salió mal",
                        CustomerErrorType.UNKNOWN,
                        null
                    )
                } else if (error is HttpException) {
                    val model = error.parseErrorResponse()
                    if (model != null) {
                        // The analytics code takes the first non-empty value from
                        // operationalInformation.code, then model.code, then model.status. When
                        // all are null or empty, the HTTP status is used, so for a 404 the code
                        // becomes "404". A null operationalInformation counts as empty.
                        model.analyticsErrorCode =
                            if (!model.operationalInformation?.code.isNullOrEmpty()) {
                                model.operationalInformation?.code ?: ""
                            } else {
                                if (!model.code.isNullOrEmpty()) {
                                    model.code ?: ""
                                } else {
                                    if (model.status.isNullOrEmpty()) {
                                        error.code().toString()
                                    } else {
                                        model.status ?: ""
                                    }
                                }
                            }
                    }
                    // 400 and 404 are mapped through the same model codes. Any other status
                    // becomes UNKNOWN below.
                    if (error.code() == 404 || error.code() == 400) {
                        if (model != null && model.code == "052") {
                            CustomerErrorState(
                                (model.operationalInformation?.message?.subMessage
                                    ?: "Perdón, algo salió mal"),
                                CustomerErrorType.SERVER,
                                model
                            )
                        } else {
                            if (model != null && model.code == "008") {
                                CustomerErrorState(
                                    "Perdón, algo salió mal",
                                    CustomerErrorType.INAVLID,
                                    model
                                )
                            } else {
                                if (model != null && model.code == "055") {
                                    CustomerErrorState(
                                        (model.operationalInformation?.message?.subMessage
                                            ?: "Perdón, algo salió mal"),
                                        CustomerErrorType.TRY_AGAIN,
                                        model
                                    )
                                } else {
                                    if (model != null && model.code == "066") {
                                        CustomerErrorState(
                                            (model.operationalInformation?.message?.subMessage
                                                ?: "Perdón, algo salió mal"),
                                            CustomerErrorType.WEAK_PASSWORD,
                                            model
                                        )
                                    } else {
                                        if (model != null && model.code == "062") {
                                            CustomerErrorState(
                                                (model.operationalInformation?.message?.subMessage
                                                    ?: "Perdón, algo salió mal"),
                                                CustomerErrorType.INAVLID,
                                                model
                                            )
                                        } else {
                                            // The fallback drops the model and passes null, even
                                            // when a model was parsed.
                                            CustomerErrorState(
                                                (model?.operationalInformation?.message?.subMessage
                                                    ?: "Perdón, algo salió mal"),
                                                CustomerErrorType.TRY_AGAIN,
                                                null
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // For other statuses the sub-message is still read from the model, but the
                        // model itself is not passed on.
                        CustomerErrorState(
                            (model?.operationalInformation?.message?.subMessage
                                ?: "Perdón, algo salió mal"),
                            CustomerErrorType.UNKNOWN,
                            null
                        )
                    }
                } else {
                    if (error is UnknownHostException) {
                        CustomerErrorState(
                            "Sin conexión a Internet",
                            CustomerErrorType.NO_INTERNET_CONNECTION,
                            null
                        )
                    } else {
                        CustomerErrorState(
                            "Perdón, algo salió mal",
                            CustomerErrorType.UNKNOWN,
                            null
                        )
                    }
                }
                return Observable.just(state)
            }
            12 -> {
                val state: StateError = if (error is ServerException) {
                    StateError(
                        "Perdón, algo salió mal",
                        StateErrorType.UNKNOWN,
                        null
                    )
                } else if (error is HttpException) {
                    val model = error.parseErrorResponse()
                    if (model != null) {
                        // Same priority order as in type 10: operationalInformation.code, then
                        // model.code, then model.status, then the HTTP status.
                        model.analyticsErrorCode =
                            if (!model.operationalInformation?.code.isNullOrEmpty()) {
                                model.operationalInformation?.code ?: ""
                            } else {
                                if (!model.code.isNullOrEmpty()) {
                                    model.code ?: ""
                                } else {
                                    if (model.status.isNullOrEmpty()) {
                                        error.code().toString()
                                    } else {
                                        model.status ?: ""
                                    }
                                }
                            }
                    }
                    // Only the pair of HTTP 404 and code "010" maps to PAYMENT_METHOD_NOT_FOUND.
                    // Code "010" with any other status becomes SERVER.
                    if (error.code() == 404 && model?.code == "010") {
                        StateError(
                            "Método de pago no encontrado",
                            StateErrorType.PAYMENT_METHOD_NOT_FOUND,
                            model
                        )
                    } else {
                        StateError(
                            "Perdón, algo salió mal",
                            StateErrorType.SERVER,
                            model
                        )
                    }
                } else {
                    if (error is UnknownHostException) {
                        StateError(
                            "Sin conexión a Internet",
                            StateErrorType.NO_INTERNET_CONNECTION,
                            null
                        )
                    } else {
                        StateError(
                            "Perdón, algo salió mal",
                            StateErrorType.UNKNOWN,
                            null
                        )
                    }
                }
                return Observable.just(state)
            }
            else -> {
                // The fallback for every type other than 9, 10 and 12.
                val state = if (error is ServerException) {
                    EventErrorState(
                        "Perdón, algo salió mal",
                        EventErrorType.UNKNOWN,
                        null
                    )
                } else if (error is HttpException) {
                    val model = error.parseErrorResponse()
                    if (model != null) {
                        // Same analytics code priority as in types 10 and 12.
                        model.analyticsErrorCode =
                            if (!model.operationalInformation?.code.isNullOrEmpty()) {
                                model.operationalInformation?.code ?: ""
                            } else {
                                if (!model.code.isNullOrEmpty()) {
                                    model.code ?: ""
                                } else {
                                    if (model.status.isNullOrEmpty()) {
                                        error.code().toString()
                                    } else {
                                        model.status ?: ""
                                    }
                                }
                            }
                    }
                    // Every HTTP failure maps to SERVER here. The model is parsed only to carry it
                    // and its analytics code.
                    EventErrorState(
                        "Perdón, algo salió mal",
                        EventErrorType.SERVER,
                        model
                    )
                } else {
                    if (error is UnknownHostException) {
                        EventErrorState(
                            "Sin conexión a Internet",
                            EventErrorType.NO_INTERNET_CONNECTION,
                            null
                        )
                    } else {
                        EventErrorState(
                            "Perdón, algo salió mal",
                            EventErrorType.UNKNOWN,
                            null
                        )
                    }
                }
                return Observable.just(state)
            }
        }
    }

    override fun onFailure(exception: Exception) {
        when (type) {
            // Type 1 ignores failures without logging.
            1 -> return
            else -> {
                val message = "Fetch unsuccessful " + exception.message
                SupportLogger2.logWithDebug("REMOTE CONFIG", message)
                return
            }
        }
    }

    override fun onSuccess(installationId: Any?) {
        // installationId must be a String or null. The cast throws for any other type.
        Logger2.info(
            "Starting InAppMessaging runtime with Installation ID " + installationId as String?
        )
    }

    override fun onCanceled() {
        SupportLogger2.logWithDebug("REMOTE CONFIG", "Fetch cancelled")
    }

    companion object {
        // Marks the taps as handled and queues a rage-tap event for the activity of the last tap.
        @JvmStatic
        fun reportRageClick(list: ArrayList<TouchRecord>) {
            // The taps are marked handled before the event is built, so they stay marked even if a
            // later step throws.
            for (record in list) {
                record.handled = true
            }
            val map = HashMap<String, Any?>()
            // list must not be empty, because list[0] throws on an empty list. The time comes from
            // the first tap, while the activity comes from the last.
            val timestamp = list[0].timestamp
            val startTime = PerformanceMonitor.startTime
            // The elapsed time is rounded to three decimals through a format-and-parse round trip.
            // For example, 2.71828 becomes "2.718" and then 2.718. Locale.ENGLISH makes the
            // decimal separator a dot, which toFloat() parses. A locale that uses a comma would
            // make the parse fail.
            val value = String.format(Locale.ENGLISH, "%.3f", (timestamp - startTime).toFloat())
                .toFloat()
            map["activity"] = list[list.size - 1].activityName
            val instance = PerformanceMonitor.getInstance()

            // The log line shows only the activity entry, because that is all the map holds.
            LogFactory.create("rageClickDetector")
                .i(Objects.toString(map))

            // The pending list is created lazily on first use, so the add below needs no null
            // check beyond this one.
            if (instance.pendingEvents == null) {
                instance.pendingEvents = ArrayList()
            }
            val actName = map["activity"] as String?
            val rageEvent = AnrEvent("rageTap", value, actName, map)
            // The event is flagged as reported before it is queued.
            rageEvent.isReported = true
            instance.pendingEvents!!.add(rageEvent)
        }
    }
}
