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
     * Kind 23. buildUserIdentityJson reads the identity from primary and extra attributes from
     * secondary, which starts empty.
     */
    constructor(userIdentity: String?) {
        kind = 23
        secondary = HashMap<Any?, Any?>()
        primary = userIdentity
    }

    /**
     * Kind 9. Both pending tag sets start empty and are filled before applyTagChanges runs.
     */
    constructor(tagStore: TagStore) {
        kind = 9
        tertiary = tagStore
        primary = HashSet<String>()
        secondary = HashSet<String>()
    }

    /**
     * Kind 8. Headers start empty and are added with putHeader before executeGetRequest.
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
        // A null event throws before any field is set. A null configuration or identity map
        // becomes the shared immutable empty map, which toDataEntity writes as {}.
        kind = 13
        if (event == null) {
            throw IllegalArgumentException()
        }
        primary = event
        secondary = if (configuration == null) Collections.EMPTY_MAP else com.adobe.marketing.mobile.e_2.b(configuration)
        tertiary = if (identityMap == null) Collections.EMPTY_MAP else com.adobe.marketing.mobile.e_2.b(identityMap)
    }

    constructor(
        remoteDocuments: o_2?,
        mutationStore: MutationStore?,
        overlayCache: DocumentOverlayCache?,
        indexRegistry: IndexRegistry?
    ) {
        // Kind 18. These three stores back the document queries and overlay methods below.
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
            if (url.contains("?")) {
                return StringJoins.concat(url, if (!url.endsWith("&")) "&" + query else query)
            }
            return StringJoins.concatWith(url, "?", query)
        }
    }

    /**
     * Returns the local view of the documents matching docQuery: remote documents with any pending
     * overlay applied. A document-key path reads one overlay row. Any other path reads every
     * overlay newer than the read offset's batch id.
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
            // A set or delete overlay replaces the document outright, so the remote copy is not
            // read and an invalid document serves as the base. A patch needs the remote fields
            // underneath it.
            val document: Doc = if (overlay != null && overlay.mutation !is PatchChange) {
                Doc.newInvalid(key)
            } else {
                (primary as o_2).e(key)
            }
            if (overlay != null) {
                overlay.mutation.applyToLocalView(document, MaskSet.EMPTY, Timestamp.now())
            }
            // A document that is absent after the overlay, such as one deleted locally, yields an
            // empty map.
            return if (document.isFound()) empty.insert(document.key, document) else result
        }
        val overlayCache = tertiary as DocumentOverlayCache
        val collectionPath = docQuery.path
        val largestBatchId = offset.largestBatchId
        val overlays = HashMap<DocKey, Overlay>()
        val queue = TaskQueue()
        val statement = (overlayCache.db as SqlDatabase)
            .query("SELECT overlay_mutation, largest_batch_id FROM document_overlays WHERE uid = ? AND collection_path = ? AND largest_batch_id > ?")
        statement.bind(overlayCache.uid as String, PathEncoding.encode(collectionPath), largestBatchId)
        statement.startCursor().use { cursor ->
            while (cursor.moveToNext()) {
                // overlays is filled by tasks placed on queue. It must not be read until the queue
                // is drained.
                overlayCache.processOverlaysInBackground(queue, overlays, cursor)
            }
        }
        queue.drain()
        val remoteDocuments = primary as o_2
        val overlayKeys = overlays.keys
        val paths = Collections.singletonList(docQuery.path)
        val filter = com.contentful.java.cda.a_2(7, docQuery, overlayKeys)
        // Int.MAX_VALUE places no limit on the number of documents read.
        val documents = remoteDocuments.g(paths, offset, Int.MAX_VALUE, DocumentState.FOUND_DOCUMENT, filter, context)
        for (entry in overlays.entries) {
            // An overlay may create a document that the remote side lacks. An invalid placeholder
            // gives that overlay a document to apply to.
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
            // Matching is checked after the overlay is applied, because a local change can move a
            // document into or out of the query.
            if (docQuery.matches(entry.value as Doc)) {
                result = result.insert(entry.key as DocKey, entry.value as Doc)
            }
        }
        return result
    }

    /**
     * Fetches the overlays missing for these documents, then merges them. Keys in changedKeys get
     * their overlays recalculated.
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
     * A repeated key replaces the earlier value, so each header is sent once.
     */
    fun putHeader(key: String, value: String) {
        (tertiary as HashMap<String, String>)[key] = value
    }

    /**
     * Adds to overlays the stored overlays for every key it does not already hold. Keys are looked
     * up one collection at a time.
     */
    fun collectMissingOverlays(overlays: MutableMap<DocKey, Overlay>, keys: Set<DocKey>) {
        // The TreeSet sorts keys in natural order so that keys sharing a parent collection sit
        // next to each other. The grouping below depends on that, which is what the checkState
        // enforces.
        val missingKeys = TreeSet<DocKey>()
        for (key in keys) {
            if (!overlays.containsKey(key)) {
                missingKeys.add(key)
            }
        }
        val overlayCache = tertiary as DocumentOverlayCache
        Checks.checkState(missingKeys.comparator() == null, "getOverlays() requires natural order")
        val result = HashMap<DocKey, Overlay>()
        val queue = TaskQueue()
        var collectionPath = DocPath.EMPTY
        val documentIds = ArrayList<String>()
        for (key in missingKeys) {
            val keyPath = key.path
            // A flush happens whenever the parent path changes. Keys a/1, a/2 and b/1 flush (a,
            // [1, 2]) and then (b, [1]). The very first flush runs with the empty path and an
            // empty id list.
            if (collectionPath != keyPath.popLast() as DocPath) {
                overlayCache.processSingleCollection(result, queue, collectionPath, documentIds)
                collectionPath = keyPath.popLast() as DocPath
                documentIds.clear()
            }
            documentIds.add(keyPath.lastSegment())
        }
        // This last call flushes the final group, which no path change follows.
        overlayCache.processSingleCollection(result, queue, collectionPath, documentIds)
        // Lookups run as tasks on queue, so result is complete only after the drain.
        queue.drain()
        overlays.putAll(result)
    }

    /**
     * Rebuilds and stores the overlay of each given document from every pending mutation batch
     * that touches it. Returns the field mask per key. A null mask means some change replaced the
     * whole document. An empty mask means no local change is left.
     */
    fun recalculateOverlays(documents: Map<DocKey, Doc>): HashMap<DocKey, MaskSet?> {
        val mutationStore = secondary as MutationStore
        val keys: Iterable<DocKey> = documents.keys
        val encodedPaths = ArrayList<Any?>()
        for (key in keys) {
            encodedPaths.add(PathEncoding.encode(key.path))
        }
        val db = mutationStore.db as SqlDatabase
        // SUBSTR returns at most the first 1,000,000 bytes of each stored mutation blob.
        val maxMutationBytes: Int = 1000000
        val uid = mutationStore.uid as String
        val fixedArgs = Arrays.asList<Any?>(maxMutationBytes, uid)
        // The IN list is split into several subqueries. Each subquery is ordered by batch_id, but
        // the rows of different subqueries arrive one after another.
        val chunkedQuery = ChunkedQuery(
            db,
            "SELECT DISTINCT dm.batch_id, SUBSTR(m.mutations, 1, ?) FROM document_mutations dm, mutations m WHERE dm.uid = ? AND dm.path IN (",
            fixedArgs, encodedPaths, ") AND dm.uid = m.uid AND dm.batch_id = m.batch_id ORDER BY dm.batch_id"
        )
        val batches = ArrayList<Batch>()
        // DISTINCT only removes duplicates within one subquery. A batch touching keys in two
        // chunks comes back twice, and this set keeps the second copy out of the list.
        val seenBatchIds = HashSet<Any?>()
        while ((chunkedQuery.argsIterator as Iterator<*>).hasNext()) {
            chunkedQuery.nextSubquery().forEachRow(BatchRowProcessor(mutationStore, seenBatchIds, batches, 0))
        }
        // With a single subquery the rows are already in batch order. Only merged chunks need
        // sorting again.
        if (chunkedQuery.subqueryCount > 1) {
            Collections.sort(batches, IndexedComparator(19))
        }
        val masks = HashMap<DocKey, MaskSet?>()
        val keysByBatchId = TreeMap<Int, MutableSet<DocKey>>()
        for (batch in batches) {
            for (key in batch.getKeys() as HashSet<DocKey>) {
                val document = documents[key] ?: continue
                val documentKey = document.key
                // The mask carries over from batch to batch for the same key. The first batch
                // starts from the empty mask.
                var mask: MaskSet? = if (masks.containsKey(key)) masks[key] else MaskSet.EMPTY
                val changes = batch.changes
                val localWriteTime = batch.localWriteTime
                val baseChanges = batch.baseChanges
                // The base changes of a batch are applied before its own changes, and both use the
                // batch's local write time.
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
                // A key is recorded under every batch that touches it. The descending pass below
                // keeps only the highest one.
                if (!keysByBatchId.containsKey(batchId)) {
                    keysByBatchId[batchId] = HashSet()
                }
                (keysByBatchId[batchId] as MutableSet<DocKey>).add(key)
            }
        }
        val processed = HashSet<DocKey>()
        // Batch ids are walked from highest to lowest, and processed makes each key count once. A
        // key touched by batches 3 and 7 gets a single overlay stored with largest_batch_id 7.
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
                                        // Only one level up is tried. For a mask {a.b} with a.b
                                        // absent but a present, the patch sets all of a.
                                        fieldPath = fieldPath.popLast() as FieldRef
                                    }
                                    val value = data.get(fieldPath)
                                    Checks.checkState(!fieldPath.isEmpty(), "Cannot set field for empty path on ObjectValue")
                                    patchData.set(fieldPath, value)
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
                // For the path rooms/r1/messages/m1 the collection group is "messages", the
                // encoded collection path is rooms/r1/messages and the document id is m1.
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

    fun setBackendName(backendName: String?) {
        if (backendName == null) {
            throw NullPointerException("Null backendName")
        }
        primary = backendName
    }

    /**
     * Serializes the event and its two maps under the keys event, configuration and identityMap.
     * It returns null instead of throwing when JSON conversion fails, so callers must handle null.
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
            // Date reads the event timestamp as milliseconds since the epoch.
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
     * Applies the pending tags under the store's lock. Adds happen before removals, so a tag in
     * both sets ends up removed. When privacy feature 32 is disabled, a warning is logged and the
     * tags stay unchanged.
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
     * Starts from a copy of the attribute map. The identity is added only when it is not empty.
     * The JSON is returned even when put fails.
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
     * Both missing gives "Missing required properties: backendName priority". The payload in
     * secondary may be null.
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
     * Builds a view per document by applying overlays. A changed document with no overlay, or with
     * a patch overlay, depends on its new base. Such documents are recalculated from the stored
     * mutations, and that also rewrites their overlay rows. A set or delete overlay does not
     * depend on the base, so it is applied as it stands.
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
            if (changedKeys.contains(key) && (overlay == null || overlay.mutation is PatchChange)) {
                toRecalculate[key] = document
                continue
            }
            if (overlay != null) {
                val change = overlay.mutation
                masks[key] = change.getFieldMask()
                // applyToLocalView is called on the Doc taken from documents. The views returned
                // below hold those same Doc objects.
                change.applyToLocalView(document, change.getFieldMask(), Timestamp.now())
                continue
            }
            // With no overlay and no change, the document keeps its remote state and the empty
            // mask.
            masks[key] = MaskSet.EMPTY
        }
        masks.putAll(recalculateOverlays(toRecalculate))
        val result = HashMap<DocKey, DocumentView>()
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

    /**
     * Must run off the main thread. Connect and read each time out after 10 seconds.
     */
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
            // The full URL, query values included, is logged only when verbose logging is enabled
            // for this tag.
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", message, null)
            }
            val openedConnection = URL(requestUrl).openConnection() as HttpsURLConnection
            connection = openedConnection
            openedConnection.readTimeout = 10000
            openedConnection.connectTimeout = 10000
            openedConnection.requestMethod = "GET"
            for (entry in (tertiary as HashMap<*, *>).entries) {
                openedConnection.addRequestProperty(entry.key as String?, entry.value as String?)
            }
            openedConnection.connect()
            responseCode = openedConnection.responseCode
            // For error statuses getInputStream throws. The catch below closes everything and
            // rethrows, so no result is built for those.
            stream = openedConnection.inputStream
            if (stream != null) {
                // The body is read as UTF-8 in 8192-character chunks until end of stream.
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
     * An empty changed-key set means existing overlays are applied and nothing is recalculated.
     */
    fun getDocuments(keys: Iterable<*>): PersistentMap {
        return buildLocalView((primary as o_2).f(keys), HashSet<DocKey>())
    }
}
