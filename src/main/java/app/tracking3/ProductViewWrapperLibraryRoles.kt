// Library-internal roles that the shrinker merged into ProductViewWrapper (Firebase measurement error events, Adobe extension dispatch, identity hits and data queues, Firebase in-app messaging impression timer, Glide signature digest, gms location delivery, Firestore local serializer).
// Moved here unchanged; the served library (or its stand-in) does this work and only that
// library's own code reached these roles. Out of the build (out-of-build.txt).

package app.tracking3

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.accessibility.AccessibilityNodeInfo
import com.google.android.gms.location.LocationResult
import com.google.firebase.Timestamp
import com.solvelia.cart.service.CartViewModel
import com.solvelia.ui.myaccount.changepassword.model.ChangePasswordResponseModel
import com.solvelia.ui.myaccount.myaccountactivity.UserAccountActivity
import java.io.File
import java.nio.Buffer
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import actions.ActivityAction
import app.address.util.DialogUtils
import appcontext.DataHolderRegistry
import appmodule.AppHolder
import caching.DigestKeyUpdater
import account.password.ChangePasswordFragment
import account.password.ChangePasswordViewModel
import com.adobe.marketing.mobile.Event
import com.adobe.marketing.mobile.EventCoder
import com.contentful.java.cda.IdentityCallback
import app.ui5.AdobeLogger
import common.Assertions
import common.DataQueueNames
import app.ui5.SessionNavigator
import app.functional.Sink
import contexts.ContextProvider
import app.handlers.CustomerErrorState
import app.handlers.CustomerIdleState
import app.handlers.CustomerInitialState
import app.handlers.ResponseCallback
import app.handlers.StateListener
import device.DeviceInfoService
import io.reactivex.disposables.Disposable
import enums.UnboxedEnums
import events.EventFilter
import extensions.ConfigHost
import files.FileMover
import formatting.TextFormatter
import helpers.ExtensionDispatcher
import hits.DataQueue
import hits.HttpMethod
import hits.QueueHolder
import hits.RequestInfo
import hits.RetryPolicy
import app.di.modules.DispatchHolder
import identity.IdentityHit
import inappcallbacks.CallbackAdapter
import inappcallbacks.DisplayCallbacks
import inappdisplay.ImpressionHolder
import inappmessaging.Logger
import inappmessaging.TimerCallback
import location.LocationCallbackHolder
import measurement.ErrorEventListener
import measurement.RetryHost
import app.ui.base.CartMode
import networkdefaults.NetworkDefaults
import app.callbacks4.MultiDispatchAdapter
import notifiers.ListenerNotifier
import phonevalidation2.PhoneOtpFragment
import phoneotp.PhoneOtpNavigator
import phonevalidation2.PhoneOtpViewModel
import phonevalidation.ErrorState
import phonevalidation.IdleState
import phonevalidation.LoadingState
import phonevalidation.PhoneValidationStateVisitor
import providers.ContextHolder
import requests.RequestTask
import store.core.CompositeFilter
import store.core.Cursor
import store.core.OrderBy
import store.core.Query
import store.core.QueryTarget
import store.index.SortDirection
import store.index.SortField
import store.index.SortSpec
import store.local.ListenState
import store.local.ListenTarget
import store.localproto.BatchProto
import store.localproto.MaybeDocumentProto
import store.localproto.TargetProto
import store.model.FieldOrder
import store.model.FieldPath
import store.model.MaybeDocument
import store.model.MaybeDocumentExtra
import store.model.ResourcePath
import store.mutation.MutationBatch
import store.proto.MutationProto

class ProductViewWrapperLibraryRoles {
    /**
     * Refuses any call that names an origin by throwing; with an empty or null origin it records
     * an "_err" event with origin "auto", the given bundle and the current time through the
     * RetryHost held in target.
     */
    override fun onErrorEvent(origin: String?, eventName: String?, bundle: Bundle?) {
(target as RetryHost).apply{
 if(!TextUtils.isEmpty(origin)) {
     throw IllegalStateException("Unexpected call on client side")
 }
    sendError("auto","_err",bundle,true,true, System.currentTimeMillis())
}
    }

    /**
     * The argument must be a Disposable or the cast throws; it is passed along with the
     * ExtensionHost in target to ExtensionDispatcher.dispatch.
     */
    override fun accept(o: Any?) {
        val disposable = o as Disposable
        ExtensionDispatcher.dispatch(target as ExtensionHost, disposable)
    }

    /**
     * Returns 30 for every hit, whatever the entity holds.
     */
    override fun retryInterval(entity: RequestInfo?): Int {
        return 30
    }

    /**
     * Does nothing unless both a message and its callbacks are set on the display state, so an
     * impression is logged only for a message that is still being shown with callbacks attached.
     */
    override fun onFinish() {
        val displayState = (target as ImpressionHolder).displayState
        val message = displayState.inAppMessage
        if (message == null || displayState.callbacks == null) {
            return
        }
        Logger.debug("Impression timer onFinish for: " + (message.campaignMetadata.campaignId as String))
        (displayState.callbacks as DisplayCallbacks).logImpression()
    }

    /**
     * Feeds bs into the digest first, then the 8 bytes of the long held in o, so the same bytes
     * and long always give the same digest input.
     */
    override fun updateDigestWithLong(bs: ByteArray?, o: Any?, digest: MessageDigest?) {
                                          val l = o as Long
                                         digest!!.update(bs!!)
                                         // The ByteBuffer in target is shared by every call, so
                                         // the lock keeps one call from moving its position while
                                         // another writes or reads it.
                                         synchronized(target as ByteBuffer) {
                                             (target as ByteBuffer as Buffer).position(0)
                                             digest.update((target as ByteBuffer).putLong(l).array())
                                         }

    }

    /**
     * Hands the LocationResult held in target to the callback holder passed in o.
     */
    override fun deliverLocationResult(o: Any?) {

        val holder = o as LocationCallbackHolder

        holder.onLocationResult(target as LocationResult)
    }
    /**
     * Reads the hit's data as JSON with a "URL" string and an encoded "EVENT", sends a GET to that
     * URL, and lets the CallbackAdapter complete the callback when the response arrives.
     */
    override fun process(entity: RequestInfo, callback: IdentityCallback) {
        var holder: DispatchHolder? = null
        try {
            val data: String = entity.data
            val json = JSONObject(data)
            val url = json.getString("URL")
            val event = EventCoder.decode(json.getString("EVENT"))
            holder = DispatchHolder(6, url, event)
        } catch (unused: JSONException) {
        }
        // Malformed JSON, or a missing "URL" or "EVENT" key, leaves holder null; the hit is
        // completed with true at once and nothing is sent.
        if (holder == null) {
            callback.complete(true)
            return
        }
        // The holder keeps the URL as first and the decoded event as second, so either one being
        // null also ends the hit without a request.
        val url = holder.first as String?
        if (url == null || (holder.second as Event?) == null) {
            AdobeLogger.debug(
                "Identity",
                "IdentityHitsProcessing",
                "IdentityHitsDatabase.process : Unable to process IdentityExtension hit because it does not contain a url or the trigger event."
            )
            callback.complete(true)
            return
        }
        AdobeLogger.debug(
            "Identity",
            "IdentityHitsProcessing",
            "IdentityHitsDatabase.process : Sending request: (%s).",
            url
        )
        val defaults = NetworkDefaults.values
        // The request carries only a form-encoded content type, with no body.
        val headers = HashMap<String, String>()
        headers["Content-Type"] = "application/x-www-form-urlencoded"
        val request = RequestTask(holder.first as String?, HttpMethod.GET, null, headers, 2, 2)
        val networkService = QueueHolder.services.networkService as MultiDispatchAdapter
        // The response is handled asynchronously, so process returns before the callback
        // completes.
        networkService.connectAsync(request, CallbackAdapter(13, this, callback, holder))
    }
    /**
     * Returns one DataQueue per name, cached in the HashMap held in target; a null or empty name
     * gives null with a warning, and nothing is cached.
     */
    fun getOrCreateDataQueue(str: String?): DataQueue? {
        if (DataQueueNames.isNullOrEmpty(str)) {
            AdobeLogger.warning(
                "Services",
                "DataQueueService",
                "Failed to create DataQueue, database name is null"
            )
            return null
        }

        var dataQueue : DataQueue?= (target as HashMap<String?,DataQueue?>).get(str)
        if (dataQueue == null) {
           // The map is checked again under the lock so that two threads that both missed the
           // first lookup still create only one queue for the name.
           synchronized(this){
                val existing : DataQueue?  =
                    (target as HashMap<String?,DataQueue?>).get(str)

                if (existing != null) {
                    return existing
                }
               val databaseFile = resolveDatabaseFile(str)
                val created: DataQueue?


                 if (databaseFile == null) {
                    AdobeLogger.warning(
                        "Services",
                        "DataQueueService",
                        "Failed to create DataQueue for database (%s).",
                        str
                    )
                     created = null
                 } else {
                     created = DataQueue(str!!, databaseFile.path)
                     (target as HashMap<String?,DataQueue?>).put(str,created)
                 }
               dataQueue = created

            }
        }
        return dataQueue
    }

    /**
     * Returns false without notifying anyone when there is no extension API or it declines the
     * event; otherwise it notifies the matching listeners, records the event as lastEvent and
     * returns true.
     */
    override fun dispatchEvent(obj: Any?): Boolean {
        val event = obj as Event
        val host = target as ConfigHost
        val extensionApi = host.extensionApi
        if (extensionApi == null || !extensionApi.shouldProcess(event)) {
            return false
        }
        val listenerEntries = host.listeners.iterator()
        while (listenerEntries.hasNext()) {
            val entry = listenerEntries.next()
            val source: String = entry.source
            val type: String = entry.type
            // A masked event reaches only listeners registered for both the wildcard type and the
            // wildcard source; an unmasked one also reaches listeners whose type and source equal
            // the event's, case ignored. For example, a listener on type "A" and source "B" gets
            // an unmasked event of type "a" and source "b", but not a masked one.
            if (event.mask != null) {
                if (type == "com.adobe.eventType._wildcard_" && source == "com.adobe.eventSource._wildcard_") {
                    // A listener that throws is only logged, so the remaining listeners are still
                    // called.
                    try {
                        entry.listener.onEvent(event)
                    } catch (e: Exception) {
                        AdobeLogger.debug(
                            "MobileCore",
                            "ExtensionListenerContainer",
                            "Exception thrown for EventId " + event.id + ". " + e
                        )
                    }
                }
            } else if ((type.equals(
                    event.type,
                    ignoreCase = true
                ) && source.equals(event.source, ignoreCase = true)) || (type == "com.adobe.eventType._wildcard_" &&
                            source == "com.adobe.eventSource._wildcard_")
            ) {
                try {
                    entry.listener.onEvent(event)
                } catch (e: Exception) {
                    AdobeLogger.debug(
                        "MobileCore",
                        "ExtensionListenerContainer",
                        "Exception thrown for EventId " + event.id + ". " + e
                    )
                }
            }
        }
        // lastEvent is set only after every listener has been tried.
        host.lastEvent = event
        return true
    }

    /**
     * Builds a MutationBatch from its stored form: base writes are decoded one for one in order,
     * and the writes list may come out shorter than the stored one.
     */
    fun toMutationBatch(batch: BatchProto): MutationBatch {
        val batchId: Int = batch.getBatchId()
        val serializer: DispatchHolder = target as DispatchHolder
        val writeTime = batch.getLocalWriteTime()
        val timestamp: Timestamp = Timestamp(writeTime.getSeconds(), writeTime.getNanos())
        val baseCount = batch.getBaseWritesCount()
        val baseMutations = ArrayList<Any?>(baseCount)
        for (index in 0 until baseCount) {
            baseMutations.add(serializer.decodeMutation(batch.getBaseWrites(index)))
        }
        val mutations = ArrayList<Any?>(batch.getWritesCount())
        var i = 0
        // For example, stored writes [set, transform, delete] give two mutations: the set carrying
        // the transform's field transforms, then the delete.
        while (i < batch.getWritesCount()) {
            val mutation = batch.getWrites(i)
            // A transform that follows a patch or set is folded into that write
            if (i + 1 < batch.getWritesCount() && batch.getWrites(i + 1).hasTransform()) {
                // A transform whose preceding write is not a patch or set fails this assertion.
                Assertions.hardAssert(batch.getWrites(i).hasUpdate(), "TransformMutation should be preceded by a patch or set mutation")
                val builder = MutationProto.newBuilder(mutation)
                for (transform in batch.getWrites(i + 1).getTransform().getFieldTransformsList()) {
                    // The builder's instance is made its own copy before it is modified in place,
                    // so the original write is left unchanged.
                    builder.copyOnWrite()
                    MutationProto.addUpdateTransforms(builder.instance as MutationProto, transform)
                }
                mutations.add(serializer.decodeMutation(builder.build() as MutationProto))
                // This extra step, together with the one below, skips the transform that was just
                // folded in.
                i++
            } else {
                mutations.add(serializer.decodeMutation(mutation))
            }
            i++
        }
        return MutationBatch(batchId, timestamp, baseMutations, mutations)
    }

    /**
     * Rebuilds a listen target from its stored form; the target-type ordinal 0 is a query, 1 a
     * documents target, and any other value throws.
     */
    fun toListenTarget(proto: TargetProto): ListenTarget {
        val targetId: Int = proto.getTargetId()
        val snapshotVersion = DispatchHolder.decodeVersion(proto.getSnapshotVersion())
        val lastLimboFreeSnapshotVersion = DispatchHolder.decodeVersion(proto.getLastLimboFreeSnapshotVersion())
        val resumeToken = proto.getResumeToken()
        val sequenceNumber: Long = proto.getLastListenSequenceNumber()
        val ordinal = proto.getTargetTypeCase().ordinal
        val queryTarget: QueryTarget
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw Assertions.fail("Unknown targetType %d", proto.getTargetTypeCase())
            }
            val documents = proto.getDocuments()
            val count: Int = documents.getDocumentsCount()
            // A documents target must name exactly one document, or the assertion fails.
            Assertions.hardAssert(
                count == 1,
                "DocumentsTarget contained other than 1 document %d",
                count
            )
            val path: ResourcePath = DispatchHolder.decodeResourceName(documents.getFirstDocument())
            // A decoded path of exactly 4 segments maps to the empty path; longer ones are reduced
            // to their local part by extractLocalPath.
            queryTarget = Query.atPath(
                if (path.segments.size == 4) ResourcePath.EMPTY else DispatchHolder.extractLocalPath(path)
            ).toTarget()
        } else {
            val query = proto.getQuery()
            val parent: String = query.getParent()
            val structuredQuery = query.getStructuredQuery()
            val path: ResourcePath = DispatchHolder.decodeResourceName(parent)

            var collectionPath: ResourcePath
            collectionPath = if (path.segments.size == 4) ResourcePath.EMPTY else DispatchHolder.extractLocalPath(path)
            val fromCount: Int = structuredQuery.getFromCount()
            val collectionGroup: String?
            if (fromCount > 0) {
                Assertions.hardAssert(
                    fromCount == 1,
                    "StructuredQuery.from with more than one collection is not supported."
                )
                val from = structuredQuery.getFirstFrom()
                if (from.getAllDescendants()) {
                    collectionGroup = from.getCollectionId()
                } else {
                    collectionPath = collectionPath.append(from.getCollectionId()) as ResourcePath
                    collectionGroup = null
                }
            } else {
                collectionGroup = null
            }

            val filters: List<*>
            if (structuredQuery.hasWhere()) {
                val filter = DispatchHolder.decodeFilter(structuredQuery.getWhere())
                // A flat conjunction is kept as its individual filters
                filters = if (filter is CompositeFilter &&
                    filter.filters.none { it is CompositeFilter } &&
                    filter.isConjunction()
                ) {
                    // For example, "a AND b" yields [a, b], while "a AND (b OR c)" or a lone OR
                    // stays one composite filter in a single-element list.
                    Collections.unmodifiableList(filter.filters)
                } else {
                    Collections.singletonList(filter)
                }
            } else {
                filters = Collections.EMPTY_LIST
            }

            val orderByCount: Int = structuredQuery.getOrderByCount()
            val orderBys: List<*>
            if (orderByCount > 0) {
                val orderList = ArrayList<OrderBy>(orderByCount)
                orderBys = orderList
                for (index in 0 until orderByCount) {
                    val order = structuredQuery.getOrderBy(index)
                    val fieldPath: FieldPath = FieldPath.fromServerFormat(order.getField().getFieldPath())
                    val directionOrdinal: Int = order.getDirection().ordinal
                    val direction: Int
                    // Direction ordinal 1 maps to 1 and ordinal 2 maps to 2; any other value
                    // throws.
                    if (directionOrdinal != 1) {
                        direction = 2
                        if (directionOrdinal != 2) {
                            throw Assertions.fail("Unrecognized direction %d", order.getDirection())
                        }
                    } else {
                        direction = 1
                    }
                    orderList.add(OrderBy(direction, fieldPath))
                }
            } else {
                orderBys = Collections.EMPTY_LIST
            }

            // A missing limit is stored as -1.
            val limit: Long = if (structuredQuery.hasLimit()) structuredQuery.getLimit().getValue().toLong() else -1L
            val startAt: Cursor? = if (structuredQuery.hasStartAt()) {
                // The start cursor keeps the stored before flag, while the end cursor below stores
                // its inverse.
                Cursor(structuredQuery.getStartAt().getValuesList(), structuredQuery.getStartAt().getBefore())
            } else null
            val endAt: Cursor? = if (structuredQuery.hasEndAt()) {
                Cursor(structuredQuery.getEndAt().getValuesList(), !structuredQuery.getEndAt().getBefore())
            } else null
            queryTarget = QueryTarget(
                collectionPath,
                collectionGroup,
                filters,
                orderBys,
                limit,
                startAt,
                endAt
            )
        }
        // Every restored target is put in the LISTEN state with the stored versions, resume token
        // and sequence number.
        return ListenTarget(queryTarget, targetId, sequenceNumber, ListenState.LISTEN, snapshotVersion, lastLimboFreeSnapshotVersion, resumeToken, null)
    }

    /**
     * Converts a stored document by its type case: 0 is a deleted document, 1 a found document and
     * 2 an unknown document; any other case throws.
     */
    fun convertMaybeDocument(proto: MaybeDocumentProto): MaybeDocument {
        val serializer = target as DispatchHolder
        val kind: Int = UnboxedEnums.ordinal(proto.getDocumentTypeCase())
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    throw Assertions.fail("Unknown MaybeDocument %s", proto)
                }
                // Unknown document
                val unknownDocument = proto.getUnknownDocument()
                val key = serializer.decodeKey(unknownDocument.getName())
                val version = DispatchHolder.decodeVersion(unknownDocument.getVersion())
                val document: MaybeDocument = MaybeDocument(key)
                document.version = version
                // An unknown document always gets document state 2 and empty data.
                document.documentType = 4
                document.data = MaybeDocumentExtra()
                document.documentState = 2
                return document
            }
            // Found document
            val documentProto = proto.getDocument()
            val hasCommittedMutations = proto.getHasCommittedMutations()
            val key = serializer.decodeKey(documentProto.getName())
            val version = DispatchHolder.decodeVersion(documentProto.getUpdateTime())
            val value = MaybeDocumentExtra.fromMap(documentProto.getFieldsMap())
            val document = MaybeDocument(key)
            document.convertToFoundDocument(version, value)
            // Committed mutations mark a found document with document state 2; without them it
            // keeps the state set by convertToFoundDocument.
            if (hasCommittedMutations) {
                document.documentState = 2
            }
            return document
        }
        // Deleted document
        val noDocument = proto.getNoDocument()
        val hasCommittedMutations = proto.getHasCommittedMutations()
        val document = MaybeDocument.newNoDocument(
            serializer.decodeKey(noDocument.getName()),
            DispatchHolder.decodeVersion(noDocument.getReadTime())
        )
        if (hasCommittedMutations) {
            document.documentState = 2
        }
        return document
    }

      companion object {
       /**
        * Builds an identity hit from a response, where a missing string key leaves its field null.
        */
       @JvmStatic
       fun createIdentityFromJson(json: JSONObject): IdentityHit {
        val identityHit = IdentityHit()
         // This 600 is only a starting value; the next lines replace it with "id_sync_ttl", which
         // itself falls back to 600.
         identityHit.ttl = 600L
        identityHit.blob = json.optString("d_blob", null)
        identityHit.errorMessage = json.optString("error_msg", null)
        identityHit.mid = json.optString("d_mid", null)
        val region: Int = json.optInt("dcs_region", -1)
        // A missing region reads as -1 and becomes null; otherwise it is kept as text, so a region
        // of 9 becomes "9".
        identityHit.region = if (region != -1) region.toString() else null
        identityHit.ttl = json.optLong("id_sync_ttl", 600L)
        val optOutArray: JSONArray? = json.optJSONArray("d_optout")

        // Opt-out entries that cannot be read as strings are logged and skipped; without a
        // "d_optout" array the hit's opt-out list is left untouched.
        if (optOutArray != null) {
            val optOutList: ArrayList<String> = ArrayList<String>()
            for (i in 0 until optOutArray.length()) {
                try {
                    optOutList.add(optOutArray.getString(i))
                } catch (e: JSONException) {
                    AdobeLogger.debug(
                        "Identity",
                        "IdentityHitsProcessing",
                        "createIdentityObjectFromResponseJsonObject : Unable to read opt-out JSON array due to an exception: (%s).",
                        e
                    )
                }
            }
            identityHit.optOutList = optOutList
        }
             return identityHit
    }

        /**
         * A field whose value mode case equals 2 gets kind 3 whatever its order; any other field
         * gets 1 for ascending and 2 for any other order.
         */
        @JvmStatic
        fun toFieldOrders(spec: SortSpec): ArrayList<FieldOrder> {
            val fieldOrders: ArrayList<FieldOrder> = ArrayList<FieldOrder>()
            for (field: SortField in spec.getFieldsList() as Iterable<SortField>) {
                val fieldPath: FieldPath = FieldPath.fromServerFormat(field.getFieldPath())
                val valueMode: Int = field.getValueModeCase()
                val kind: Int =
                    if (UnboxedEnums.equal(valueMode, 2)) 3 else if (field.getOrder() == SortDirection.ASCENDING) 1 else 2
                fieldOrders.add(FieldOrder(kind, fieldPath))
            }
            return fieldOrders
        }

        /**
         * Per the platform signature, the arguments are row index, row span, column index and
         * column span; the item is never a heading, and z is its selected flag.
         */
        @JvmStatic
        fun obtainCollectionItem(i: Int, i1: Int, i2: Int, i3: Int, z: Boolean): ProductViewWrapper {
            return ProductViewWrapper(AccessibilityNodeInfo.CollectionItemInfo.obtain(i, i1, i2, i3, false, z))
        }

        /**
         * Returns the database path for the name whenever an application context exists, whether
         * or not the file exists there; only a null context gives null.
         */
        @JvmStatic
        fun resolveDatabaseFile(str: String?): File? {
            val services = QueueHolder.services
            val context: Context? = DataHolderRegistry.instance.getApplicationContext()
            if (context == null) {
                AdobeLogger.debug(
                    "Services",
                    "DataQueueService",
                    "Failed to create DataQueue for database (%s), the ApplicationContext is null",
                    str
                )
                return null
            }
            // A null name throws here; getOrCreateDataQueue rejects null before calling.
            val filePath: String = str!!
            // Strip path separators and parent-directory segments from the database name
            val escapedName = if (filePath.isBlank()) {
                // A blank name is used unchanged.
                filePath
            } else {
                // For example, "x/../y" becomes "x/..y", then "x_y", and "a/b" becomes "ab" once
                // the remaining slashes are removed.
                Regex("/").replace(
                    Regex("[/\\\\](\\.{2,})").replace(
                        Regex("\\.[/\\\\]").replace(filePath, "\\."), "_"
                    ), ""
                )
            }
            val databasePath = context.getDatabasePath(escapedName)
            // When no database file exists yet, a file of the same name in the app's cache
            // directory is moved into the database directory.
            if (!databasePath.exists()) {
                try {
                    val cacheDir = (services.deviceInfoService as DeviceInfoService).getApplicationCacheDir()
                    if (cacheDir != null) {
                        val cachedFile = File(cacheDir, escapedName)
                        if (cachedFile.exists()) {
                            FileMover.moveFile(cachedFile, databasePath)
                            AdobeLogger.debug(
                                "Services",
                                "DataQueueService",
                                "Successfully moved DataQueue for database (%s) from cache directory to database directory",
                                str
                            )
                        }
                    }
                } catch (exception: Exception) {
                    AdobeLogger.debug(
                        "Services",
                        "DataQueueService",
                        "Failed to move DataQueue for database (%s) from cache directory to database directory",
                        str
                    )
                    // A failed move is only logged; the database path is still returned, and the
                    // queue is created there.
                    return databasePath
                }
            }
            return databasePath
        }

      }
}
