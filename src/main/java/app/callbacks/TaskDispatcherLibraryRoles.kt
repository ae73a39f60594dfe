/*
 * Runs one library callback chosen by the dispatcher's kind, reading its inputs from the first,
 * second and third fields. Each input is cast to the type that kind expects, so a value of another
 * type throws. The branches keep no state of their own on the dispatcher; each works on the
 * objects it is handed, such as a Crashlytics core, a metric transport, an Airship job, an event
 * hub or a local document store. Two longer jobs live in helpers: kind 24 records an Adobe
 * event-history row, and kind 26 loads emoji font metadata. A secondary constructor builds a kind
 * 3 dispatcher for logging a throwable as a non-fatal event.
 */
package app.callbacks

import android.content.ContentValues
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.graphics.Rect
import android.os.Bundle
import android.util.ArrayMap
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.C0_2
import androidx.fragment.app.J0_2
import androidx.fragment.app.O0_2
import app.airship.AirshipModule
import app.analytics3.EventMetadata
import app.camera.CameraController
import app.capture.CaptureCallback
import app.common.BundleFactory
import app.concurrent.Callable
import app.configstore.ConfigSnapshot
import app.crashlytics.LogSession
import app.dbutil.DataUtils
import app.dispatch.DispatchRunnable
import app.eventhistory.EventHistoryRecorder
import app.eventhub.ConfigHost
import app.eventhub.ExtensionContainer
import app.eventhub.ResponseListenerEntry
import app.futures.TaskCompletionSource
import app.hubtasks.HubTask
import app.inapp.InAppMessage
import app.inapp.InAppMessageDetails
import app.inject.ValueSource
import app.jobs.ComponentJobRunnable
import app.keys.KeyCipherHolder
import app.localstore.LocalDocumentStore
import app.localstore.QueryPurpose
import app.localstore.TargetAllocation
import app.localstore.TargetData
import app.login.LoginRequest
import app.login.NativeLoginHandler
import app.login.SourceParcelable
import app.loginerrors.LoginException
import app.loginerrors.ServiceException
import app.measurement.AnalyticsLogger
import app.perf.ParcelableWrapper
import app.perfmetrics.AppProcessState
import app.perfmetrics.GaugeRecord
import app.perfmetrics.MetricRecord
import app.perfmetrics.NetworkRequestRecord
import app.perfmetrics.TraceRecord
import app.perftransport.MetricTransport
import app.remoteconfig.PersonalizationListener
import app.store.MutableEventListener
import app.store.QueryTarget
import app.storeerrors.StoreException
import app.taskresult.TaskResultHolder
import app.text.StringBuilderFinisher
import app.timeouts.TimeoutTask
import app.ui5.AdobeLogger
import app.ui5.TextUtil
import com.appsflyer.internal.AFb1vSDK
import com.appsflyer.internal.AFd1iSDK
import com.appsflyer.internal.AFi1aSDK
import com.appsflyer.internal.AFi1lSDK
import com.google.firebase.perf.session.SessionManager
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkModuleConfig
import com.urbanairship.UALog
import com.urbanairship.UAirship
import java.io.File
import java.util.Collections
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import wrapper.JobResult
import wrapper.JobResultConsumer
import wrapper.JobSpec
import wrapper.ObjectDelegate
import app.emoji.EmojiConfigHolder
import app.emojifont.ExecutorLoadCallback
import app.emojifont.FontMetadataLoader
import app.emojifont.MetadataLoader
import app.ui5.FontRequestFactory
import java.util.concurrent.ThreadPoolExecutor

/**
 * Parts of TaskDispatcher moved out of the holder: the Crashlytics log-session constructor (kind 3),
 * Adobe event history (24) and the kinds 1-19, 21-25 and the camera branch: Google Play tasks,
 * Crashlytics, a login SDK, Firebase Performance, Airship jobs, fragment transitions, Remote Config
 * personalization, AppsFlyer, Firebase Messaging, Salesforce Marketing Cloud, Firestore, Adobe
 * configuration and CameraX internals that the shrinker merged into it. The libraries (or their
 * stand-ins) do this work; only their own code reached these kinds.
 */
internal fun TaskDispatcher.taskDispatcherLibraryRole() { when (kind) {
    // Builds a kind 3 dispatcher whose third slot is an empty map, so the branch below reads only
    // the log session and the throwable.
    constructor(logSession: LogSession, throwable: Throwable) :
        this(3, logSession, throwable, Collections.EMPTY_MAP)

    // Hashes the event's data under its mask. A hash of 0 means nothing is recorded. Otherwise the
    // helper opens the history database, inserts one row into Events, and closes the database
    // again. Either way, the callback is told whether the insert happened.
    private fun recordEventHistory() {
        val event = first as com.adobe.marketing.mobile.n_2
        val recorder = second as EventHistoryRecorder
        val callback = third as com.adobe.marketing.mobile.b
        val eventData = event.e
        val mask = event.i
        // An event without data gets hash 0, which skips both the database work and the
        // "Recording" status.
        val hash: Long = if (eventData != null) {
            DataUtils.hashEventData(eventData, mask)
        } else {
            0L
        }
        val message = BundleFactory.concat(
            StringBuilderFinisher.join(hash, "%s hash(", ") for Event("), event.b, ')'
        )
        val status = if (hash == 0L) "Not Recording" else "Recording"
        var inserted = false
        AdobeLogger.debug("MobileCore", "AndroidEventHistory", message, status)
        if (hash != 0L) {
            val historyDb = recorder.database
            val timestamp = event.f
            // Opening, inserting and closing all go through the shared connection field on
            // historyDb, so they are serialized on its lock to keep two recorders from
            // interleaving on that field.
            synchronized(historyDb.lock) {
                try {
                    // The connection is reopened for every insert and kept on historyDb, so that
                    // closeDatabase in the finally block can close it.
                    historyDb.connection = DataUtils.openDatabase(2, (historyDb.file as File).path)
                    val values = ContentValues()
                    values.put("eventHash", hash)
                    values.put("timestamp", timestamp)
                    val database = historyDb.connection as SQLiteDatabase?
                    if ((database?.insert("Events", null, values) ?: -1L) > 0L) {
                        inserted = true
                    }
                } catch (e: Exception) {
                    // Insert failures are only logged; the callback below still learns that
                    // nothing was inserted.
                    AdobeLogger.warning(
                        "MobileCore", "AndroidEventHistoryDatabase", "Failed to insert rows into the table (%s)",
                        e.localizedMessage ?: e.message
                    )
                } finally {
                    // The database is closed even after an exception, so no connection stays open
                    // between events.
                    historyDb.closeDatabase()
                }
            }
        }
        // The callback receives the insert outcome and its negation, so a failed insert and a hash
        // of 0 report the same way.
        EventHistoryRecorder.notifyResult(callback, inserted, !inserted)
    }

            // Firebase In-App Messaging's display (moved from TaskDispatcher):
            0 -> {
                // The message and its details are cast only as type checks; the presenter is told
                // the message was shown.
                val viewModel = first as ActivityViewModel
                second as InAppMessage
                third as InAppMessageDetails
                val presenter = viewModel.inAppMessaging.presenter
                presenter.onMessageShown()
            }

            1 -> {
                var executor: Executor = first as Executor
                var callable: Callable = second as Callable
                var taskCompletionSource: TaskCompletionSource = third as TaskCompletionSource

                // The callable and the completion source go to a DispatchRunnable of kind 13 that
                // runs on the given executor, so this branch returns before the callable runs.
                executor.execute(DispatchRunnable(13, callable, taskCompletionSource))
            }

            2 -> {
                var logSession: LogSession = first as LogSession
                var k: String = second as String
                var v: String = third as String
                val crashlytics: LogSession = logSession
                val crashlyticsCore = crashlytics.core
                try {
                    (crashlyticsCore.userMetadata.customKeys as KeyCipherHolder).setCustomKey(k, v)
                } catch (ex: IllegalArgumentException) {
                    val ctx = crashlyticsCore.context
                    // Bit 2 of applicationInfo.flags is ApplicationInfo.FLAG_DEBUGGABLE.
                    // Debuggable builds rethrow the IllegalArgumentException, while other builds
                    // log it and carry on.
                    if (ctx != null && (ctx.applicationInfo.flags and 2) != 0) {
                        throw ex
                    }
                    // Any IllegalArgumentException from setCustomKey lands here, whatever its
                    // cause.
                    Log.e("FirebaseCrashlytics", "Attempting to set custom attribute with null key, ignoring.", null)
                }
            }

            3 -> {
                var logSession: LogSession = first as LogSession
                var throwable: Throwable = second as Throwable

                val logType = "error"
                val attributes: Map<String, String> = Collections.emptyMap()
                val crashlyticsCore = logSession.core
                val currentThread = Thread.currentThread()
                val crashlyticsCore2 = crashlyticsCore
                val time = System.currentTimeMillis()
                val session = crashlyticsCore2.crashHandler
                // The non-fatal event is recorded only when there is no crash handler, or when the
                // handler is not in the middle of handling an exception.
                val shouldRecordImmediately = (session == null || !session.isHandlingException.get())
                if (shouldRecordImmediately) {
                    // The event time is stored in whole seconds: 1700123 ms becomes 1700.
                    val safeTime = time / 1000
                    val sessionId = crashlyticsCore2.currentSessionId()
                    // Without an open session the throwable is dropped after a warning, and
                    // nothing is persisted.
                    if (sessionId == null) {
                        Log.w("FirebaseCrashlytics", "Tried to write a non-fatal exception while no session was open.", null)
                    } else {
                        val event = EventMetadata(sessionId, safeTime, attributes)
                        val report = crashlyticsCore2.reportingCoordinator
                        val prefix = "Persisting non-fatal event for session "
                        val message = prefix.concat(sessionId)
                        // Level 2 is Log.VERBOSE, so the message appears only when verbose logging
                        // is enabled for the tag.
                        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                            Log.v("FirebaseCrashlytics", message, null)
                        }
                        // The event is persisted with type "error" and the empty attribute map
                        // built above.
                        report.persistNonFatalEvent(throwable, currentThread, logType, event, false)
                    }
                }
            }

            4 -> {
                var basicMeasurementMessenger: SourceParcelable = first as SourceParcelable
                var adQueryId: LoginRequest = second as LoginRequest
                var result: Bundle = third as Bundle

                // onComplete runs exactly once: with the result and a null error when the exchange
                // succeeds, or with a null result and the error when it throws LoginException.
                try {
                    basicMeasurementMessenger.exchangeAuthCode(
                        adQueryId,
                        result
                    )

                    basicMeasurementMessenger.onComplete(
                        adQueryId,
                        result, null
                    )
                } catch (error: LoginException) {
                    basicMeasurementMessenger.onComplete(
                        adQueryId,
                        null,
                        error
                    )
                }
            }

            5 -> {
                var signalMessenger: NativeLoginHandler = first as NativeLoginHandler
                var adQueryId: LoginRequest = second as LoginRequest
                var result: Bundle = third as Bundle
                try {

                    signalMessenger.exchangeAuthCode(adQueryId, result)

                    signalMessenger.handleSuccess(
                        adQueryId,
                        result
                    )
                } catch (error: ServiceException) {
                    // A ServiceException carries a structured request error, so its type, message
                    // and numeric code (sent as a string) are all passed on. Other login failures
                    // pass only their message.
                    val selectionArgs = error.requestError
                    val representation = selectionArgs.errorType
                    signalMessenger.handleError(
                        adQueryId,
                        representation,
                        selectionArgs.errorMessage(),
                        java.lang.String.valueOf(
                            selectionArgs.errorCode
                        )
                    )
                } catch (error: LoginException) {
                    signalMessenger.handleError(
                        adQueryId,
                        null,
                        error.message,
                        null
                    )
                }
            }

            6 -> {
                var sessionManager: SessionManager = first as SessionManager
                var applicationContext: Context = second as Context
                var insightsConfig: ParcelableWrapper = third as ParcelableWrapper

                SessionManager.b(sessionManager, applicationContext, insightsConfig)
            }

            7 -> {
                var transport: MetricTransport = first as MetricTransport
                var shieldConfig: TraceRecord = second as TraceRecord
                var appState: AppProcessState = third as AppProcessState

                // copyOnWrite is called before writing into the builder's instance, so the trace
                // is set on the builder's own copy. Kinds 8 and 9 do the same for network requests
                // and gauges.
                val shieldData = MetricRecord.newBuilder()
                shieldData.copyOnWrite()
                MetricRecord.setTrace(shieldData.instance as MetricRecord, shieldConfig)
                transport.dispatchMetric(shieldData, appState)
            }

            8 -> {
                var transport: MetricTransport = first as MetricTransport
                var shieldConfig: NetworkRequestRecord = second as NetworkRequestRecord
                var appState: AppProcessState = third as AppProcessState

                val shieldData = MetricRecord.newBuilder()
                shieldData.copyOnWrite()
                MetricRecord.setNetworkRequest(shieldData.instance as MetricRecord, shieldConfig)
                transport.dispatchMetric(shieldData, appState)
            }

            9 -> {
                var transport: MetricTransport = first as MetricTransport
                var shieldConfig: GaugeRecord = second as GaugeRecord
                var appState: AppProcessState = third as AppProcessState

                val shieldData = MetricRecord.newBuilder()
                shieldData.copyOnWrite()
                MetricRecord.setGauge(shieldData.instance as MetricRecord, shieldConfig)
                transport.dispatchMetric(shieldData, appState)
            }

            10 -> {
                first as ObjectDelegate
                var jobInfo: JobSpec = second as JobSpec
                var consumer: JobResultConsumer = third as JobResultConsumer

                var jobResult = JobResult.SUCCESS

                // A null result means the Airship instance could not be obtained. The job is then
                // reported as RETRY, which is the only path that asks for a retry.
                val airship = UAirship.i(5000L)
                if (airship == null) {
                    UALog.e("UAirship not ready. Rescheduling job: %s", jobInfo)
                    jobResult = JobResult.RETRY
                    consumer.accept(jobResult)
                } else {

                    // The job's component is matched by fully qualified class name. An empty name
                    // skips the search and leaves component null.
                    val componentClassName = jobInfo.componentClassName
                    var component: AirshipModule? = null
                    if (!TextUtil.isEmpty(componentClassName)) {
                        for (candidate in airship.a) {
                            val module = candidate as AirshipModule
                            if (module.javaClass.getName().equals(componentClassName)) {
                                component = module
                                break
                            }
                        }
                    }

                    // An unknown or disabled component still reports SUCCESS, so the job is
                    // dropped rather than retried.
                    if (component == null) {
                        UALog.e("Unavailable to find airship components for jobInfo: %s", jobInfo)
                        consumer.accept(jobResult)
                    } else {
                        if (!component.isComponentEnabled()) {
                            UALog.d("Component disabled. Dropping jobInfo: %s", jobInfo)
                            consumer.accept(jobResult)
                        } else {
                            // The ComponentJobRunnable receives the consumer, so the result for
                            // this path is delivered from the component's executor, not here.
                            component.executor.execute(ComponentJobRunnable(4, component, airship, jobInfo, consumer))
                        }
                    }
                }
            }

            11 -> {
                var viewGroup: ViewGroup = first as ViewGroup
                var view: View = second as View
                var fragment: androidx.fragment.app.f_2 = third as androidx.fragment.app.f_2

                viewGroup.endViewTransition(view)
                val m = fragment.c

                m.a.c(fragment)
            }

            12 -> {
                var firstOut: O0_2 = first as O0_2
                var lastIn: O0_2 = second as O0_2
                var controller: androidx.fragment.app.p_2 = third as androidx.fragment.app.p_2

                C0_2.a(
                    firstOut.c,
                    lastIn.c,
                    controller.o,
                    controller.n
                )
            }

            13 -> {
                first as J0_2
                var drawable = second as View
                var rect = third as Rect

                J0_2.j(drawable, rect)
            }

            14 -> {
                var listener = first as PersonalizationListener
                var key: String = second as String
                val config: ConfigSnapshot = third as ConfigSnapshot
                val p = listener.personalization
                val fiamListener: AnalyticsLogger? = (p.analyticsConnector as ValueSource<*>)
                    .get() as AnalyticsLogger?
                if (fiamListener != null) {
                    // An assignment is logged only if a logger exists, both the metadata and the
                    // config values are non-empty, the key has an arm, and that arm's choiceId is
                    // non-empty.
                    val choices: JSONObject = config.personalizationMetadata
                    if (choices.length() >= 1) {
                        val arms: JSONObject = config.configValues
                        if (arms.length() >= 1) {
                            val arm: JSONObject? = choices.optJSONObject(key)
                            if (arm != null) {
                                val fpid: String = arm.optString("choiceId")
                                if (!fpid.isEmpty()) {
                                    val extension = p.loggedChoiceIds as MutableMap<String, String>
                                    // The check and the put run under one lock, so each key logs a
                                    // choice once until the choice changes. For example, if "c1"
                                    // was already logged for key "k", a repeat returns early,
                                    // while "c2" replaces it and is logged.
                                    synchronized(extension) {
                                        if (fpid == extension.get(key)) {
                                            return
                                        }
                                        extension.put(key, fpid)
                                    }
                                    val params: Bundle = BundleFactory.bundleOf("arm_key", key)
                                    params.putString("arm_value", arms.optString(key))
                                    params.putString("personalization_id", arm.optString("personalizationId"))
                                    // A missing armIndex is sent as -1.
                                    params.putInt("arm_index", arm.optInt("armIndex", -1))
                                    params.putString("group", arm.optString("group"))
                                    fiamListener.logEvent("fp", "personalization_assignment", params)
                                    val params2 = Bundle()
                                    params2.putString("_fpid", fpid)
                                    // A second event carries only the choice id.
                                    fiamListener.logEvent("fp", "_fpc", params2)
                                }
                            }
                        }
                    }
                }
            }

            15 -> {
                AFb1vSDK.a(first as AFb1vSDK, second as Context, third as Intent)
            }

            16 -> {
                AFd1iSDK.a(first as AFd1iSDK, second as Throwable, third as String)
            }

            17 -> {
                AFi1aSDK.d(first as AFi1aSDK, second as AFi1lSDK, third as Runnable)
            }

            18 -> {
                var service: com.google.firebase.messaging.f_2 = first as com.google.firebase.messaging.f_2
                var intent: Intent = second as Intent
                var resultHolder: TaskResultHolder = third as TaskResultHolder

                try {
                    service.handleIntent(intent)
                } finally {
                    // The holder gets its null result whether or not handleIntent throws, so
                    // anything waiting on it is completed even after a failure.
                    resultHolder.setResult(null)
                }
            }

            19 -> {
                SFMCSdk.Companion.a(
                    first as SFMCSdkModuleConfig,
                    second as Function1<Any?, Any?>,
                    third as Context
                )
            }

            21 -> {
                var eventListener: MutableEventListener = first as MutableEventListener
                var value: Any? = second
                var error: StoreException? = third as StoreException?

                if (!eventListener.muted) {
                    eventListener.delegate.onEvent(value, error)
                }
            }

            22 -> {
                var extensionClass: Class<*> = first as Class<*>
                var hub: ConfigHost = second as ConfigHost
                var callback: Function1<*, *>? = third as Function1<*, *>?

                val name = extensionClass.name
                val extensions = hub.registeredExtensions
                // An extension already registered under the same class name is not replaced. Only
                // the callback is submitted as a task, and a null callback means nothing happens.
                if (extensions.containsKey(name)) {
                    if (callback != null) {
                        hub.submitTask(com.appsflyer.a_2(1, callback))
                    }
                } else {
                    // A new extension is stored as a container holding a HubTask of kind 16, keyed
                    // by its class name.
                    val registration = HubTask(16, hub, callback, extensionClass)
                    val container = ExtensionContainer(extensionClass, registration)
                    extensions.put(name, container)
                }
            }

            23 -> {
                var triggerEvent: com.adobe.marketing.mobile.n_2 = first as com.adobe.marketing.mobile.n_2
                var hub: ConfigHost = second as ConfigHost
                var listener: com.adobe.marketing.mobile.b = third as com.adobe.marketing.mobile.b

                val triggerEventId = triggerEvent.b
                // A timeout task for the trigger event is scheduled 500 ms ahead on the hub's
                // scheduled executor.
                val timeoutTask = TimeoutTask(1, hub, listener, triggerEventId)
                val executor = hub.scheduledExecutorLazy.value
                val future = (executor as ScheduledExecutorService)
                    .schedule(timeoutTask, 500L, TimeUnit.MILLISECONDS)
                // The scheduled future is kept next to the event id and the listener in the hub's
                // responseListeners.
                hub.responseListeners.add(ResponseListenerEntry(triggerEventId, future, listener))
            }

            24 -> recordEventHistory()

            25 -> {
                var store: LocalDocumentStore = first as LocalDocumentStore
                var allocation: TargetAllocation = second as TargetAllocation
                var target: QueryTarget = third as QueryTarget

                // Target ids advance in steps of two
                val idGenerator = store.targetIdGenerator
                val targetId = idGenerator.d
                // The generator hands out its current value and then moves it on. For example,
                // from 5 this target gets id 5 and the next one gets 7, so every id keeps the
                // generator's starting parity.
                idGenerator.d = targetId + 2
                allocation.targetId = targetId
                val sequenceNumber = store.persistence.referenceDelegate().currentSequenceNumber()
                val purpose = QueryPurpose.LISTEN
                val targetData = TargetData(target, targetId, sequenceNumber, purpose)
                allocation.targetData = targetData
                val targetCache = store.targetCache
                targetCache.addTargetData(targetData)
                val allocatedId = targetData.targetId
                // The highest target id and the last listen sequence number only ever rise; a
                // smaller value leaves them unchanged.
                if (allocatedId > targetCache.highestTargetId) {
                    targetCache.highestTargetId = allocatedId
                }
                val allocatedSequence = targetData.sequenceNumber
                if (allocatedSequence > targetCache.lastListenSequenceNumber) {
                    targetCache.lastListenSequenceNumber = allocatedSequence
                }
                targetCache.targetCount += 1L
                // Metadata is written after the id, sequence number and count are all updated, so
                // it reflects all three.
                targetCache.writeMetadata()
            }

            else -> {
                var camera: CameraController = first as CameraController
                var executor: Executor = second as Executor
                var callback: CaptureCallback = third as CaptureCallback

                // The callback is added to the set and mapped to its executor. Adding the same
                // callback twice leaves one set entry and replaces its executor.
                val registry = camera.callbackRegistry
                (registry.callbacks as HashSet<Any?>).add(callback)
                (registry.executors as ArrayMap<Any?, Any?>).put(callback, executor)
            }
} }


    // Moved at stop 23: emoji2's font-metadata load (kind 26, loadEmojiFontMetadata).
    private fun loadEmojiFontMetadata() {
        // Points the font loader at the given executor and starts loading metadata with a callback
        // bound to that executor. Any failure, including a device without a font provider, reaches
        // callback.onFailed, and the executor is then shut down.
        val config = first as EmojiConfigHolder
        val callback = second as MetadataLoadCallback
        val executor = third as ThreadPoolExecutor
        try {
            val fontConfig = FontRequestFactory.create(config.context)
            if (fontConfig == null) {
                throw RuntimeException("EmojiCompat font provider not available on this device.")
            }
            val loader = fontConfig.b as FontMetadataLoader
            // The executor is assigned under the loader's lock so that a load already running on
            // another thread reads a consistent value.
            synchronized(loader.lock) {
                loader.executor = executor
            }
            (fontConfig.b as MetadataLoader).load(ExecutorLoadCallback(callback, executor))
        } catch (e: Throwable) {
            callback.onFailed(e)
            // The executor is shut down only on failure. On success it stays in use by the loader
            // and the load callback.
            executor.shutdown()
        }
    }

            /**
             * Kind 26 runs the emoji font metadata load above.
             */
            26 -> loadEmojiFontMetadata()
