/*
 * Runs one DispatchTask according to its taskId. Each branch casts the task's receiver and
 * argument to the types that kind expects and then acts on them, so a mismatched pairing fails
 * with ClassCastException before any work is done. The branches bind camera preview and barcode
 * analysis to a scanner fragment, upload reports behind a latch, step sequential executors, route
 * events, complete result sources, register extensions, apply local-store view changes and run a
 * guarded runnable. Kind 28 hands off to emitOrQueue, which buffers or adds a payload and lets
 * only one caller at a time start emission through a compare-and-set flag. Nothing is returned:
 * results leave through result sources, callbacks or fields of the receiver.
 */
package app.dispatch5

import android.graphics.Typeface
import androidx.lifecycle.m_2
import builders.TypedBuilder
import callbacks.RegistrationCallback
import camera.AnalysisUseCase
import camera.LensSelector
import camera.PreviewUseCase
import camera.SurfaceTask
import cameraconfig.AnalysisConfig
import cameraconfig.ImageOutputOptions
import cameraconfig.MutableOptions
import cameraconfig.Options
import cameraconfig.PreviewConfig
import com.adobe.marketing.mobile.internal.configuration.ConfigurationExtension
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.perf.metrics.AppStartTrace
import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleReadyHandler
import delivery.Priority
import dispatching.EventRouter
import dispatching.RoutedEvent
import documents.DocumentKey
import eventhub.EventCenter
import eventhub.ExtensionContainer
import eventhub.ExtensionError
import eventhub.ResponseListenerContainer
import eventhub.SharedStateManager
import eventhub.SharedStateType
import eventing.EventBuilder
import executors.SequentialExecutor
import fonts.TypefaceReceiver
import com.google.common.util.concurrent.ListenableFuture as PendingResult
import holders.TypedHolder
import immutable.PersistentSet
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.concurrent.CountDownLatch
import jobs.IndexedRunnable
import kotlin.jvm.internal.Ref
import localstore.DocumentReference
import localstore.LocalStore
import localstore.TargetData
import localstore.ViewChanges
import logging.LoggingPolicy
import metrics.Metric
import metrics.MetricBuilder
import metrics.ProcessState
import network.NetworkConnection
import payloads.Payload
import provider.CameraProvider
import reporting.ReportUploader
import scanner.BarcodeScannerFragment
import barcode.BarcodeAnalyzer
import shared.Logger
import support.Checks
import support.CoreLog
import support.Threads
import tasks.ResultSource
import tracking.EventEmitter
import transport.DeliveryRuntime

/**
 * Kinds of DispatchTask moved out of the holder: Firebase Performance app-start trace (0), typeface
 * delivery, executor and event-routing internals (1-6, 27), the event emitter queue (28), Firebase
 * Messaging token tasks (11, 12), Salesforce Marketing Cloud push (13), module readiness (14), Adobe
 * Mobile Core configuration and extension registration (19-23), Firestore local store (25, 26) and the
 * network emitter (else) that the shrinker merged into it. The libraries (or their stand-ins) do this
 * work; only their own code (the library holder DispatchLambda) constructed these kinds.
 */
internal fun DispatchTask.dispatchTaskLibraryRole() { when (taskId) {
            // The builder's h() result is cast to Metric and passed on with
            // ProcessState.FOREGROUND_BACKGROUND.
            0 -> {
                val trace = receiver as AppStartTrace
                val event = argument as MetricBuilder
                trace.e.c(event.h() as Metric, ProcessState.FOREGROUND_BACKGROUND)
            }

            // The typeface goes straight to the receiver on the calling thread, with no queueing.
            1 -> (receiver as TypefaceReceiver).deliver(argument as Typeface)
            2 -> {
                // ListenableFuture.get blocks until the provider future completes and rethrows its
                // failure, so this branch waits for the camera provider before it builds either
                // use case.
                val task = receiver as PendingResult
                val scanner = argument as BarcodeScannerFragment
                val cameraProvider = task.get() as CameraProvider

                // Preview use case, attached to the preview view's surface provider
                val previewBuilder = TypedHolder(5)
                val previewOptions = previewBuilder.value as MutableOptions
                var previewAspectRatio: Any? = null
                try {
                    // An IllegalArgumentException from retrieveOption counts as the option being
                    // unset and leaves the value null.
                    previewAspectRatio = previewOptions.retrieveOption(ImageOutputOptions.TARGET_ASPECT_RATIO)
                } catch (ignore: IllegalArgumentException) {
                }
                // A config may set a target aspect ratio or a target resolution, but not both.
                // With only an aspect ratio, the resolution lookup gives null and nothing is
                // thrown. With neither, this check is skipped.
                if (previewAspectRatio != null) {
                    var previewResolution: Any? = null
                    try {
                        previewResolution = previewOptions.retrieveOption(ImageOutputOptions.TARGET_RESOLUTION)
                    } catch (ignore: IllegalArgumentException) {
                    }
                    if (previewResolution != null) {
                        throw IllegalArgumentException("Cannot use both setTargetResolution and setTargetAspectRatio on the same config.")
                    }
                }
                PreviewUseCase.DEFAULTS
                PreviewConfig.DEFAULTS
                // The preview config is built with Options.from over the builder's options as they
                // are at this point.
                val previewConfig = PreviewConfig(Options.from(previewBuilder.value as MutableOptions))
                val preview = PreviewUseCase(previewConfig)
                val defaultExecutor = PreviewUseCase.defaultExecutor
                preview.surfaceExecutor = defaultExecutor
                preview.hasPendingRequest = false
                val previewView = scanner.binding.previewView
                Threads.checkMainThread()
                val surfaceProvider = previewView.k
                Threads.checkMainThread()
                // A null surface provider clears the preview's provider and sets state 2. A
                // non-null one sets state 1 and then either passes a pending surface request to
                // the provider on the surface executor, or rebuilds and applies the session config
                // when a size is already attached.
                if (surfaceProvider == null) {
                    preview.surfaceProvider = null
                    preview.state = 2
                    preview.notifyStateChanged()
                } else {
                    preview.surfaceProvider = surfaceProvider
                    preview.surfaceExecutor = defaultExecutor
                    preview.state = 1
                    preview.notifyStateChanged()
                    if (preview.hasPendingRequest) {
                        val request = preview.pendingRequest
                        val provider = preview.surfaceProvider
                        // The pending request is dispatched only when both the provider and the
                        // request are present. Otherwise hasPendingRequest stays true.
                        if (provider != null && request != null) {
                            preview.surfaceExecutor.execute(SurfaceTask(provider, request, 0))
                            preview.activate()
                            preview.hasPendingRequest = false
                        }
                    } else if (preview.attachedSize != null) {
                        preview.sessionConfig = preview.createPipeline(
                            preview.cameraId(),
                            preview.currentConfig as PreviewConfig,
                            preview.attachedSize
                        ).build()
                        preview.updateSession()
                    }
                }

                // Image analysis use case, feeding frames to the barcode analyzer
                val analysisBuilder = TypedBuilder(2)
                (analysisBuilder.value as MutableOptions).insertOption(AnalysisConfig.STRATEGY_OPTION, 0)
                // This is the same aspect-ratio and resolution conflict check as for the preview,
                // applied to the analysis options after the strategy option was set to 0.
                val analysisOptions = analysisBuilder.value as MutableOptions
                var analysisAspectRatio: Any? = null
                try {
                    analysisAspectRatio = analysisOptions.retrieveOption(ImageOutputOptions.TARGET_ASPECT_RATIO)
                } catch (ignore: IllegalArgumentException) {
                }
                if (analysisAspectRatio != null) {
                    var analysisResolution: Any? = null
                    try {
                        analysisResolution = analysisOptions.retrieveOption(ImageOutputOptions.TARGET_RESOLUTION)
                    } catch (ignore: IllegalArgumentException) {
                    }
                    if (analysisResolution != null) {
                        throw IllegalArgumentException("Cannot use both setTargetResolution and setTargetAspectRatio on the same config.")
                    }
                }
                AnalysisUseCase.DEFAULTS
                val analysisConfig = AnalysisConfig(Options.from(analysisBuilder.value as MutableOptions))
                val useCaseGroup = AnalysisUseCase(analysisConfig)
                val cameraExecutor = scanner.cameraExecutor
                val context = scanner.requireContext()
                val barcodeBoxView = scanner.barcodeBoxView
                // Width and height are read when this branch runs. Before the preview view has
                // been laid out, both are 0, and the analyzer receives those zeros.
                val width = scanner.binding.previewView.width.toFloat()
                val height = scanner.binding.previewView.height.toFloat()
                val analyzer = BarcodeAnalyzer(context, barcodeBoxView, width, height, scanner)
                // The runner attach and the analyzer swap happen under analyzerLock as one step.
                // State 1 is set and notified only when no analyzer was set before, so replacing
                // an existing analyzer sends no second notification.
                synchronized(useCaseGroup.analyzerLock) {
                    useCaseGroup.analyzerRunner.attach(cameraExecutor, IndexedRunnable(14, useCaseGroup, analyzer))
                    if (useCaseGroup.analyzer == null) {
                        useCaseGroup.state = 1
                        useCaseGroup.notifyStateChanged()
                    }
                    useCaseGroup.analyzer = analyzer
                }
                val cameraSelector = LensSelector.DEFAULT_BACK_CAMERA
                try {
                    // unbindAll removes earlier bindings, then the preview and analysis use cases
                    // are bound to the scanner's lifecycle on the default back camera. Any
                    // Exception, including the NullPointerException from !! on a null result, is
                    // printed and swallowed.
                    cameraProvider.unbindAll()
                    cameraProvider.bindToLifecycle(
                        scanner,
                        cameraSelector,
                        preview,
                        useCaseGroup
                    )!!
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            3 -> {
                val client = receiver as ReportUploader
                val latch = argument as CountDownLatch
                try {
                    // The upload runs at Priority.HIGHEST. Any Exception from it is swallowed, so
                    // the latch below is counted down whether or not the upload worked.
                    val destination = client.transport.destination.withPriority(Priority.HIGHEST)
                    DeliveryRuntime.getInstance().uploader.upload(destination, 1)
                } catch (ignore: Exception) {
                }
                // Counting down after the try lets a thread waiting on this latch continue in
                // every Exception case.
                latch.countDown()
            }

            4 -> {
                val runnable = receiver as Runnable
                val semaphoreReleaser = argument as SequentialExecutor
                // The finally block calls scheduleNext even when the runnable throws, so the
                // sequential executor moves on to its next task while the exception still
                // propagates to the caller.
                try {
                    runnable.run()
                } finally {
                    semaphoreReleaser.scheduleNext()
                }
            }

            5 -> {
                val rawDispatcher = receiver as EventRouter
                val receivedTask = argument as RoutedEvent
                // The event is unpacked so that the router receives its target and payload as
                // separate arguments.
                rawDispatcher.route(receivedTask.target, receivedTask.payload)
            }

            6 -> {
                val thiz = receiver as m_2
                val runnable = argument as Runnable
                if ((thiz.d as ArrayDeque<Runnable>).offer(runnable)) {
                    thiz.b()
                } else {
                    throw IllegalStateException("cannot enqueue any more runnables")
                }
            }

            // This works like kind 4, with the executor as receiver and the runnable as argument
            // swapped round.
            27 -> {
                val dispatcher = receiver as SequentialExecutor
                val runnable = argument as Runnable

                try {
                    runnable.run()
                } finally {
                    dispatcher.scheduleNext()
                }
            }

            28 -> {
                // Buffering and the single-emitter guard are in emitOrQueue.
                emitOrQueue()
            }

            11 -> {
                val messaging = receiver as FirebaseMessaging
                val source = argument as ResultSource
                FirebaseMessaging.k
                try {
                    // An exception from the token call is passed to source.fail instead of being
                    // thrown, so the source is completed or failed and not left pending by that
                    // exception.
                    source.complete(messaging.a())
                } catch (e: Exception) {
                    source.fail(e)
                }
            }

            12 -> {
                val tokenFetcher = receiver as com.google.firebase.messaging.k_2
                val source = argument as ResultSource
                try {
                    // This uses the same complete-or-fail pattern as kind 11, with the receiver's
                    // a() result as the value.
                    source.complete(tokenFetcher.a())
                } catch (e: Exception) {
                    source.fail(e)
                }
            }

            13 -> {
                com.salesforce.marketingcloud.push.h_2.b(
                    receiver as com.salesforce.marketingcloud.push.h_2,
                    argument as List<Nothing>
                )
            }

            14 -> {
                ModuleReadyHandler.a(receiver as ModuleReadyHandler, argument as ModuleInterface)
            }

            19 -> {
                val extension = receiver as ConfigurationExtension
                val appId = argument as String
                // The event data carries the app id and marks the request as internal through
                // config.isinternalevent set to true.
                val configureWithAppIdEventData = mutableMapOf<String, Any?>(
                    "config.appId" to appId,
                    "config.isinternalevent" to true
                )
                val eventBuilder = EventBuilder(
                    "Configuration Request",
                    "com.adobe.eventType.configuration",
                    "com.adobe.eventSource.requestContent",
                    null
                )
                // The data is set on the builder before build(), so the built configuration
                // request event carries it.
                eventBuilder.setEventData(configureWithAppIdEventData)
                val configurationRequestEvent = eventBuilder.build()
                extension.a.d(configurationRequestEvent)
            }

            20 -> {
                (receiver as EventCenter).dispatch(
                    argument as com.adobe.marketing.mobile.n_2
                )
            }

            21 -> {
                val responseListeners = receiver as ArrayList<*>
                val processedEvent = argument as Ref.ObjectRef<*>
                // Listeners are called in list order with the same event. An empty list casts and
                // calls nothing.
                for (item in responseListeners) {
                    val container = item as ResponseListenerContainer
                    val event = processedEvent.element as com.adobe.marketing.mobile.n_2
                    // An exception from one listener is logged with the event id and the loop
                    // moves on, so the remaining listeners are still called.
                    try {
                        container.listener.call(event)
                    } catch (e: Exception) {
                        CoreLog.log(
                            "MobileCore",
                            "ResponseListenerContainer",
                            "Exception thrown for EventId ${event.b}. $e"
                        )
                    }
                }
            }

            // Function types are erased at runtime, so this cast checks only for a one-argument
            // function. A wrong parameter type would surface only inside invoke.
            22 -> (receiver as (ExtensionError) -> Any?).invoke(
                argument as ExtensionError
            )

            23 -> {
                val host = receiver as ExtensionContainer
                val callback = argument as RegistrationCallback

                val extensionClass = host.extensionClass

                // The extension is created by reflection through its constructor that takes r_2,
                // with the host as argument. Any failure is logged and turns into null.
                val extension: com.adobe.marketing.mobile.q_2? = try {
                    val extensionConstructor =
                        extensionClass.getDeclaredConstructor(com.adobe.marketing.mobile.r_2::class.java)
                    // isAccessible lets newInstance call a constructor that is not public.
                    extensionConstructor.isAccessible = true
                    extensionConstructor.newInstance(host) as com.adobe.marketing.mobile.q_2
                } catch (e: Exception) {
                    CoreLog.log(
                        "MobileCore",
                        "ExtensionExt",
                        "Initializing Extension $extensionClass failed with $e"
                    )
                    null
                }

                // A null extension reports ExtensionInitializationFailure and leaves the host's
                // fields untouched.
                if (extension == null) {

                    callback.invoke(ExtensionError.ExtensionInitializationFailure)
                } else {

                    // A throwing name getter counts as no name.
                    val friendlyName: String? = try {
                        extension.c()
                    } catch (ignore: Exception) {
                        null
                    }

                    // A null, empty or blank name such as "   " reports InvalidExtensionName, and
                    // nothing is stored on the host.
                    if (friendlyName != null && !friendlyName.isBlank()) {
                        // The host fields are filled before the callback runs, so the callback
                        // sees a completed registration. The display name and version each fall
                        // back to null independently when their getter throws.
                        host.extension = extension
                        host.extensionName = friendlyName
                        host.displayName = try {
                            extension.a()
                        } catch (ignore: Exception) {
                            null
                        }
                        host.version = try {
                            extension.d()
                        } catch (ignore: Exception) {
                            null
                        }
                        // The XDM and STANDARD shared-state types each get their own manager,
                        // keyed by the same extension name.
                        host.sharedStateManagers = mapOf(
                            SharedStateType.XDM to SharedStateManager(friendlyName),
                            SharedStateType.STANDARD to SharedStateManager(friendlyName)
                        )
                        CoreLog.log(
                            "MobileCore",
                            host.logTag(),
                            "Extension registered"
                        )

                        // None is reported before extension.e() runs, and exceptions from e() are
                        // ignored, so the success report stands even if that call fails.
                        callback.invoke(ExtensionError.None)

                        try {
                            extension.e()
                        } catch (ignore: Exception) {
                        }
                    } else {
                        callback.invoke(ExtensionError.InvalidExtensionName)
                    }
                }
            }

            25 -> {
                val task = receiver as LocalStore
                val appCallbacks = argument as com.google.protobuf.l
                val metadataStore = task.metadataStore
                // The argument replaces the metadata store's token and is persisted at once.
                metadataStore.token = appCallbacks
                metadataStore.persist()
            }

            26 -> {
                val stream = receiver as LocalStore
                val incomingEvents = argument as ArrayList<*>

                val visibleDocuments = stream.targetDataById

                val targetChange = stream.localViewReferences
                // Each view change is applied in order. Added keys go into both reference indexes,
                // removed keys are first reported to the reference delegate and then taken out of
                // both indexes, and a change that did not come from cache updates its target's
                // snapshot versions.
                for (item in incomingEvents) {
                    val incomingEvent = item as ViewChanges
                    val targetId = incomingEvent.targetId
                    val newResetMapping = incomingEvent.addedKeys
                    for (userKey in newResetMapping) {
                        val documentKey = userKey as DocumentKey
                        val reference = DocumentReference(documentKey, targetId)
                        // The returned set is written back to the field each time, so byKey and
                        // byTarget end up holding the same references.
                        targetChange.byKey = (targetChange.byKey as PersistentSet).insert(reference)
                        targetChange.byTarget = (targetChange.byTarget as PersistentSet).insert(reference)
                    }

                    val removedKeys = incomingEvent.removedKeys

                    // Every removed key is reported to the reference delegate before any reference
                    // is removed, so onRemoved runs while the references are still in both sets.
                    for (userKey in removedKeys) {
                        val documentKey = userKey as DocumentKey
                        stream.persistence.referenceDelegate().onRemoved(documentKey)
                    }

                    for (userKey in removedKeys) {
                        val documentKey = userKey as DocumentKey
                        val reference = DocumentReference(documentKey, targetId)
                        targetChange.byKey = (targetChange.byKey as PersistentSet).remove(reference)
                        targetChange.byTarget = (targetChange.byTarget as PersistentSet).remove(reference)
                    }

                    // Only changes that did not come from cache touch the target data. A target id
                    // missing from targetDataById fails Checks.check, and the message carries that
                    // id.
                    if (!incomingEvent.fromCache) {
                        val oldTargetData = visibleDocuments.get(targetId) as TargetData?
                        Checks.check(
                            oldTargetData != null,
                            "Can't set limbo-free snapshot version for unknown target: %s",
                            targetId
                        )

                        val lastLimboFreeSnapshotVersion = oldTargetData!!.snapshotVersion
                        // The old snapshot version is passed twice, as the fifth and sixth
                        // arguments. Target, id, sequence number, purpose, resume token and
                        // expected count are copied unchanged.
                        val newTargetData = TargetData(
                            oldTargetData.target,
                            oldTargetData.targetId,
                            oldTargetData.sequenceNumber,
                            oldTargetData.purpose,
                            lastLimboFreeSnapshotVersion,
                            lastLimboFreeSnapshotVersion,
                            oldTargetData.resumeToken,
                            oldTargetData.expectedCount
                        )
                        // The in-memory map is always updated. The target cache is written only
                        // when shouldPersist accepts the old and new data with a null third
                        // argument.
                        visibleDocuments.put(targetId, newTargetData)
                        if (LocalStore.shouldPersist(
                                oldTargetData,
                                newTargetData,
                                null
                            )
                        ) {
                            stream.targetCache.update(newTargetData)
                        }
                    }
                }
            }

            else -> {
                val command = receiver as Runnable
                val helperResult = argument as LoggingPolicy
                try {
                    // Catching Throwable, Errors included, keeps anything thrown by the command
                    // from escaping this branch.
                    command.run()
                } catch (e: Throwable) {
                    // The policy's lenient flag chooses debug over error logging. A null localized
                    // message is logged as "No message provided.".
                    val helperDebugSafe = helperResult.lenient
                    val tag = helperResult.tag as String?
                    val errorMessage = e.localizedMessage
                        ?: "No message provided."
                    if (helperDebugSafe) {
                        Logger.debug(tag, errorMessage, e)
                    } else {
                        Logger.error(tag, errorMessage, e)
                    }
                }
            }
    }
}

private fun DispatchTask.emitOrQueue() {
        val thiz = receiver as EventEmitter
        val payload = argument as Payload

        val pendingEventsQueue = thiz.eventBuffer
        // While the buffer is not ready, the payload is added to its pending list under the
        // buffer's own lock. Once the buffer is ready, flush is called and then the payload is
        // added.
        if (!pendingEventsQueue.isReady()) {
            synchronized(pendingEventsQueue) {
                (pendingEventsQueue.pending as ArrayList<Any?>).add(payload)
            }
        } else {
            pendingEventsQueue.flush()
            pendingEventsQueue.add(payload)
        }

        // Only the thread that switches the flag on runs the emission.
        if (thiz.isEmitting.compareAndSet(false, true)) {
            try {
                // The emission uses the current network connection value read at this moment.
                thiz.attemptEmission(thiz.networkConnection.get() as NetworkConnection)
            } catch (t: Throwable) {
                // On a throwable the flag is cleared so that a later call can start emission
                // again. On a normal return, this code leaves the flag set.
                thiz.isEmitting.set(false)
                Logger.error(thiz.tag, "Received error during emission process: %s", t)
            }
        }
    }
