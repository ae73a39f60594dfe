/*
 * Keeps four untyped slots (kind, primary, secondary, tertiary) whose meaning is fixed by
 * whichever constructor filled them. Each method casts those slots to the types it expects, so a
 * method generally works only on an instance built by the matching constructor. The document
 * methods form one chain: getDocuments reads stored documents and calls buildLocalView, which
 * calls collectMissingOverlays to load cached overlays and then mergeOverlays. mergeOverlays calls
 * recalculateOverlays for changed keys; that method replays mutation batches from SQL and writes
 * new overlay rows back. queryDocuments reads overlays straight from SQL instead, while the
 * remaining members are independent builders, callbacks and request helpers over the same slots.
 */
package app.injection

import android.util.Log
import chunking.ChunkedQuery
import com.google.firebase.Timestamp
import com.google.firebase.messaging.o_2
import com.urbanairship.UALog
import concurrent.StringJoins
import handlers.MultiHandler
import holders.SerializerHolder
import local.BatchRowProcessor
import local.DocumentState
import local.DocumentView
import local.IndexRegistry
import local.SqlDatabase
import model.Doc
import model.DocKey
import model.DocMaps
import model.DocPath
import model.FieldRef
import model.ObjectData
import model.ReadOffset
import mutation.Batch
import mutation.Condition
import mutation.DeleteChange
import mutation.DocChange
import mutation.MaskSet
import mutation.Overlay
import mutation.PatchChange
import mutation.SetChange
import ordinals.Ordinals
import org.json.JSONException
import org.json.JSONObject
import persistent.PersistentMap
import priority.EventPriority
import query.DocQuery
import querying.QueryContext
import serialization.LocalEncoder
import sorting.IndexedComparator
import storage.StoredEntity
import store.MutationStore
import support.Checks
import support.LogSupport
import support.PathEncoding
import tags.TagMessages
import tags.TagStore
import tasks.TaskQueue
import threading.ThreadAsserts
import transportctx.TransportInfo
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.Reader
import java.io.UnsupportedEncodingException
import java.net.URL
import java.net.URLEncoder
import java.util.Arrays
import java.util.Collections
import java.util.Date
import java.util.TreeMap
import java.util.TreeSet
import javax.net.ssl.HttpsURLConnection
import airshipconfig.RuntimeSettings
import android.app.Application
import android.content.ClipDescription
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.LocaleList
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.text.TextUtils
import auth.AuthRequest
import auth.AuthResult
import auth.AuthResultCode
import auth.TokenAuthHandler
import callbacks.CancelListener
import cards.LocaleLock
import checks.Arguments
import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder
import com.urbanairship.AirshipConfigOptions
import concurrent.FutureCompleter
import decode.BitmapHandle
import decode.BufferedImageStream
import executors.WrappedExecutor
import gif.AnimatedDrawable
import imaging.DecodeOptions
import imaging.HeaderParser
import locales.LocaleListWrapper
import locales.LocaleWrapper
import measurement.UploadController
import pools.BitmapCache
import pools.BytePool
import resources.ResourceHandle
import scheduling.HandlerTask
import scheduling.ScheduledFutureHandle
import sdk.SdkException
import support.ExecutorSupport
import transcode.AnimatedTranscoder
import java.io.File
import java.io.FileInputStream
import java.util.Locale
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import concurrent.FutureResolver
import decode.ImageSource
import inputcontent.ContentInfoSource
import locales.LocaleProvider
import measurement.UploadCallback
import app.handlers.ResponseCallback
import platform.PlatformAdapter
import dagger.internal.Provider
import transcode.Transcoder

import immutable.FrozenMap
/**
 * Roles that the shrinker merged into [ComponentDispatcher] but that belong to libraries, moved here
 * unchanged and kept out of the build: the served library (or its stand-in) does this work, and only
 * that library's own code reached them. No project code constructs these kinds or calls these members.
 * - Kind 18 and the document/overlay members (queryDocuments, buildLocalView, collectMissingOverlays,
 *   recalculateOverlays, mergeOverlays, getDocuments): the Firestore local documents view.
 * - Kind 13 and toDataEntity: the Adobe Edge data entity.
 * - Kind 8, appendQueryParameters, putHeader and executeGetRequest: the Crashlytics GET request.
 * - Kind 9 and applyTagChanges: the Airship tag editor.
 * - Kind 23 and buildUserIdentityJson: the UXCam user identity.
 * - setBackendName and buildEvent: the transport context builder of Google's data transport.
 * The members read kind, primary, secondary and tertiary as ComponentDispatcher declares them.
 */
class ComponentDispatcherLibraryRoles {
    /**
     * Each constructor sets a fixed code here (23, 9, 8, 13, 18, 22, 1, 16 or 4); no method in
     * this class reads it back.
     */
    var kind: Int = 0
    /**
     * What the slot holds depends on the constructor, for example a URL, a tag set, a remote
     * document source or a byte pool; each reading method casts it.
     */
    var primary: Any? = null
    var secondary: Any? = null
    var tertiary: Any? = null

    /**
     * primary holds the identity and secondary starts as an empty map; buildUserIdentityJson
     * copies that map and adds the identity to the copy.
     */
    constructor(userIdentity: String?) {
        kind = 23
        secondary = HashMap<Any?, Any?>()
        primary = userIdentity
    }

    /**
     * primary collects tags to add and secondary tags to remove; both start empty, and
     * applyTagChanges applies them to the store in tertiary.
     */
    constructor(tagStore: TagStore) {
        kind = 9
        tertiary = tagStore
        primary = HashSet<String>()
        secondary = HashSet<String>()
    }

    /**
     * primary and secondary are the base URL and query parameters; tertiary starts as an empty
     * header map that putHeader fills and executeGetRequest sends.
     */
    constructor(url: String?, queryParameters: HashMap<*, *>?) {
        kind = 8
        primary = url
        secondary = queryParameters
        tertiary = HashMap<String, String>()
    }

    constructor(
        event: com.adobe.marketing.mobile.n_2?,
        configuration: HashMap<*, *>?,
        identityMap: Map<*, *>?
    ) {
        kind = 13
        // A null event throws before any slot but kind is set; null maps become the immutable
        // empty map, and non-null maps pass through e_2.b.
        if (event == null) {
            throw IllegalArgumentException()
        }
        primary = event
        secondary = if (configuration == null) Collections.EMPTY_MAP else com.adobe.marketing.mobile.e_2.b(configuration)
        tertiary = if (identityMap == null) Collections.EMPTY_MAP else com.adobe.marketing.mobile.e_2.b(identityMap)
    }

    /**
     * primary is the remote document source, secondary the mutation store and tertiary the overlay
     * cache; the document and overlay methods read these three slots.
     */
    constructor(
        remoteDocuments: o_2?,
        mutationStore: MutationStore?,
        overlayCache: DocumentOverlayCache?,
        indexRegistry: IndexRegistry?
    ) {
        kind = 18
        primary = remoteDocuments
        secondary = mutationStore
        tertiary = overlayCache
    }

    companion object {
        @JvmStatic
        @Throws(UnsupportedEncodingException::class)
        fun appendQueryParameters(url: String, params: HashMap<*, *>): String {
            val builder = StringBuilder()
            val iterator = params.entries.iterator()
            // An empty map leaves the url unchanged.
            if (iterator.hasNext()) {
                // The first pair gets no leading "&"; every later pair in the while loop gets one.
                val first = iterator.next()
                builder.append(first.key as String?)
                builder.append("=")
                builder.append(if (first.value != null) URLEncoder.encode(first.value as String?, "UTF-8") else "")
            }
            while (iterator.hasNext()) {
                val entry = iterator.next()
                builder.append("&")
                builder.append(entry.key as String?)
                builder.append("=")
                builder.append(if (entry.value != null) URLEncoder.encode(entry.value as String?, "UTF-8") else "")
            }
            val query = builder.toString()
            if (query.isEmpty()) {
                return url
            }
            // A URL that already has a query gets "&" before the new pairs, unless it already ends
            // with "&", so "base?a=1&" becomes "base?a=1&b=x+y" and not "base?a=1&&b=x+y".
            if (url.contains("?")) {
                return StringJoins.concat(url, if (!url.endsWith("&")) "&" + query else query)
            }
            return StringJoins.concatWith(url, "?", query)
        }
    }

    /**
     * Builds the local result of a query. A path naming a single document is looked up directly.
     * Any other path is treated as a collection: overlays newer than the offset are merged with
     * the stored documents, and the query is then applied.
     */
    fun queryDocuments(docQuery: DocQuery, offset: ReadOffset, context: QueryContext): PersistentMap {
        val path = docQuery.path
        if (DocKey.isDocumentKey(path) && Collections.EMPTY_LIST.isEmpty()) {
            val empty = DocMaps.EMPTY
            val result: PersistentMap = empty
            val key = DocKey(path)
            val overlayCache = tertiary as DocumentOverlayCache
            val keyPath = key.path
            val collectionPath = PathEncoding.encode(keyPath.popLast() as DocPath)
            val documentId = keyPath.lastSegment()
            // Fetches at most the one overlay row for this uid, collection path and document id;
            // moveToFirst reads only the first row.
            val statement = (overlayCache.db as SqlDatabase)
                .query("SELECT overlay_mutation, largest_batch_id FROM document_overlays WHERE uid = ? AND collection_path = ? AND document_id = ?")
            statement.bind(overlayCache.uid as String, collectionPath, documentId)
            val overlay: Overlay? = statement.startCursor().use { cursor ->
                if (cursor.moveToFirst()) {
                    val blob = cursor.getBlob(0)
                    overlayCache.decodeOverlay(cursor.getInt(1), blob)
                } else {
                    null
                }
            }
            // A non-patch overlay is applied to a fresh invalid document, so no stored document is
            // read. A patch, or no overlay at all, starts from the stored document returned by e.
            val document: Doc = if (overlay != null && overlay.mutation !is PatchChange) {
                Doc.newInvalid(key)
            } else {
                (primary as o_2).e(key)
            }
            if (overlay != null) {
                overlay.mutation.applyToLocalView(document, MaskSet.EMPTY, Timestamp.now())
            }
            // The result holds this one document only if it is found after the overlay; otherwise
            // it is the empty map.
            return if (document.isFound()) empty.insert(document.key, document) else result
        }
        val overlayCache = tertiary as DocumentOverlayCache
        val collectionPath = docQuery.path
        val largestBatchId = offset.largestBatchId
        val overlays = HashMap<DocKey, Overlay>()
        val queue = TaskQueue()
        // Only overlays whose largest_batch_id is greater than the offset's batch id are read.
        // Older ones are assumed to be reflected already in what the offset covers.
        val statement = (overlayCache.db as SqlDatabase)
            .query("SELECT overlay_mutation, largest_batch_id FROM document_overlays WHERE uid = ? AND collection_path = ? AND largest_batch_id > ?")
        statement.bind(overlayCache.uid as String, PathEncoding.encode(collectionPath), largestBatchId)
        statement.startCursor().use { cursor ->
            while (cursor.moveToNext()) {
                // Each row is handed to the queue together with the overlays map; the map is read
                // only after queue.drain() below.
                overlayCache.processOverlaysInBackground(queue, overlays, cursor)
            }
        }
        queue.drain()
        val remoteDocuments = primary as o_2
        val overlayKeys = overlays.keys
        val paths = Collections.singletonList(docQuery.path)
        val filter = com.contentful.java.cda.a_2(7, docQuery, overlayKeys)
        // Stored documents are read from the query's path, past the offset and with no limit
        // (Int.MAX_VALUE), in state FOUND_DOCUMENT. The read passes a_2, which is built from the
        // query and the overlay keys.
        val documents = remoteDocuments.g(paths, offset, Int.MAX_VALUE, DocumentState.FOUND_DOCUMENT, filter, context)
        // A key with an overlay but no stored document gets an invalid placeholder, so that
        // overlay can still produce a document, for example a local set of a new document.
        for (entry in overlays.entries) {
            if (!documents.containsKey(entry.key)) {
                documents[entry.key] = Doc.newInvalid(entry.key)
            }
        }
        var result: PersistentMap = DocMaps.EMPTY
        for (entry in documents.entries) {
            val overlay = overlays[entry.key]
            if (overlay != null) {
                overlay.mutation.applyToLocalView(entry.value as Doc, MaskSet.EMPTY, Timestamp.now())
            }
            // The query is matched after overlays are applied, so a local change can move a
            // document into or out of the result.
            if (docQuery.matches(entry.value as Doc)) {
                result = result.insert(entry.key as DocKey, entry.value as Doc)
            }
        }
        return result
    }

    /**
     * Loads overlays for every key, merges them with the documents and keeps only each view's
     * document. Keys in changedKeys have their overlays recalculated rather than reused.
     */
    fun buildLocalView(documents: Map<DocKey, Doc>, changedKeys: HashSet<DocKey>): PersistentMap {
        val overlays = HashMap<DocKey, Overlay>()
        collectMissingOverlays(overlays, documents.keys)
        var result: PersistentMap = DocMaps.EMPTY
        for (entry in mergeOverlays(documents, overlays, changedKeys).entries) {
            result = result.insert(entry.key, entry.value.document)
        }
        return result
    }

    /**
     * Writing a key twice keeps the last value; the headers are sent only when executeGetRequest
     * runs.
     */
    fun putHeader(key: String, value: String) {
        (tertiary as HashMap<String, String>)[key] = value
    }

    /**
     * Adds cached overlays for the keys not yet in overlays, issuing one lookup per collection.
     * Entries already present are left untouched.
     */
    fun collectMissingOverlays(overlays: MutableMap<DocKey, Overlay>, keys: Set<DocKey>) {
        val missingKeys = TreeSet<DocKey>()
        for (key in keys) {
            if (!overlays.containsKey(key)) {
                missingKeys.add(key)
            }
        }
        val overlayCache = tertiary as DocumentOverlayCache
        // The TreeSet uses natural order, so keys of the same collection sit next to each other
        // and can be grouped into a single processSingleCollection call.
        Checks.checkState(missingKeys.comparator() == null, "getOverlays() requires natural order")
        val result = HashMap<DocKey, Overlay>()
        val queue = TaskQueue()
        var collectionPath = DocPath.EMPTY
        val documentIds = ArrayList<String>()
        // Each change of parent path flushes the ids gathered so far. Example: keys a/1, a/2 and
        // b/1 lead to the calls (EMPTY, []) and (a, [1, 2]) in the loop, and then (b, [1]) after
        // it.
        for (key in missingKeys) {
            val keyPath = key.path
            if (collectionPath != keyPath.popLast() as DocPath) {
                overlayCache.processSingleCollection(result, queue, collectionPath, documentIds)
                collectionPath = keyPath.popLast() as DocPath
                documentIds.clear()
            }
            documentIds.add(keyPath.lastSegment())
        }
        // Flushes the last collection's group, which the loop never reaches.
        overlayCache.processSingleCollection(result, queue, collectionPath, documentIds)
        queue.drain()
        // Results are merged only after the queue is drained.
        overlays.putAll(result)
    }

    /**
     * Replays every mutation batch touching the given documents to compute each document's field
     * mask, then stores one overlay per document under the highest batch id that touched it. It
     * returns the masks, including null ones.
     */
    fun recalculateOverlays(documents: Map<DocKey, Doc>): HashMap<DocKey, MaskSet?> {
        val mutationStore = secondary as MutationStore
        val keys: Iterable<DocKey> = documents.keys
        val encodedPaths = ArrayList<Any?>()
        for (key in keys) {
            encodedPaths.add(PathEncoding.encode(key.path))
        }
        val db = mutationStore.db as SqlDatabase
        // SUBSTR limits each mutations blob read by the query to 1000000 bytes.
        val maxMutationBytes: Int = 1000000
        val uid = mutationStore.uid as String
        val fixedArgs = Arrays.asList<Any?>(maxMutationBytes, uid)
        // The path list goes into the IN (...) clause in chunks; each subquery repeats the fixed
        // arguments (byte limit, uid) before its share of the paths.
        val chunkedQuery = ChunkedQuery(
            db,
            "SELECT DISTINCT dm.batch_id, SUBSTR(m.mutations, 1, ?) FROM document_mutations dm, mutations m WHERE dm.uid = ? AND dm.path IN (",
            fixedArgs, encodedPaths, ") AND dm.uid = m.uid AND dm.batch_id = m.batch_id ORDER BY dm.batch_id"
        )
        val batches = ArrayList<Batch>()
        // Shared across all subqueries and passed to the processor with the batch list, so batch
        // rows from different chunks are collected into one list.
        val seenBatchIds = HashSet<Any?>()
        while ((chunkedQuery.argsIterator as Iterator<*>).hasNext()) {
            chunkedQuery.nextSubquery().forEachRow(BatchRowProcessor(mutationStore, seenBatchIds, batches, 0))
        }
        // Each subquery is ordered by batch_id, but chunks are not ordered against each other, so
        // the combined list is sorted again only when there was more than one chunk.
        if (chunkedQuery.subqueryCount > 1) {
            Collections.sort(batches, IndexedComparator(19))
        }
        val masks = HashMap<DocKey, MaskSet?>()
        val keysByBatchId = TreeMap<Int, MutableSet<DocKey>>()
        for (batch in batches) {
            for (key in batch.getKeys() as HashSet<DocKey>) {
                // Keys that a batch touches but that were not passed in are skipped.
                val document = documents[key] ?: continue
                val documentKey = document.key
                // A key's mask starts as EMPTY the first time it is seen and is then threaded
                // through every later batch. applyToLocalView may turn it null, and the null is
                // stored as well.
                var mask: MaskSet? = if (masks.containsKey(key)) masks[key] else MaskSet.EMPTY
                val changes = batch.changes
                val localWriteTime = batch.localWriteTime
                val baseChanges = batch.baseChanges
                // Base changes are applied before the batch's own changes, and only changes
                // addressed to this document count.
                for (i in 0 until baseChanges.size) {
                    val change = baseChanges[i] as DocChange
                    if (change.key == documentKey) {
                        mask = change.applyToLocalView(document, mask, localWriteTime)
                    }
                }
                for (i in 0 until changes.size) {
                    val change = changes[i] as DocChange
                    if (change.key == documentKey) {
                        mask = change.applyToLocalView(document, mask, localWriteTime)
                    }
                }
                masks[key] = mask
                val batchId = batch.batchId
                // keysByBatchId is a TreeMap, so descendingMap below visits the newest batch
                // first.
                if (!keysByBatchId.containsKey(batchId)) {
                    keysByBatchId[batchId] = HashSet()
                }
                (keysByBatchId[batchId] as MutableSet<DocKey>).add(key)
            }
        }
        // Marks each key once, the first time it is seen in descending order, so its overlay is
        // stored with its highest batch id. Example: a key touched by batches 3 and 7 is written
        // once, with largest_batch_id 7.
        val processed = HashSet<DocKey>()
        for (entry in keysByBatchId.descendingMap().entries) {
            val overlays = HashMap<DocKey, DocChange?>()
            for (key in entry.value) {
                if (!processed.contains(key)) {
                    val document = documents[key]!!
                    val mask = masks[key]
                    val isValid = document.isValidDocument()
                    val documentKey = document.key
                    val overlay: DocChange?
                    if (isValid && (mask == null || !mask.fields.isEmpty())) {
                        if (mask == null) {
                            // Documents whose type matches ordinal 3 get a DeleteChange; any other
                            // type gets a SetChange carrying the full data.
                            overlay = if (Ordinals.equal(document.documentType, 3)) {
                                DeleteChange(documentKey, Condition.NONE)
                            } else {
                                SetChange(documentKey, document.data, Condition.NONE, ArrayList<Any?>())
                            }
                        } else {
                            val data = document.data
                            val patchData = ObjectData()
                            val maskedPaths = HashSet<FieldRef>()
                            for (path in mask.fields as HashSet<FieldRef>) {
                                if (!maskedPaths.contains(path)) {
                                    var fieldPath = path
                                    // Fall back to the parent field when the value itself is absent.
                                    if (data.get(fieldPath) == null && fieldPath.segments.size > 1) {
                                        fieldPath = fieldPath.popLast() as FieldRef
                                    }
                                    val value = data.get(fieldPath)
                                    Checks.checkState(!fieldPath.isEmpty(), "Cannot set field for empty path on ObjectValue")
                                    patchData.set(fieldPath, value)
                                    // maskedPaths records the paths actually written, after any
                                    // fallback to a parent, and becomes the patch's field mask.
                                    maskedPaths.add(fieldPath)
                                }
                            }
                            val patchKey = document.key
                            val patchMask = MaskSet(maskedPaths)
                            overlay = PatchChange(patchKey, patchData, patchMask, Condition.NONE, ArrayList<Any?>())
                        }
                    } else {
                        overlay = null
                    }
                    if (overlay != null) {
                        overlays[key] = overlay
                    }
                    processed.add(key)
                }
            }
            val overlayCache = tertiary as DocumentOverlayCache
            val largestBatchId: Int = entry.key
            for (overlayEntry in overlays.entries) {
                val key = overlayEntry.key
                val value = overlayEntry.value
                if (value == null) {
                    throw NullPointerException("null value for key: $key")
                }
                val keyPath = key.path
                // The collection group is the second-to-last path segment. Example:
                // rooms/r1/messages/m1 gives group "messages", collection path rooms/r1/messages
                // and document id "m1".
                val collectionGroup = keyPath.segment(keyPath.segments.size - 2)
                val docPath = key.path
                val collectionPath = PathEncoding.encode(docPath.popLast() as DocPath)
                val documentId = docPath.lastSegment()
                (overlayCache.db as SqlDatabase)
                    .execute(
                        "INSERT OR REPLACE INTO document_overlays (uid, collection_group, collection_path, document_id, largest_batch_id, overlay_mutation) VALUES (?, ?, ?, ?, ?, ?)",
                        overlayCache.uid as String, collectionGroup, collectionPath, documentId, largestBatchId,
                        ((overlayCache.serializer as SerializerHolder).encoder as LocalEncoder).encodeMutation(value).toByteArray()
                    )
            }
        }
        return masks
    }

    /**
     * A null name throws at once; buildEvent later checks that this slot and the priority in
     * tertiary are both set.
     */
    fun setBackendName(backendName: String?) {
        if (backendName == null) {
            throw NullPointerException("Null backendName")
        }
        primary = backendName
    }

    /**
     * Serialises the event, configuration and identity map into one JSON payload with the event's
     * id and time. A JSONException is logged and returns null, not a partial entity.
     */
    fun toDataEntity(): StoredEntity? {
        val event = primary as com.adobe.marketing.mobile.n_2
        try {
            val rawDataEntity = JSONObject()
            val eventJsonString = com.adobe.marketing.mobile.e_2.e(event)
            rawDataEntity.put("event", JSONObject(eventJsonString))
            rawDataEntity.put("configuration", JSONObject(secondary as Map<*, *>))
            rawDataEntity.put("identityMap", JSONObject(tertiary as Map<*, *>))
            val uniqueId = event.b
            val timestamp = event.f
            val date = Date(timestamp)
            val payload = rawDataEntity.toString()
            return StoredEntity(uniqueId, payload, date)
        } catch (jsonException: JSONException) {
            LogSupport.error(
                "Edge",
                "EdgeDataEntity",
                "Failed to serialize EdgeDataEntity to DataEntity: " + jsonException.localizedMessage
            )
            return null
        }
    }

    /**
     * Holds the store's lock for the whole read-modify-write, so concurrent editors cannot
     * interleave. If privacy feature 32 is off, the tags are left unchanged after a warning.
     * Removal runs after addition, so a tag in both sets ends up removed.
     */
    fun applyTagChanges() {
        val tagsToAdd = primary as HashSet<String>
        val tagsToRemove = secondary as HashSet<String>
        val tagStore = tertiary as TagStore
        val lock = tagStore.lock
        lock.lock()
        try {
            if (!tagStore.privacyManager.isEnabled(32)) {
                UALog.w(null, TagMessages.DISABLED_MESSAGE)
                return
            }
            val tags = tagStore.getTags().toMutableSet()
            tags.addAll(tagsToAdd)
            tags.removeAll(tagsToRemove)
            tagStore.setTags(tags)
        } finally {
            lock.unlock()
        }
    }

    /**
     * Always returns a new JSON copy of the secondary map. The identity is added only when it is
     * non-null and non-empty, and a JSONException still returns the copy.
     */
    fun buildUserIdentityJson(): JSONObject {
        val userIdentityJson = JSONObject(secondary as HashMap<*, *>)
        try {
            val identity = primary as String?
            if (identity != null && !identity.isEmpty()) {
                userIdentityJson.put("kUXCam_UserIdentity", primary as String?)
                return userIdentityJson
            }
            return userIdentityJson
        } catch (e: JSONException) {
            e.printStackTrace()
            return userIdentityJson
        }
    }

    /**
     * Collects every missing required field before failing. Example: with both unset, the message
     * is "Missing required properties: backendName priority". secondary may be null.
     */
    fun buildEvent(): TransportInfo {
        var missing = if ((primary as String?) == null) " backendName" else ""
        if ((tertiary as EventPriority?) == null) {
            missing = missing + " priority"
        }
        if (!missing.isEmpty()) {
            throw IllegalStateException("Missing required properties:" + missing)
        }
        return TransportInfo(primary as String, secondary as ByteArray?, tertiary as EventPriority)
    }

    /**
     * Builds a view for each document. A changed key with no overlay or a patch overlay is
     * recalculated from mutation batches. Any other document with an overlay has that overlay
     * applied, and a document without one gets an EMPTY mask.
     */
    fun mergeOverlays(
        documents: Map<DocKey, Doc>,
        overlays: Map<DocKey, Overlay>,
        changedKeys: Set<DocKey>
    ): HashMap<DocKey, DocumentView> {
        val toRecalculate = HashMap<DocKey, Doc>()
        val masks = HashMap<DocKey, MaskSet?>()
        for (document in documents.values) {
            val key = document.key
            val overlay = overlays[key]
            // A changed key whose overlay is not a patch keeps its stored overlay and takes the
            // next branch.
            if (changedKeys.contains(key) && (overlay == null || overlay.mutation is PatchChange)) {
                toRecalculate[key] = document
                continue
            }
            if (overlay != null) {
                val change = overlay.mutation
                masks[key] = change.getFieldMask()
                change.applyToLocalView(document, change.getFieldMask(), Timestamp.now())
                continue
            }
            masks[key] = MaskSet.EMPTY
        }
        // Masks from recalculation are added last; recalculation also rewrites the stored overlays
        // for those keys.
        masks.putAll(recalculateOverlays(toRecalculate))
        val result = HashMap<DocKey, DocumentView>()
        // Each view wraps the same document object that the overlays above were applied to.
        for (entry in documents.entries) {
            val key = entry.key
            val value = entry.value
            val mask = masks[entry.key]
            val view = DocumentView()
            view.document = value
            result[key] = view
        }
        return result
    }

    @Throws(IOException::class)
    fun executeGetRequest(): MultiHandler {
        ThreadAsserts.checkBackgroundThread()
        var stream: InputStream? = null
        var connection: HttpsURLConnection? = null
        var body: String? = null
        val responseCode: Int
        try {
            val requestUrl = appendQueryParameters(primary as String, secondary as HashMap<*, *>)
            val message = "GET Request URL: $requestUrl"
            // The full URL, including query values, is logged only when verbose logging is on for
            // this tag.
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", message, null)
            }
            val openedConnection = URL(requestUrl).openConnection() as HttpsURLConnection
            connection = openedConnection
            // Connect and read each time out after 10000 ms.
            openedConnection.readTimeout = 10000
            openedConnection.connectTimeout = 10000
            openedConnection.requestMethod = "GET"
            for (entry in (tertiary as HashMap<*, *>).entries) {
                openedConnection.addRequestProperty(entry.key as String?, entry.value as String?)
            }
            openedConnection.connect()
            responseCode = openedConnection.responseCode
            stream = openedConnection.inputStream
            if (stream != null) {
                // The body is read in 8192-char chunks until read returns -1; it stays null when
                // there is no stream.
                val reader: Reader = BufferedReader(InputStreamReader(stream, "UTF-8"))
                val buffer = CharArray(8192)
                val builder = StringBuilder()
                while (true) {
                    val read = reader.read(buffer)
                    if (read == -1) {
                        break
                    }
                    builder.append(buffer, 0, read)
                }
                body = builder.toString()
            }
        } catch (t: Throwable) {
            stream?.close()
            connection?.disconnect()
            throw t
        }
        stream?.close()
        connection?.disconnect()
        return MultiHandler(responseCode, body, 6)
    }


    /**
     * Reads the stored documents with f and builds their local view with an empty changed-key set,
     * so every overlay comes from the cache and none is recalculated.
     */
    fun getDocuments(keys: Iterable<*>): PersistentMap {
        return buildLocalView((primary as o_2).f(keys), HashSet<DocKey>())
    }

    /**
     * More roles that the shrinker merged into [ComponentDispatcher] and that belong to libraries,
     * moved here unchanged: with them went the interfaces that only these roles implemented (ContentInfoSource, FutureResolver, Provider, ResponseCallback,
     * PlatformAdapter, ImageSource, Transcoder, UploadCallback, LocaleProvider).
     * - getContentUri, getDescription, getLinkUri, requestPermission, releasePermission,
     *   getInputContentInfo: androidx.core's input content info (kind 14).
     * - getDefaultLocales, forLanguageTag: androidx.core's locale list helpers (kind 28).
     * - The descriptor constructor (kind 16), decodeBitmap, getImageOrientation, getImageType,
     *   transcode: Glide's image sources and transcoders.
     * - attachCompleter: the handler-scheduled future of androidx.camera (kind 3).
     * - The Airship constructor (kind 4) and get: Airship's runtime settings provider.
     * - onRequestFailed, onUserInfoLoaded: the Facebook SDK's token login handler.
     * - onResponse: the measurement SDK's upload callback.
     * - The file-cipher constructor (kind 22), the executor constructor (kind 1) with runOnExecutor,
     *   startRequest: other libraries' helpers that no project code constructs or calls.
     */

    constructor(directory: File, cipher: FileCipher?) {
        // primary is the file data.gz.aes inside the given directory, and secondary is the cipher,
        // which may be null.
        kind = 22
        primary = File(directory, "data.gz.aes")
        secondary = cipher
    }

    /**
     * secondary is a Handler on the main looper and tertiary a HandlerTask bound to this instance;
     * runOnExecutor submits work to the wrapped service in primary.
     */
    constructor(service: ExecutorService) {
        kind = 1
        secondary = Handler(Looper.getMainLooper())
        tertiary = HandlerTask(this, 1)
        primary = WrappedExecutor(service)
    }

    /**
     * A null pool or parser list is rejected before anything is stored. The descriptor is wrapped
     * in a rewinder so each decode or header read can start again from the beginning.
     */
    constructor(descriptor: ParcelFileDescriptor, parsers: ArrayList<*>, bytePool: BytePool) {
        kind = 16
        Arguments.checkNotNull(bytePool, "Argument must not be null")
        primary = bytePool
        Arguments.checkNotNull(parsers, "Argument must not be null")
        secondary = parsers
        tertiary = ParcelFileDescriptorRewinder(descriptor)
    }

    /**
     * tertiary starts null, so get() creates the runtime settings on first use.
     */
    constructor(application: Application?, configOptions: AirshipConfigOptions?) {
        kind = 4
        tertiary = null
        primary = application
        secondary = configOptions
    }


    @Throws(RequestException::class)
    fun startRequest() {
        val runner = primary as RequestRunner
        if (runner.inProgress.getAndSet(true)) {
            throw RequestException("Request is already in progress")
        }
        runner.task = RequestTask(runner, 1)
        runner.handler = Handler()
        runner.task.run()
    }

    /**
     * Completes the pending request as an error with the text "Caught exception", or "Caught
     * exception: <message>" when the error has a message.
     */
    override fun onRequestFailed(error: SdkException?) {
        val handler = secondary as TokenAuthHandler
        val client = handler.getAuthClient()
        val request = handler.getAuthClient().pendingRequest
        val message: String? = if (error == null) null else error.message
        val parts = ArrayList<String>()
        parts.add("Caught exception")
        if (message != null) {
            parts.add(message)
        }
        val text = TextUtils.join(": ", parts)
        client.completeAndValidate(AuthResult(request, AuthResultCode.ERROR, null, text, null))
    }

    /**
     * Caches the wrapped list against the identity of the platform's default LocaleList, under the
     * lock in tertiary. The list is rebuilt only when the platform returns a different object; an
     * equal but new list still rebuilds.
     */
    override fun getDefaultLocales(): LocaleListWrapper {
        val locales = LocaleList.getDefault()
        synchronized(tertiary as LocaleLock) {
            val cached = secondary as LocaleListWrapper?
            if (cached == null || locales !== primary as LocaleList?) {
                val size = locales.size()
                val wrapped = ArrayList<LocaleWrapper>(size)
                for (i in 0 until size) {
                    wrapped.add(LocaleWrapper(locales.get(i)))
                }
                val adapted = LocaleListWrapper(wrapped)
                primary = locales
                secondary = adapted
                return adapted
            }
            return cached
        }
    }

    /**
     * Rewinds the descriptor first, so decoding always starts at the beginning of the file.
     */
    override fun decodeBitmap(options: BitmapFactory.Options): Bitmap? {
        return BitmapFactory.decodeFileDescriptor(
            (tertiary as ParcelFileDescriptorRewinder).rewindAndGet().fileDescriptor,
            null,
            options
        )
    }

    override fun getInputContentInfo(): Any? {
        return null
    }

    override fun releasePermission() {
    }

    /**
     * A null future gets no cancel listener. The completer is still stored in the handle, and the
     * returned string is "HandlerScheduledFuture-" followed by the callable's toString().
     */
    override fun attachCompleter(completer: FutureCompleter): Any {
        val listener = CancelListener(this, 2)
        val executor = ExecutorSupport.direct()
        val future = completer.future
        if (future != null) {
            future.addListener(listener, executor)
        }
        (tertiary as ScheduledFutureHandle).completerRef.set(completer)
        return "HandlerScheduledFuture-" + (secondary as Callable<*>).toString()
    }

    /**
     * A badly formed tag is only logged; the Undetermined locale is still returned. Example:
     * "en_US" resolves to "und", while "en-US" resolves to a proper locale.
     */
    override fun forLanguageTag(languageTag: String): Locale {
        val locale = Locale.forLanguageTag(languageTag)
        if (locale.toLanguageTag() == "und") {
            Log.e(
                "Locale",
                "The language tag " + languageTag +
                    " is not well-formed. Locale is resolved to Undetermined. Note that underscore '_' is not a valid subtag delimiter and must be replaced with '-'."
            )
        }
        return locale
    }

    /**
     * Synchronised on this, so concurrent first calls create the settings only once; later calls
     * return the same instance.
     */
    override fun get(): Any? {
        synchronized(this) {
            if ((tertiary as RuntimeSettings?) == null) {
                tertiary = RuntimeSettings.create(primary as Context, secondary as AirshipConfigOptions)
            }
            return tertiary as RuntimeSettings?
        }
    }

    override fun getDescription(): ClipDescription {
        return secondary as ClipDescription
    }

    /**
     * A null json stores a null user id. A json without "id" throws JSONException, and the request
     * then fails with the same message format as onRequestFailed.
     */
    override fun onUserInfoLoaded(json: JSONObject?) {
        val extras = primary as Bundle
        val handler = secondary as TokenAuthHandler
        try {
            extras.putString("com.facebook.platform.extra.USER_ID", if (json == null) null else json.getString("id"))
            handler.complete(tertiary as AuthRequest, extras)
        } catch (e: JSONException) {
            val client = handler.getAuthClient()
            val request = handler.getAuthClient().pendingRequest
            val message = e.message
            val parts = ArrayList<String>()
            parts.add("Caught exception")
            if (message != null) {
                parts.add(message)
            }
            val text = TextUtils.join(": ", parts)
            client.completeAndValidate(AuthResult(request, AuthResultCode.ERROR, null, text, null))
        }
    }

    override fun getContentUri(): Uri? {
        return primary as Uri?
    }

    override fun requestPermission() {
    }

    override fun getLinkUri(): Uri? {
        return tertiary as Uri?
    }

    @Throws(IOException::class)
    override fun getImageOrientation(): Int {
        val parsers = secondary as List<*>
        val rewinder = tertiary as ParcelFileDescriptorRewinder
        val bytePool = primary as BytePool
        val size = parsers.size
        for (i in 0 until size) {
            val parser = parsers[i] as HeaderParser
            var stream: BufferedImageStream? = null
            try {
                stream = BufferedImageStream(FileInputStream(rewinder.rewindAndGet().fileDescriptor), bytePool)
                val orientation = parser.getOrientation(stream, bytePool)
                if (orientation != -1) {
                    return orientation
                }
            } finally {
                stream?.release()
                rewinder.rewindAndGet()
            }
        }
        return -1
    }

    /**
     * Always passes true as the first argument; the status code and error are forwarded for the
     * controller to judge, and url and headers are not used.
     */
    override fun onResponse(url: String?, statusCode: Int, error: Throwable?, body: ByteArray?, headers: Map<*, *>?) {
        (tertiary as UploadController).onUploadComplete(true, statusCode, error, body, primary as String?, secondary as ArrayList<*>?)
    }

    /**
     * Bitmap drawables go through the bitmap transcoder in secondary after being wrapped with the
     * cache in primary. Animated drawables go to the transcoder in tertiary, and any other
     * drawable gives null.
     */
    override fun transcode(resource: ResourceHandle, options: DecodeOptions): ResourceHandle? {
        val drawable = resource.get() as Drawable
        if (drawable is BitmapDrawable) {
            val bitmapTranscoder = secondary as MultiHandler
            val bitmap = drawable.bitmap
            return bitmapTranscoder.transcode(BitmapHandle.obtain(primary as BitmapCache, bitmap), options)
        }
        if (drawable is AnimatedDrawable) {
            return (tertiary as AnimatedTranscoder).transcode(resource, options)
        }
        return null
    }

    @Throws(IOException::class)
    override fun getImageType(): ImageHeaderParser.ImageType {
        val parsers = secondary as List<*>
        val rewinder = tertiary as ParcelFileDescriptorRewinder
        val bytePool = primary as BytePool
        val size = parsers.size
        for (i in 0 until size) {
            val parser = parsers[i] as HeaderParser
            var stream: BufferedImageStream? = null
            try {
                stream = BufferedImageStream(FileInputStream(rewinder.rewindAndGet().fileDescriptor), bytePool)
                val type = parser.getType(stream)
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type
                }
            } finally {
                stream?.release()
                rewinder.rewindAndGet()
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN
    }

    /**
     * Requires the executor-based constructor; other instances hold something else in primary.
     */
    fun runOnExecutor(runnable: Runnable) {
        (primary as WrappedExecutor).execute(runnable)
    }
}
