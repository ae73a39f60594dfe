/*
 * Reacts to feature switches and library callbacks. In onEnabledChanged, the type value picks one
 * subsystem and turns it on, but only when the new value is true; a false value just returns. Most
 * branches first ask CrashTracker whether that subsystem's class is already tracked, and skip it
 * if so. A Throwable thrown while starting the subsystem is passed to CrashTracker.reportCrash
 * under the same class instead of reaching the caller. The other members log an installation id,
 * queue a rage-tap event on the PerformanceMonitor instance, or answer supplier and acceptor
 * calls.
 */
package app.callback2
import app.analytics.DeprecatedEventFilter
import app.async.AsyncTracker
import app.background.AutoLogger
import app.background.DeferredTask
import app.consent.ConsentManager
import app.consent.ConsentRegistry
import app.consent.ConsentReportType
import app.consent.SdkLogger
import app.crash2.CrashTracker
import app.graphics.DispatchingHandler
import app.instrumentation.DiagnosticsLogger
import app.instrumentation.FeatureStore
import app.instrumentation.InstrumentationManager
import app.log.Logger2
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
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import java.util.Objects
import org.json.JSONException

/**
 * Members of CallbackHandler moved out of the holder: the Facebook SDK feature-manager callback
 * (onEnabledChanged, types 16-28: crash/error/ANR report consent, advertiser-id, auto-log and
 * logging settings, deferred SDK tasks), the Firebase In-App Messaging installation-id success log
 * and a session-replay SDK's rage-tap report (reportRageClick) that the shrinker merged into it
 * and the transport upload callbacks (Supplier.get, Acceptor.accept; the holder implemented
 * app.consent.BooleanCallback, OnSuccessListener, Supplier and Acceptor for them). The
 * libraries (or their stand-ins) do this work; only their own code reached these members.
 */
internal object CallbackHandlerLibraryRoles {

    /**
     * Every branch ends in return, so exactly one case runs per call. Type values outside 16 to 28
     * fall to the else branch, which works on InstrumentationManager.
     */
    fun onEnabledChanged(newValue: Boolean) {
        when (type) {
            16 -> {
                // The crash, error and ANR consents are registered together. This happens only
                // when the new value is true and FeatureChecker also reports the feature as
                // enabled. Each registration pairs its own DispatchingHandler with one report
                // type.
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
                // The isTracked check stops a class that was already reported from being tried
                // again. A failure to enqueue the PersistCallback is recorded under PersistTarget.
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
                // Branches 18 to 20 only ever switch an AppSettings flag on. A false value leaves
                // the flag as it was; it does not clear it.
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
                // The deferred task goes to the shared AppSettings executor. Any Exception from
                // execute is dropped by the inner catch, so only a non-Exception Throwable reaches
                // the crash report for AsyncTracker.
                if (newValue && !CrashTracker.isTracked(AsyncTracker::class.java)) {
                    try {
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
                            // After loading, the store is enabled when either pendingIds or
                            // pendingMap holds entries. If both are null or empty, enabled is set
                            // false and the branch returns early. For example, an empty id list
                            // with one map entry still ends with enabled set to true.
                            FeatureStore.load()
                            val pendingIds = FeatureStore.pendingIds
                            if (pendingIds == null || pendingIds.isEmpty()) {
                                val pendingMap = FeatureStore.pendingMap
                                if (pendingMap == null || pendingMap.isEmpty()) {
                                    FeatureStore.enabled = false
                                    return
                                }
                            }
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
                        // Builds a GET request for the app id's cloudbridge_settings path, with
                        // ResponseHandler(2) handling the reply. The request is logged under the
                        // APP_EVENTS behavior before execute runs.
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
                            // The started flag is set before start(), so it is already true if
                            // start throws and the crash is reported.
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
                            // This follows the same scheme as type 21, with DeferredTask(5), and
                            // any failure is reported under EventQueue.
                            val task = DeferredTask(5)
                            try {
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
                            // The filter is enabled before its config loads. If loadConfig throws,
                            // enabled stays true and the failure is reported.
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
                            // As in types 24 and 26, the flag is raised before the start call, so
                            // it holds even when start fails.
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
                if (newValue && !CrashTracker.isTracked(InstrumentationManager::class.java)) {
                    try {
                        // The inner check tests the InstrumentationManager object itself rather
                        // than its class. It fetches the cloud bridge settings for the app id and
                        // stores them only when the result is non-null, so a failed or empty fetch
                        // keeps any earlier settings.
                        if (!CrashTracker.isTracked(InstrumentationManager)) {
                            try {
                                val fetchedSettings =
                                    ConsentManager.getCloudBridgeSettings(
                                        AppSettings.appId(),
                                        false
                                    )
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
                        // enabled turns on only when settings exist, whether they were just
                        // fetched or set earlier. Without settings the manager is left unchanged.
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

    fun onSuccess(installationId: Any?) {
        // installationId is cast to String?, so a value of any other type throws
        // ClassCastException. A null id is logged as the text null.
        Logger2.info(
            "Starting InAppMessaging runtime with Installation ID " + installationId as String?
        )
    }

        // Marks the taps as handled and queues a rage-tap event for the activity of the last tap.
        @JvmStatic
        fun reportRageClick(list: ArrayList<TouchRecord>) {
            // Every record in the burst is marked handled before the event is built.
            for (record in list) {
                record.handled = true
            }
            val map = HashMap<String, Any?>()
            // The list must hold at least one record, because list[0] is read. The event value is
            // the first tap's timestamp minus the monitor's start time, rounded to three decimals
            // through a formatted string. For example, 12345 minus 10000 formats as 2345.000 and
            // is read back as 2345.0. Locale.ENGLISH keeps the decimal separator a dot so toFloat
            // can parse it.
            val timestamp = list[0].timestamp
            val startTime = PerformanceMonitor.startTime
            val value = String.format(Locale.ENGLISH, "%.3f", (timestamp - startTime).toFloat())
                .toFloat()
            // The activity name comes from the last record, not the first. A burst that crosses a
            // screen change is therefore filed under the screen where it ended.
            map["activity"] = list[list.size - 1].activityName
            val instance = PerformanceMonitor.getInstance()

            LogFactory.create("rageClickDetector")
                .i(Objects.toString(map))

            // pendingEvents is created on first use, so the first rage tap starts the list.
            if (instance.pendingEvents == null) {
                instance.pendingEvents = ArrayList()
            }
            val actName = map["activity"] as String?
            val rageEvent = AnrEvent("rageTap", value, actName, map)
            rageEvent.isReported = true
            instance.pendingEvents!!.add(rageEvent)
        }

    fun get(): Any? {
        // This always throws, so any caller that asks this supplier for a value gets
        // IllegalStateException.
        throw IllegalStateException()
    }

    fun accept(e: Exception) {
    }

}
